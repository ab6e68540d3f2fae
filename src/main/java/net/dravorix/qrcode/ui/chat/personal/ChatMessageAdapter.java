/*
 * Shows a chat conversation in a RecyclerView, using one row layout and one holder class per
 * message kind. Each ChatMessageDto's messageType code becomes the index of the ChatMessageEnum
 * constant with that code, and that index is the view type. onCreateViewHolder turns the index
 * into a layout resource name, inflates it and picks a holder class. onBindViewHolder works out
 * the index again, parses the message's JSON content with a shared Gson into a per-kind message
 * class, and uses selfSide to choose between a receive row and a send row. Voice clicks go through
 * playVoice, which tracks one MediaPlayer at a time in a field.
 */
package net.dravorix.qrcode.ui.chat.personal;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.entity.FileDto;
import net.dravorix.qrcode.framework.utils.SysUtils;
import net.dravorix.qrcode.ui.chat.ImageActivity;
import net.dravorix.qrcode.ui.chat.entity.ChatInterviewAgreeMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatInterviewMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatInterviewRejectMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatJobMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageEnum;
import net.dravorix.qrcode.ui.chat.entity.ChatRequestChangeMobileMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatRequestChangeWechatMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatRequestSendResumeMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatSendResumeMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatTextMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatViewMobileMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatViewWechatMessage;
import net.dravorix.qrcode.ui.personal.member.PersonalInterviewDetailActivity;

