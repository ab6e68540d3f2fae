/*
 * Caches the views of a voice message row with received and sent blocks, each holding a container,
 * an avatar and a content text. It uses the same view ids as the text message holder, and all
 * lookups run once in the constructor.
 */
package net.dravorix.qrcode.ui.chat.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.dravorix.qrcode.R;

public class VoiceMessageViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout rlReceive;
    public RelativeLayout rlSend;


    public ImageView ivReceiveAvatar;
    public ImageView ivSendAvatar;

    public TextView tvReceiveContent;
    public TextView tvSendContent;

    public VoiceMessageViewHolder(View itemView) {
        super(itemView);
        rlReceive = itemView.findViewById(R.id.rl_receive);
        rlSend = itemView.findViewById(R.id.rl_send);

        ivReceiveAvatar = itemView.findViewById(R.id.iv_receive_avatar);
        ivSendAvatar = itemView.findViewById(R.id.iv_send_avatar);

        tvReceiveContent = itemView.findViewById(R.id.tv_receive_content);
        tvSendContent = itemView.findViewById(R.id.tv_send_content);
    }
}
