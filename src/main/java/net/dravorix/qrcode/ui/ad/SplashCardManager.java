package net.dravorix.qrcode.ui.ad;

/**
 * No in-activity splash card is ever shown.
 */
public class SplashCardManager {
    private static final SplashCardManager INSTANCE = new SplashCardManager();

    public static SplashCardManager getInstance() {
        return INSTANCE;
    }

    public boolean canShowInnerActivityCard() {
        return false;
    }
}
