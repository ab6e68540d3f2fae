/*
 * Caches the single content text of a row for a resume sent by the other party, looked up once
 * under tv_receive_content.
 */
package net.dravorix.qrcode.ui.chat.personal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.dravorix.qrcode.R;

/**
 * 对方发送简历 消息类型
 */
public class SendResumeMessageViewHolder extends RecyclerView.ViewHolder {

    public TextView tvMessageContent;

    public SendResumeMessageViewHolder(View itemView) {
        super(itemView);
        tvMessageContent = itemView.findViewById(R.id.tv_receive_content);
    }
}
