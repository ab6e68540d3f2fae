/*
 * Caches the views of one job-location-agree chat row: receive and send sides with avatar and
 * content, plus reject and agree texts. Fields and constructor are package-private, so only
 * classes in this package can create the holder or read its views.
 */
package net.dravorix.qrcode.ui.chat.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.dravorix.qrcode.R;

public class JobLocationAgreeMessageViewHolder extends RecyclerView.ViewHolder {

    RelativeLayout rlReceive;
    RelativeLayout rlSend;
    ImageView ivReceiveAvatar;
    ImageView ivSendAvatar;
    TextView tvReceiveContent;
    TextView tvSendContent;
    TextView tvReceiveReject;
    TextView tvReceiveAgree;

    /**
     * Looks each view up once; any id absent from the row layout leaves its field null.
     */
    JobLocationAgreeMessageViewHolder(@NonNull View itemView) {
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
