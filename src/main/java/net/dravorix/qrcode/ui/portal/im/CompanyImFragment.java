/*
 * Builds the company-side messaging screen, where a header toggle switches between a chat section
 * with four paged tabs and an interaction section with three, each linked to a ViewPager2 by a
 * TabLayoutMediator. Chat rows arrive in two ways: the view model's list request fills the first
 * chat page through the observed chatListLD, and live text or voice frames from WebSocketManager
 * are appended to the first two pages. The socket callback is added in initData and removed in
 * onDestroyView. The toolbar settings icon opens a bottom sheet whose rows launch the HR greeting
 * or phrase settings screens.
 */
package net.dravorix.qrcode.ui.portal.im;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.FragmentCompanyImBinding;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.ui.base.BaseMVVMFragment;
import net.dravorix.qrcode.ui.chat.WebSocketManager;
import net.dravorix.qrcode.ui.chat.entity.ChatDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageEnum;
import net.dravorix.qrcode.ui.company.HrGreetSetActivity;
import net.dravorix.qrcode.ui.company.HrPhraseSetActivity;
import net.dravorix.qrcode.ui.personal.member.GreetSetActivity;
import net.dravorix.qrcode.ui.personal.member.PhraseSetActivity;

public class CompanyImFragment extends BaseMVVMFragment<CompanyImVM, FragmentCompanyImBinding> {

    /**
     * Parser for incoming socket frames, used by handleMessage.
     */
    private Gson gson = new Gson();

    FragmentPagerStateAdapter adapter;

    private ViewPager2 vpChat;
    private ViewPager2 vpInteract;
    private TabLayout tabLayout;
    private TabLayout interactTab;

    /**
     * Labels for the chat pager: tabTitles[n] names the n-th CompanyChatPageFragment added in
     * initData, so the array length and the number of pages added must stay equal.
     */
    String[] tabTitles = new String[]{
            "全部",
            "新招呼",
            "仅沟通",
            "有交换"
    };

    private WebSocketManager webSocketManager;
    /**
     * Kept in a field so onDestroyView can hand the same instance that was registered back to
     * removeMessageCallback.
     */
    private WebSocketManager.WebSocketMessageCallback callback;

