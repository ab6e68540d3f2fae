/*
 * Checks FlashActivity's privacy dialog on a launch. The dialog ignores Back, and agreeing starts
 * QrcodeHomePage and finishes the launcher. A later launch in the same test then goes straight on
 * without a new dialog. Cancelling finishes without starting anything, and the next launch shows a
 * new dialog. The dialog text's two clickable spans each start WebViewActivity with a title and
 * url extra. A last test attaches AppLifecycleObserver to a home screen and checks that starting
 * it opens FlashActivity.
 */
package net.dravorix.qrcode.ui.portal;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.lifecycle.AppLifecycleObserver;
import net.dravorix.qrcode.ui.member.WebViewActivity;
import net.dravorix.qrcode.ui.qrcode.home.page.QrcodeHomePage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's privacy gate on a first launch. */
@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest {

    private FlashActivity launch() {
        // setup drives the activity to resumed, so the dialog is already showing when this
        // returns.
        return Robolectric.buildActivity(FlashActivity.class).setup().get();
    }

    @Test
    public void agreeOpensTheHomePageAndIsRemembered() {
        FlashActivity flash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back is sent to the dialog itself, not to the activity.
        dialog.onBackPressed();
        assertTrue("Back doesn't dismiss it", dialog.isShowing());

        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals(QrcodeHomePage.class.getName(), shadowOf(flash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(flash.isFinishing());
        assertFalse(dialog.isShowing());

        FlashActivity again = launch();
        assertEquals(QrcodeHomePage.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // Passes when no dialog is showing, or when the latest dialog is still the first, now
        // dismissed. Only a new, showing dialog fails it.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog() != dialog);
    }

    @Test
    public void cancelClosesAndTheDialogComesBack() {
        FlashActivity flash = launch();
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.tv_cancel).performClick();
        assertTrue(flash.isFinishing());
        assertNull(shadowOf(flash).getNextStartedActivity());

        launch();
        Dialog second = ShadowDialog.getLatestDialog();
        // Identity comparison: the second launch has to show a different dialog object, and that
        // dialog has to be showing.
        assertTrue(second != first && second.isShowing());
    }

    @Test
    public void theTwoLinksOpenTheAgreementAndThePolicy() {
        FlashActivity flash = launch();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The loop pairs links with expected by index, so it relies on getSpans returning the
        // agreement span before the policy span.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[][] expected = {{"用户协议", "http://docs.example/serviceAgreement.html"},
                {"隐私政策", "http://docs.example/privacyPolicies.html"}};
        for (int i = 0; i < 2; i++) {
            // Clicks the span directly with the TextView as its widget, without any touch event.
            links[i].onClick(content);
            Intent intent = shadowOf(flash).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(expected[i][0], intent.getStringExtra("title"));
            assertEquals(expected[i][1], intent.getStringExtra("url"));
        }
    }

    @Test
    public void theForegroundObserverOpensTheSplashWhenTheScreenItWatchesStarts() {
        // Created but not started, so the observer is added before ON_START; start then drives the
        // event the observer reacts to.
        ActivityController<QrcodeHomePage> home = Robolectric.buildActivity(QrcodeHomePage.class).create();
        home.get().getLifecycle().addObserver(new AppLifecycleObserver());
        home.start();
        assertEquals(FlashActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
