/*
 * Caches the views of a job-location chat row: received and sent containers, both avatars, both
 * content texts, and the reject and agree views under tv_receive_reject and tv_receive_agree. The
 * fields and the constructor are package-private, so only classes in this package can create the
 * holder or read its views.
 */
package net.dravorix.qrcode.ui.chat.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.dravorix.qrcode.R;

public class SendJobLocationMessageViewHolder extends RecyclerView.ViewHolder {

    RelativeLayout rlReceive;
    RelativeLayout rlSend;

    ImageView ivReceiveAvatar;
    ImageView ivSendAvatar;


    TextView tvReceiveContent;
    TextView tvSendContent;
    TextView tvReceiveReject;
    TextView tvReceiveAgree;

    SendJobLocationMessageViewHolder(View itemView) {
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
