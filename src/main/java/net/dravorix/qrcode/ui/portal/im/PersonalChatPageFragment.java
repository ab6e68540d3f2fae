/*
 * Shows one list of personal chats in a RecyclerView and keeps it in step with read-state changes.
 * The first rows come from a serialized list in the arguments. Tapping a row opens the chat, asks
 * the server to mark it read, and on reply sends a local CHAT_DATA_UPDATED broadcast. Each
 * instance with a live view has a receiver for that broadcast, which passes the chat id to its
 * adapter, so every such list updates together.
 */
package net.dravorix.qrcode.ui.portal.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.ui.chat.ImApiRequestUtils;
import net.dravorix.qrcode.ui.chat.entity.ChatDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageDto;
import net.dravorix.qrcode.ui.chat.personal.PersonalChatActivity;

public class PersonalChatPageFragment extends Fragment {

    private RecyclerView recyclerView;
    private PersonalChatItemAdapter adapter;

    private BroadcastReceiver dataUpdateReceiver;

    /**
     * dataList must not be null, since it is copied into a new ArrayList. The copy is Serializable
     * and can go in the Bundle, and an empty list gives an empty page.
     */
    public static PersonalChatPageFragment newInstance(List<ChatDto> dataList) {
        PersonalChatPageFragment fragment = new PersonalChatPageFragment();
        Bundle args = new Bundle();
        args.putSerializable("dataList", new ArrayList<>(dataList));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.personal_chat_page, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Without arguments no adapter is created; adapter then stays null, and addItems,
        // addMessage and the receiver all skip their work.
        if (getArguments() != null) {
            ArrayList<ChatDto> dataList = (ArrayList) getArguments().getSerializable("dataList");
            adapter = new PersonalChatItemAdapter(dataList);
            adapter.setOnItemClickListener(new PersonalChatItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, ChatDto chatDto) {
                    // The chat screen opens before the read request returns, so the row can show
                    // its old state until the broadcast arrives.
                    Intent intent = new Intent(requireContext(), PersonalChatActivity.class);
                    intent.putExtra("chatid", chatDto.getChatId().toString());
                    startActivity(intent);

                    HashMap params = new HashMap<>();
                    params.put("chatId", chatDto.getChatId().toString());
                    // The broadcast is sent from the response listener without checking the
                    // contents of qResponse.
                    ImApiRequestUtils.personalChatMessageAllRead(getActivity(), params, new ImApiRequestUtils.OnPersonalChatMessageAllReadListener() {
                        @Override
                        public void onReceived(QResponse qResponse) {
                            // 发送数据更新广播
                            Intent updateIntent = new Intent("CHAT_DATA_UPDATED");
                            updateIntent.putExtra("chatId", chatDto.getChatId().toString());
                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(updateIntent);
                        }
                    });
                }
            });
            recyclerView.setAdapter(adapter);
        }

        // 注册广播接收器
        registerDataUpdateReceiver();

        return view;
    }

    private void registerDataUpdateReceiver() {
        dataUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("CHAT_DATA_UPDATED".equals(intent.getAction())) {
                    String chatId = intent.getStringExtra("chatId");
                    if (adapter != null) {
                        // The adapter is changed on the main thread, using the chat id carried in
                        // the broadcast.
                        requireActivity().runOnUiThread(() -> adapter.updateData(chatId));
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter("CHAT_DATA_UPDATED");
        // LocalBroadcastManager delivers this broadcast only within the app's own process.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(dataUpdateReceiver, filter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in onCreateView, so a recreated view does not leave an
        // old receiver bound to an old adapter.
        if (dataUpdateReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(dataUpdateReceiver);
        }
    }

    // 用于新增数据
    public void addItems(List<ChatDto> newItems) {
        // Does nothing until onCreateView has built the adapter from the arguments.
        if (adapter != null) {
            adapter.addItems(newItems);
        }
    }

    /**
     * Forwards a live message to the adapter; it is dropped if no adapter exists yet.
     */
    public void addMessage(ChatMessageDto chatMessageDto){
        if (adapter != null) {
            adapter.addMessage(chatMessageDto);
        }
    }

}
