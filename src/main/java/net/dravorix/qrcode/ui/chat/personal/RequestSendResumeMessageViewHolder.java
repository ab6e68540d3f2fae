/*
 * Caches the text view of a request-resume chat row. The view is found under the id
 * tv_receive_content and exposed as tvMessageContent for binding code to fill.
 */
package net.dravorix.qrcode.ui.chat.personal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.dravorix.qrcode.R;

/**
 * 请求发送简历 消息类型
 */
public class RequestSendResumeMessageViewHolder extends RecyclerView.ViewHolder {

    public TextView tvMessageContent;

    public RequestSendResumeMessageViewHolder(View itemView) {
        super(itemView);
        tvMessageContent = itemView.findViewById(R.id.tv_receive_content);
    }
}
