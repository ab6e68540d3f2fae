/*
 * Logs every SDP create and set outcome, with the SDP type and full text on creation success, and
 * then passes each outcome to one of three private helpers. All three helpers have empty bodies,
 * so logging is the only visible effect.
 */
package net.dravorix.qrcode.ui.chat;

import android.util.Log;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

class SimpleSdpObserver implements SdpObserver {
    private static final String TAG = "SimpleSdpObserver";

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        // 日志记录 SDP 信息
        Log.d(TAG, "SDP 创建成功，类型: " + sessionDescription.type + ", 描述: " + sessionDescription.description);

        // Logging happens before forwarding, so the full SDP text reaches logcat whatever the
        // forwarding helper does.
        sendSessionDescription(sessionDescription);
    }

    @Override
    public void onSetSuccess() {
        // 日志记录成功信息
        Log.d(TAG, "SDP 设置成功");

        updateUIState("SDP 设置成功");
    }

    @Override
    public void onCreateFailure(String s) {
        // 日志记录错误信息
        Log.e(TAG, "SDP 创建失败: " + s);

        showErrorToUser("SDP 创建失败: " + s);
    }

    @Override
    public void onSetFailure(String s) {
        // 日志记录错误信息
        Log.e(TAG, "SDP 设置失败: " + s);

        // Failures of create and set use the same reporting path and differ only in the message
        // prefix.
        showErrorToUser("SDP 设置失败: " + s);
    }

    // 发送 SDP（空实现）
    private void sendSessionDescription(SessionDescription sdp) {
    }

    // 更新 UI 状态（空实现）
    private void updateUIState(String state) {
    }

    // 向用户显示错误信息（空实现）
    private void showErrorToUser(String error) {
    }
}
