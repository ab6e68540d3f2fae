/*
 * Runs a one-to-one chat screen between the signed-in member and one recruiter, over a shared
 * WebSocket connection. History arrives in one of two ways. A passed ChatDto makes it request a
 * page of messages by job id. A bare chat id, as from a notification, makes it ask the view model
 * to start the chat, which returns both the ChatDto and the messages. The chatDto and chatId
 * fields are the shared state: outgoing frames of every kind take their chat id and receiver from
 * them, and handleMessage uses chatId to filter incoming frames. Voice notes and images are
 * uploaded through the view model first, and its LiveData observers then send the message.
 */
package net.dravorix.qrcode.ui.chat.personal;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityPersonalChatBinding;
import net.dravorix.qrcode.entity.FileDto;
import net.dravorix.qrcode.framework.utils.DialogManager;
import net.dravorix.qrcode.framework.utils.FileUtils;
import net.dravorix.qrcode.framework.utils.MemberInfoCacheManager;
import net.dravorix.qrcode.framework.utils.ToastUtil;
import net.dravorix.qrcode.framework.utils.WebSocketTokenManager;
import net.dravorix.qrcode.service.WebSocketForegroundService;
import net.dravorix.qrcode.ui.base.BaseMVVMActivity;
import net.dravorix.qrcode.ui.chat.SpeechInitiatorChatActivity;
import net.dravorix.qrcode.ui.chat.VideoInitiatorChatActivity;
import net.dravorix.qrcode.ui.chat.WebSocketManager;
import net.dravorix.qrcode.ui.chat.entity.ChatDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageEnum;
import net.dravorix.qrcode.ui.chat.entity.ChatRequestChangeMobileMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatRequestChangeWechatMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatSendResumeMessage;
import net.dravorix.qrcode.ui.chat.entity.StartCompanyChatDto;
import net.dravorix.qrcode.ui.login.LoginActivity;

/**
 * The type arguments tie this screen to PersonalChatVM and the generated view binding, which the
 * base class exposes as mViewModel and mViewBinding.
 */
public class PersonalChatActivity extends BaseMVVMActivity<PersonalChatVM, ActivityPersonalChatBinding> {
    private RecyclerView recyclerView;
    private ChatMessageAdapter chatMessageAdapter;
    /**
     * This same list object is passed to the adapter's constructor and is cleared in onDestroy.
     */
    private List<ChatMessageDto> chatMessageList;
    private EditText messageEditText;
    /**
     * Sent as the "size" request parameter with each history request.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Sent as "limit". Nothing shown here changes it from 1, so the history observer takes its
     * setItems branch.
     */
    private int currentPage = 1;
    private WebSocketManager webSocketManager;
    /**
     * Kept so that onDestroy can unregister the exact instance that initView registered with the
     * shared WebSocketManager.
     */
    private WebSocketManager.WebSocketMessageCallback callback;
    /**
     * Mode of the button right of the input: 1 opens the more-types panel, 2 sends the typed text.
     * afterTextChanged sets it from whether the input holds non-blank text.
     */
    private int messageCtrl = 1;
    private Gson gson = new Gson();
    /**
     * Input mode: 1 shows the text box with the keyboard, 2 shows the hold-to-talk microphone. The
     * input toggle flips it each time it is clicked.
     */
    private int inputCtrl = 1;
    /**
     * Set to true on ACTION_DOWN and to false on ACTION_UP or ACTION_CANCEL. A late permission
     * grant starts recording only while this is still true.
     */
    private boolean micHeld;
    private MediaRecorder mediaRecorder;
    private static final int RECORD_AUDIO_PERMISSION_REQUEST_CODE = 1;
    /**
     * Written by startRecording and read by stopRecording, which hands the path to the upload.
     */
    private String audioFilePath;
    private MediaPlayer mediaPlayer;
    /**
     * Comes from the launching intent or from the memberStartChat result. The send paths and the
     * exchange actions read the recruiter id and the exchange states from it.
     */
    private ChatDto chatDto;
    /**
     * Id stamped on outgoing frames and used to filter incoming ones. It may stay null until
     * history or the recruiter's first frame supplies it.
     */
    private String chatId;
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Cached in initView. The tip dialogs use it to size themselves to 85% of the screen width.
     */
    private int screenWidth;

    /**
     * Created on first use and reused after that. The camera and gallery callbacks dismiss it once
     * an upload has been started.
     */
    BottomSheetDialog imageDialog;

    @Override
    protected boolean isFitsSystemWindows() {
        return true;
    }

    @Override
    protected boolean isStatusTextColor() {
        return true;
    }

