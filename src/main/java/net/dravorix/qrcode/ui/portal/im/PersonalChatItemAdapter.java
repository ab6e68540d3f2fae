package net.dravorix.qrcode.ui.portal.im;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.framework.utils.DateUtils;
import net.dravorix.qrcode.ui.chat.entity.ChatDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageEnum;
import net.dravorix.qrcode.ui.chat.entity.ChatTextMessage;

public class PersonalChatItemAdapter extends RecyclerView.Adapter<PersonalChatItemAdapter.ItemViewHolder> {

    private List<ChatDto> dataList = new ArrayList<>();

    private Gson gson = new Gson();

    public interface OnItemClickListener {
        void onItemClick(int position, ChatDto chatDto);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public PersonalChatItemAdapter(List<ChatDto> dataList) {
        this.dataList = new ArrayList<>(dataList);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.personal_chat_all_item_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ChatDto chatDto = dataList.get(position);
        holder.tvFullname.setText(chatDto.getHrNickName());
        if(chatDto.getMemberUnreadCount() == 0){
            holder.tvMemberUnreadCount.setVisibility(View.GONE);
        } else {
            holder.tvMemberUnreadCount.setText(String.valueOf(chatDto.getMemberUnreadCount()));
            holder.tvMemberUnreadCount.setVisibility(View.VISIBLE);
        }
        if(chatDto.getMessageType().equals(ChatMessageEnum.TEXT.getCode())){
            ChatTextMessage chatTextMessage = gson.fromJson(chatDto.getMessageContent(), ChatTextMessage.class);
            holder.tvMessageContent.setText(chatTextMessage.getContent());
        } else if(chatDto.getMessageType().equals(ChatMessageEnum.VOICE.getCode())){
            holder.tvMessageContent.setText("语音");
        }
        if(chatDto.getAddtime() > 0){
            holder.tvAddtime.setText(DateUtils.calculateChatDate(chatDto.getAddtime()));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, chatDto);
                    chatDto.setMemberUnreadCount(0);
                    notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    // 新增数据方法
    public void addItems(List<ChatDto> newItems) {
        int positionStart = dataList.size();
        dataList.addAll(newItems);
        notifyItemRangeInserted(positionStart, newItems.size());
    }

    public void addMessage(ChatMessageDto chatMessageDto){
        for (int i = 0; i < dataList.size(); i++) {
            ChatDto chatDto = dataList.get(i);
            if (chatDto.getChatId().toString().equals(chatMessageDto.getChatId())) {
                chatDto.setMemberUnreadCount(chatDto.getMemberUnreadCount() + 1);
                chatDto.setMessageContent(chatMessageDto.getContent());
                chatDto.setMessageType(chatMessageDto.getMessageType());
                notifyItemChanged(i);
                return;
            }
        }

        ChatDto chatDto = new ChatDto();
        chatDto.setChatId(Long.valueOf(chatMessageDto.getChatId()));
        chatDto.setMemberUnreadCount(1);
        chatDto.setMessageContent(chatMessageDto.getContent());
        chatDto.setMessageType(chatMessageDto.getMessageType());
        chatDto.setAddtime(chatMessageDto.getAddtime());
        int positionStart = dataList.size();
        dataList.add(chatDto);
        notifyItemInserted(positionStart);
    }

    public void updateData(String chatId) {
        for (int i = 0; i < dataList.size(); i++) {
            ChatDto chatDto = dataList.get(i);
            if (chatDto.getChatId().toString().equals(chatId)) {
                chatDto.setMemberUnreadCount(0);
                notifyDataSetChanged(); // 通知适配器数据已更改
                return;
            }
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView ivTargetAvatar;
        TextView tvFullname;
        TextView tvAddtime;
        TextView tvMemberUnreadCount;
        TextView tvMessageContent;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFullname = itemView.findViewById(R.id.tv_fullname);
            tvMemberUnreadCount = itemView.findViewById(R.id.tv_memberUnreadCount);
            tvMessageContent = itemView.findViewById(R.id.tv_message_content);
            ivTargetAvatar = itemView.findViewById(R.id.iv_target_avatar);
            tvAddtime = itemView.findViewById(R.id.tv_addtime);
        }
    }

}
