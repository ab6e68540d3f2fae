/*
 * Caches the child views of one image-message row so an adapter can fill them without searching
 * the row again. The row holds a receive layout and a send layout, each with its own image, and
 * the holder itself shows or hides neither.
 */
package net.dravorix.qrcode.ui.chat.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.dravorix.qrcode.R;

public class ImageMessageViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout rlReceive;
    public RelativeLayout rlSend;
    public ImageView ivReceiveImage;
    public ImageView ivSendImage;

    public ImageMessageViewHolder(@NonNull View itemView) {
        super(itemView);
        // Each lookup runs once per holder; an id missing from the inflated row leaves its field
        // null.
        rlReceive = itemView.findViewById(R.id.rl_receive);
        rlSend = itemView.findViewById(R.id.rl_send);
        ivReceiveImage = itemView.findViewById(R.id.iv_receive_image);
        ivSendImage = itemView.findViewById(R.id.iv_send_image);
    }
}
