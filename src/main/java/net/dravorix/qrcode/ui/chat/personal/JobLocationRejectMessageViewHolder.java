/*
 * Caches the views of one job-location-reject chat row for a RecyclerView adapter. It uses the
 * same eight ids as the job-location-agree holder, but its fields and constructor are public, so
 * code outside this package can use it. Each view is found once and nothing is bound here.
 */
package net.dravorix.qrcode.ui.chat.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.dravorix.qrcode.R;

public class JobLocationRejectMessageViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout rlReceive;
    public RelativeLayout rlSend;
    public ImageView ivReceiveAvatar;
    public ImageView ivSendAvatar;
    public TextView tvReceiveContent;
    public TextView tvSendContent;
    public TextView tvReceiveReject;
    public TextView tvReceiveAgree;

    public JobLocationRejectMessageViewHolder(@NonNull View itemView) {
        super(itemView);
        rlReceive = itemView.findViewById(R.id.rl_receive);
        rlSend = itemView.findViewById(R.id.rl_send);
        ivReceiveAvatar = itemView.findViewById(R.id.iv_receive_avatar);
        ivSendAvatar = itemView.findViewById(R.id.iv_send_avatar);
        tvReceiveContent = itemView.findViewById(R.id.tv_receive_content);
        tvSendContent = itemView.findViewById(R.id.tv_send_content);
        tvReceiveReject = itemView.findViewById(R.id.tv_receive_reject);
        tvReceiveAgree = itemView.findViewById(R.id.tv_receive_agree);
    }
}
