/*
 * Wraps one file-message row for a RecyclerView adapter; the constructor only hands the row view
 * to the base holder.
 */
package net.dravorix.qrcode.ui.chat.personal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class FileMessageViewHolder extends RecyclerView.ViewHolder {

    public ImageView ivImageMessage;

    public FileMessageViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
