/*
 * Shows a cancel/confirm dialog before an attached resume is sent, with a tip whose last phrase is
 * a blue link to the account page. onCreate inflates the layout, builds the tip spans, then sets
 * button listeners that call the optional listener and dismiss. The context passed in is kept to
 * resolve the link colour and start the account activity.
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

public class PersonalChatSendResumeDialog extends Dialog {

    private Context context;

    /**
     * Can be null; the buttons then just dismiss.
     */
    private OnDialogButtonClickListener listener;

    public PersonalChatSendResumeDialog(@NonNull Context context, OnDialogButtonClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_chat_send_resume_dialog);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvTip = findViewById(R.id.tv_tip);

        // 设置“管理附件”文字变色，并设置可跳转至账号管理页面
        String info = "附件简历将直接发送至boss，您可以前往\n管理附件";
        SpannableString spannableString = new SpannableString(info);
        // "附件" also opens the tip, but the search is for the whole phrase "管理附件", which first
        // occurs at index 21, after the line break at 20; end is 25, the tip's length. If the
        // phrase left info, start would be -1 and setSpan would throw.
        int start = info.indexOf("管理附件");
        int end = start + "管理附件".length();
        int blue = ContextCompat.getColor(context, R.color.text_blue);
        // Colour and click spans share one range so the blue text is the tappable text;
        // EXCLUSIVE_EXCLUSIVE keeps them from taking in text inserted at their edges.
        spannableString.setSpan(new ForegroundColorSpan(blue), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Opens the same account page as the two exchange dialogs, leaving this dialog
                // open.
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
                if (listener != null) {
                    listener.onCancelClick();
                }
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelClick();
                }
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, while the dialog is still showing.
                if (listener != null) {
                    listener.onConfirmClick();
                }
                dismiss();
            }
        });
    }

    /**
     * Nested here, so it is a separate type from the exchange dialogs' listeners.
     */
    public interface OnDialogButtonClickListener {
        void onCancelClick();
        void onConfirmClick();
    }
}
