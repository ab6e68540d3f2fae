/*
 * Sends an interview invitation over the chat WebSocket. It takes a ChatDto from the "chatDto"
 * extra. On Send it builds a SEND_INTERVIEW ChatMessageDto whose content is a JSON-encoded
 * ChatInterviewMessage with the job id and name, then sends the whole message as JSON through
 * WebSocketManager. Edge-to-edge drawing is enabled, with padding keeping the content clear of the
 * system bars.
 */
package net.dravorix.qrcode.ui.company;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.Gson;

import java.util.Date;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityScheduleInterviewBinding;
import net.dravorix.qrcode.ui.chat.WebSocketManager;
import net.dravorix.qrcode.ui.chat.entity.ChatDto;
import net.dravorix.qrcode.ui.chat.entity.ChatInterviewMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageEnum;

public class ScheduleInterviewActivity extends AppCompatActivity {
    private ChatDto chatDto;
    private Gson gson = new Gson();
    private ActivityScheduleInterviewBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityScheduleInterviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view by the system bar sizes and returns the insets unconsumed, so child
        // views can still read them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        Intent intent = getIntent();
        // chatDto stays null without this extra, and the Send handler reads it without a check, so
        // callers must supply it.
        if(intent!=null&&intent.hasExtra("chatDto")){
            chatDto = (ChatDto)intent.getSerializableExtra("chatDto");
        }
        binding.topToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScheduleInterviewActivity.this.finish();
            }
        });
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatMessageDto messageDto = new ChatMessageDto();
                messageDto.setChatId(String.valueOf(chatDto.getChatId()));
                messageDto.setMessageType(ChatMessageEnum.SEND_INTERVIEW.getCode());
                // The receiver is the resume owner's member id, converted to a string.
                messageDto.setReceiver(chatDto.getMemberId().toString());
                // The timestamp is epoch milliseconds from the device clock.
                messageDto.setAddtime(new Date().getTime());

                ChatInterviewMessage chatInterviewMessage = new ChatInterviewMessage();
                chatInterviewMessage.setJobid(chatDto.getJobId());
                chatInterviewMessage.setJobname(chatDto.getJobName());
                // The content is itself a JSON string, so the outgoing payload holds JSON nested
                // inside JSON.
                messageDto.setContent(gson.toJson(chatInterviewMessage));

                // The screen stays open after sending, so each tap sends another invitation.
                WebSocketManager.getInstance(ScheduleInterviewActivity.this).sendMessage(gson.toJson(messageDto));
            }
        });
    }
}
