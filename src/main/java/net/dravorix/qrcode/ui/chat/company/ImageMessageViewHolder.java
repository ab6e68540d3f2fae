/*
 * At construction, looks up the received-side and sent-side containers and images of an image chat
 * row from its item view. They are exposed as public fields for binding code to use.
 */
package net.dravorix.qrcode.ui.chat.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import net.dravorix.qrcode.R;

public class ImageMessageViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout rlReceive;
    public RelativeLayout rlSend;
    public ImageView ivReceiveImage;
    public ImageView ivSendImage;

    public ImageMessageViewHolder(View itemView) {
        super(itemView);
        rlReceive = itemView.findViewById(R.id.rl_receive);
        rlSend = itemView.findViewById(R.id.rl_send);
        ivReceiveImage = itemView.findViewById(R.id.iv_receive_image);
        ivSendImage = itemView.findViewById(R.id.iv_send_image);
    }
}
