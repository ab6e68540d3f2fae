/*
 * Runs the recruiter side of a one-to-one job chat, exchanging ChatMessageDto JSON with the job
 * seeker over the shared WebSocketManager. initView builds the message list and picks one of two
 * start paths from the launching intent, initData observes the view model's LiveData that fills
 * the list and sets chatDto and chatId, and initEvent wires the input bar, the voice button and
 * the extra-actions panel. initEvent relies on messageEditText, the adapter and webSocketManager,
 * all set in initView. Outgoing messages carry their payload as a nested JSON string in content,
 * and successful sends are added locally with selfSide 1. Recorded audio is uploaded by HTTP, and
 * camera or gallery photos go through the view model's upload, before each is sent as a chat
 * message.
 */
package net.dravorix.qrcode.ui.chat.company;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import net.dravorix.qrcode.databinding.ActivityCompanyChatBinding;
import net.dravorix.qrcode.entity.FileDto;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.utils.DialogManager;
import net.dravorix.qrcode.framework.utils.FileUtils;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.framework.utils.MemberInfoCacheManager;
import net.dravorix.qrcode.framework.utils.ToastUtil;
import net.dravorix.qrcode.framework.utils.WebSocketTokenManager;
import net.dravorix.qrcode.service.WebSocketForegroundService;
import net.dravorix.qrcode.ui.base.BaseMVVMActivity;
import net.dravorix.qrcode.ui.chat.SpeechInitiatorChatActivity;
import net.dravorix.qrcode.ui.chat.VideoInitiatorChatActivity;
import net.dravorix.qrcode.ui.chat.WebSocketManager;
import net.dravorix.qrcode.ui.chat.entity.ChatChangeMobileAgreeMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatChangeMobileRejectMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatChangeWechatAgreeMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageEnum;
import net.dravorix.qrcode.ui.chat.entity.ChatSendJobLocationMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatSendResumeMessage;
import net.dravorix.qrcode.ui.chat.entity.StartCompanyChatDto;
import net.dravorix.qrcode.ui.company.ScheduleInterviewActivity;
import net.dravorix.qrcode.ui.login.LoginActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CompanyChatActivity extends BaseMVVMActivity<CompanyChatVM, ActivityCompanyChatBinding> {
    /**
     * Non-null only between startRecording and the end of stopRecording or onDestroy.
     * stopRecording uses the null check to ignore a release that had no recording, such as one
     * where permission was still missing on press.
     */
    private MediaRecorder mediaRecorder;
    private ActivityResultLauncher<Intent> activityResultLauncher;

    private RecyclerView recyclerView;
    private EditText messageEditText;
    private WebSocketManager webSocketManager;
    /**
     * Passed to the adapter when it is built, and cleared in onDestroy.
     */
    private List<ChatMessageDto> chatMessageList;
    private CompanyChatMessageAdapter chatMessageAdapter;
    private static final int PAGE_SIZE = 10; // 每页加载的数据量
    /**
     * Decides in the chatMessageList observer whether loaded messages replace the list (page 1) or
     * are appended.
     */
    private int currentPage = 1;
    private static final int RECORD_AUDIO_PERMISSION_REQUEST_CODE = 1;
    /**
     * Path of the most recent recording. stopRecording reads it again through uploadAudioFile.
     */
    private String audioFilePath;
    private MediaPlayer mediaPlayer;
    /**
     * Comes from the intent extra on one start path and is replaced wholesale by the
     * startCompanyChat observer on the other. Every action that reads the job seeker's memberId,
     * hrId or bothReplied depends on it.
     */
    private ChatDto chatDto; //当前对话人信息
    private final Gson gson = new Gson();
    /**
     * Stays null until the view model or the first incoming message supplies it. handleMessage
     * uses it to drop messages that belong to other chats.
     */
    private String chatId;
    /**
     * Mode of ivMoreMessageType, set by the TextWatcher: 1 opens the extra-actions panel, 2 sends
     * the typed text.
     */
    private int messageCtrl = 1;
    /**
     * Input mode of the bottom bar: 1 shows the text field, 2 shows the hold-to-talk microphone.
     */
    private int inputCtrl = 1;
    /**
     * True only while the microphone view is pressed. A permission grant that arrives after
     * release therefore does not start a recording.
     */
    private boolean micHeld;
    /**
     * Kept in a field so that onDestroy removes the same instance that initView registered.
     */
    private WebSocketManager.WebSocketMessageCallback callback;

    /**
     * Created once and reused. imageSheetDialog replaces its content on every call.
     */
    BottomSheetDialog imageDialog;
    /**
     * Set just before the camera is launched and read in cameraLauncher's result, because the
     * camera result intent carries no image.
     */
    private File cameraPhotoFile;

    /**
     * Builds the list and the adapter, starts loading the chat from whichever extra the intent
     * carries, and registers for WebSocket messages. None of the four adapter callbacks adds its
     * reply to the local list. They only send it.
     */
    @Override
    protected void initView() {
        chatMessageList = new ArrayList<>();
        recyclerView = mViewBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatMessageAdapter = new CompanyChatMessageAdapter(chatMessageList, new CompanyChatMessageAdapter.OnMessageActionCallback() {
            @Override
            public void onChangeMobileReject(ChatMessageDto msg) {
                ChatMessageDto message = new ChatMessageDto();
                message.setChatId(chatId);
                message.setMessageType(ChatMessageEnum.CHANGE_MOBILE_REJECT.getCode());
                // When no member info is cached, LoginActivity is started and the rest of the
                // method still runs, so the message is built and sent without a sender.
                if (MemberInfoCacheManager.getCachedMemberInfo() != null) {
                    message.setSender(MemberInfoCacheManager.getCachedMemberInfo().getMemberId().toString());
                } else {
                    Intent intent = new Intent(CompanyChatActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                if (chatDto.getMemberId() != null) {
                    message.setReceiver(chatDto.getMemberId().toString());
                }
                message.setAddtime(new Date().getTime());
                message.setContent(gson.toJson(new ChatChangeMobileRejectMessage("拒绝换电话")));
                webSocketManager.sendMessage(gson.toJson(message));

            }

            @Override
            public void onChangeMobileAgree(ChatMessageDto msg) {
                ChatMessageDto message = new ChatMessageDto();
                message.setChatId(chatId);
                message.setMessageType(ChatMessageEnum.CHANGE_MOBILE_AGREE.getCode());
                if (MemberInfoCacheManager.getCachedMemberInfo() != null) {
                    // Unlike the reject reply, the agree replies for mobile and WeChat use the
                    // chat's hrId as the sender rather than the cached member id.
                    message.setSender(chatDto.getHrId().toString());
                } else {
                    Intent intent = new Intent(CompanyChatActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                if (chatDto.getHrId() != null) {
                    message.setReceiver(chatDto.getMemberId().toString());
                }
                message.setAddtime(new Date().getTime());
                message.setContent(gson.toJson(new ChatChangeMobileAgreeMessage("同意换电话")));
                webSocketManager.sendMessage(gson.toJson(message));
            }

            @Override
            public void onChangeWechatReject(ChatMessageDto chatMessageDto) {
                // The WeChat reject reply sets only chatId, type, receiver and time. It carries no
                // sender and no content.
                ChatMessageDto message = new ChatMessageDto();
                message.setChatId(chatId);
                message.setMessageType(ChatMessageEnum.CHANGE_WECHAT_REJECT.getCode());
                message.setReceiver(chatDto.getMemberId().toString());
                message.setAddtime(new Date().getTime());
                webSocketManager.sendMessage(gson.toJson(message));
            }

            @Override
            public void onChangeWechatAgree(ChatMessageDto msg) {
                ChatMessageDto message = new ChatMessageDto();
                message.setChatId(chatId);
                message.setMessageType(ChatMessageEnum.CHANGE_WECHAT_AGREE.getCode());
                if (MemberInfoCacheManager.getCachedMemberInfo() != null) {
                    message.setSender(chatDto.getHrId().toString());
                } else {
                    Intent intent = new Intent(CompanyChatActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                if (chatDto.getHrId() != null) {
                    message.setReceiver(chatDto.getMemberId().toString());
                }
                message.setAddtime(new Date().getTime());
                message.setContent(gson.toJson(new ChatChangeWechatAgreeMessage("同意换微信号")));
                webSocketManager.sendMessage(gson.toJson(message));
            }
        });
        recyclerView.setAdapter(chatMessageAdapter);
        messageEditText = mViewBinding.messageEditText;
        Intent intent = getIntent();
        // On this path chatId is not known yet. It is filled in from the first loaded message in
        // the chatMessageList observer, or in a new chat from the job seeker's first message.
        if (intent.hasExtra("chatDto")) {
            // The ChatDto is Serializable and already holds the header fields, so the name and job
            // are shown before any message loads.
            chatDto = (ChatDto) intent.getSerializableExtra("chatDto");
            mViewBinding.tvFullname.setText(chatDto.getFullname());
            mViewBinding.tvJobname.setText(chatDto.getJobName());
            // The token, job id and resume id identify the conversation. The view model's answer
            // arrives through the chatMessageList LiveData observed in initData.
            Map<String, Object> queryMap = new HashMap<>();
            queryMap.put("token", WebSocketTokenManager.getInstance(this).getToken());
            queryMap.put("jobid", chatDto.getJobId());
            queryMap.put("resumeid", chatDto.getResumeId());
            mViewModel.companyStartMessageList(queryMap);
        } else if (intent.hasExtra("chatid")) {
            // The notification path carries only an id. companyStartChat answers through
            // startCompanyChat, whose observer then fills chatDto, chatId and the list together.
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Clears the chat notification before the chat is loaded by its id.
            notificationManager.cancel(WebSocketForegroundService.NOTIFICATION_ID);
            // 获取 chatid
            HashMap<String, Object> queryMap = new HashMap<>();
            queryMap.put("chatid", intent.getStringExtra("chatid"));
            mViewModel.companyStartChat(queryMap);
        }
        // Launches the voice and video call screens.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null && data.hasExtra("company_name")) {
                                data.getStringExtra("company_name");
                            }
                        }
                    }
                });
        // 初始化 WebSocketManager 并注册消息回调
        webSocketManager = WebSocketManager.getInstance(this);
        // WebSocket messages are routed to handleMessage, which does its own thread switching for
        // UI work.
        callback = message -> handleMessage(message);
        webSocketManager.addMessageCallback(callback);
    }

    @Override
    protected void initEvent() {

        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // A single button has two roles, chosen by messageCtrl. With an empty box it opens the
        // extra-actions panel. Once text is typed it hides the panel and sends the text.
        mViewBinding.ivMoreMessageType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (messageCtrl == 1) {
                    mViewBinding.rlMoreType.setVisibility(View.VISIBLE);
                } else if (messageCtrl == 2) {
                    mViewBinding.rlMoreType.setVisibility(View.GONE);
                    // Whitespace-only input trims to empty and sends nothing.
                    String content = messageEditText.getText().toString().trim(); //获取回复内容
                    if (!content.isEmpty()) {
                        ChatMessageDto message = new ChatMessageDto();
                        message.setChatId(chatId);
                        message.setMessageType(ChatMessageEnum.TEXT.getCode());
                        if (MemberInfoCacheManager.getCachedMemberInfo() != null) {
                            message.setSender(MemberInfoCacheManager.getCachedMemberInfo().getMemberId().toString());
                        } else {
                            try {
                                Intent intent = new Intent(CompanyChatActivity.this, LoginActivity.class);
                                startActivity(intent);
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                        if (chatDto.getMemberId() != null) {
                            message.setReceiver(chatDto.getMemberId().toString());
                        }
                        message.setAddtime(new Date().getTime());
                        // The text is wrapped in its own ChatMessageDto and serialized, so content
                        // holds JSON rather than plain text.
                        message.setContent(gson.toJson(new ChatMessageDto(content.trim())));
                        // The message is shown locally only when sendMessage reports success.
                        // After a failed send, the typed text stays in the box for another try.
                        if (webSocketManager.sendMessage(gson.toJson(message))) {
                            List<ChatMessageDto> tempList = new ArrayList<>();
                            message.setSelfSide(1);
                            tempList.add(message);
                            runOnUiThread(() -> {
                                chatMessageAdapter.addItems(tempList); // 确保在主线程中更新UI
                            });
                            // Clearing the box fires the TextWatcher, which sets messageCtrl back
                            // to 1 and restores the more icon. The next tap then opens the panel
                            // again.
                            messageEditText.setText("");
                            scrollToLastItem();
                        }
                    }
                }
            }
        });

        // Only afterTextChanged is used. It switches the icon and messageCtrl depending on whether
        // the trimmed text is empty, so "  " still counts as empty.
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 检查EditText中是否有文本
                if (!editable.toString().trim().isEmpty()) {
                    // 如果有文本，设置为发送图标
                    mViewBinding.ivMoreMessageType.setImageResource(R.drawable.ic_chat_send_message);
                    messageCtrl = 2;
                } else {
                    // 如果没有文本，设置为更多图标
                    mViewBinding.ivMoreMessageType.setImageResource(R.drawable.ic_more_message_type);
                    messageCtrl = 1;
                }
            }
        });

        // Toggles between text and voice input and always closes the extra-actions panel first.
        // Voice mode hides the field and the keyboard, and text mode refocuses the field and asks
        // for the keyboard.
        mViewBinding.icChatInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.rlMoreType.setVisibility(View.GONE);
                if (inputCtrl == 1) {
                    mViewBinding.messageEditText.setVisibility(View.GONE);
                    mViewBinding.tvMicrophone.setVisibility(View.VISIBLE);
                    inputCtrl = 2;
                    mViewBinding.icChatInput.setImageResource(R.drawable.ic_chat_speech);
                    mViewBinding.icChatInput.clearFocus();
                    // Any view attached to the window supplies a usable token for hiding the
                    // keyboard, so the toggle icon's own token is used.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mViewBinding.icChatInput.getWindowToken(), 0);
                } else if (inputCtrl == 2) {
                    inputCtrl = 1;
                    mViewBinding.messageEditText.setVisibility(View.VISIBLE);
                    mViewBinding.tvMicrophone.setVisibility(View.GONE);
                    mViewBinding.messageEditText.requestFocus();
                    mViewBinding.icChatInput.setImageResource(R.drawable.ic_chat_keyboard);
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(mViewBinding.messageEditText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });


        // Hold-to-talk: pressing starts a recording, and lifting or a cancelled gesture stops it
        // and triggers the upload.
        mViewBinding.tvMicrophone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        micHeld = true;
                        // 按下按钮时开始录音
                        if (ContextCompat.checkSelfPermission(CompanyChatActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                            // When permission is missing, the system request is shown only after
                            // the user confirms this dialog. The result arrives in
                            // onRequestPermissionsResult, which starts recording from there only
                            // while the button is still held.
                            DialogManager.showCommonDialog(CompanyChatActivity.this, "同意", "取消", "是否开启录音权限", "温馨提示", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityCompat.requestPermissions(CompanyChatActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO_PERMISSION_REQUEST_CODE);

                                }
                            });
                        } else {
                            startRecording();
                        }
                        // Returning true for ACTION_DOWN claims the gesture, which is what makes
                        // this listener receive the later ACTION_UP or ACTION_CANCEL.
                        return true;
                    case MotionEvent.ACTION_UP:
                    // ACTION_CANCEL is treated like a release, so a gesture taken over by a parent
                    // view still stops and releases the recorder.
                    case MotionEvent.ACTION_CANCEL:
                        micHeld = false;
                        // 松开按钮时停止录音
                        stopRecording();
                        return true;
                }
                // Other actions, such as moves during the hold, are not consumed.
                return false;
            }
        });

        // Each panel entry delegates to a method below. Most of them act only when
        // chatDto.getBothReplied() is 1.
        mViewBinding.llGetReusme.setOnClickListener(view -> getResume());
        mViewBinding.llChangeMobileWx.setOnClickListener(view -> changeMobileWx());
        mViewBinding.llScheduleInterview.setOnClickListener(view -> scheduleInterview());
        mViewBinding.llNotSuitable.setOnClickListener(view -> notSuitable());
        mViewBinding.llSendJobLocation.setOnClickListener(view -> sendJobLocation());
        mViewBinding.llSwitchJob.setOnClickListener(view -> switchJob());
        mViewBinding.llTypeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImagesSheetDialog();
            }
        });

        // Voice and video calls are both started through activityResultLauncher, with the job
        // seeker's memberId turned into a string. A null id becomes the text "null".
        mViewBinding.llTypeTrtcVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompanyChatActivity.this, SpeechInitiatorChatActivity.class);
                intent.putExtra("receiverMemberId", String.valueOf(chatDto.getMemberId())); // the callee: this chat's job seeker
                activityResultLauncher.launch(intent);
            }
        });

        mViewBinding.llTypeTrtcVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompanyChatActivity.this, VideoInitiatorChatActivity.class);
                intent.putExtra("receiverMemberId", String.valueOf(chatDto.getMemberId())); // the callee: this chat's job seeker
                activityResultLauncher.launch(intent);
            }
        });

    }

    /**
     * Connects the view model's three LiveData streams to the screen. observe(this, ...) ties each
     * observer to this activity's lifecycle.
     */
    @Override
    protected void initData() {
        // Result of the chatid start path. A null value is ignored.
        mViewModel.startCompanyChat.observe(this, new Observer<StartCompanyChatDto>() {
            @Override
            public void onChanged(StartCompanyChatDto startCompanyChatDto) {
                if (startCompanyChatDto != null) {
                    chatDto = startCompanyChatDto.getChatVo();
                    // chatId is taken from the chat object, while the chatDto-extra path takes it
                    // from the messages.
                    chatId = startCompanyChatDto.getChatVo().getChatId().toString();
                    // setItems replaces whatever the list held before, and the view then scrolls
                    // to the newest entry.
                    chatMessageAdapter.setItems(startCompanyChatDto.getMessageList());
                    mViewBinding.tvFullname.setText(startCompanyChatDto.getChatVo().getFullname());
                    mViewBinding.tvJobname.setText(startCompanyChatDto.getChatVo().getJobName());
                    scrollToLastItem();
                }
            }
        });

        // Result of the chatDto start path.
        mViewModel.chatMessageList.observe(this, new Observer<List<ChatMessageDto>>() {
            @Override
            public void onChanged(List<ChatMessageDto> datas) {
                if (datas != null) {
                    if (datas != null && datas.size() > 0) {
                        // Every message in one list belongs to one chat, so the first element's
                        // chatId is enough. An empty list leaves chatId unchanged.
                        chatId = datas.get(0).getChatId();
                    }
                    // While currentPage is 1, the result replaces the list. Any other page is
                    // appended after the existing items.
                    if (currentPage == 1) {
                        chatMessageAdapter.setItems(datas);
                    } else {
                        chatMessageAdapter.addItems(datas);
                    }
                    scrollToLastItem();
                }
            }
        });

        // An upload started from the camera or the gallery ends here, and the returned FileDto is
        // sent as an image message.
        mViewModel.uploadImage.observe(this, new Observer<FileDto>() {
            @Override
            public void onChanged(FileDto fileDto) {
                if (fileDto != null) {
                    sendImageMessage(fileDto);
                }
            }
        });

    }

    /**
     * 处理收到的 WebSocket 消息
     *
     * @param message
     */
    private void handleMessage(String message) {
        // The raw frame is parsed as a ChatMessageDto before any filtering.
        ChatMessageDto chatMessageDto = gson.fromJson(message, ChatMessageDto.class);
        // Adoption needs all three: no chatId yet, a known chatDto, and a sender equal to the job
        // seeker's memberId as a string. A message from anyone else cannot assign the chat.
        if (chatId == null && chatDto != null && String.valueOf(chatDto.getMemberId()).equals(chatMessageDto.getSender())) {
            chatId = chatMessageDto.getChatId(); // a new chat takes its id from the job seeker's first message
        }
        // With chatId "42", a message for chat "43" returns here. While chatId is still null, any
        // message with a non-null chatId also returns, because equals(null) is false. A message
        // whose chatId is null passes.
        if (chatMessageDto.getChatId() != null && !chatMessageDto.getChatId().equals(chatId)) {
            return; // another chat's message
        }
        // TEXT is added even when its chatId is null.
        if (chatMessageDto.getMessageType().equals(ChatMessageEnum.TEXT.getCode())) {
            System.out.println(chatMessageDto.getContent());
            List<ChatMessageDto> tempList = new ArrayList<>();
            tempList.add(chatMessageDto);
            // handleMessage is invoked by the WebSocket callback, so list changes and scrolling
            // are posted to the main thread. Every chat message except TRTC_VOICE is added to the list.
            // TRTC_VOICE falls through without any visible effect.
            runOnUiThread(() -> {
                chatMessageAdapter.addItems(tempList);
                scrollToLastItem(); // 滚动到底部
            });
        } else if (chatMessageDto.getChatId() != null && !chatMessageDto.getMessageType().equals(ChatMessageEnum.TRTC_VOICE.getCode())) {
            System.out.println(chatMessageDto.getContent());
            List<ChatMessageDto> tempList = new ArrayList<>();
            tempList.add(chatMessageDto);
            runOnUiThread(() -> {
                chatMessageAdapter.addItems(tempList);
                scrollToLastItem(); // 滚动到底部
            });
        } else if (chatMessageDto.getMessageType().equals(ChatMessageEnum.TRTC_VOICE.getCode())) {

        }
    }

    // 开始录音
    private void startRecording() {
        // A fresh recorder is made on each press. MediaRecorder requires the source, then the
        // format, then the output and encoder to be set before prepare and start, which is the
        // order used here.
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        // Each recording overwrites the same file in the app's external files directory. The file
        // holds AAC in an MPEG-4 container whatever its extension says.
        audioFilePath = new File(getExternalFilesDir(null), "audio.mp3").getAbsolutePath();
        mediaRecorder.setOutputFile(audioFilePath);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        try {
            // If prepare throws, the recorder stays assigned but unstarted. The release that
            // follows then reaches stopRecording, where stop throws and the catch releases it.
            mediaRecorder.prepare();
            mediaRecorder.start();
            runOnUiThread(() -> Toast.makeText(this, "开始录音", Toast.LENGTH_SHORT).show());
        } catch (IOException e) {
            e.printStackTrace();
            runOnUiThread(() -> Toast.makeText(this, "录音失败", Toast.LENGTH_SHORT).show());
        }
    }

    // 停止录音
    private void stopRecording() {
        // Nothing happens when no recorder exists, for example after a press without permission.
        if (mediaRecorder != null) {
            try {
                // stop() throws a RuntimeException when no valid audio was captured, for example
                // on a very short press. In that case the recorder is released and cleared in the
                // catch below.
                mediaRecorder.stop();
                mediaRecorder.release();
                mediaRecorder = null;
                runOnUiThread(() -> Toast.makeText(this, "录音结束", Toast.LENGTH_SHORT).show());
                // The upload runs only after a successful stop and release, so the file is
                // complete when it is read.
                uploadAudioFile();
            } catch (RuntimeException e) {
                e.printStackTrace();
                if (mediaRecorder != null) {
                    mediaRecorder.release();
                    mediaRecorder = null;
                }
                runOnUiThread(() -> Toast.makeText(this, "停止录音失败", Toast.LENGTH_SHORT).show());
            }
        }
    }

    /**
     * Handles the system permission dialog opened from the microphone's confirmation dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the audio request code is handled here. On a grant the recording starts if the
        // button is still held, and on an empty or denied result a toast is shown.
        if (requestCode == RECORD_AUDIO_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (micHeld) {
                    startRecording(); // 权限被允许后开始录音
                }
            } else {
                runOnUiThread(() -> Toast.makeText(this, "录音权限被拒绝，无法录音", Toast.LENGTH_SHORT).show());
            }
        }
    }

    /**
     * Uploads the latest recording as a multipart file with no extra form fields. On success it
     * sends the returned FileDto as a voice message, and failures are only printed, so nothing is
     * sent.
     */
    private void uploadAudioFile() {
        File audioFile = new File(audioFilePath);
        HashMap<String, String> formData = new HashMap<>(); // 可以添加其他表单数据
        // The duration is read from the local file before the upload starts and then stored on the
        // server's FileDto.
        String audioDuration = getAudioDuration(audioFile);
        HttpUtils.uploadFile("https://job.example/api/system/oss/minio/upload", audioFile, audioFile.getName(), formData, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("文件上传失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a 2xx response with a body is parsed. Other codes are printed.
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        Gson gson = new Gson();
                        // The TypeToken keeps the generic type QResponse<FileDto> for Gson.
                        // string() consumes the body, so it is read once.
                        QResponse<FileDto> responseData = gson.fromJson(responseBody.string(), new TypeToken<QResponse<FileDto>>() {
                        }.getType());
                        // Sending and list updates are posted to the main thread, and an
                        // unsuccessful QResponse only prints its msg.
                        runOnUiThread(() -> {
                            if (responseData.isSuccess()) {
                                // 请求成功
                                FileDto fileDto = responseData.getData();
                                fileDto.setDuration(audioDuration);
                                sendVoiceMessage(fileDto);
                            } else {
                                // 请求失败
                                System.out.println("请求职位列表失败，错误信息: " + responseData.getMsg());

                            }
                        });
                    }
                } else {
                    System.out.println("文件上传失败，响应码: " + response.code());
                }
            }
        });
    }

    /**
     * Builds a VOICE message whose content is the uploaded FileDto serialized with the duration
     * included. It follows the same pattern as text: the login fallback, a receiver only when
     * memberId is non-null, and a local echo only when the send succeeds.
     */
    private void sendVoiceMessage(FileDto fileDto) {
        ChatMessageDto message = new ChatMessageDto();
        message.setChatId(chatId);
        message.setMessageType(ChatMessageEnum.VOICE.getCode());
        if (MemberInfoCacheManager.getCachedMemberInfo() != null) {
            message.setSender(MemberInfoCacheManager.getCachedMemberInfo().getMemberId().toString());
        } else {
            // 处理没有缓存用户信息的情况
            Intent intent = new Intent(CompanyChatActivity.this, LoginActivity.class);
            startActivity(intent);
        }
        if (chatDto.getMemberId() != null) {
            message.setReceiver(chatDto.getMemberId().toString());
        }
        message.setAddtime(new Date().getTime());
        message.setContent(gson.toJson(fileDto));
        // The local copy is marked selfSide 1 and added only when sendMessage returns true.
        if (webSocketManager.sendMessage(gson.toJson(message))) {
            List<ChatMessageDto> tempList = new ArrayList<>();
            message.setSelfSide(1);
            tempList.add(message);
            runOnUiThread(() -> {
                chatMessageAdapter.addItems(tempList); // 确保在主线程中更新UI
                scrollToLastItem(); // 滚动到底部
            });
        }

    }


    /**
     * Same construction as sendVoiceMessage with type IMAGE. It is called from the uploadImage
     * observer, so it already runs on the main thread.
     */
    private void sendImageMessage(FileDto fileDto) {
        ChatMessageDto message = new ChatMessageDto();
        message.setChatId(chatId);
        message.setMessageType(ChatMessageEnum.IMAGE.getCode());
        if (MemberInfoCacheManager.getCachedMemberInfo() != null) {
            message.setSender(MemberInfoCacheManager.getCachedMemberInfo().getMemberId().toString());
        } else {
            Intent intent = new Intent(CompanyChatActivity.this, LoginActivity.class);
            startActivity(intent);
        }
        if (chatDto.getMemberId() != null) {
            message.setReceiver(chatDto.getMemberId().toString());
        }
        message.setAddtime(new Date().getTime());
        message.setContent(gson.toJson(fileDto));
        if (webSocketManager.sendMessage(gson.toJson(message))) {
            List<ChatMessageDto> tempList = new ArrayList<>();
            message.setSelfSide(1);
            tempList.add(message);
            runOnUiThread(() -> {
                chatMessageAdapter.addItems(tempList); // 确保在主线程中更新UI
                scrollToLastItem(); // 滚动到底部
            });
        }

    }

    /**
     * An empty adapter gives getItemCount 0 and lastPosition -1, so no scroll is made.
     */
    private void scrollToLastItem() {
        final int lastPosition = chatMessageAdapter.getItemCount() - 1;
        if (lastPosition >= 0) {
            recyclerView.smoothScrollToPosition(lastPosition);
        }
    }

    /**
     * Returns the length in whole seconds as a string, or "0" when the file cannot be read or has
     * no duration metadata.
     */
    private String getAudioDuration(File audioFile) {
        String duration = "0";
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(audioFile.getAbsolutePath());
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The value is in milliseconds, and integer division truncates: "2750" becomes 2, and
            // anything under 1000 becomes "0".
            if (durationStr != null) {
                // 将毫秒转换为秒
                duration = String.valueOf(Long.parseLong(durationStr) / 1000);
            }
        } catch (Exception e) {
            System.out.println("获取音频时长失败: " + e.getMessage());
        } finally {
            try {
                // release sits in finally so the retriever is freed whether or not reading
                // succeeded. Its own failure is only printed.
                retriever.release();
            } catch (Exception e) {
                System.out.println("获取音频时长失败: " + e.getMessage());
            }
        }
        return duration;
    }

    @Override
    protected boolean isStatusTextColor() {
        return true;
    }

    @Override
    protected boolean isFitsSystemWindows() {
        return true;
    }

    /**
     * Runs on every return to the foreground, so a connection lost while the screen was hidden is
     * restored before the user sends again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 确保 WebSocket 连接已连接
        webSocketManager.checkAndReconnect();
    }

    /**
     * Tears down in an order that keeps late events from touching released objects: the recorder,
     * then the player, then the WebSocket callback, then the list and adapter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止录音
        if (mediaRecorder != null) {
            try {
                // stop throws when the recorder was never started or captured nothing. That is
                // ignored, so release always runs.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // 忽略异常
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        // 停止音频播放
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;

        }
        // 移除 WebSocketManager 的消息回调
        if (webSocketManager != null) {
            if (callback != null) {
                // The manager comes from getInstance and keeps registered callbacks, and this
                // lambda captures the activity. Removing it stops frames from reaching a destroyed
                // screen.
                webSocketManager.removeMessageCallback(callback);
            }
        }
        if (chatMessageList != null) {
            chatMessageList.clear();
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
    }

    /**
     * 索要简历
     */
    private void getResume() {
        // Requesting a resume needs bothReplied == 1, and memberChangeResume then picks the case.
        // 0 opens the confirmation dialog, 1 shows a waiting toast, and 2 and 3 do nothing.
        if (chatDto.getBothReplied() == 1) {
            if (chatDto.getMemberChangeResume() == 0) {
                CompanyChatRequestSendResumeDialog companyChatRequestSendResumeDialog =
                        new CompanyChatRequestSendResumeDialog(CompanyChatActivity.this, new CompanyChatRequestSendResumeDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onConfirmClick() {
                                ChatMessageDto message = new ChatMessageDto();
                                message.setChatId(chatId);
                                message.setMessageType(ChatMessageEnum.REQUEST_SEND_RESUME.getCode());
                                if (MemberInfoCacheManager.getCachedMemberInfo() != null) {
                                    message.setSender(MemberInfoCacheManager.getCachedMemberInfo().getMemberId().toString());
                                } else {
                                    Intent intent = new Intent(CompanyChatActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                }
                                if (chatDto.getMemberId() != null) {
                                    message.setReceiver(chatDto.getMemberId().toString());
                                }
                                message.setAddtime(new Date().getTime());
                                message.setContent(gson.toJson(new ChatSendResumeMessage("请求发送简历")));
                                webSocketManager.sendMessage(gson.toJson(message));
                                message.setSelfSide(1);
                                // Unlike text, voice and image, the request is added to the list
                                // directly, whatever sendMessage returns.
                                chatMessageAdapter.addItem(message);
                                // After confirming, the request is recorded in memberChangeResume
                                // of chatDto and the request icon is switched.
                                chatDto.setMemberChangeResume(1);
                                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_exchange_mobile_1);
                                mViewBinding.ivRequestSendResume.setImageBitmap(bitmap);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                companyChatRequestSendResumeDialog.show();
            } else if (chatDto.getMemberChangeResume() == 1) {
                ToastUtil.showShort(this, "正请求中,等待对方回复");
            } else if (chatDto.getMemberChangeResume() == 2) {

            } else if (chatDto.getMemberChangeResume() == 3) {

            }
        } else {
            ToastUtil.showShort(this, "双方回复后才能使用");
        }
    }

    /**
     * 换电话/微信
     */
    private void changeMobileWx() {
        if (chatDto.getBothReplied() != 1) {
            ToastUtil.showShort(this, "双方回复后才能使用");
            return;
        }
    }

    private void changeMobileWxDialog() {

    }

    /**
     * 换微信名片
     */
    public void changeWx() {
        // Sends REQUEST_CHANGE_WECHAT with no content and does not add it to the local list. The
        // request only becomes visible if it comes back through handleMessage.
        if (chatDto.getBothReplied() == 1) {
            ChatMessageDto message = new ChatMessageDto();
            message.setChatId(chatId);
            message.setMessageType(ChatMessageEnum.REQUEST_CHANGE_WECHAT.getCode());
            if (MemberInfoCacheManager.getCachedMemberInfo() != null) {
                message.setSender(MemberInfoCacheManager.getCachedMemberInfo().getMemberId().toString());
            } else {
                Intent intent = new Intent(CompanyChatActivity.this, LoginActivity.class);
                startActivity(intent);
            }
            if (chatDto.getMemberId() != null) {
                message.setReceiver(chatDto.getMemberId().toString());
            }
            message.setAddtime(new Date().getTime());
            webSocketManager.sendMessage(gson.toJson(message));
        } else {
            ToastUtil.showShort(this, "双方回复后才能使用");
        }
    }

    /**
     * 安排面试
     */
    public void scheduleInterview() {
        // Starts the schedule screen with the same Serializable chatDto, once both sides have
        // replied. sendInterview repeats the same bothReplied check.
        if (chatDto.getBothReplied() == 1) {
            sendInterview();
            Intent intent = new Intent(CompanyChatActivity.this, ScheduleInterviewActivity.class);
            intent.putExtra("chatDto", chatDto);
            startActivity(intent);
        } else {
            ToastUtil.showShort(this, "双方回复后才能使用");
        }


    }

    /**
     * 通知面试
     */
    private void sendInterview() {

        if (chatDto.getBothReplied() != 1) {
            ToastUtil.showShort(this, "双方回复后才能使用");
            return;
        }
    }

    /**
     * 不合适
     */
    public void notSuitable() {

    }

    /**
     * 发送工作地址
     */
    private void sendJobLocation() {
        // Sends SEND_JOB_LOCATION with a fixed text payload and, like changeWx, does not echo it
        // locally.
        if (chatDto.getBothReplied() == 1) {
            ChatMessageDto message = new ChatMessageDto();
            message.setChatId(chatId);
            message.setMessageType(ChatMessageEnum.SEND_JOB_LOCATION.getCode());
            if (MemberInfoCacheManager.getCachedMemberInfo() != null) {
                message.setSender(MemberInfoCacheManager.getCachedMemberInfo().getMemberId().toString());
            } else {
                Intent intent = new Intent(CompanyChatActivity.this, LoginActivity.class);
                startActivity(intent);
            }
            if (chatDto.getMemberId() != null) {
                message.setReceiver(chatDto.getMemberId().toString());
            }
            message.setAddtime(new Date().getTime());
            message.setContent(gson.toJson(new ChatSendJobLocationMessage("发送工作地址")));
            webSocketManager.sendMessage(gson.toJson(message));
        } else {
            ToastUtil.showShort(this, "双方回复后才能使用");

        }
    }

    /**
     * 换招聘职位
     */
    private void switchJob() {
        ToastUtil.showShort(this, "双方回复后才能使用");
    }


    private void showImagesSheetDialog() {
        // 判断 Android 版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 及以上版本
            if (!Environment.isExternalStorageManager()) {
                // On Android 11 and later, the sheet needs all-files access. Without it,
                // DialogManager's setting prompt is shown and the sheet is not opened.
                DialogManager.get().showSetting(this);
            } else {
                // 有权限，可以访问所有文件
                imageSheetDialog();
            }
        } else {
            // Below Android 11, storage read, storage write and camera are requested together, and
            // all three must be granted to open the sheet.
            PermissionX.init(this)
                    .permissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    )
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                imageSheetDialog();
                            } else {
                                ToastUtil.showLong(CompanyChatActivity.this, "无存储权限，该功能无法使用");

                            }
                        }
                    });
        }
    }

    /**
     * Registered as a field initializer, so the launcher exists from construction, before the
     * activity starts, as registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        // With EXTRA_OUTPUT set, the photo is written to the file passed in. The
                        // result intent carries no image, so that file is uploaded and the sheet
                        // is closed here.
                        mViewModel.uploadImageFile(cameraPhotoFile);
                        // imageDialog is non-null here, because the camera is launched only from
                        // that sheet.
                        imageDialog.dismiss();
                    }
                }
            }
    );

    // 启动相机的方法
    private void dispatchTakePictureIntent() {
        // The camera intent is sent only when an app resolves it and a target file could be
        // created. Otherwise the tap does nothing.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = FileUtils.createImageFile(this);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "net.dravorix.qrcode.fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Stored before launch so the result callback knows which file the camera wrote.
                cameraPhotoFile = photoFile;
                cameraLauncher.launch(takePictureIntent);
            }
        }
    }

    /**
     * Shows the photo source sheet: camera, gallery or cancel. Its results flow into the two
     * launchers.
     */
    void imageSheetDialog() {
        if (imageDialog == null) {
            imageDialog = new BottomSheetDialog(this);
        }
        // The layout is inflated again on each call and set as the dialog's content, so the
        // listeners below are bound to fresh views each time.
        View imageSheetView = LayoutInflater.from(this).inflate(R.layout.image_sheet, null);
        imageDialog.setContentView(imageSheetView);

        TextView takePhotoText = imageSheetView.findViewById(R.id.take_photo_text);
        TextView chooseFromGalleryText = imageSheetView.findViewById(R.id.choose_from_gallery_text);
        TextView cancelText = imageSheetView.findViewById(R.id.cancel_text);

        takePhotoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchTakePictureIntent();
            }
        });

        chooseFromGalleryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                galleryLauncher.launch(intent);
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog.dismiss();
            }
        });

        imageDialog.show();
    }

    /**
     * Handles the gallery pick: the returned content Uri becomes a File through FileUtils and goes
     * to the view model's upload. The uploaded result arrives later in the uploadImage observer.
     */
    private ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri imageUri = data.getData();
                        // ACTION_PICK returns a content Uri, not a path. uriToFile provides the
                        // File that uploadImageFile takes.
                        File imageFile = FileUtils.uriToFile(this, imageUri);
                        Toast.makeText(this, "照片选择成功，Uri：" + imageUri, Toast.LENGTH_SHORT).show();
                        // 处理选择后的图片
                        mViewModel.uploadImageFile(imageFile);
                        // The sheet is closed only on a successful pick. A cancelled pick leaves
                        // it open.
                        imageDialog.dismiss();
                    }
                }
            }
    );


}
