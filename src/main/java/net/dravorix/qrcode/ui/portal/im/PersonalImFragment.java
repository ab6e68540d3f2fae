/*
 * Shows the personal messaging screen with two sections, chat and interactions, and tapping a
 * section's header switches to it. The interaction pager gets three fixed pages when the view is
 * created. The chat pager and its four tabs are built only once the view model delivers the chat
 * list. Incoming WebSocket messages are parsed, and text or voice messages are pushed on the UI
 * thread into the first two chat pages, which are held in fields for this purpose. The message
 * callback is added in onCreateView and removed in onDestroyView, which ties each registration to
 * the view that owns it.
 */
package net.dravorix.qrcode.ui.portal.im;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.FragmentPersonalImBinding;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.ui.chat.WebSocketManager;
import net.dravorix.qrcode.ui.chat.entity.ChatDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageEnum;
import net.dravorix.qrcode.ui.personal.member.GreetSetActivity;
import net.dravorix.qrcode.ui.personal.member.PhraseSetActivity;

public class PersonalImFragment extends Fragment {

    private FragmentPersonalImBinding binding;

    private ViewPager2 vpInteract ;
    private TabLayout interactTab ;

    private ViewPager2 vpChat;
    private TabLayout tabLayout;

    private WebSocketManager.WebSocketMessageCallback callback;

    /**
     * Kept so handleMessage can push new messages into the all-chats and new-greetings pages. The
     * other two chat pages are not referenced after they are created.
     */
    private PersonalChatPageFragment allChatPageFragment = null;
    private PersonalChatPageFragment newChatPageFragment = null;

    PersonalImViewModel personalImViewModel ;
    PersonalChatViewPagerAdapter adapter ;

    private WebSocketManager webSocketManager;

    private Gson gson = new Gson();


    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Scoped to this fragment, so the model and its last loaded result survive view
        // recreation. This is why the observer below can receive an old result first.
        personalImViewModel =
                new ViewModelProvider(this).get(PersonalImViewModel.class);

        FragmentPersonalImBinding binding = FragmentPersonalImBinding.inflate(inflater, container, false);
        View root = binding.getRoot();


