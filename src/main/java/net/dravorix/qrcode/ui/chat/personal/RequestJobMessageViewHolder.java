/*
 * Holds the single content TextView of a job-request chat row. It is looked up once from
 * tv_message_content when the holder is created, so binding can reuse it.
 */
package net.dravorix.qrcode.ui.chat.personal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.dravorix.qrcode.R;

/**
 * 请求职位 消息类型
 */
public class RequestJobMessageViewHolder extends RecyclerView.ViewHolder {

    public TextView tvMessageContent;

    public RequestJobMessageViewHolder(View itemView) {
        super(itemView);
        tvMessageContent = itemView.findViewById(R.id.tv_message_content);
    }
}
