/*
 * Renders a chat conversation in a RecyclerView. Each message's type code picks a layout and a
 * holder, and its JSON content is parsed with Gson into a type-specific object before binding. The
 * constructor maps every type code once to the index of the matching ChatMessageEnum constant.
 * That index is the view type passed from getItemViewType through onCreateViewHolder to
 * onBindViewHolder. In most layouts the message's side value chooses between a receive row and a
 * send row. Taps on mobile and WeChat change requests go to the OnMessageActionCallback, image
 * taps open ImageActivity, and voice taps play audio through a fresh MediaPlayer.
 */
package net.dravorix.qrcode.ui.chat.company;

import android.content.Intent;
import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.entity.FileDto;
import net.dravorix.qrcode.ui.chat.ImageActivity;
import net.dravorix.qrcode.ui.chat.entity.ChatInterviewMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatJobMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageEnum;
import net.dravorix.qrcode.ui.chat.entity.ChatRequestChangeMobileMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatRequestChangeWechatMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatRequestSendResumeMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatTextMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatViewMobileMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatViewWechatMessage;

/**
 * Keeps the caller's list by reference, not a copy. setItems, addItems and addItem change that
 * same list, so other code holding it sees the changes, and any change made elsewhere must be
 * followed by a matching notify call.
 */