        // The tint is skipped when the fragment has no activity or when the activity has no view
        // with that ID.
        if (getActivity() != null) {
            View activityContainer = getActivity().findViewById(R.id.container); // 假设容器视图的ID是R.id.container
            if (activityContainer != null) {
                activityContainer.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_color));
            }
        }

        this.binding = binding;

        vpChat = binding.vpChat;
        vpInteract = binding.vpInteract;
        tabLayout = binding.tabLayout;
        interactTab  = binding.tlInteract;


        // The two headers exclude each other: the selected one is drawn at size 22 in bold, the
        // other at 16 in normal weight, and only the selected section is visible.
        binding.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llChat.setVisibility(View.VISIBLE);
                binding.tvChat.setTextSize(22);

                // 设置加粗样式
                binding.tvChat.setTypeface(null, Typeface.BOLD);

                // 设置未选中的文字大小为正常大小
                binding.tvInteract.setTextSize(16);
                // 设置未选中的文字样式为正常样式
                binding.tvInteract.setTypeface(null, Typeface.NORMAL);
                binding.llInteract.setVisibility(View.GONE);
            }
        });

        binding.tvInteract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llChat.setVisibility(View.GONE);

                // 当前textView为未点击状态
                binding.tvChat.setTextSize(16);
                // 设置未选中的文字样式为正常样式
                binding.tvChat.setTypeface(null, Typeface.NORMAL);

                binding.tvInteract.setTextSize(22);

                // 设置加粗样式
                binding.tvInteract.setTypeface(null, Typeface.BOLD);
                binding.llInteract.setVisibility(View.VISIBLE);
            }
        });


        // Created here but attached to vpChat only after the chat list arrives, so the chat pager
        // stays empty until then.
        adapter = new PersonalChatViewPagerAdapter(getChildFragmentManager(), getLifecycle());

        // The same array feeds both the tabs added by hand and the mediator callback, so positions
        // 0 to 2 carry the same titles in both.
        String[] interactTitles = new String[]{"对我感兴趣", "我看过", "评价"};
        for (int i = 0; i < interactTitles.length; i++) {
            TabLayout.Tab tab = interactTab.newTab();
            tab.setText(interactTitles[i]);
            interactTab.addTab(tab);
        }

        // Pages are added in the same order as interactTitles: position 0 is the seen-me page, 1
        // the I-seen page and 2 the evaluation page.
        FragmentPagerStateAdapter interactTabFragmentAdapter = new FragmentPagerStateAdapter(getChildFragmentManager(), getLifecycle());
        // 这里传空列表
        interactTabFragmentAdapter.addFragment(PersonalSeenMeFragment.newInstance(new ArrayList<>()));
        interactTabFragmentAdapter.addFragment(PersonalISeenFragment.newInstance(new ArrayList<>()));
        interactTabFragmentAdapter.addFragment(PersonalEvaluationFragment.newInstance(new ArrayList<>()));

        vpInteract.setAdapter(interactTabFragmentAdapter);
        TabLayoutMediator tabLayoutMediatorForInteract = new TabLayoutMediator(interactTab, vpInteract, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(interactTitles[position]);
            }
        });
        // attach() clears the tabs added above and recreates one tab per pager page, naming each
        // through onConfigureTab.
        tabLayoutMediatorForInteract.attach();

        // 获取 WebSocket 管理器实例
        webSocketManager = WebSocketManager.getInstance(getActivity());

        // 注册消息回调，监听接收消息的事件
        callback = message -> {
            // 执行 handleMessage 方法
            handleMessage(message);
        };
        // Removing the callback in onDestroyView keeps messages from reaching the pages of a
        // destroyed view.
        webSocketManager.addMessageCallback(callback);



        binding.topToolbarSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessageSetDialog();
            }
        });

        // A request is made on each view creation. Results arrive through loadDataLD, which is
        // observed with the view lifecycle, so delivery stops when the view is destroyed.
        personalImViewModel.loadData(getActivity());
        personalImViewModel.loadDataLD.observe(getViewLifecycleOwner(), new Observer<QResponse<List<ChatDto>>>() {
            @Override
            public void onChanged(QResponse<List<ChatDto>> result) {
                if (result.isSuccess()) {
                    // Each view gets a new adapter, so a nonzero count means this view has already
                    // built its pages. For example, after recreation the cached result builds
                    // them, and the fresh response that follows is ignored.
                    if (adapter.getItemCount() > 0) {
                        return;
                    }
                    List<ChatDto> data = result.getData();
                    // All four pages start from the same list. The tabs below only label them.
                    allChatPageFragment = PersonalChatPageFragment.newInstance(data);
                    adapter.addFragment(allChatPageFragment);
                    newChatPageFragment = PersonalChatPageFragment.newInstance(data);
                    adapter.addFragment(newChatPageFragment);

                    adapter.addFragment(PersonalChatPageFragment.newInstance(data));
                    adapter.addFragment(PersonalChatPageFragment.newInstance(data));
                    // addFragment sends no change notice, so every page must be added before
                    // setAdapter for the pager to see all four.
                    vpChat.setAdapter(adapter);

                    String[] tabTitles = new String[]{"全部", "新招呼", "仅沟通", "有交换"};

                    // Four titles are added by hand, then replaced when attach() repopulates the
                    // tabs from the four pages.
                    for (int i = 0; i < tabTitles.length; i++) {
                        TabLayout.Tab tab = tabLayout.newTab();
                        tab.setText(tabTitles[i]);
                        tabLayout.addTab(tab); // 将 Tab 添加到 TabLayout 中
                    }

                    // 关联 TabLayout 和 ViewPager2
                    TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, vpChat, new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(TabLayout.Tab tab, int position) {
                            try {
                                tab.setText(tabTitles[position]);
                            } catch (Exception e) {

                            }
                        }
                    });
                    tabLayoutMediator.attach();


                } else {
                    // Only a parsed result whose flag reports failure reaches this branch. Network
                    // failures and unsuccessful HTTP responses never post a value, so nothing is
                    // printed for them.
                    System.out.println("请求职位列表失败，错误信息: " + result.getMsg());
                }
            }
        });
        return root;
    }

    // 处理接收到的消息
    private void handleMessage(String message) {
        // 将消息字符串转换为相应的消息对象
        ChatMessageDto messageObj = gson.fromJson(message, ChatMessageDto.class);

        // Only text and voice message types are forwarded to the pages. Any other type is dropped.
        if (messageObj.getMessageType().equals(ChatMessageEnum.TEXT.getCode())
                || messageObj.getMessageType().equals(ChatMessageEnum.VOICE.getCode())){
            if (getActivity() != null) {
                // Page updates are posted to the UI thread. If the fragment has no activity at
                // that moment, the message is discarded.
                getActivity().runOnUiThread(() -> {
                    // 聊天列表加载完成前页面尚未创建
                    if (allChatPageFragment != null) {
                        allChatPageFragment.addMessage(messageObj);
                    }
                    if (newChatPageFragment != null) {
                        newChatPageFragment.addMessage(messageObj);
                    }
                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with addMessageCallback in onCreateView. Without this removal, each view
        // recreation would leave an extra callback still feeding the old pages.
        webSocketManager.removeMessageCallback(callback);
    }


    /**
     * Builds a new bottom sheet from personal_im_sheet_layout on each call, wiring the close
     * button and the greeting-settings and phrase-settings rows.
     */
    private void showMessageSetDialog() {
        // 显示弹窗
        BottomSheetDialog messageSetDialog = new BottomSheetDialog(getContext());
        View dialogView = getLayoutInflater().inflate(R.layout.personal_im_sheet_layout, null);
        messageSetDialog.setContentView(dialogView);

        // 关闭按钮
        ImageView closeView = dialogView.findViewById(R.id.iv_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageSetDialog.dismiss();
            }
        });


        // 点击打招呼设置按钮跳转到设置页面
        View greetSetButton = dialogView.findViewById(R.id.rl_greetSet);
        greetSetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the settings screen starts, so it does not stay
                // open behind it.
                messageSetDialog.dismiss();
                // 跳转到 GreetSetActivity
                Intent intent = new Intent(getContext(), GreetSetActivity.class);
                startActivity(intent);
            }
        });

        // 点击常用语设置按钮跳转到设置页面
        View phraseSetButton = dialogView.findViewById(R.id.rl_phraseSet);
        phraseSetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageSetDialog.dismiss();
                // 跳转到 PhraseSetActivity
                Intent intent = new Intent(getContext(), PhraseSetActivity.class);
                startActivity(intent);
            }
        });


        messageSetDialog.show();
    }

}
