/*
 * Shows a cancel/confirm dialog about exchanging phone numbers, whose tip ends in a blue link to
 * the account page. onCreate inflates the layout, builds the styled tip, then wires both buttons;
 * each button calls the listener given at construction, if any, and then dismisses. The stored
 * context is used both to resolve the link colour and to start the account activity.
 */
package net.dravorix.qrcode.ui.chat.personal;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.ui.personal.member.MemberAccountActivity;

public class PersonalChatChangeMobileDialog extends Dialog {

    /**
     * Kept because the colour lookup and the span's click handler both need it.
     */
    private Context context;

    /**
     * May be null; the buttons then only dismiss.
     */
    private OnDialogButtonClickListener listener;

    public PersonalChatChangeMobileDialog(@NonNull Context context, OnDialogButtonClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_chat_change_mobile_dialog);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvTip = findViewById(R.id.tv_tip);

        // 设置“管理电话号”文字变色，并设置可跳转至账号管理页面
        String info = "交换成功后，双方可以查看彼此的电话号，您可前往管理电话号";
        SpannableString spannableString = new SpannableString(info);
        // indexOf gives the first match: the phrase starts at index 23 of the 28-char tip, so
        // start is 23 and end 28, covering its last five chars. If the phrase were taken out of
        // info, start would be -1 and setSpan would throw.
        int start = info.indexOf("管理电话号");
        int end = start + "管理电话号".length();
        int blue = ContextCompat.getColor(context, R.color.text_blue);
        // Colour and click spans share start and end, so the blue text is exactly the tappable
        // text; EXCLUSIVE_EXCLUSIVE keeps either span from growing over text inserted at its
        // edges.
        spannableString.setSpan(new ForegroundColorSpan(blue), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Opens the account page and leaves this dialog showing.
                Intent intent = new Intent(context, MemberAccountActivity.class);
                context.startActivity(intent);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.setText(spannableString);
        // 设置文本可点击
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the dialog is still showing.
                if (listener != null) {
                    listener.onCancelClick();
                }
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirmClick();
                }
                dismiss();
            }
        });
    }

    /**
     * Declared per dialog, so a listener for this dialog can't be passed to the other exchange
     * dialogs.
     */
    public interface OnDialogButtonClickListener {
        void onCancelClick();
        void onConfirmClick();
    }
}