    /**
     * These two pages are held as fields because handleMessage and the list observer push data
     * into them after creation.
     */
    private CompanyChatPageFragment allChatPageFragment;
    private CompanyChatPageFragment newChatPageFragment;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // Recolours the host activity's container view, and is skipped when the fragment has no
        // activity or the layout has no such view.
        if(getActivity() != null){
            View container = getActivity().findViewById(R.id.container);
            if (container != null) {
                container.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_color));
            }
        }

        vpChat = mViewBinding.vpChat;
        vpInteract = mViewBinding.vpInteract;
        tabLayout = mViewBinding.tabLayout;
        interactTab = mViewBinding.tlInteract;

        // The two header labels work as a toggle: the selected one becomes 22sp bold and shows its
        // section, and the other becomes 16sp normal with its section gone.
        mViewBinding.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.llChat.setVisibility(View.VISIBLE);
                mViewBinding.tvChat.setTextSize(22);
                mViewBinding.tvChat.setTypeface(null, Typeface.BOLD);

                mViewBinding.tvInteract.setTextSize(16);
                mViewBinding.tvInteract.setTypeface(null, Typeface.NORMAL);
                mViewBinding.llInteract.setVisibility(View.GONE);
            }
        });

        mViewBinding.tvInteract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.llChat.setVisibility(View.GONE);
                mViewBinding.tvChat.setTextSize(16);
                mViewBinding.tvChat.setTypeface(null, Typeface.NORMAL);

                mViewBinding.tvInteract.setTextSize(22);
                mViewBinding.tvInteract.setTypeface(null, Typeface.BOLD);
                mViewBinding.llInteract.setVisibility(View.VISIBLE);

            }
        });

        // Both pagers use the child fragment manager, so the page fragments belong to this
        // fragment rather than to the activity.
        adapter = new FragmentPagerStateAdapter(getChildFragmentManager(), getLifecycle());

        String[] interactTabTitles = new String[]{"看过我","我看过","评价"};

        for (String interactTitle : interactTabTitles) {
            TabLayout.Tab tab = interactTab.newTab();
            tab.setText(interactTitle);
            interactTab.addTab(tab);
        }

        // Pages must be added in the order of interactTabTitles, because the mediator labels tab n
        // with interactTabTitles[n].
        FragmentPagerStateAdapter interactAdapter = new FragmentPagerStateAdapter(getChildFragmentManager(), getLifecycle());
        interactAdapter.addFragment(PersonalSeenMeFragment.newInstance(new ArrayList<>()));
        interactAdapter.addFragment(PersonalISeenFragment.newInstance(new ArrayList<>()));
        interactAdapter.addFragment(PersonalEvaluationFragment.newInstance(new ArrayList<>()));

        vpInteract.setAdapter(interactAdapter);

        // Attaching links tab taps and swipes between interactTab and vpInteract and builds the
        // tabs from the adapter's item count.
        new TabLayoutMediator(interactTab, vpInteract, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(interactTabTitles[position]);
            }
        }).attach();

        // Incoming frames on this manager are routed to handleMessage through the callback
        // registered below.
        webSocketManager = WebSocketManager.getInstance(getActivity());

        callback = message -> {
            handleMessage(message);
        };

        webSocketManager.addMessageCallback(callback);

        mViewBinding.topToolbarSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMessageSetDialog();
            }
        });

        // The reply arrives later on a background thread, and the observer attached further down
        // still receives it, because LiveData gives a new observer its latest value.
        mViewModel.loadData(getActivity());

        for (String tabTitle : tabTitles) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(tabTitle);
            tabLayout.addTab(tab);
        }

        // Every chat page starts with no data; the "all" page is later filled from chatListLD, and
        // both of the first two pages receive live messages.
        allChatPageFragment = CompanyChatPageFragment.newInstance(null);
        adapter.addFragment(allChatPageFragment);

        newChatPageFragment = CompanyChatPageFragment.newInstance(null);
        adapter.addFragment(newChatPageFragment);

        List<ChatDto> chatCommList = new ArrayList<>();
        adapter.addFragment(CompanyChatPageFragment.newInstance(null));

        List<ChatDto> chatHasList = new ArrayList<>();
        adapter.addFragment(CompanyChatPageFragment.newInstance(null));

        vpChat.setAdapter(adapter);

        // Tab n gets tabTitles[n]. For example, position 1 gets the second title, which matches
        // newChatPageFragment, the second page added.
        new TabLayoutMediator(tabLayout, vpChat, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles[position]);
            }
        }).attach();

        // Observing with the view lifecycle owner stops updates once the view is destroyed. Only
        // the data payload of the response reaches the first page.
        mViewModel.chatListLD.observe(getViewLifecycleOwner(), new Observer<QResponse<List<ChatDto>>>() {
            @Override
            public void onChanged(QResponse<List<ChatDto>> listQResponse) {
                allChatPageFragment.setItems(listQResponse.getData());
            }
        });
    }

    /**
     * Runs on whichever thread the socket manager calls back on; parsing happens there, and only
     * the page updates move to the main thread.
     */
    private void handleMessage(String message){
        ChatMessageDto chatMessageDto = gson.fromJson(message, ChatMessageDto.class);
        // Only text and voice messages are forwarded, and any other message type is dropped. The
        // type is compared with equals against each enum's code.
        if(chatMessageDto.getMessageType().equals(ChatMessageEnum.TEXT.getCode()) || chatMessageDto.getMessageType().equals(ChatMessageEnum.VOICE.getCode())){
            // With no activity attached there is nothing to post to, so the message is skipped
            // rather than queued.
            if(getActivity() != null){
                getActivity().runOnUiThread(() -> {
                    allChatPageFragment.addMessage(chatMessageDto);
                    newChatPageFragment.addMessage(chatMessageDto);
                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the callback here keeps later frames from reaching pages that belong to a
        // destroyed view.
        webSocketManager.removeMessageCallback(callback);
    }

    /**
     * Uses the same sheet layout as showMessageSetDialog, but its rows open the personal greeting
     * and phrase settings screens instead of the HR ones.
     */
    private void showMessageSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        View sheetView = getLayoutInflater().inflate(R.layout.personal_im_sheet_layout, null);
        bottomSheetDialog.setContentView(sheetView);

        sheetView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        sheetView.findViewById(R.id.rl_greetSet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed before the new screen starts, so it is not still showing
                // when the user returns.
                bottomSheetDialog.dismiss();
                Intent intent = new Intent(getContext(), GreetSetActivity.class);
                startActivity(intent);
            }
        });

        sheetView.findViewById(R.id.rl_phraseSet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                Intent intent = new Intent(getContext(), PhraseSetActivity.class);
                startActivity(intent);
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Builds a new bottom sheet on each toolbar tap. The close icon only dismisses it, and each
     * settings row dismisses it and then opens the HR greeting or phrase screen.
     */
    private void showMessageSetDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        View sheetView = getLayoutInflater().inflate(R.layout.personal_im_sheet_layout, null);
        bottomSheetDialog.setContentView(sheetView);

        sheetView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        sheetView.findViewById(R.id.rl_greetSet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                Intent intent = new Intent(getContext(), HrGreetSetActivity.class);
                startActivity(intent);
            }
        });

        sheetView.findViewById(R.id.rl_phraseSet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                Intent intent = new Intent(getContext(), HrPhraseSetActivity.class);
                startActivity(intent);
            }
        });
        bottomSheetDialog.show();
    }
}
