package net.dravorix.qrcode.framework.utils;

public interface EventBusKey {
    /**
     * Senders and receivers must use this exact string to match.
     */
    String download_app_progress = "download_app_progress";//下载进度
}
