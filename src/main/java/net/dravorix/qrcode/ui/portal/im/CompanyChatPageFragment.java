package net.dravorix.qrcode.ui.portal.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.dravorix.qrcode.databinding.CompanyChatAllItemLayoutBinding;
import net.dravorix.qrcode.databinding.CompanyChatPageBinding;
import net.dravorix.qrcode.framework.utils.DateUtils;
import net.dravorix.qrcode.ui.chat.company.CompanyChatActivity;
import net.dravorix.qrcode.ui.chat.entity.ChatDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageEnum;
import net.dravorix.qrcode.ui.chat.entity.ChatTextMessage;

/**
 * The recruiter's chat list page (counterpart of PersonalChatPageFragment): one row per chat with
 * the job seeker's name, the last message, its time and the recruiter's unread count; a tap opens
 * CompanyChatActivity with "chatid". setItems/addMessage work before the page's view exists.
 */
public class CompanyChatPageFragment extends Fragment {

    private final Gson gson = new Gson();
    private final List<ChatDto> dataList = new ArrayList<>();
    private final ItemAdapter adapter = new ItemAdapter();

    /**
     * Its callers pass null: the rows come later through setItems.
     */
    public static CompanyChatPageFragment newInstance(List<ChatDto> dataList) {
        return new CompanyChatPageFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CompanyChatPageBinding binding = CompanyChatPageBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    public void setItems(List<ChatDto> items) {
        dataList.clear();
        dataList.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public void addMessage(ChatMessageDto chatMessageDto) {
        for (int i = 0; i < dataList.size(); i++) {
            ChatDto chatDto = dataList.get(i);
            if (chatDto.getChatId().toString().equals(chatMessageDto.getChatId())) {
                chatDto.setHrUnreadCount(chatDto.getHrUnreadCount() + 1);
                chatDto.setMessageContent(chatMessageDto.getContent());
                chatDto.setMessageType(chatMessageDto.getMessageType());
                chatDto.setAddtime(chatMessageDto.getAddtime());
                adapter.notifyItemChanged(i);
                return;
            }
        }
        ChatDto chatDto = new ChatDto();
        chatDto.setChatId(Long.valueOf(chatMessageDto.getChatId()));
        chatDto.setHrUnreadCount(1);
        chatDto.setMessageContent(chatMessageDto.getContent());
        chatDto.setMessageType(chatMessageDto.getMessageType());
        chatDto.setAddtime(chatMessageDto.getAddtime());
        dataList.add(chatDto);
        adapter.notifyItemInserted(dataList.size() - 1);
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(CompanyChatAllItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            ChatDto chatDto = dataList.get(position);
            CompanyChatAllItemLayoutBinding item = holder.binding;
            item.tvFullname.setText(chatDto.getFullname());
            item.tvMemberUnreadCount.setText(String.valueOf(chatDto.getHrUnreadCount()));
            item.tvMemberUnreadCount.setVisibility(chatDto.getHrUnreadCount() == 0 ? View.GONE : View.VISIBLE);
            if (ChatMessageEnum.TEXT.getCode().equals(chatDto.getMessageType())) {
                ChatTextMessage chatTextMessage = gson.fromJson(chatDto.getMessageContent(), ChatTextMessage.class);
                item.tvMessageContent.setText(chatTextMessage == null ? "" : chatTextMessage.getContent());
            } else if (ChatMessageEnum.VOICE.getCode().equals(chatDto.getMessageType())) {
                item.tvMessageContent.setText("语音");
            }
            if (chatDto.getAddtime() != null && chatDto.getAddtime() > 0) {
                item.tvAddtime.setText(DateUtils.calculateChatDate(chatDto.getAddtime()));
            }
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), CompanyChatActivity.class);
                intent.putExtra("chatid", chatDto.getChatId().toString());
                startActivity(intent);
                chatDto.setHrUnreadCount(0);
                notifyItemChanged(holder.getBindingAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            final CompanyChatAllItemLayoutBinding binding;

            ItemViewHolder(CompanyChatAllItemLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
