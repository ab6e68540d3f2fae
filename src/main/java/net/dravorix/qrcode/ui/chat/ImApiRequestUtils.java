/*
 * Three public calls each pick an endpoint under one base path and hand HttpUtils a Callback built
 * by the private callback method. That callback decodes the reply body into the Type it was given
 * and delivers the result to the matching listener interface. getGreet passes a TypeToken, so its
 * data arrives typed. The two other calls pass plain QResponse.class. An unsuccessful reply or a
 * missing body stops the callback before parsing, so the listener is not called.
 */
package net.dravorix.qrcode.ui.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.function.Consumer;

import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.entity.im.ImPersonalGreet;
import net.dravorix.qrcode.framework.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * IM settings and chat-list calls over HttpUtils. Each parses the reply as QResponse on OkHttp's
 * thread and hands it to the listener on the main thread; a network failure or a non-2xx code is
 * only logged.
 */
public class ImApiRequestUtils {
    private static final String TAG = "ImApiRequestUtils";
    /**
     * Each endpoint constant below is this base followed by a relative path.
     */
    private static final String BASE_URL = "https://job.example/api/";
    private static final String GET_GREET = BASE_URL + "member/im/greet";
    private static final String SET_GREET = BASE_URL + "member/im/greet/save";
    private static final String PERSONAL_CHAT_ALL_READ = BASE_URL + "member/personal/im/chat-message-all-read";

    public interface OnGetGreetListener {
        void onReceived(QResponse<ImPersonalGreet> response);
    }

    public interface OnSetGreetListener {
        void onReceived(QResponse response);
    }

    public interface OnPersonalChatMessageAllReadListener {
        void onReceived(QResponse response);
    }

    public static void getGreet(Context context, OnGetGreetListener listener) {
        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds the data
        // field as an ImPersonalGreet instead of a generic map.
        HttpUtils.getAsync(GET_GREET, callback(new TypeToken<QResponse<ImPersonalGreet>>() {}.getType(), listener::onReceived));
    }

    public static void setGreet(Context context, Map<String, Object> params, OnSetGreetListener listener) {
        // The raw QResponse.class gives Gson no type for the data field, so whatever the server
        // puts there arrives as Gson's default maps and lists.
        HttpUtils.postAJson(SET_GREET, params, callback(QResponse.class, listener::onReceived));
    }

    /**
     * Marks every message of params' "chatId" read.
     */
    public static void personalChatMessageAllRead(Context context, Map<String, Object> params, OnPersonalChatMessageAllReadListener listener) {
        HttpUtils.postAJson(PERSONAL_CHAT_ALL_READ, params, callback(QResponse.class, listener::onReceived));
    }

    /**
     * T comes from the listener's parameter type while type tells Gson what to build; the two must
     * describe the same class, because the assignment to T is unchecked and a mismatch would only
     * show up inside the listener.
     */
    private static <T extends QResponse> Callback callback(Type type, Consumer<T> listener) {
        return new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e(TAG, "请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // try-with-resources closes the Response, and with it the body, on every path,
                // including the early return for a failed reply.
                try (response) {
                    if (!response.isSuccessful() || response.body() == null) {
                        Log.e(TAG, "请求失败，响应码: " + response.code());
                        return;
                    }
                    // string() reads the whole body in one pass; if the body is empty, Gson
                    // returns null and the listener receives that null.
                    T qResponse = new Gson().fromJson(response.body().string(), type);
                    // A new Handler on the main looper moves the listener call off OkHttp's worker
                    // thread, so listeners can update views directly.
                    new Handler(Looper.getMainLooper()).post(() -> listener.accept(qResponse));
                }
            }
        };
    }
}