public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept by reference, not copied, so setItems, addItems and addItem change
     * the caller's list too, and outside changes to it need a notify call.
     */
    private final List<ChatMessageDto> messageList;
    /**
     * Maps each enum code to that constant's index in ChatMessageEnum.values(). getItemViewType
     * reads it, and both onCreateViewHolder and onBindViewHolder turn the index back into a
     * constant through values().
     */
    private final Map<String, Integer> messageTypeMap;
    /**
     * One Gson instance is shared by every bind method; each one parses chatMessage.getContent()
     * into its own message class.
     */
    private final Gson gson = new Gson();
    /**
     * The player started by the latest playVoice call, or null once releasePlayer has released it.
     */
    private MediaPlayer mediaPlayer;

    /**
     * The type map is filled here, before RecyclerView can call getItemViewType. Without it every
     * position would map to -1 and get a blank holder.
     */
    public ChatMessageAdapter(List<ChatMessageDto> messageList) {
        this.messageList = messageList;
        this.messageTypeMap = new HashMap<>();
        initMessageTypeMap();
    }

    // 初始化消息类型映射
    private void initMessageTypeMap() {
        ChatMessageEnum[] values = ChatMessageEnum.values();
        // The stored value is the position in values(), so it matches the constant's ordinal. If
        // two constants share a code, the later put wins and the earlier constant is never used as
        // a view type.
        for(int i=0;i<values.length;i++){
            messageTypeMap.put(values[i].getCode(),i);
        }
    }

    @Override
    public int getItemViewType(int position) {
        String messageType = messageList.get(position).getMessageType();
        // A code with no enum constant maps to -1. onCreateViewHolder and onBindViewHolder both
        // range-check against the values() length, so -1 gets an empty placeholder holder and is
        // left unbound.
        return messageTypeMap.getOrDefault(messageType, -1);
    }

    /**
     * Clears the list in place and refills it, then redraws everything. Passing the adapter's own
     * list would empty it before addAll reads it.
     */
    public void setItems(List<ChatMessageDto> list) {
        this.messageList.clear();
        this.messageList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The new rows start at the old size. For example, 5 existing messages plus a list of 3
     * notifies insertion at positions 5 to 7, so only those rows are created and the rest keep
     * their holders.
     */
    public void addItems(List<ChatMessageDto> list) {
        int curSize = this.messageList.size();
        this.messageList.addAll(list);
        notifyItemRangeInserted(curSize, list.size());
    }

    /**
     * Appends one message at the end and notifies a single-item insert at the old size.
     */
    public void addItem(ChatMessageDto message) {
        int curSize = this.messageList.size();
        this.messageList.add(message);
        notifyItemRangeInserted(curSize, 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ChatMessageEnum[] values = ChatMessageEnum.values();
        // Rejects the -1 that getItemViewType returns for unknown codes, and any index outside
        // values(), before values[viewType] could throw.
        if(viewType<0 || viewType>=values.length){
            return new GenericViewHolder(new View(parent.getContext()));
        }

        // 根据消息类型代码查找布局
        String layoutName = "chat_message_item_" + values[viewType].getCode().toLowerCase();
        // The layout is looked up by name at run time. A code "Text" gives chat_message_item_text.
        // Adding a new message kind therefore needs a layout with exactly that lowercased name, or
        // the row falls back to a blank View.
        int layoutId = parent.getContext().getResources().getIdentifier(layoutName, "layout", parent.getContext().getPackageName());
        // getIdentifier returns 0 when no layout of that name exists in the package, so only a
        // resolved id is inflated.
        if(layoutId != 0){
            return createViewHolder(inflater, parent, layoutId, viewType);
        }

        return new GenericViewHolder(new View(parent.getContext()));
    }

    /**
     * The inflated view is passed to the holder class that matches the enum constant. Those holder
     * classes look up their child views by id, so the layout and the holder must belong to the
     * same message kind.
     */
    private RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutId, int viewType) {
        View view = inflater.inflate(layoutId, parent, false);
        ChatMessageEnum[] values = ChatMessageEnum.values();

        // A constant with a layout but no case here still gets its inflated view, wrapped in a
        // GenericViewHolder with nothing bound to it.
        switch (values[viewType]) {
            case TEXT:
                return new TextMessageViewHolder(view);
            case IMAGE:
                return new ImageMessageViewHolder(view);
            // onBindViewHolder has no FILE case, so a FileMessageViewHolder is created but its row
            // is shown as inflated.
            case FILE:
                return new FileMessageViewHolder(view);
            case VOICE:
                return new VoiceMessageViewHolder(view);
            case VIDEO:
                return new VideoMessageViewHolder(view);
            case LOCATION:
                return new LocationMessageViewHolder(view);
            case JOB:
                return new JobMessageViewHolder(view);
            case REQUEST_JOB:
                return new RequestJobMessageViewHolder(view);
            case SEND_RESUME:
                return new SendResumeMessageViewHolder(view);
            case REQUEST_SEND_RESUME:
                return new RequestSendResumeMessageViewHolder(view);
            case SEND_JOB_LOCATION:
                return new SendJobLocationMessageViewHolder(view);
            case JOB_LOCATION_AGREE:
                return new JobLocationAgreeMessageViewHolder(view);
            case JOB_LOCATION_REJECT:
                return new JobLocationRejectMessageViewHolder(view);
            case SEND_INTERVIEW:
                return new SendInterviewMessageViewHolder(view);
            case INTERVIEW_AGREE:
                return new InterviewAgreeMessageViewHolder(view);
            case INTERVIEW_REJECT:
                return new InterviewRejectMessageViewHolder(view);
            case REQUEST_CHANGE_MOBILE:
                return new SendRequestChangeMobileMessageViewHolder(view);
            case VIEW_MOBILE:
                return new ViewMobileMessageViewHolder(view);
            case REQUEST_CHANGE_WECHAT:
                return new SendRequestChangeWechatMessageViewHolder(view);
            case VIEW_WECHAT:
                return new ViewWechatMessageViewHolder(view);

            default:
                return new GenericViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is worked out again from the message rather than taken from the holder.
        // The instanceof checks below cover holders that are only GenericViewHolder placeholders.
        ChatMessageDto chatMessage = messageList.get(position);
        int viewType = getItemViewType(position);
        ChatMessageEnum[] values = ChatMessageEnum.values();
        if(viewType<0 || viewType>=values.length){
            return;
        }
        // Each case binds only when the holder has the expected class. When the layout lookup
        // failed, the holder is a GenericViewHolder around a blank View, and a cast without the
        // check would throw ClassCastException.
        switch (values[viewType]) {
            case TEXT:
                if (holder instanceof TextMessageViewHolder) {
                    ChatTextMessage msgContent = gson.fromJson(chatMessage.getContent(), ChatTextMessage.class);
                    // selfSide 2 fills and shows the receive row; selfSide 1 fills and shows the
                    // send row. Any other value leaves the recycled holder's text and visibility
                    // as they were.
                    if(chatMessage.getSelfSide() == 2){
                        ((TextMessageViewHolder) holder).tvReceiveContent.setText(msgContent.getContent());
                        ((TextMessageViewHolder) holder).rlReceive.setVisibility(View.VISIBLE);
                        ((TextMessageViewHolder) holder).rlSend.setVisibility(View.GONE);
                    }else if(chatMessage.getSelfSide() == 1){
                        ((TextMessageViewHolder) holder).tvSendContent.setText(msgContent.getContent());
                        ((TextMessageViewHolder) holder).rlReceive.setVisibility(View.GONE);
                        ((TextMessageViewHolder) holder).rlSend.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case IMAGE:
                if (holder instanceof ImageMessageViewHolder) {
                    bindImageMessage((ImageMessageViewHolder) holder, chatMessage);
                }
                break;
            case VOICE:
                if (holder instanceof VoiceMessageViewHolder) {
                    bindVoiceMessage((VoiceMessageViewHolder) holder, chatMessage);
                }
                break;
            case VIDEO:
                if (holder instanceof VideoMessageViewHolder) {
                    bindVideoMessage((VideoMessageViewHolder) holder, chatMessage);
                }
                break;
            case LOCATION:
                if (holder instanceof LocationMessageViewHolder) {
                    bindLocationMessage((LocationMessageViewHolder) holder, chatMessage);
                }
                break;
            case JOB:
                if (holder instanceof JobMessageViewHolder) {
                    bindJobMessage((JobMessageViewHolder) holder, chatMessage);
                }
                break;
            case REQUEST_JOB:
                if (holder instanceof RequestJobMessageViewHolder) {
                    bindRequestJobMessage((RequestJobMessageViewHolder) holder, chatMessage);
                }
                break;
            case SEND_RESUME:
                if (holder instanceof SendResumeMessageViewHolder) {
                    bindSendResumeMessage((SendResumeMessageViewHolder) holder, chatMessage);
                }
                break;
            case REQUEST_SEND_RESUME:
                if (holder instanceof RequestSendResumeMessageViewHolder) {
                    bindRequestSendResumeMessage((RequestSendResumeMessageViewHolder) holder, chatMessage);
                }
                break;
            case SEND_JOB_LOCATION:
                if (holder instanceof SendJobLocationMessageViewHolder) {
                    bindSendJobLocationMessage((SendJobLocationMessageViewHolder) holder, chatMessage);
                }
                break;
            case JOB_LOCATION_AGREE:
                if (holder instanceof JobLocationAgreeMessageViewHolder) {
                    bindJobLocationAgreeMessage((JobLocationAgreeMessageViewHolder) holder, chatMessage);
                }
                break;
            case JOB_LOCATION_REJECT:
                if (holder instanceof JobLocationRejectMessageViewHolder) {
                    bindJobLocationRejectMessage((JobLocationRejectMessageViewHolder) holder, chatMessage);
                }
                break;
            case SEND_INTERVIEW:
                if (holder instanceof SendInterviewMessageViewHolder) {
                    bindSendInterviewMessage((SendInterviewMessageViewHolder) holder, chatMessage);
                }
                break;
            case INTERVIEW_AGREE:
                if (holder instanceof InterviewAgreeMessageViewHolder) {
                    bindInterviewAgreeMessage((InterviewAgreeMessageViewHolder) holder, chatMessage);
                }
                break;
            case INTERVIEW_REJECT:
                if (holder instanceof InterviewRejectMessageViewHolder) {
                    bindInterviewRejectMessage((InterviewRejectMessageViewHolder) holder, chatMessage);
                }
                break;
            case REQUEST_CHANGE_MOBILE:
                if (holder instanceof SendRequestChangeMobileMessageViewHolder) {
                    bindSendRequestChangeMobileMessage((SendRequestChangeMobileMessageViewHolder) holder, chatMessage);
                }
                break;
            case VIEW_MOBILE:
                if (holder instanceof ViewMobileMessageViewHolder) {
                    bindViewMobileMessage((ViewMobileMessageViewHolder) holder, chatMessage);
                }
                break;
            case REQUEST_CHANGE_WECHAT:
                if (holder instanceof SendRequestChangeWechatMessageViewHolder) {
                    bindSendRequestChangeWechatMessage((SendRequestChangeWechatMessageViewHolder) holder, chatMessage);
                }
                break;
            case VIEW_WECHAT:
                if (holder instanceof ViewWechatMessageViewHolder) {
                    bindViewWechatMessage((ViewWechatMessageViewHolder) holder, chatMessage);
                }
                break;

            default:
                break;
        }
    }

    /**
     * The content is parsed as FileDto, and its fileUrl feeds both the thumbnail and the
     * full-screen viewer.
     */
    private void bindImageMessage(ImageMessageViewHolder holder, ChatMessageDto chatMessage) {
        FileDto fileDto = gson.fromJson(chatMessage.getContent(), FileDto.class);

        if(chatMessage.getSelfSide() == 2){
            // override(300, 300) with fitCenter makes Glide decode the image to fit inside 300 by
            // 300 pixels while keeping its aspect ratio, so large images are not loaded at full
            // size into a chat row.
            Glide.with(holder.itemView.getContext())
                    .load(fileDto.getFileUrl())
                    .override(300, 300)
                    .fitCenter()
                    .into(holder.ivReceiveImage);

            holder.rlReceive.setVisibility(View.VISIBLE);
            holder.rlSend.setVisibility(View.GONE);
        }else if(chatMessage.getSelfSide() == 1){
            Glide.with(holder.itemView.getContext())
                    .load(fileDto.getFileUrl())
                    .override(300, 300)
                    .fitCenter()
                    .into(holder.ivSendImage);

            holder.rlReceive.setVisibility(View.GONE);
            holder.rlSend.setVisibility(View.VISIBLE);
        }

        // Tapping anywhere on the row opens ImageActivity with the URL under the "imageUrl" extra.
        // The listener is set on every bind because the holder is recycled and the closure
        // captures this message's fileDto.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.itemView.getContext(), ImageActivity.class);
                intent.putExtra("imageUrl", fileDto.getFileUrl());
                holder.itemView.getContext().startActivity(intent);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.itemView.getContext(), ImageActivity.class);
                intent.putExtra("imageUrl", fileDto.getFileUrl());
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }

    /**
     * The content is parsed as FileDto. Its duration is shown as a label and its fileUrl is played
     * on tap.
     */
    private void bindVoiceMessage(VoiceMessageViewHolder holder, ChatMessageDto chatMessage) {
        FileDto fileDto = gson.fromJson(chatMessage.getContent(), FileDto.class);
        if(fileDto!=null){
            if(chatMessage.getSelfSide() == 2){
                // The duration is followed by a closing quotation mark character, so a duration of
                // 5 shows as 5“.
                holder.tvReceiveContent.setText(fileDto.getDuration()+"“");

                holder.rlReceive.setVisibility(View.VISIBLE);
                holder.rlSend.setVisibility(View.GONE);
            }else if(chatMessage.getSelfSide() == 1){
                holder.tvSendContent.setText(fileDto.getDuration()+"“");

                holder.rlReceive.setVisibility(View.GONE);
                holder.rlSend.setVisibility(View.VISIBLE);
            }
        }

        // Both rows get a listener even when fileDto is null. The null check sits inside onClick,
        // so a tap then does nothing.
        holder.rlReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(fileDto!=null){
                    playVoice(fileDto.getFileUrl());
                }
            }
        });

        holder.rlSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(fileDto!=null){
                    playVoice(fileDto.getFileUrl());
                }
            }
        });
    }

    private void bindLocationMessage(LocationMessageViewHolder holder, ChatMessageDto chatMessage) {
    }

    private void bindVideoMessage(VideoMessageViewHolder holder, ChatMessageDto chatMessage) {
    }

    /**
     * Sets only the job name. Job rows have no send or receive split, and a null parse leaves the
     * recycled text unchanged.
     */
    private void bindJobMessage(JobMessageViewHolder holder, ChatMessageDto chatMessage) {
        ChatJobMessage msgContent = gson.fromJson(chatMessage.getContent(), ChatJobMessage.class);
        if(msgContent!=null){
            holder.tvJobName.setText(msgContent.getJobname());
        }
    }

    /**
     * Unlike the other kinds, the raw content string is shown as is, without JSON parsing.
     */
    private void bindRequestJobMessage(RequestJobMessageViewHolder holder, ChatMessageDto chatMessage) {
        holder.tvMessageContent.setText(chatMessage.getContent());
    }

    private void bindSendResumeMessage(SendResumeMessageViewHolder holder, ChatMessageDto chatMessage) {
        // The content is JSON {content}; its text is displayed.
        holder.tvMessageContent.setText(gson.fromJson(chatMessage.getContent(), ChatSendResumeMessage.class).getContent());
    }

    private void bindRequestSendResumeMessage(RequestSendResumeMessageViewHolder holder, ChatMessageDto chatMessage) {
        // The content is JSON {content}; its text is displayed.
        holder.tvMessageContent.setText(gson.fromJson(chatMessage.getContent(), ChatRequestSendResumeMessage.class).getContent());
    }

    /**
     * The content is parsed with the ChatRequestChangeMobileMessage class, and its content field
     * is shown on the side that selfSide picks.
     */
    private void bindSendJobLocationMessage(SendJobLocationMessageViewHolder holder, ChatMessageDto chatMessage){
        ChatRequestChangeMobileMessage msgContent = gson.fromJson(chatMessage.getContent(), ChatRequestChangeMobileMessage.class);
        if(msgContent!=null){
            if(chatMessage.getSelfSide() == 2){
                holder.tvReceiveContent.setText(msgContent.getContent());

                holder.rlReceive.setVisibility(View.VISIBLE);
                holder.rlSend.setVisibility(View.GONE);
            }else if(chatMessage.getSelfSide() == 1){
                holder.tvSendContent.setText(msgContent.getContent());

                holder.rlReceive.setVisibility(View.GONE);
                holder.rlSend.setVisibility(View.VISIBLE);
            }
        }

        // Reject shows a short toast ("You clicked reject"). The listener is set even when the
        // side is send or the parse gave null.
        holder.tvReceiveReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(holder.itemView.getContext(), "你点击了拒绝", Toast.LENGTH_SHORT).show();
            }
        });

        holder.tvReceiveAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Binds the same way as bindSendJobLocationMessage: the content field goes to the row that
     * selfSide picks, and the same reject toast is set.
     */
    private void bindJobLocationAgreeMessage(JobLocationAgreeMessageViewHolder holder, ChatMessageDto chatMessage){
        ChatRequestChangeMobileMessage msgContent = gson.fromJson(chatMessage.getContent(), ChatRequestChangeMobileMessage.class);
        if(msgContent!=null){
            if(chatMessage.getSelfSide() == 2){
                holder.tvReceiveContent.setText(msgContent.getContent());

                holder.rlReceive.setVisibility(View.VISIBLE);
                holder.rlSend.setVisibility(View.GONE);
            }else if(chatMessage.getSelfSide() == 1){
                holder.tvSendContent.setText(msgContent.getContent());

                holder.rlReceive.setVisibility(View.GONE);
                holder.rlSend.setVisibility(View.VISIBLE);
            }
        }

        holder.tvReceiveReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(holder.itemView.getContext(), "你点击了拒绝", Toast.LENGTH_SHORT).show();
            }
        });

        holder.tvReceiveAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Same binding as the other job-location kinds, parsed with the same message class.
     */
    private void bindJobLocationRejectMessage(JobLocationRejectMessageViewHolder holder, ChatMessageDto chatMessage){
        ChatRequestChangeMobileMessage msgContent = gson.fromJson(chatMessage.getContent(), ChatRequestChangeMobileMessage.class);
        if(msgContent!=null){
            if(chatMessage.getSelfSide() == 2){
                holder.tvReceiveContent.setText(msgContent.getContent());

                holder.rlReceive.setVisibility(View.VISIBLE);
                holder.rlSend.setVisibility(View.GONE);
            }else if(chatMessage.getSelfSide() == 1){
                holder.tvSendContent.setText(msgContent.getContent());

                holder.rlReceive.setVisibility(View.GONE);
                holder.rlSend.setVisibility(View.VISIBLE);
            }
        }

        holder.tvReceiveReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(holder.itemView.getContext(), "你点击了拒绝", Toast.LENGTH_SHORT).show();
            }
        });

        holder.tvReceiveAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Both rows show the interview's job name, not a content field.
     */
    private void bindSendInterviewMessage(SendInterviewMessageViewHolder holder, ChatMessageDto chatMessage){
        ChatInterviewMessage msgContent = gson.fromJson(chatMessage.getContent(), ChatInterviewMessage.class);
        if(msgContent!=null){
            if(chatMessage.getSelfSide() == 2){
                holder.tvReceiveContent.setText(msgContent.getJobname());

                holder.rlReceive.setVisibility(View.VISIBLE);
                holder.rlSend.setVisibility(View.GONE);
            }else if(chatMessage.getSelfSide() == 1){
                holder.tvSendContent.setText(msgContent.getJobname());

                holder.rlReceive.setVisibility(View.GONE);
                holder.rlSend.setVisibility(View.VISIBLE);
            }
        }

        // Opens PersonalInterviewDetailActivity with no extras, so nothing from this message is
        // passed to it.
        holder.tvInterviewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转至面试详情
                Intent intent = new Intent(holder.itemView.getContext(), PersonalInterviewDetailActivity.class);
                holder.itemView.getContext().startActivity(intent);
            }
        });

        holder.tvReceiveAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    /**
     * The content field of ChatInterviewAgreeMessage goes into the chosen row, and the detail link
     * opens the same activity with no extras.
     */
    private void bindInterviewAgreeMessage(InterviewAgreeMessageViewHolder holder, ChatMessageDto chatMessage){
        ChatInterviewAgreeMessage msgContent = gson.fromJson(chatMessage.getContent(), ChatInterviewAgreeMessage.class);
        if(msgContent!=null){
            if(chatMessage.getSelfSide() == 2){
                holder.tvReceiveContent.setText(msgContent.getContent());

                holder.rlReceive.setVisibility(View.VISIBLE);
                holder.rlSend.setVisibility(View.GONE);
            }else if(chatMessage.getSelfSide() == 1){
                holder.tvSendContent.setText(msgContent.getContent());

                holder.rlReceive.setVisibility(View.GONE);
                holder.rlSend.setVisibility(View.VISIBLE);
            }
        }

        holder.tvInterviewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转至面试详情
                Intent intent = new Intent(holder.itemView.getContext(), PersonalInterviewDetailActivity.class);
                holder.itemView.getContext().startActivity(intent);
            }
        });

        holder.tvReceiveAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Same layout logic as the agree kind, using ChatInterviewRejectMessage for the text.
     */
    private void bindInterviewRejectMessage(InterviewRejectMessageViewHolder holder, ChatMessageDto chatMessage){
        ChatInterviewRejectMessage msgContent = gson.fromJson(chatMessage.getContent(), ChatInterviewRejectMessage.class);
        if(msgContent!=null){
            if(chatMessage.getSelfSide() == 2){
                holder.tvReceiveContent.setText(msgContent.getContent());

                holder.rlReceive.setVisibility(View.VISIBLE);
                holder.rlSend.setVisibility(View.GONE);
            }else if(chatMessage.getSelfSide() == 1){
                holder.tvSendContent.setText(msgContent.getContent());

                holder.rlReceive.setVisibility(View.GONE);
                holder.rlSend.setVisibility(View.VISIBLE);
            }
        }

        holder.tvInterviewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转至面试详情
                Intent intent = new Intent(holder.itemView.getContext(), PersonalInterviewDetailActivity.class);
                holder.itemView.getContext().startActivity(intent);
            }
        });

        holder.tvReceiveAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * No text is set. Only the row for the side is shown, and the parsed object serves as a check
     * that the content could be read.
     */
    private void bindSendRequestChangeMobileMessage(SendRequestChangeMobileMessageViewHolder holder, ChatMessageDto chatMessage){
        ChatRequestChangeMobileMessage msgContent = gson.fromJson(chatMessage.getContent(), ChatRequestChangeMobileMessage.class);
        // Both rows are hidden first, so a recycled holder shows neither row when the content
        // parses to null or selfSide is neither 1 nor 2.
        holder.rlReceive.setVisibility(View.GONE);
        holder.rlSend.setVisibility(View.GONE);

        if(msgContent!=null){
            if(chatMessage.getSelfSide() == 2){
                holder.rlReceive.setVisibility(View.VISIBLE);
                holder.rlSend.setVisibility(View.GONE);
            }else if(chatMessage.getSelfSide() == 1){
                holder.rlReceive.setVisibility(View.GONE);
                holder.rlSend.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same show-or-hide logic as the mobile-change request, with the content parsed as
     * ChatRequestChangeWechatMessage.
     */
    private void bindSendRequestChangeWechatMessage(SendRequestChangeWechatMessageViewHolder holder, ChatMessageDto chatMessage){
        ChatRequestChangeWechatMessage msgContent = gson.fromJson(chatMessage.getContent(), ChatRequestChangeWechatMessage.class);
        holder.rlReceive.setVisibility(View.GONE);
        holder.rlSend.setVisibility(View.GONE);

        if(msgContent!=null){
            if(chatMessage.getSelfSide() == 2){
                holder.rlReceive.setVisibility(View.VISIBLE);
                holder.rlSend.setVisibility(View.GONE);
            }else if(chatMessage.getSelfSide() == 1){
                holder.rlReceive.setVisibility(View.GONE);
                holder.rlSend.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows a contact's mobile number on the receive side and wires three actions (SMS, dial,
     * copy) to that number.
     */
    private void bindViewMobileMessage(ViewMobileMessageViewHolder holder,ChatMessageDto chatMessage){
        ChatViewMobileMessage msgContent = gson.fromJson(chatMessage.getContent(), ChatViewMobileMessage.class);

        if(msgContent!=null){
            if(chatMessage.getSelfSide() == 2){
                // The text is the fullname, the label "'s mobile number:", a line break, then the
                // mobile value.
                String content = msgContent.getFullname() + "的手机号码：\n" + msgContent.getMobile();
                holder.tvReceiveContent.setText(content);

                holder.rlReceive.setVisibility(View.VISIBLE);
            }else if(chatMessage.getSelfSide() == 1){
                // For selfSide 1 only the receive row is hidden; this method does not touch the
                // send row's visibility.
                holder.rlReceive.setVisibility(View.GONE);
            }
        }

        // All three listeners capture msgContent from this bind and skip the call when it is null,
        // so a row whose content failed to parse does nothing on tap.
        holder.tvSendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(msgContent!=null){
                    SysUtils.sendSMS(holder.itemView.getContext(), msgContent.getMobile(),"");
                }
            }
        });

        holder.tvDial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(msgContent!=null){
                    SysUtils.dialPhoneNumber(holder.itemView.getContext(),msgContent.getMobile());
                }
            }
        });

        holder.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(msgContent!=null){
                    SysUtils.copyToClipboard(holder.itemView.getContext(),msgContent.getMobile());
                }
            }
        });
    }

    /**
     * Same as bindViewMobileMessage but with the wechat value and the label "'s WeChat ID:", and
     * no action buttons.
     */
    private void bindViewWechatMessage(ViewWechatMessageViewHolder holder, ChatMessageDto chatMessage){
        ChatViewWechatMessage msgContent = gson.fromJson(chatMessage.getContent(), ChatViewWechatMessage.class);

        if(msgContent!=null){
            if(chatMessage.getSelfSide() == 2){
                String content = msgContent.getFullname() + "的微信号码：\n" + msgContent.getWechat();
                holder.tvReceiveContent.setText(content);

                holder.rlReceive.setVisibility(View.VISIBLE);
            }else if(chatMessage.getSelfSide() == 1){
                holder.rlReceive.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so it stays right only if every change to the list is followed
        // by one of the notify calls above.
        return messageList.size();
    }

    /**
     * Each call releases the previous player and creates a new MediaPlayer. prepareAsync() prepares
     * off the main thread, and start() runs once the source is ready. The player is released when
     * playback completes or fails. An IOException is printed and nothing plays.
     */
    private void playVoice(String voiceUrl) {
        // Stops and frees the earlier clip before a new one is created, so a second tap replaces
        // the playing clip instead of layering audio.
        if (mediaPlayer != null) {
            releasePlayer(mediaPlayer);
        }
        MediaPlayer player = new MediaPlayer();
        // The field is set before any listener can fire, so releasePlayer can tell that this
        // player is the current one.
        mediaPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        // When the clip ends the player is freed, and the field is cleared only if no later tap
        // has replaced it.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                releasePlayer(mp);
            }
        });
        // setDataSource can throw IOException for an unreadable source. The new player is then
        // released, which also clears the field because it still points at this player.
        try {
            player.setDataSource(voiceUrl);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            releasePlayer(player);
        }
    }

    /**
     * Frees the given player. The field is cleared only when it still refers to that player, so
     * releasing an older instance leaves a newer one tracked.
     */
    private void releasePlayer(MediaPlayer player) {
        if (mediaPlayer == player) {
            mediaPlayer = null;
        }
        player.release();
    }

    /**
     * Holds the blank View used for unknown codes and unresolved layouts, and the inflated view
     * for constants without a dedicated holder. Nothing is bound to it.
     */
    static class GenericViewHolder extends RecyclerView.ViewHolder {
        GenericViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the job name TextView once, when the holder is created, so that bindJobMessage only
     * sets text during scrolling.
     */
    static class JobMessageViewHolder extends RecyclerView.ViewHolder {
        TextView tvJobName;
        JobMessageViewHolder(View itemView) {
            super(itemView);
            tvJobName = itemView.findViewById(R.id.tv_job_name);
        }
    }

    /**
     * Keeps only the inflated item view and caches no child views.
     */
    static class LocationMessageViewHolder extends RecyclerView.ViewHolder {
        LocationMessageViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Keeps only the inflated item view, like the location holder.
     */
    static class VideoMessageViewHolder extends RecyclerView.ViewHolder {
        VideoMessageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
