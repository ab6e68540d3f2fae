/*
 * Caches the views of one interview-reject chat row for a RecyclerView adapter. It looks up the
 * same eight ids as the interview-agree holder, so both can bind to layouts sharing those ids. The
 * constructor finds each view once and sets no content or visibility.
 */
package net.dravorix.qrcode.ui.chat.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.dravorix.qrcode.R;

public class InterviewRejectMessageViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout rlReceive;
    public RelativeLayout rlSend;
    public ImageView ivReceiveAvatar;
    public ImageView ivSendAvatar;
    public TextView tvReceiveContent;
    public TextView tvSendContent;
    public TextView tvInterviewDetail;
    /**
     * Named and looked up exactly as in the agree holder, by tv_receive_agree.
     */
    public TextView tvReceiveAgree;

    public InterviewRejectMessageViewHolder(@NonNull View itemView) {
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