    /**
     * Builds the list, reads the launching intent to decide how history is loaded, registers the
     * call-result launcher, and subscribes to WebSocket frames.
     */
    @Override
    protected void initView() {
        // 初始化屏幕宽度
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        // 初始化消息列表
        chatMessageList = new ArrayList<>();
        // 设置RecyclerView的布局管理器
        recyclerView = mViewBinding.recyclerView;
        // A vertical linear layout. New items go at the end, and scrollToLastItem keeps the newest
        // one in view.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatMessageAdapter = new ChatMessageAdapter(chatMessageList);
        recyclerView.setAdapter(chatMessageAdapter);

        //消息输入
        messageEditText = mViewBinding.messageEditText;

        // The intent should carry either "chatDto" or "chatid". With neither, nothing is loaded
        // and chatDto stays null.
        Intent intent = getIntent();
        if (intent != null){
            if (intent.hasExtra("chatDto")){
                // The extra is read back as a Serializable, so ChatDto has to stay Serializable
                // for this cast to work.
                chatDto = (ChatDto) intent.getSerializableExtra("chatDto");
                mViewBinding.tvHrname.setText(chatDto.getHrNickName());
                // The header title is company name and recruiter title joined by a dot. The
                // memberStartChat path sets the job name instead.
                mViewBinding.tvTitle.setText(chatDto.getCompanyname() + "." + chatDto.getHrTitle());
                //请求聊天数据
                Map<String,Object> params = new HashMap<>();
                // The token comes from WebSocketTokenManager. The history request is authenticated
                // with the same token the socket uses.
                params.put("token", WebSocketTokenManager.getInstance(this).getToken());
                // The first load sends limit "1" and size "10", so it asks for page one of ten
                // messages.
                params.put("limit", String.valueOf(currentPage));
                params.put("size", String.valueOf(PAGE_SIZE));
                params.put("jobid",chatDto.getJobId());
                // The result is delivered to the messageList observer in initData, which sets
                // chatId from the first message.
                mViewModel.getPersonalChat(params);
            }else if(intent.hasExtra("chatid")){
                // 获取NotificationManager
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Removes the chat notification that WebSocketForegroundService posted.
                notificationManager.cancel(WebSocketForegroundService.NOTIFICATION_ID);
                // Only the chat id is sent. The startCompanyChat observer fills chatDto, chatId,
                // the header and the list from the reply.
                HashMap<String, Object> params = new HashMap<>();
                params.put("chatid", intent.getStringExtra("chatid"));
                mViewModel.memberStartChat(params);
            }
        }

        // 初始化activityResultLauncher
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // The voice and video call screens launched from initEvent report back
                        // here. Only a RESULT_OK result that carries an intent is looked at.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                // 处理返回的数据
                                String companyName = data.hasExtra("company_name") ?
                                        data.getStringExtra("company_name") : "";
                            }
                        }
                    }
                });

        // getInstance returns a manager shared across screens, so this activity only adds a
        // listener to it and does not own the connection.
        webSocketManager = WebSocketManager.getInstance(this);
        callback = message -> handleMessage(message);
        // From here on, each incoming frame is passed to handleMessage until onDestroy removes
        // this callback.
        webSocketManager.addMessageCallback(callback);
    }


    /**
     * Wires the header, the input area, the more-types panel and the quick-action buttons. The
     * listeners read and update the mode fields messageCtrl, inputCtrl and micHeld.
     */
    @Override
    protected void initEvent() {

        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewBinding.ivMoreMessageType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In mode 1 the button only reveals the panel. In mode 2 it hides the panel and
                // sends the text.
                if (messageCtrl == 1){
                    //弹出聊天类型弹窗
                    mViewBinding.rlMoreType.setVisibility(View.VISIBLE);
                }else if (messageCtrl == 2){
                    mViewBinding.rlMoreType.setVisibility(View.GONE);
                    //发送消息
                    String content = messageEditText.getText().toString().trim();
                    if (!content.isEmpty()){
                        ChatMessageDto chatMessageDto = new ChatMessageDto();
                        // chatId may still be null here for a new chat with no history, in which
                        // case the frame goes out without a chat id.
                        chatMessageDto.setChatId(chatId);
                        chatMessageDto.setMessageType(ChatMessageEnum.TEXT.getCode());
                        // The sender is the cached member id. With no cached member info, the
                        // sender is left unset and the login screen is started.
                        if (MemberInfoCacheManager.getCachedMemberInfo() != null) {
                            chatMessageDto.setSender(MemberInfoCacheManager.getCachedMemberInfo().getMemberId().toString());
                        }else {
                            Intent intent = new Intent(PersonalChatActivity.this,LoginActivity.class);
                            startActivity(intent);
                        }
                        if (chatDto.getHrId() != null){
                            chatMessageDto.setReceiver(chatDto.getHrId().toString());
                        }
                        // The timestamp is taken on the device as epoch milliseconds, since that
                        // is what Date.getTime returns.
                        chatMessageDto.setAddtime(new Date().getTime());
                        // The text is wrapped in a ChatMessageDto and serialized, and that JSON
                        // string becomes the content field. The outgoing frame therefore carries
                        // JSON nested inside a string.
                        String contentJson = gson.toJson(new ChatMessageDto(content.trim()));
                        chatMessageDto.setContent(contentJson);
                        String json = gson.toJson(chatMessageDto);
                        // The message is shown locally and the box cleared only when sendMessage
                        // reports true. On false, the typed text stays in the box.
                        boolean isSend = webSocketManager.sendMessage(json);
                        if (isSend){
                            List<ChatMessageDto> chatMessageDtos = new ArrayList<>();
                            // selfSide 1 marks the message as the member's own. This is set after
                            // serialization, so it is not part of the sent frame.
                            chatMessageDto.setSelfSide(1);
                            chatMessageDtos.add(chatMessageDto);
                            // This listener already runs on the UI thread, where runOnUiThread
                            // runs the block at once.
                            runOnUiThread(() -> {
                                chatMessageAdapter.addItems(chatMessageDtos);
                                scrollToLastItem();
                            });
                            // Clearing the text fires afterTextChanged, which switches the button
                            // back to mode 1 and the more-types icon.
                            messageEditText.setText("");
                        }
                    }
                }
            }
        });

        mViewBinding.icChatInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more-types panel is hidden whichever mode is entered.
                mViewBinding.rlMoreType.setVisibility(View.GONE);
                if (inputCtrl == 1){
                    mViewBinding.messageEditText.setVisibility(View.GONE);
                    mViewBinding.tvMicrophone.setVisibility(View.VISIBLE);
                    inputCtrl = 2;
                    mViewBinding.icChatInput.setImageResource(R.drawable.ic_chat_speech);
                    //隐藏键盘
                    mViewBinding.icChatInput.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mViewBinding.icChatInput.getWindowToken(),0);
                }else if (inputCtrl == 2){
                    inputCtrl = 1;
                    mViewBinding.messageEditText.setVisibility(View.VISIBLE);
                    mViewBinding.tvMicrophone.setVisibility(View.GONE);
                    // Focus is requested before showSoftInput, since the keyboard is shown for the
                    // focused text box.
                    mViewBinding.messageEditText.requestFocus();
                    mViewBinding.icChatInput.setImageResource(R.drawable.ic_chat_keyboard);
                    //弹出键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mViewBinding.messageEditText,InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });

        // Opens the voice call screen through activityResultLauncher, so its result reaches the
        // callback registered in initView.
        mViewBinding.llTypeTrtcVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalChatActivity.this, SpeechInitiatorChatActivity.class);
                intent.putExtra("receiverMemberId", String.valueOf(chatDto.getHrId())); // the callee: this chat's recruiter
                activityResultLauncher.launch(intent);
            }
        });

        // 麦克风按钮按下录音，松开停止
        mViewBinding.tvMicrophone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the press and release actions are handled, so a single hold gives one
                // recording.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Set before the permission check, so that a grant arriving later can tell
                        // whether the finger is still down.
                        micHeld = true;
                        // 检查录音权限
                        if (ContextCompat.checkSelfPermission(PersonalChatActivity.this, Manifest.permission.RECORD_AUDIO)
                                != PackageManager.PERMISSION_GRANTED) {
                            // 请求录音权限
                            ActivityCompat.requestPermissions(PersonalChatActivity.this,
                                    new String[]{Manifest.permission.RECORD_AUDIO},
                                    RECORD_AUDIO_PERMISSION_REQUEST_CODE);
                        } else {
                            // 权限已经授予，开始录音
                            startRecording();
                        }
                        // Consuming ACTION_DOWN is what makes the view receive the matching
                        // ACTION_UP or ACTION_CANCEL.
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // A drag cancel ends the recording just as a release does. If no recorder
                        // exists, for example while the permission prompt is open, stopRecording
                        // does nothing.
                        micHeld = false;
                        // 停止录音
                        stopRecording();
                        return true;
                }
                // Other actions, such as ACTION_MOVE, are not consumed.
                return false;
            }
        });

        // Opens the video call screen, passing the recruiter id as the callee just as the voice
        // call does.
        mViewBinding.llTypeTrtcVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalChatActivity.this, VideoInitiatorChatActivity.class);
                intent.putExtra("receiverMemberId", String.valueOf(chatDto.getHrId())); // the callee: this chat's recruiter
                activityResultLauncher.launch(intent);
            }
        });


        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty, so spaces alone never show the send icon.
                if (!s.toString().trim().isEmpty()){
                    mViewBinding.ivMoreMessageType.setImageResource(R.drawable.ic_chat_send_message);
                    messageCtrl = 2;
                }else {
                    mViewBinding.ivMoreMessageType.setImageResource(R.drawable.ic_more_message_type);
                    messageCtrl = 1;
                }
            }
        });

        // The mobile, WeChat and resume actions share one gate: both sides must have replied, and
        // then the matching state field of chatDto picks between a dialog, a pending toast, or
        // nothing.
        mViewBinding.llChangeMobile.setOnClickListener(v -> {
            changeMobile();
        });

        mViewBinding.llChangeWx.setOnClickListener(v -> {
            changeWx();
        });

        mViewBinding.llSendResume.setOnClickListener(v -> {
            sendResume();
        });

        mViewBinding.llNotSuitable.setOnClickListener(v ->{
            notSuitableDialog();
        });


        // Picking an image first passes through the storage permission checks in
        // showImagesSheetDialog.
        mViewBinding.llTypeImage.setOnClickListener(v -> {
            showImagesSheetDialog();
        });

    }



    /**
     * Subscribes to the view model's results: history, chat start, voice upload and image upload.
     * Each observer is bound to this activity's lifecycle.
     */
    @Override
    protected void initData() {

        //获取用户发起的聊天数据
        mViewModel.messageList.observe(this, new Observer<List<ChatMessageDto>>() {
            @Override
            public void onChanged(List<ChatMessageDto> messageDtos) {
                // A null or empty result is ignored. chatId is taken from the first message, so an
                // empty history leaves chatId unset until the recruiter's first message.
                if (messageDtos != null && messageDtos.size() > 0){
                    if (messageDtos != null && messageDtos.size() > 0){
                        chatId = messageDtos.get(0).getChatId();
                    }
                    // With currentPage at 1, the loaded page replaces the list. A later page would
                    // be appended after the existing items.
                    if (currentPage == 1){
                        chatMessageAdapter.setItems(messageDtos);
                    }else {
                        chatMessageAdapter.addItems(messageDtos);
                    }
                    scrollToLastItem();
                }
            }
        });

        // This is the reply to memberStartChat from the notification path. It supplies the chatDto
        // that the other branch receives through the intent.
        mViewModel.startCompanyChat.observe(this, new Observer<StartCompanyChatDto>() {
            @Override
            public void onChanged(StartCompanyChatDto startCompanyChatDto) {
                if (startCompanyChatDto != null) {
                    chatDto = startCompanyChatDto.getChatVo();
                    // The chat id is read from the ChatVo and turned into a string, so incoming
                    // frames are compared against its string form.
                    chatId = startCompanyChatDto.getChatVo().getChatId().toString();
                    chatMessageAdapter.setItems(startCompanyChatDto.getMessageList());
                    mViewBinding.tvHrname.setText(startCompanyChatDto.getChatVo().getHrNickName());
                    mViewBinding.tvTitle.setText(startCompanyChatDto.getChatVo().getJobName());

                    // State 1 means a mobile exchange request is pending, and its icon is swapped
                    // for the pending one. State 0 and any other value keep the layout's default
                    // icon.
                    if (chatDto.getMemberChangeMobile() == 0){

                    }else if (chatDto.getMemberChangeMobile() == 1){
                        Bitmap bitmap = BitmapFactory.decodeResource(PersonalChatActivity.this.getResources(), R.mipmap.icon_exchange_mobile_1);
                        mViewBinding.ivExchangeMobile.setImageBitmap(bitmap);
                    }else {

                    }

                    // Same rule for the WeChat exchange: only state 1 swaps the icon.
                    if (chatDto.getMemberChangeWx() == 0){

                    }else if (chatDto.getMemberChangeWx() == 1){
                        Bitmap bitmap = BitmapFactory.decodeResource(PersonalChatActivity.this.getResources(), R.mipmap.icon_exchange_mobile_1);
                        mViewBinding.ivExchangeWx.setImageBitmap(bitmap);
                    }else {

                    }


                    scrollToLastItem();
                }
            }
        });


        //语音文件上传后发送语音消息
        mViewModel.uploadFile.observe(this, new Observer<FileDto>() {
            @Override
            public void onChanged(FileDto fileDto) {
                // A null upload result sends nothing, so a failed voice upload produces no
                // message.
                if (fileDto != null){
                    sendVoiceMessage(fileDto);
                }
            }
        });

        //图片上传后发送图片消息
        mViewModel.uploadImage.observe(this, new Observer<FileDto>() {
            @Override
            public void onChanged(FileDto fileDto) {
                // Likewise, a null image upload result sends nothing.
                if (fileDto != null){
                    sendImageMessage(fileDto);
                }
            }
        });

    }


    /**
     * Releases the recorder and player, then unregisters from the shared socket so frames stop
     * reaching this finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaRecorder != null) {
            // 停止并释放录音资源
            try {
                // stop() throws if the recorder never started or has already stopped. The
                // exception is ignored so that release() below still runs.
                mediaRecorder.stop();
            } catch (RuntimeException stopException) {
                // 停止失败时忽略
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }

        if (mediaPlayer != null) {
            // 停止并释放播放器资源
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // The callback has to be removed, because the WebSocketManager instance outlives this
        // activity.
        if(webSocketManager != null && callback != null){
            webSocketManager.removeMessageCallback(callback);
        }

        if (chatMessageList != null){
            chatMessageList.clear();
        }

        if (recyclerView != null){
            // Detaching the adapter lets the list release its item views when the screen is
            // destroyed.
            recyclerView.setAdapter(null);
        }
    }

    /**
     * Frames are parsed as ChatMessageDto. The adapter is only touched inside runOnUiThread.
     */
    private void handleMessage(String message) {
        // Every TEXT message, and every other chat message (one with a chatId) except TRTC_VOICE,
        // is appended here. Other frames are dropped. Adapter changes are posted through
        // runOnUiThread, so this may run on any thread.
        ChatMessageDto chatMessageDto = gson.fromJson(message, ChatMessageDto.class);
        // This takes effect only while chatId is still null and the frame's sender matches the
        // recruiter's id as a string. For example, an hrId of 42 matches a sender of "42".
        if (chatId == null && chatDto != null && String.valueOf(chatDto.getHrId()).equals(chatMessageDto.getSender())) {
            chatId = chatMessageDto.getChatId(); // a new chat takes its id from the recruiter's first message
        }
        // A frame with no chat id passes this check. The type checks below then decide whether it
        // is shown.
        if (chatMessageDto.getChatId() != null && !chatMessageDto.getChatId().equals(chatId)) {
            return; // another chat's message
        }
        // The type is compared with equals against the enum's code, so the frame's messageType
        // must be present for this to work.
        if (chatMessageDto.getMessageType().equals(ChatMessageEnum.TEXT.getCode())){
            System.out.println(chatMessageDto.getContent());
            List<ChatMessageDto> chatMessageDtos = new ArrayList<>();
            chatMessageDtos.add(chatMessageDto);
            runOnUiThread(() -> {
                chatMessageAdapter.addItems(chatMessageDtos);
                scrollToLastItem();
            });
        }else if(chatMessageDto.getChatId() != null && !chatMessageDto.getMessageType().equals(ChatMessageEnum.TRTC_VOICE.getCode())){
            System.out.println(chatMessageDto.getContent());
            List<ChatMessageDto> chatMessageDtos = new ArrayList<>();
            chatMessageDtos.add(chatMessageDto);
            runOnUiThread(() -> {
                chatMessageAdapter.addItems(chatMessageDtos);
                scrollToLastItem();
            });
        }
    }

    /**
     * With an empty adapter the last position is -1, so no scroll is made.
     */
    private void scrollToLastItem() {
        int lastItemPosition = chatMessageAdapter.getItemCount() - 1;
        if (lastItemPosition >= 0) {
            recyclerView.smoothScrollToPosition(lastItemPosition);
        }
    }


    /**
     * Records microphone audio to one file under the app's external files directory. The touch
     * listener and the permission grant both call this.
     */
    private void startRecording() {
        // An existing recorder is reset first. If the reset throws, nothing is recorded for this
        // press.
        if (this.mediaRecorder != null) {
            try {
                this.mediaRecorder.reset();
            } catch (Exception e) {
                Log.e("PersonalChatActivity", "Failed to reset MediaRecorder", e);
                return;
            }
        }

        // The setters run in the order MediaRecorder needs: audio source, output format, output
        // file and encoder, all before prepare().
        this.mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        // The file name is fixed, so each recording overwrites the one before it. The encoded data
        // is AAC in an MPEG-4 container, whatever the extension says.
        File audioFile = new File(getExternalFilesDir(null), "audio.mp3");
        audioFilePath = audioFile.getAbsolutePath();
        mediaRecorder.setOutputFile(audioFilePath);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        try {
            // prepare() has to succeed before start(). If it throws an IOException, a toast
            // reports the failure and the recorder is left configured.
            mediaRecorder.prepare();
            mediaRecorder.start();
            runOnUiThread(() -> Toast.makeText(this, "开始录音", Toast.LENGTH_SHORT).show());
        } catch (IOException e) {
            e.printStackTrace();
            runOnUiThread(() -> Toast.makeText(this, "录音失败", Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Finishes the recording and starts the upload. The voice message itself is sent later by the
     * uploadFile observer.
     */
    private void stopRecording() {
        if (mediaRecorder != null) {
            try {
                // stop() throws a RuntimeException when no valid audio was captured, such as after
                // a very short press. In that case the upload below is skipped.
                mediaRecorder.stop();
                mediaRecorder.release();
                mediaRecorder = null;
                runOnUiThread(() -> Toast.makeText(this, "录音结束", Toast.LENGTH_SHORT).show());
                //上传语音
                mViewModel.uploadAudioFile(audioFilePath);
            } catch (RuntimeException e) {
                // 捕获可能的异常
                e.printStackTrace();
                // 释放 MediaRecorder 资源
                if (mediaRecorder != null) {
                    // On failure the recorder is still released and cleared, so the next press
                    // builds a fresh one.
                    mediaRecorder.release();
                    mediaRecorder = null;
                }
                // 向用户提示停止录音失败
                Toast.makeText(this, "停止录音失败", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Handles only the record-audio request that the microphone touch listener makes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RECORD_AUDIO_PERMISSION_REQUEST_CODE) {
            // grantResults can be empty when the request is interrupted. That case is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，开始录音
                // 确保没有重复调用 startRecording，且按钮仍被按住
                if (mediaRecorder == null && micHeld) {
                    startRecording();
                } else {
                    Log.w("PersonalChatActivity", "MediaRecorder already exists, skipping startRecording.");
                }
            } else {
                // 权限被拒绝，给出提示
                Toast.makeText(this, "录音权限被拒绝，无法录音", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends a VOICE frame whose content is the uploaded FileDto serialized as JSON. Receiver and
     * chat id are filled just as for text.
     */
    private void sendVoiceMessage(FileDto fileDto) {
        ChatMessageDto chatMessageDto = new ChatMessageDto();
        chatMessageDto.setChatId(chatId);
        chatMessageDto.setMessageType(ChatMessageEnum.VOICE.getCode());
        if (MemberInfoCacheManager.getCachedMemberInfo() != null) {
            chatMessageDto.setSender(MemberInfoCacheManager.getCachedMemberInfo().getMemberId().toString());
        }else {
            Intent intent = new Intent(PersonalChatActivity.this,LoginActivity.class);
            PersonalChatActivity.this.startActivity(intent);
        }
        if (chatDto.getHrId() != null){
            chatMessageDto.setReceiver(chatDto.getHrId().toString());
        }
        chatMessageDto.setAddtime(new Date().getTime());
        String contentJson = gson.toJson(fileDto);
        chatMessageDto.setContent(contentJson);
        String json = gson.toJson(chatMessageDto);
        // The voice note is shown locally only when sendMessage reports true.
        boolean isSend = webSocketManager.sendMessage(json);
        if (isSend){
            List<ChatMessageDto> chatMessageDtos = new ArrayList<>();
            chatMessageDto.setSelfSide(1);
            chatMessageDtos.add(chatMessageDto);
            runOnUiThread(() -> {
                chatMessageAdapter.addItems(chatMessageDtos);
                scrollToLastItem();
            });
        }
    }

    /**
     * Sends an IMAGE frame with the same structure as the voice frame, with the uploaded FileDto
     * as JSON content.
     */
    private void sendImageMessage(FileDto fileDto) {
        ChatMessageDto chatMessageDto = new ChatMessageDto();
        chatMessageDto.setChatId(chatId);
        chatMessageDto.setMessageType(ChatMessageEnum.IMAGE.getCode());
        if (MemberInfoCacheManager.getCachedMemberInfo() != null) {
            chatMessageDto.setSender(MemberInfoCacheManager.getCachedMemberInfo().getMemberId().toString());
        }else {
            Intent intent = new Intent(PersonalChatActivity.this,LoginActivity.class);
            PersonalChatActivity.this.startActivity(intent);
        }
        if (chatDto.getHrId() != null){
            chatMessageDto.setReceiver(chatDto.getHrId().toString());
        }
        chatMessageDto.setAddtime(new Date().getTime());
        String contentJson = gson.toJson(fileDto);
        chatMessageDto.setContent(contentJson);
        String json = gson.toJson(chatMessageDto);
        // As with voice, the local echo depends on sendMessage returning true.
        boolean isSend = webSocketManager.sendMessage(json);
        if (isSend){
            List<ChatMessageDto> chatMessageDtos = new ArrayList<>();
            chatMessageDto.setSelfSide(1);
            chatMessageDtos.add(chatMessageDto);
            runOnUiThread(() -> {
                chatMessageAdapter.addItems(chatMessageDtos);
                scrollToLastItem();
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Asks the recruiter to exchange mobile numbers. A bothReplied value other than 1 gives a
     * toast. State 0 opens the confirm dialog, state 1 gives a pending toast, and any other value
     * does nothing.
     */
    private void changeMobile(){
        if (chatDto.getBothReplied() == 1){
            if(chatDto.getMemberChangeMobile() == 0){
                PersonalChatChangeMobileDialog dialog = new PersonalChatChangeMobileDialog(this, new PersonalChatChangeMobileDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onConfirmClick() {
                        ChatMessageDto chatMessageDto = new ChatMessageDto();
                        chatMessageDto.setChatId(chatId);
                        chatMessageDto.setMessageType(ChatMessageEnum.REQUEST_CHANGE_MOBILE.getCode());
                        if (MemberInfoCacheManager.getCachedMemberInfo() != null) {
                            chatMessageDto.setSender(MemberInfoCacheManager.getCachedMemberInfo().getMemberId().toString());
                        }else {
                            Intent intent = new Intent(PersonalChatActivity.this,LoginActivity.class);
                            PersonalChatActivity.this.startActivity(intent);
                        }
                        if (chatDto.getHrId() != null){
                            chatMessageDto.setReceiver(chatDto.getHrId().toString());
                        }
                        chatMessageDto.setAddtime(new Date().getTime());
                        String contentJson = gson.toJson(new ChatRequestChangeMobileMessage("请求交换电话"));
                        chatMessageDto.setContent(contentJson);
                        String json = gson.toJson(chatMessageDto);
                        // The frame's content is a ChatRequestChangeMobileMessage serialized to
                        // JSON, nested inside the frame just like text.
                        webSocketManager.sendMessage(json);
                        chatMessageDto.setSelfSide(1);
                        // The request is added to the list directly with addItem, without
                        // scrolling to it.
                        chatMessageAdapter.addItem(chatMessageDto);

                        // Setting the state to 1 locally means another tap shows the pending toast
                        // rather than a second dialog.
                        chatDto.setMemberChangeMobile(1);
                        Bitmap bitmap = BitmapFactory.decodeResource(PersonalChatActivity.this.getResources(), R.mipmap.icon_exchange_mobile_1);
                        mViewBinding.ivExchangeMobile.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                dialog.show();
            }else if (chatDto.getMemberChangeMobile() == 1){
                ToastUtil.showShort(this,"正请求中,等待对方回复");
            }else {

            }

        }else {
            ToastUtil.showShort(this,"双方回复后才能使用");
        }
    }

    /**
     * The WeChat exchange works like changeMobile, but it reads and updates memberChangeWx and
     * sends REQUEST_CHANGE_WECHAT.
     */
    public void changeWx(){
        if (chatDto.getBothReplied() == 1){
            if(chatDto.getMemberChangeWx() == 0){
                PersonalChatChangeWxDialog dialog = new PersonalChatChangeWxDialog(this, new PersonalChatChangeWxDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onConfirmClick() {
                        ChatMessageDto chatMessageDto = new ChatMessageDto();
                        chatMessageDto.setChatId(chatId);
                        chatMessageDto.setMessageType(ChatMessageEnum.REQUEST_CHANGE_WECHAT.getCode());
                        if (MemberInfoCacheManager.getCachedMemberInfo() != null) {
                            chatMessageDto.setSender(MemberInfoCacheManager.getCachedMemberInfo().getMemberId().toString());
                        }else {
                            Intent intent = new Intent(PersonalChatActivity.this,LoginActivity.class);
                            PersonalChatActivity.this.startActivity(intent);
                        }
                        if (chatDto.getHrId() != null){
                            chatMessageDto.setReceiver(chatDto.getHrId().toString());
                        }
                        chatMessageDto.setAddtime(new Date().getTime());
                        String contentJson = gson.toJson(new ChatRequestChangeWechatMessage("请求交换微信"));
                        chatMessageDto.setContent(contentJson);
                        String json = gson.toJson(chatMessageDto);
                        webSocketManager.sendMessage(json);
                        chatMessageDto.setSelfSide(1);
                        chatMessageAdapter.addItem(chatMessageDto);

                        // Marks the WeChat request as pending locally, so repeat taps get the
                        // pending toast.
                        chatDto.setMemberChangeWx(1);
                        Bitmap bitmap = BitmapFactory.decodeResource(PersonalChatActivity.this.getResources(), R.mipmap.icon_exchange_mobile_1);
                        mViewBinding.ivExchangeWx.setImageBitmap(bitmap);

                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                dialog.show();
            }else if (chatDto.getMemberChangeWx() == 1){
                ToastUtil.showShort(this,"正请求中,等待对方回复");
            }else {

            }
        }else {
            ToastUtil.showShort(this,"双方回复后才能使用");
        }
    }

    /**
     * Sends the resume using the same gate and flow, keyed on memberChangeResume, with a
     * SEND_RESUME frame.
     */
    public void sendResume(){
        if (chatDto.getBothReplied() == 1){
            if(chatDto.getMemberChangeResume() == 0){
                PersonalChatSendResumeDialog dialog = new PersonalChatSendResumeDialog(this, new PersonalChatSendResumeDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onConfirmClick() {
                        ChatMessageDto chatMessageDto = new ChatMessageDto();
                        chatMessageDto.setChatId(chatId);
                        chatMessageDto.setMessageType(ChatMessageEnum.SEND_RESUME.getCode());
                        if (MemberInfoCacheManager.getCachedMemberInfo() != null) {
                            chatMessageDto.setSender(MemberInfoCacheManager.getCachedMemberInfo().getMemberId().toString());
                        }else {
                            Intent intent = new Intent(PersonalChatActivity.this,LoginActivity.class);
                            PersonalChatActivity.this.startActivity(intent);
                        }
                        if (chatDto.getHrId() != null){
                            chatMessageDto.setReceiver(chatDto.getHrId().toString());
                        }
                        chatMessageDto.setAddtime(new Date().getTime());
                        String contentJson = gson.toJson(new ChatSendResumeMessage("发送简历"));
                        chatMessageDto.setContent(contentJson);
                        String json = gson.toJson(chatMessageDto);
                        webSocketManager.sendMessage(json);
                        chatMessageDto.setSelfSide(1);
                        chatMessageAdapter.addItem(chatMessageDto);

                        // Marks the resume send as pending locally, so a second tap shows the
                        // pending toast.
                        chatDto.setMemberChangeResume(1);
                        Bitmap bitmap = BitmapFactory.decodeResource(PersonalChatActivity.this.getResources(), R.mipmap.icon_exchange_mobile_1);
                        mViewBinding.ivExchangeWx.setImageBitmap(bitmap);

                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                dialog.show();
            }else if (chatDto.getMemberChangeResume() == 1){
                ToastUtil.showShort(this,"正请求中,等待对方回复");
            }else {

            }

        }else {
            ToastUtil.showShort(this,"双方回复后才能使用");
        }
    }

    public void notSuitable(){

    }

    /**
     * Each call builds a new bottom sheet from the layout. Only its close button is wired.
     */
    public void notSuitableDialog() {
        BottomSheetDialog notSuitableDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.personal_not_suitable_dialog, null);
        notSuitableDialog.setContentView(sheetView);
        ImageView ivClose = sheetView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notSuitableDialog.dismiss();
            }
        });
        notSuitableDialog.show();
    }

    /**
     * A tip dialog whose OK button sends a REQUEST_CHANGE_MOBILE frame with its own text. Unlike
     * changeMobile, it does not add the message to the list or change chatDto's state.
     */
    public void changeMobileTipDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.personal_mobile_tip_dialog, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        
        // Cancel only dismisses the dialog, and nothing is sent.
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatMessageDto chatMessageDto = new ChatMessageDto();
                chatMessageDto.setChatId(chatId);
                chatMessageDto.setMessageType(ChatMessageEnum.REQUEST_CHANGE_MOBILE.getCode());
                if (MemberInfoCacheManager.getCachedMemberInfo() != null) {
                    chatMessageDto.setSender(MemberInfoCacheManager.getCachedMemberInfo().getMemberId().toString());
                }else {
                    Intent intent = new Intent(PersonalChatActivity.this,LoginActivity.class);
                    PersonalChatActivity.this.startActivity(intent);
                }
                if (chatDto.getHrId() != null){
                    chatMessageDto.setReceiver(chatDto.getHrId().toString());
                }
                chatMessageDto.setAddtime(new Date().getTime());
                String contentJson = gson.toJson(new ChatRequestChangeMobileMessage("我想要和您交换联系方式，您是否同意"));
                chatMessageDto.setContent(contentJson);
                String json = gson.toJson(chatMessageDto);
                webSocketManager.sendMessage(json);
                dialog.dismiss();
            }
        });
        
        // Touching outside does not close the dialog. Only its own buttons do.
        dialog.setCanceledOnTouchOutside(false);
        // The window background is made transparent so that the dialog layout's own background and
        // corners show through.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The width is set after show(), once the window exists. For example, a 1080 px wide
            // screen gives 1080 × 0.85 = 918 px.
            layoutParams.width = (int) (screenWidth * 0.85);
            window.setAttributes(layoutParams);
        }
    }
    /**
     * Shows the WeChat tip layout with the same window setup as the mobile tip. No button
     * listeners are attached here.
     */
    public void changeWeixinTipDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.personal_weixin_tip_dialog, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = (int) (screenWidth * 0.85);
            window.setAttributes(layoutParams);
        }
    }

    /**
     * The permission check depends on the Android version. On Android 11 (R) and later, all-files
     * access is checked. On earlier versions, storage and camera permissions are requested at
     * runtime.
     */
    private void showImagesSheetDialog() {
        // 对于 Android 11 及以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Without all-files access, DialogManager shows its settings prompt and the image
            // sheet is not opened.
            if (!Environment.isExternalStorageManager()) {
                // 如果没有授予“所有文件访问权限”，则打开设置页面
                DialogManager.get().showSetting(this);
            } else {
                // 权限已授予，执行您的操作
                imageSheetDialog();
            }
        } else { // 对于 Android 10 及以下版本
            // 使用 PermissionX 请求存储和相机权限
            PermissionX.init(PersonalChatActivity.this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            // All three permissions must be granted. Denying any one of them shows
                            // the toast instead of the sheet.
                            if (allGranted) {
                                // 所有请求权限均已授予，执行您的操作
                                imageSheetDialog();
                            } else {
                                // 权限被拒绝
                                ToastUtil.showLong(PersonalChatActivity.this, "无存储权限，该功能无法使用");
                            }
                        }
                    });
        }
    }


    /**
     * Inflates a fresh sheet layout each time and sets it on the reused dialog, so listeners are
     * bound to the current views.
     */
    void imageSheetDialog() {
        if (imageDialog == null) {
            imageDialog = new BottomSheetDialog(PersonalChatActivity.this);
        }
        View view = LayoutInflater.from(PersonalChatActivity.this).inflate(R.layout.image_sheet, null);
        imageDialog.setContentView(view);

        // 初始化“拍照”和“从相册选择”的TextView
        TextView takePhotoText = view.findViewById(R.id.take_photo_text);
        TextView chooseFromGalleryText = view.findViewById(R.id.choose_from_gallery_text);

        TextView cancelText = view.findViewById(R.id.cancel_text);

        // 拍照点击事件
        takePhotoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchTakePictureIntent();
            }
        });

        // 从相册选择点击事件
        chooseFromGalleryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery picker. Its result goes to galleryLauncher.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                galleryLauncher.launch(intent);
            }
        });

        // 取消点击事件
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog.dismiss();
            }
        });

        imageDialog.show();
    }

    /**
     * Registered in a field initializer, which runs while the activity is constructed, as
     * registerForActivityResult requires. The camera writes to the EXTRA_OUTPUT file, so the
     * result intent is not read.
     */
    private ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        Toast.makeText(PersonalChatActivity.this, "照片拍摄成功，路径：" + currentPhotoPath, Toast.LENGTH_SHORT).show();
                        // The file at currentPhotoPath is uploaded. The uploadImage observer then
                        // sends the image message.
                        mViewModel.uploadImageFile(new File(currentPhotoPath));
                        imageDialog.dismiss();
                    }
                }
            });

    /**
     * Turns the picked content Uri into a File with FileUtils and uploads it. The result also goes
     * through the uploadImage observer.
     */
    private ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri selectedImageUri = data.getData();
                        File selectedImageFile = FileUtils.uriToFile(this, selectedImageUri);
                        Toast.makeText(PersonalChatActivity.this, "照片选择成功，Uri：" + selectedImageUri, Toast.LENGTH_SHORT).show();
                        //去上传图片
                        mViewModel.uploadImageFile(selectedImageFile);
                        imageDialog.dismiss();
                    }
                }
            });

    /**
     * Launches the camera only when some app can handle the capture intent and the target file was
     * created. Otherwise nothing happens.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // 创建一个文件来保存图片
            File photoFile = null;
            try {
                // If creating the file throws, photoFile stays null and the camera is not started.
                photoFile = FileUtils.createImageFile(this);
            } catch (IOException ex) {
                // 创建失败时打印异常
                ex.printStackTrace();
            }
            // 如果文件创建成功，继续执行
            if (photoFile != null) {
                // The path is saved before launching, so cameraLauncher knows which file to
                // upload.
                currentPhotoPath = photoFile.getAbsolutePath();
                // The authority string must match a FileProvider declared for this app. The camera
                // app gets write access to the file through the returned content Uri.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "net.dravorix.qrcode.fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                cameraLauncher.launch(takePictureIntent);
            }
        }
    }

    /**
     * Set by dispatchTakePictureIntent and read by the cameraLauncher callback after a successful
     * capture.
     */
    private String currentPhotoPath;

}
