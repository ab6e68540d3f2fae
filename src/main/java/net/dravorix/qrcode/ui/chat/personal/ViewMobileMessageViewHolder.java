/*
 * Caches the views of a row that shows a mobile number, with received-side views only: container,
 * avatar and content text. It also holds three action views found under tv_send_sms, tv_dial and
 * tv_copy. Unlike the text row, no sent-side container or avatar is looked up.
 */
package net.dravorix.qrcode.ui.chat.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.dravorix.qrcode.R;

public class ViewMobileMessageViewHolder extends RecyclerView.ViewHolder {


    public RelativeLayout rlReceive;

    public ImageView ivReceiveAvatar;

    public TextView tvReceiveContent;
    public TextView tvSendSms;
    public TextView tvDial;
    public TextView tvCopy;


    public ViewMobileMessageViewHolder(View itemView) {
        super(itemView);
        rlReceive = itemView.findViewById(R.id.rl_receive);
        ivReceiveAvatar = itemView.findViewById(R.id.iv_receive_avatar);
        tvReceiveContent = itemView.findViewById(R.id.tv_receive_content);


        tvSendSms = itemView.findViewById(R.id.tv_send_sms);
        tvDial = itemView.findViewById(R.id.tv_dial);
        tvCopy = itemView.findViewById(R.id.tv_copy);
    }
}
