/*
 * Caches the received and sent containers and content texts of a change-WeChat request row, all
 * found by id in the constructor. The field names and view ids match the change-mobile holder
 * exactly, so binding code for the two row types can read the same field names.
 */
package net.dravorix.qrcode.ui.chat.personal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.dravorix.qrcode.R;

public class SendRequestChangeWechatMessageViewHolder extends RecyclerView.ViewHolder {


    public TextView tvReceiveChangeMobileTip;
    public TextView tvSendChangeMobileTip;
    public RelativeLayout rlReceive;
    public RelativeLayout rlSend;
    public TextView tvReceiveContent;
    public TextView tvSendContent;


    public SendRequestChangeWechatMessageViewHolder(View itemView) {
        super(itemView);
        rlReceive = itemView.findViewById(R.id.rl_receive);
        rlSend = itemView.findViewById(R.id.rl_send);


        tvReceiveContent = itemView.findViewById(R.id.tv_receive_content);
        tvSendContent = itemView.findViewById(R.id.tv_send_content);

    }


}