public class CompanyChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives accept and reject taps. It may be null, and every use checks for null before
     * calling it.
     */
    private OnMessageActionCallback callback;

    /**
     * Each method gets the whole message whose button was tapped, not its parsed content. Only the
     * change-mobile and change-WeChat bindings call these methods.
     */
    public interface OnMessageActionCallback {
        void onChangeMobileAgree(ChatMessageDto chatMessageDto);
        void onChangeMobileReject(ChatMessageDto chatMessageDto);
        void onChangeWechatAgree(ChatMessageDto chatMessageDto);
        void onChangeWechatReject(ChatMessageDto chatMessageDto);
    }

    /**
     * One parser is shared by every bind. Each binder parses the message content string again on
     * every bind, so nothing parsed is kept between recycles.
     */
    private final Gson gson = new Gson();
    private final List<ChatMessageDto> data;

    /**
     * Maps a message type code to the position of its constant in ChatMessageEnum.values(). If two
     * constants share a code, the later index wins because put overwrites the earlier entry.
     */
    private final Map<String, Integer> typeMap; // 消息类型映射
    /**
     * The map is filled here, before RecyclerView can call getItemViewType, so every lookup sees
     * all the enum codes.
     */
    public CompanyChatMessageAdapter(List<ChatMessageDto> data, OnMessageActionCallback callback) {
        this.data = data;
        this.typeMap = new HashMap<>();
        this.callback = callback;
        initTypeMap();
    }

    private void initTypeMap() {
        // 初始化类型映射
        ChatMessageEnum[] values = ChatMessageEnum.values();
        // Index i is later used by onCreateViewHolder and onBindViewHolder to look the constant
        // back up in values(), whose order is fixed by the enum declaration.
        for (int i = 0; i < values.length; i++) {
            typeMap.put(values[i].getCode(), i);
        }
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessageDto chatMessageEntity = data.get(position);

        String messageType = chatMessageEntity.getMessageType();

        // A type code with no entry gives -1. onCreateViewHolder and onBindViewHolder both treat
        // -1 as unknown, so the row becomes an empty View and nothing is bound.
        return typeMap.getOrDefault(messageType, -1);
    }

    // 设置数据
    public void setItems(List<ChatMessageDto> items) {
        // Clears and refills the list the adapter was built with, then redraws every row, because
        // no finer change information is passed in.
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    // 添加多个消息到列表末尾
    public void addItems(List<ChatMessageDto> items) {
        // The old size is the position of the first new row. With 5 messages and 3 new ones, for
        // example, rows 5 to 7 are reported as inserted. An empty list reports zero rows.
        int positionStart = data.size();
        data.addAll(items);
        notifyItemRangeInserted(positionStart, items.size());
    }

    // 添加单个消息到列表末尾
    public void addItem(ChatMessageDto item) {
        // Reports a single insertion at the former end, so existing rows are not rebound.
        int positionStart = data.size();
        data.add(item);
        notifyItemRangeInserted(positionStart, 1); // 通知插入一个新项
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ChatMessageEnum[] values = ChatMessageEnum.values();

        // Catches -1 from getItemViewType and any index outside the enum. Such rows get a bare
        // View with no content.
        if (viewType < 0 || viewType >= values.length) {
            return new GenericViewHolder(new View(parent.getContext()));
        }

        // The layout resource name is built from the lower-cased type code. A code of TEXT, for
        // example, would look up chat_message_item_text, so each enum constant needs a layout with
        // the matching name.
        String layoutName = "chat_message_item_" + values[viewType].getCode().toLowerCase();

        // getIdentifier resolves the name at run time and returns 0 when this package has no
        // layout by that name.
        int layoutId = parent.getContext().getResources().getIdentifier(layoutName, "layout", parent.getContext().getPackageName());
        // Without a layout the row falls back to an empty View, and the instanceof checks in
        // onBindViewHolder then skip binding for that row.
        if (layoutId == 0) {
            return new GenericViewHolder(new View(parent.getContext()));
        }

        // 根据类型和布局ID创建对应的ViewHolder
        return createViewHolder(inflater, parent, layoutId, viewType);
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches rows itself, then
     * picks the holder class from the enum constant at index viewType. The caller has already
     * checked that viewType is in range.
     */
    private RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutId, int viewType) {
        // 使用枚举的索引来决定创建哪个ViewHolder
        View view = inflater.inflate(layoutId, parent, false);
        ChatMessageEnum[] values = ChatMessageEnum.values();
        switch (values[viewType]) {
            case TEXT:
                return new TextMessageViewHolder(view);
            case IMAGE:
                return new ImageMessageViewHolder(view);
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
            case REQUEST_CHANGE_MOBILE:
                return new RequestChangeMobileMessageViewHolder(view);
            case VIEW_MOBILE:
                return new ViewMobileMessageViewHolder(view);
            case REQUEST_CHANGE_WECHAT:
                return new SendRequestChangeWechatMessageViewHolder(view);
            case VIEW_WECHAT:
                return new ViewWechatMessageViewHolder(view);
            case SEND_JOB_LOCATION:
                return new SendJobLocationMessageViewHolder(view);
            case SEND_INTERVIEW:
                return new SendInterviewMessageViewHolder(view);
            case REQUEST_SEND_RESUME:
                return new RequestSendResumeMessageViewHolder(view);
            // Constants with no dedicated holder still get their inflated layout, but nothing is
            // bound to it.
            default:
                return new GenericViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatMessageDto chatMessageEntity = data.get(position);

        // The view type is worked out again from the current data rather than read from the
        // holder. It therefore matches the holder only while the message at this position keeps
        // its type.
        int viewType = getItemViewType(position);

        ChatMessageEnum[] values = ChatMessageEnum.values();

        // Unknown types were given an empty View in onCreateViewHolder and have nothing to bind.
        if (viewType < 0 || viewType >= values.length) {
            return;
        }

        switch (values[viewType]) {
            case TEXT:
                // The instanceof check skips binding when the row was created as a
                // GenericViewHolder because its layout was not found.
                if (holder instanceof TextMessageViewHolder) {
                    TextMessageViewHolder textHolder = (TextMessageViewHolder) holder;
                    ChatTextMessage textMessage = gson.fromJson(chatMessageEntity.getContent(), ChatTextMessage.class);

                    // Side 2 shows the receive row and side 1 the send row. Any other value leaves
                    // both rows as the recycled holder last had them. Both rows are set each time
                    // because holders are reused across messages.
                    if (chatMessageEntity.getSelfSide() == 2) {
                        // 显示收到的消息
                        textHolder.tvReceiveContent.setText(textMessage.getContent());
                        textHolder.rlReceive.setVisibility(View.VISIBLE);
                        textHolder.rlSend.setVisibility(View.GONE);
                    } else if (chatMessageEntity.getSelfSide() == 1) {
                        // 显示发送的消息
                        textHolder.tvSendContent.setText(textMessage.getContent());
                        textHolder.rlReceive.setVisibility(View.GONE);
                        textHolder.rlSend.setVisibility(View.VISIBLE);
                    }

                }
                break;
            case IMAGE:
                ImageMessageViewHolder imageHolder = (ImageMessageViewHolder) holder;
                bindImageMessage(imageHolder, chatMessageEntity);
                break;
            case VOICE:
                if (holder instanceof VoiceMessageViewHolder) {
                    bindVoiceMessage((VoiceMessageViewHolder) holder, chatMessageEntity);
                }
                break;
            case VIDEO:
                if (holder instanceof VideoMessageViewHolder) {
                    bindVideoMessage((VideoMessageViewHolder) holder, chatMessageEntity);
                }
                break;
            case LOCATION:
                if (holder instanceof LocationMessageViewHolder) {
                    bindLocationMessage((LocationMessageViewHolder) holder, chatMessageEntity);
                }
                break;
            case JOB:
                if (holder instanceof JobMessageViewHolder) {
                    bindJobMessage((JobMessageViewHolder) holder, chatMessageEntity);
                }
                break;
            case REQUEST_JOB:
                if (holder instanceof RequestJobMessageViewHolder) {
                    bindRequestJobMessage((RequestJobMessageViewHolder) holder, chatMessageEntity);
                }
                break;
            case REQUEST_CHANGE_MOBILE:
                if (holder instanceof RequestChangeMobileMessageViewHolder) {
                    bindRequestChangeMobileMessage((RequestChangeMobileMessageViewHolder) holder, chatMessageEntity);
                }
                break;
            case VIEW_MOBILE:
                if (holder instanceof ViewMobileMessageViewHolder) {
                    bindViewMobileMessage((ViewMobileMessageViewHolder) holder, chatMessageEntity);
                }
                break;
            case REQUEST_CHANGE_WECHAT:
                if (holder instanceof SendRequestChangeWechatMessageViewHolder) {
                    bindSendRequestChangeWechatMessage((SendRequestChangeWechatMessageViewHolder) holder, chatMessageEntity);
                }
                break;
            case VIEW_WECHAT:
                if (holder instanceof ViewWechatMessageViewHolder) {
                    bindViewWechatMessage((ViewWechatMessageViewHolder) holder, chatMessageEntity);
                }
                break;
            case SEND_JOB_LOCATION:
                if (holder instanceof SendJobLocationMessageViewHolder) {
                    bindSendJobLocationMessage((SendJobLocationMessageViewHolder) holder, chatMessageEntity);
                }
                break;
            case SEND_INTERVIEW:
                if (holder instanceof SendInterviewMessageViewHolder) {
                    bindSendInterviewMessage((SendInterviewMessageViewHolder) holder, chatMessageEntity);
                }
                break;
            case REQUEST_SEND_RESUME:
                if (holder instanceof RequestSendResumeMessageViewHolder){
                    bindRequestSendResumeMessage((RequestSendResumeMessageViewHolder)  holder, chatMessageEntity);
                }
                break;
        }
    }

    /**
     * Parses the content as a FileDto and loads its file URL into the image view of the row the
     * side selects. Tapping either row opens ImageActivity with that URL as the imageUrl extra.
     */
    private void bindImageMessage(ImageMessageViewHolder holder, ChatMessageDto chatMessageEntity) {
        // 解析获取实际内容
        String messageContent = chatMessageEntity.getContent();
        // 将JSON字符串转换为对象实例
        FileDto fileDto = gson.fromJson(messageContent, FileDto.class);

        // The side decides which ImageView gets the picture. Glide scales the download to fit
        // within 300 by 300 pixels, keeping its aspect ratio, which limits the memory each row
        // uses.
        if (chatMessageEntity.getSelfSide() == 2) {
            // 显示收到的消息
            Glide.with(holder.itemView.getContext())
                    .load(fileDto.getFileUrl())
                    .override(300, 300)
                    .fitCenter()
                    .into(holder.ivReceiveImage);
            holder.rlReceive.setVisibility(View.VISIBLE);
            holder.rlSend.setVisibility(View.GONE);
        } else if (chatMessageEntity.getSelfSide() == 1) {
            // 显示发送的消息
            Glide.with(holder.itemView.getContext())
                    .load(fileDto.getFileUrl())
                    .override(300, 300)
                    .fitCenter()
                    .into(holder.ivSendImage);
            holder.rlReceive.setVisibility(View.GONE);
            holder.rlSend.setVisibility(View.VISIBLE);
        }

        // Listeners are set on every bind, replacing those of the message this holder showed
        // before, so a tap always opens the URL of the message bound now.
        holder.rlReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.getContext().startActivity(new Intent(view.getContext(), ImageActivity.class).putExtra("imageUrl", fileDto.getFileUrl()));
            }
        });

        holder.rlSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.getContext().startActivity(new Intent(view.getContext(), ImageActivity.class).putExtra("imageUrl", fileDto.getFileUrl()));
            }
        });
    }

    /**
     * Parses the content as a FileDto, shows its duration with a fixed mark in the row the side
     * chooses, and plays the file URL on tap. A null parse result skips the text and visibility
     * updates and makes taps do nothing.
     */
    private void bindVoiceMessage(VoiceMessageViewHolder holder, ChatMessageDto chatMessageEntity) {
        // 解析获取实际内容
        String messageContent = chatMessageEntity.getContent();
        // 将JSON字符串转换为对象实例
        FileDto fileDto = gson.fromJson(messageContent, FileDto.class);

        if (fileDto != null) {
            if (chatMessageEntity.getSelfSide() == 2) {
                // 显示收到的消息
                holder.tvReceiveContent.setText(fileDto.getDuration() + "\u201c");
                holder.rlReceive.setVisibility(View.VISIBLE);
                holder.rlSend.setVisibility(View.GONE);
            } else if (chatMessageEntity.getSelfSide() == 1) {
                // 显示发送的消息
                holder.tvSendContent.setText(fileDto.getDuration() + "\u201c");
                holder.rlReceive.setVisibility(View.GONE);
                holder.rlSend.setVisibility(View.VISIBLE);
            }
        }

        // Both rows get a listener so the tap works whichever one is visible. The null check is
        // repeated because the listener runs later with the captured fileDto.
        holder.rlReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fileDto != null) {
                    playVoice(fileDto.getFileUrl());
                }
            }
        });

        holder.rlSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fileDto != null) {
                    playVoice(fileDto.getFileUrl());
                }
            }
        });
    }

    /**
     * Binds nothing; rows of this type show their inflated layout unchanged.
     */
    private void bindVideoMessage(VideoMessageViewHolder holder, ChatMessageDto chatMessageEntity) {
    }

    /**
     * Binds nothing; rows of this type show their inflated layout unchanged.
     */
    private void bindLocationMessage(LocationMessageViewHolder holder, ChatMessageDto chatMessageEntity) {
    }

    // ChatJobMessage
    private void bindJobMessage(JobMessageViewHolder holder, ChatMessageDto chatMessageEntity) {
        // 解析获取实际内容
        String messageContent = chatMessageEntity.getContent();
        // 将JSON字符串转换为对象实例
        ChatJobMessage chatJobMessage = gson.fromJson(messageContent, ChatJobMessage.class);
        // Only the job name is shown. This layout has no separate receive and send rows, so the
        // side value is not read.
        if (chatJobMessage != null) {
            holder.tvJobName.setText(chatJobMessage.getJobname());
        }
    }

    /**
     * Shows the content string exactly as stored, without JSON parsing.
     */
    private void bindRequestJobMessage(RequestJobMessageViewHolder holder, ChatMessageDto chatMessageEntity) {
        // 解析获取实际内容
        String messageContent = chatMessageEntity.getContent();

        holder.tvMessageContent.setText(messageContent);
    }

    // 请求更换手机号码
    private void  bindRequestChangeMobileMessage(RequestChangeMobileMessageViewHolder holder, final ChatMessageDto message) {
        // 解析获取实际内容
        String messageContent = message.getContent();
        // 将JSON字符串转换为对象实例
        ChatRequestChangeMobileMessage chatRequestChangeMobileMessage = gson.fromJson(messageContent, ChatRequestChangeMobileMessage.class);

        // Only row visibility depends on the parsed object, and none of its fields are shown. A
        // null parse result leaves the recycled visibility in place.
        if (chatRequestChangeMobileMessage != null) {
            if (message.getSelfSide() == 2) {
                // 显示收到的消息
                holder.rlReceive.setVisibility(View.VISIBLE);
                holder.rlSend.setVisibility(View.GONE);
            } else if (message.getSelfSide() == 1) {
                // 显示发送的消息
                holder.rlReceive.setVisibility(View.GONE);
                holder.rlSend.setVisibility(View.VISIBLE);
            }
        }

        // Reject first shows a short toast, then passes the message to the callback; agree only
        // passes it on. The message is captured per bind, so a recycled holder reports the message
        // it shows now.
        holder.tvChangeMobileReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(holder.itemView.getContext(),"你点击了拒绝" , Toast.LENGTH_SHORT).show();
                if (callback != null) {
                    callback.onChangeMobileReject(message);
                }
            }
        });

        holder.tvChangeMobileAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 接口调用
                if (callback != null) {
                    callback.onChangeMobileAgree(message);
                }

            }
        });
    }

    /**
     * For received messages, shows the contact's full name, a label and, on the next line, the
     * mobile number. Sent messages hide the only row this layout has.
     */
    private void  bindViewMobileMessage(ViewMobileMessageViewHolder holder, ChatMessageDto chatMessageEntity) {
        // 解析获取实际内容
        String messageContent = chatMessageEntity.getContent();
        // 将JSON字符串转换为对象实例
        ChatViewMobileMessage chatViewMobileMessage = gson.fromJson(messageContent, ChatViewMobileMessage.class);

        if (chatViewMobileMessage != null) {
            if (chatMessageEntity.getSelfSide() == 2) {
                // 显示收到的消息
                String receiveContent = chatViewMobileMessage.getFullname()
                        + "的手机号码：" + "\n" + chatViewMobileMessage.getMobile();
                holder.tvReceiveContent.setText(receiveContent);
                holder.rlReceive.setVisibility(View.VISIBLE);
            } else if (chatMessageEntity.getSelfSide() == 1) {
                holder.rlReceive.setVisibility(View.GONE);
            }
        }
    }

    /**
     * For received messages, builds the text from the full name, a label and, on a new line, the
     * WeChat ID. A sent message hides the receive row, so nothing is shown.
     */
    private void  bindViewWechatMessage(ViewWechatMessageViewHolder holder, ChatMessageDto chatMessageEntity) {
        // 解析获取实际内容
        String messageContent = chatMessageEntity.getContent();
        // 将JSON字符串转换为对象实例
        ChatViewWechatMessage chatViewWechatMessage = gson.fromJson(messageContent, ChatViewWechatMessage.class);

        if (chatViewWechatMessage != null) {
            if (chatMessageEntity.getSelfSide() == 2) {
                // 显示收到的消息
                String receiveContent = chatViewWechatMessage.getFullname()
                        + "的微信号码：" + "\n" + chatViewWechatMessage.getWechat();
                holder.tvReceiveContent.setText(receiveContent);
                holder.rlReceive.setVisibility(View.VISIBLE);
            } else if (chatMessageEntity.getSelfSide() == 1) {
                holder.rlReceive.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles a WeChat change request. Row visibility follows the side, and the agree and reject
     * buttons pass the message to the callback without a toast.
     */
    private void bindSendRequestChangeWechatMessage(SendRequestChangeWechatMessageViewHolder holder, final ChatMessageDto message) {
        // 解析获取实际内容
        String messageContent = message.getContent();
        // 将JSON字符串转换为对象实例
        ChatRequestChangeWechatMessage chatRequestChangeWechatMessage = gson.fromJson(messageContent, ChatRequestChangeWechatMessage.class);

        // Both rows are hidden first, so a null parse result or a side other than 1 or 2 leaves
        // the item blank instead of keeping rows from a recycled holder.
        holder.rlReceive.setVisibility(View.GONE);
        holder.rlSend.setVisibility(View.GONE);

        if (chatRequestChangeWechatMessage != null) {
            if (message.getSelfSide() == 2) {
                // 显示收到的消息
                holder.rlReceive.setVisibility(View.VISIBLE);
                holder.rlSend.setVisibility(View.GONE);
            } else if (message.getSelfSide() == 1) {
                // 显示发送的消息
                holder.rlReceive.setVisibility(View.GONE);
                holder.rlSend.setVisibility(View.VISIBLE);
            }
        }

        // Each button passes the message on only when a callback was supplied; with a null
        // callback, taps do nothing.
        holder.tvChangeWechatReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onChangeWechatReject(message);
                }
            }
        });

        holder.tvChangeWechatAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onChangeWechatAgree(message);
                }
            }
        });

    }
    // 发送岗位定位
    private void bindSendJobLocationMessage(SendJobLocationMessageViewHolder holder, final ChatMessageDto message) {
        // 解析获取实际内容
        String messageContent = message.getContent();
        // 将JSON字符串转换为对象实例
        ChatRequestChangeMobileMessage chatSendJobLocationMessage = gson.fromJson(messageContent, ChatRequestChangeMobileMessage.class);

        // Shows the parsed object's content text in the row the side chooses. A null parse result
        // leaves the text and visibility as the recycled holder had them.
        if (chatSendJobLocationMessage != null) {
            if (message.getSelfSide() == 2) {
                // 显示收到的消息

                holder.tvReceiveContent.setText(chatSendJobLocationMessage.getContent());
                holder.rlReceive.setVisibility(View.VISIBLE);
                holder.rlSend.setVisibility(View.GONE);
            } else if (message.getSelfSide() == 1) {
                // 显示发送的消息

                holder.tvSendContent.setText(chatSendJobLocationMessage.getContent());
                holder.rlReceive.setVisibility(View.GONE);
                holder.rlSend.setVisibility(View.VISIBLE);
            }
        }

        // The reject button only shows a toast: a job location has no reject message to send.
        holder.tvReceiveReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(holder.itemView.getContext(),"你点击了拒绝" , Toast.LENGTH_SHORT).show();
            }
        });

        holder.tvReceiveAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Received invitations show the job name from the parsed content. Sent ones show a fixed label
     * instead of any parsed field.
     */
    private void bindSendInterviewMessage(SendInterviewMessageViewHolder holder, ChatMessageDto chatMessageEntity) {
        // 解析获取实际内容
        String messageContent = chatMessageEntity.getContent();
        // 将JSON字符串转换为对象实例
        ChatInterviewMessage chatInterviewMessage = gson.fromJson(messageContent, ChatInterviewMessage.class);
        if (chatInterviewMessage != null) {
            if (chatMessageEntity.getSelfSide() == 2) {
                // 显示收到的消息
                holder.tvReceiveContent.setText(chatInterviewMessage.getJobname());
                holder.rlReceive.setVisibility(View.VISIBLE);
                holder.rlSend.setVisibility(View.GONE);
            } else if (chatMessageEntity.getSelfSide() == 1) {
                // 显示发送的消息
                holder.tvSendContent.setText("发送了面试邀请");
                holder.rlReceive.setVisibility(View.GONE);
                holder.rlSend.setVisibility(View.VISIBLE);
            }
        }
    }

    // 请求发送简历
    private void bindRequestSendResumeMessage(RequestSendResumeMessageViewHolder holder,ChatMessageDto message) {
        // 解析获取实际内容
        String messageContent = message.getContent();
        // 将JSON字符串转换为对象实例
        ChatRequestSendResumeMessage chatRequestSendResumeMessage = gson.fromJson(messageContent, ChatRequestSendResumeMessage.class);

        // The parsed object only controls visibility; none of its fields are shown.
        if (chatRequestSendResumeMessage != null) {
            if (message.getSelfSide() == 2) {
                // 显示收到的消息
                holder.rlReceive.setVisibility(View.VISIBLE);
                holder.rlSend.setVisibility(View.GONE);
            } else if (message.getSelfSide() == 1) {
                // 显示发送的消息
                holder.rlReceive.setVisibility(View.GONE);
                holder.rlSend.setVisibility(View.VISIBLE);
            }
        }

        // The highlighted phrase is searched for in this fixed sentence, so both strings must
        // change together. If subString were absent, indexOf would return -1 and setSpan would
        // throw for the negative start.
        String content = "您可以在线预览牛人简历，设置邮箱后投递的简历会同时发送到您的邮箱。";
        String subString = "设置邮箱";

        // In the current sentence the phrase starts at index 12 and is 4 characters long, so start
        // is 12 and the exclusive end is 16.
        int start = content.indexOf(subString);
        int end = start + subString.length();

        // 创建 SpannableString
        SpannableString spannableString = new SpannableString(content);

        // 设置字体颜色
        int color = ContextCompat.getColor(holder.itemView.getContext(), R.color.text_blue);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // EXCLUSIVE_EXCLUSIVE stops the span from growing if text is later inserted at either
        // edge. The colour span and the click span cover the same range.
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 创建一个 ClickableSpan 来定义点击行为
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Toast.makeText(holder.itemView.getContext(),"你点击了设置邮箱" , Toast.LENGTH_SHORT).show();
            }
        };

        // 设置 ClickableSpan
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The text is rebuilt and set on every bind, so a recycled holder never keeps an earlier
        // message's spans.
        holder.tvSetEmail.setText(spannableString);
        // 设置 MovementMethod 以使 TextView 可点击
        holder.tvSetEmail.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getItemCount() {
        // Reads the row count live from the shared list, so any change to that list must be
        // reported with a notify call before the next layout pass.
        return data.size();
    }

    /**
     * A new MediaPlayer is created on every call. The source is prepared asynchronously and playback
     * starts once it is ready; the player is released when playback completes or fails. Only
     * IOException is caught and printed. Other exceptions from setDataSource reach the click handler.
     */
    private void playVoice(String filePath) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Runs once prepareAsync has finished, because starting before the source is
                    // prepared would fail.
                    mp.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener, which would release the player a second time.
                    mp.release();
                    return true;
                }
            });
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // Releases the player here because preparation never started, so no listener will fire
            // to release it.
            mediaPlayer.release();
        }
    }


    /**
     * Looks up its views once at creation so binds do not search the view tree. A field is null
     * when the inflated layout lacks that id.
     */
    static class TextMessageViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlReceive;
        RelativeLayout rlSend;
        ImageView ivReceiveAvatar;
        ImageView ivSendAvatar;
        TextView tvReceiveContent;
        TextView tvSendContent;
        TextMessageViewHolder(View itemView) {
            super(itemView);
            rlReceive = itemView.findViewById(R.id.rl_receive);
            rlSend = itemView.findViewById(R.id.rl_send);
            ivReceiveAvatar = itemView.findViewById(R.id.iv_receive_avatar);
            ivSendAvatar = itemView.findViewById(R.id.iv_send_avatar);
            tvReceiveContent = itemView.findViewById(R.id.tv_receive_content);
            tvSendContent = itemView.findViewById(R.id.tv_send_content);

        }
    }

    /**
     * Uses the same ids as the text layout. The duration goes into the content text views, and a
     * tap on either row plays audio.
     */
    static class VoiceMessageViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlReceive;
        RelativeLayout rlSend;
        ImageView ivReceiveAvatar;
        ImageView ivSendAvatar;
        TextView tvReceiveContent;
        TextView tvSendContent;
        VoiceMessageViewHolder(View itemView) {
            super(itemView);

            rlReceive = itemView.findViewById(R.id.rl_receive);
            rlSend = itemView.findViewById(R.id.rl_send);

            ivReceiveAvatar = itemView.findViewById(R.id.iv_receive_avatar);
            ivSendAvatar = itemView.findViewById(R.id.iv_send_avatar);

            tvReceiveContent = itemView.findViewById(R.id.tv_receive_content);
            tvSendContent = itemView.findViewById(R.id.tv_send_content);
        }
    }

    // 视频类型
    static class VideoMessageViewHolder extends RecyclerView.ViewHolder {
        VideoMessageViewHolder(View itemView) {
            super(itemView);
        }
    }

    // 位置类型
    static class LocationMessageViewHolder extends RecyclerView.ViewHolder {
        LocationMessageViewHolder(View itemView) {
            super(itemView);
        }
    }

    // 岗位类型
    static class JobMessageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Expects a tv_job_name view in the job layout, which is the only view bindJobMessage
         * writes.
         */
        TextView tvJobName;
        JobMessageViewHolder(View itemView) {
            super(itemView);
            tvJobName = itemView.findViewById(R.id.tv_job_name);
        }
    }

    // 请求岗位
    static class RequestJobMessageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Expects a tv_message_content view, which receives the unparsed content string.
         */
        TextView tvMessageContent;
        RequestJobMessageViewHolder(View itemView) {
            super(itemView);
            tvMessageContent = itemView.findViewById(R.id.tv_message_content);
        }
    }

    // 请求更换手机号码
    static class RequestChangeMobileMessageViewHolder extends RecyclerView.ViewHolder {
        /**
         * The reject and agree fields use the shared tv_receive_reject and tv_receive_agree ids,
         * so the change-mobile layout must give its buttons those ids.
         */
        RelativeLayout rlReceive;
        RelativeLayout rlSend;
        ImageView ivReceiveAvatar;
        ImageView ivSendAvatar;
        TextView tvReceiveContent;
        TextView tvSendContent;
        TextView tvChangeMobileReject;
        TextView tvChangeMobileAgree;

        RequestChangeMobileMessageViewHolder(View itemView) {
            super(itemView);

            rlReceive = itemView.findViewById(R.id.rl_receive);
            rlSend = itemView.findViewById(R.id.rl_send);

            ivReceiveAvatar = itemView.findViewById(R.id.iv_receive_avatar);
            ivSendAvatar = itemView.findViewById(R.id.iv_send_avatar);

            tvReceiveContent = itemView.findViewById(R.id.tv_receive_content);
            tvSendContent = itemView.findViewById(R.id.tv_send_content);

            tvChangeMobileReject = itemView.findViewById(R.id.tv_receive_reject);
            tvChangeMobileAgree = itemView.findViewById(R.id.tv_receive_agree);

        }
    }

    /**
     * Has only a receive row; bindViewMobileMessage shows or hides rlReceive and writes
     * tvReceiveContent.
     */
    static class ViewMobileMessageViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlReceive;
        ImageView ivReceiveAvatar;

        TextView tvReceiveContent;
        TextView tvChangeWechatReject;
        TextView tvChangeWechatAgree;

        ViewMobileMessageViewHolder(View itemView) {
            super(itemView);

            rlReceive = itemView.findViewById(R.id.rl_receive);


            ivReceiveAvatar = itemView.findViewById(R.id.iv_receive_avatar);


            tvReceiveContent = itemView.findViewById(R.id.tv_receive_content);

            tvChangeWechatReject = itemView.findViewById(R.id.tv_receive_reject);
            tvChangeWechatAgree = itemView.findViewById(R.id.tv_receive_agree);
        }
    }

    /**
     * Has only a receive row, whose text view gets the name and WeChat ID of a received message.
     */
    static class ViewWechatMessageViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlReceive;
        ImageView ivReceiveAvatar;

        TextView tvReceiveContent;

        ViewWechatMessageViewHolder(View itemView) {
            super(itemView);

            rlReceive = itemView.findViewById(R.id.rl_receive);


            ivReceiveAvatar = itemView.findViewById(R.id.iv_receive_avatar);


            tvReceiveContent = itemView.findViewById(R.id.tv_receive_content);
        }
    }

    // 请求更换微信号码
    static class SendRequestChangeWechatMessageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Reject and agree use the shared tv_receive_reject and tv_receive_agree ids that the
         * other request layouts also use.
         */
        RelativeLayout rlReceive;
        RelativeLayout rlSend;
        TextView tvChangeWechatReject;
        TextView tvChangeWechatAgree;
        TextView tvSetEmail;

        SendRequestChangeWechatMessageViewHolder(View itemView) {
            super(itemView);

            rlReceive = itemView.findViewById(R.id.rl_receive);
            rlSend = itemView.findViewById(R.id.rl_send);

            tvChangeWechatReject = itemView.findViewById(R.id.tv_receive_reject);
            tvChangeWechatAgree = itemView.findViewById(R.id.tv_receive_agree);

            tvSetEmail = itemView.findViewById(R.id.tv_set_email);
        }
    }


    // 发送岗位定位
    static class SendJobLocationMessageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Uses the same reject and agree ids as the request holders, and
         * bindSendJobLocationMessage attaches listeners to both.
         */
        RelativeLayout rlReceive;
        RelativeLayout rlSend;
        ImageView ivReceiveAvatar;
        ImageView ivSendAvatar;
        TextView tvReceiveContent;
        TextView tvSendContent;
        TextView tvReceiveReject;
        TextView tvReceiveAgree;
        SendJobLocationMessageViewHolder(View itemView) {
            super(itemView);

            rlReceive = itemView.findViewById(R.id.rl_receive);
            rlSend = itemView.findViewById(R.id.rl_send);

            ivReceiveAvatar = itemView.findViewById(R.id.iv_receive_avatar);
            ivSendAvatar = itemView.findViewById(R.id.iv_send_avatar);

            tvReceiveContent = itemView.findViewById(R.id.tv_receive_content);
            tvSendContent = itemView.findViewById(R.id.tv_send_content);

            tvReceiveReject = itemView.findViewById(R.id.tv_receive_reject);
            tvReceiveAgree = itemView.findViewById(R.id.tv_receive_agree);
        }
    }

    // 面试邀请
    static class SendInterviewMessageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looks up the receive and send rows and their content text views, which
         * bindSendInterviewMessage fills according to the side.
         */
        RelativeLayout rlReceive;
        RelativeLayout rlSend;
        ImageView ivReceiveAvatar;
        ImageView ivSendAvatar;
        TextView tvReceiveContent;
        TextView tvSendContent;
        TextView tvReceiveReject;
        TextView tvReceiveAgree;
        SendInterviewMessageViewHolder(View itemView) {
            super(itemView);

            rlReceive = itemView.findViewById(R.id.rl_receive);
            rlSend = itemView.findViewById(R.id.rl_send);

            ivReceiveAvatar = itemView.findViewById(R.id.iv_receive_avatar);
            ivSendAvatar = itemView.findViewById(R.id.iv_send_avatar);

            tvReceiveContent = itemView.findViewById(R.id.tv_receive_content);
            tvSendContent = itemView.findViewById(R.id.tv_send_content);

        }
    }

    // 请求简历
    static class RequestSendResumeMessageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Besides the two rows, looks up tv_set_email, which gets the highlighted clickable
         * sentence on every bind.
         */
        RelativeLayout rlReceive;
        RelativeLayout rlSend;
        ImageView ivReceiveAvatar;
        ImageView ivSendAvatar;
        TextView tvReceiveContent;
        TextView tvSendContent;
        TextView tvSetEmail;
        RequestSendResumeMessageViewHolder(View itemView) {
            super(itemView);

            rlReceive = itemView.findViewById(R.id.rl_receive);
            rlSend = itemView.findViewById(R.id.rl_send);

            ivReceiveAvatar = itemView.findViewById(R.id.iv_receive_avatar);
            ivSendAvatar = itemView.findViewById(R.id.iv_send_avatar);

            tvReceiveContent = itemView.findViewById(R.id.tv_receive_content);
            tvSendContent = itemView.findViewById(R.id.tv_send_content);

            tvSetEmail = itemView.findViewById(R.id.tv_set_email);
        }
    }

    // 通用 ViewHolder（如果需要）
    static class GenericViewHolder extends RecyclerView.ViewHolder {
        /**
         * Used for unknown types, missing layouts and enum constants without a dedicated holder.
         * It holds no view references and is never bound.
         */
        GenericViewHolder(View itemView) {
            super(itemView);
        }
    }

}
