/*
 * Caches the received-side container, avatar and content text of a row that shows a WeChat
 * contact, looked up once in the constructor. Unlike the mobile-number row, it has no action views
 * and no sent-side views.
 */
package net.dravorix.qrcode.ui.chat.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.dravorix.qrcode.R;

public class ViewWechatMessageViewHolder extends RecyclerView.ViewHolder {


    public RelativeLayout rlReceive;

    public ImageView ivReceiveAvatar;

    public TextView tvReceiveContent;


    public ViewWechatMessageViewHolder(View itemView) {
        super(itemView);
        rlReceive = itemView.findViewById(R.id.rl_receive);
        ivReceiveAvatar = itemView.findViewById(R.id.iv_receive_avatar);
        tvReceiveContent = itemView.findViewById(R.id.tv_receive_content);
    }
}
