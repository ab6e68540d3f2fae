/*
 * Caches the views of an interview chat row whose layout holds both a received block and a sent
 * block. Each block has its own container, avatar and content text. An interview-detail view and
 * an agree view are looked up by id alongside them. All lookups happen once in the constructor, so
 * binding code reads these public fields instead of searching the view tree again.
 */
package net.dravorix.qrcode.ui.chat.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.dravorix.qrcode.R;

public class SendInterviewMessageViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout rlReceive;
    public RelativeLayout rlSend;


    public ImageView ivReceiveAvatar;
    public ImageView ivSendAvatar;

    public TextView tvReceiveContent;
    public TextView tvSendContent;
    public TextView tvInterviewDetail;
    public TextView tvReceiveAgree;


    public SendInterviewMessageViewHolder(View itemView) {
        super(itemView);

        rlReceive = itemView.findViewById(R.id.rl_receive);
        rlSend = itemView.findViewById(R.id.rl_send);

        ivReceiveAvatar = itemView.findViewById(R.id.iv_receive_avatar);
        ivSendAvatar = itemView.findViewById(R.id.iv_send_avatar);

        tvReceiveContent = itemView.findViewById(R.id.tv_receive_content);
        tvSendContent = itemView.findViewById(R.id.tv_send_content);
        tvInterviewDetail = itemView.findViewById(R.id.tv_interview_detail);
        tvReceiveAgree = itemView.findViewById(R.id.tv_receive_agree);
    }
}
