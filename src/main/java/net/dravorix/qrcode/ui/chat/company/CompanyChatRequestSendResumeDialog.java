/*
 * Shows a two-button dialog inflated from the company_chat_request_send_resume_dialog layout.
 * Cancel and confirm each report to the optional listener and then dismiss the dialog.
 */
package net.dravorix.qrcode.ui.chat.company;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.dravorix.qrcode.R;

public class CompanyChatRequestSendResumeDialog extends Dialog {
    private OnDialogButtonClickListener listener;
    /**
     * Stored here but not read within this class.
     */
    private Context context;

    public CompanyChatRequestSendResumeDialog(Context context, OnDialogButtonClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_chat_request_send_resume_dialog);

        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);


        // The null check lets the dialog work without a listener; both buttons still dismiss it.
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
                if (listener != null) {
                    listener.onConfirmClick();
                }
                dismiss();
            }
        });



    }

    /**
     * Implemented by the caller; each method is called once per click, just before dismiss.
     */
    public interface OnDialogButtonClickListener {
        void onCancelClick();

        void onConfirmClick();
    }
}
