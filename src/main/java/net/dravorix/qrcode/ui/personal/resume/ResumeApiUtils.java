/*
 * Static helpers that call the resume endpoints under one base URL through HttpUtils and parse
 * each JSON reply with Gson into a QResponse wrapper. The synchronous hasResume returns the data
 * on the calling thread. The asynchronous methods get OkHttp callbacks and parse the body on the
 * callback thread. They then cast the given Context to AppCompatActivity and post the listener
 * call to its UI thread, opening LoginActivity if the listener throws. saveEntry posts a JSON body
 * and then finishes the screen or shows the server's message.
 */
package net.dravorix.qrcode.ui.personal.resume;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.entity.DictItem;
import net.dravorix.qrcode.entity.PositionTagItem;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.entity.resume.IndxeIntentionJob;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.framework.utils.ToastUtil;
import net.dravorix.qrcode.ui.login.LoginActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResumeApiUtils {

    private static final String TAG = "MemberApiUtils";
    private static final String BASE_URL = "http://service.example/api/";

    private static final String PROFILE_API_URL = BASE_URL + "member/personal/get-profile-info";

    private static final String POSITION_TAGS = BASE_URL + "member/resume/get-position-tag-tree";

    /**
     * This URL already carries the query code=current, and getDictionaryItem hands its own params
     * to HttpUtils on top of it.
     */
    private static final String DICTIONARY_ITEMS = BASE_URL + "system/dictionary-item/index?code=current";

    private static final String HAS_RESUME = BASE_URL + "member/resume/app/has-resume";
    public interface OnIndexIntentionJobListener {
        void onReceived(QResponse<IndxeIntentionJob> response);
    }

    /**
     * getPositionTags calls this on the UI thread with the parsed reply; a network failure or a
     * non-2xx code only logs, so it is not called then.
     */
    public interface OnPositionTagsListener {
        void onReceived(QResponse<List<PositionTagItem>> response);
    }

    public interface OnDictionaryItemListener {
        void onReceived(QResponse<List<DictItem>> response);
    }

    public interface OnHasResumeListener{
        void onReceived(QResponse<Boolean> response);
    }

    /**
     * Waits for HttpUtils.getSync on the calling thread and returns the boxed data field as Gson
     * parsed it, so the result may be null when the reply has no data field.
     */
    public static Boolean hasResume(){
        String ret;
        try {
            ret = HttpUtils.getSync(HAS_RESUME);
        } catch (Exception e) {
            // Every exception from the request becomes false, the same value a server "no resume"
            // reply gives.
            return false;
        }
        // The anonymous TypeToken subclass keeps the full generic type QResponse<Boolean>, so Gson
        // builds the data field with its real type instead of an erased one.
        Type type = new TypeToken<QResponse<Boolean>>() {
        }.getType();
        Gson gson = new Gson();
        QResponse<Boolean> response = gson.fromJson(ret, type);
        return response.getData();
    }




    /**
     * Same request as the synchronous version, but the reply reaches the listener on the UI thread
     * of context, which must be an AppCompatActivity or the cast throws.
     */
    public static void hasResume(Context context, OnHasResumeListener onHasResumeListener) {
        HttpUtils.getAsync(HAS_RESUME, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only 2xx replies are parsed; other codes are logged and the response is closed
                // in the else branch.
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        Type type = new TypeToken<QResponse<Boolean>>() {
                        }.getType();
                        Gson gson = new Gson();
                        // string() reads the whole body and closes it, so it is read once here on
                        // the OkHttp thread before the hop to the UI thread.
                        QResponse<Boolean> qResponse = gson.fromJson(responseBody.string(), type);
                        ((AppCompatActivity)context).runOnUiThread(() ->
                        {
                            if (onHasResumeListener != null) {
                                try {
                                    onHasResumeListener.onReceived(qResponse);
                                } catch (Exception ex) {
                                    // Any exception the listener throws while handling the reply,
                                    // for example from null data, sends the user to LoginActivity
                                    // from the given context.
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                }
                            }
                        });
                    }
                } else {
                    Log.e(TAG, "GET 请求失败，响应码: " + response.code());
                    response.close();
                }
            }
        });
    }





    /**
     * Same flow as hasResume(Context, ...), with params passed to HttpUtils as a raw Map and the
     * reply parsed as a list of PositionTagItem.
     */
    public static void getPositionTags(Context context,Map params, OnPositionTagsListener onPositionTagsListener) {
        HttpUtils.getAsync(POSITION_TAGS, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        Type type = new TypeToken<QResponse<List<PositionTagItem>>>() {
                        }.getType();
                        Gson gson = new Gson();
                        QResponse<List<PositionTagItem>> qResponse = gson.fromJson(responseBody.string(), type);
                        ((AppCompatActivity)context).runOnUiThread(() ->
                        {
                            if (onPositionTagsListener != null) {
                                try {
                                    onPositionTagsListener.onReceived(qResponse);
                                } catch (Exception ex) {
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                }
                            }
                        });
                    }
                } else {
                    Log.e(TAG, "GET 请求失败，响应码: " + response.code());
                    response.close();
                }
            }
        });
    }

    /**
     * Same flow again, with the reply parsed as a list of DictItem from the dictionary endpoint.
     */
    public static void getDictionaryItem(Context context, Map params, OnDictionaryItemListener onDictionaryItemListener) {
        HttpUtils.getAsync(DICTIONARY_ITEMS, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        Type type = new TypeToken<QResponse<List<DictItem>>>() {
                        }.getType();
                        Gson gson = new Gson();
                        QResponse<List<DictItem>> qResponse = gson.fromJson(responseBody.string(), type);
                        ((AppCompatActivity)context).runOnUiThread(() ->
                        {
                            if (onDictionaryItemListener != null) {
                                try {
                                    onDictionaryItemListener.onReceived(qResponse);
                                } catch (Exception ex) {
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                }
                            }
                        });
                    }
                } else {
                    Log.e(TAG, "GET 请求失败，响应码: " + response.code());
                    response.close();
                }
            }
        });
    }

    /**
     * Posts an entry of the resume (project, education, certificate, training, language) to
     * member/resume/<path>; the editor screen closes once the server has stored it, or shows the
     * server's message.
     */
    public static void saveEntry(AppCompatActivity screen, String path, Map<String, Object> body) {
        // The path is appended to member/resume/, so path "education" posts to BASE_URL +
        // "member/resume/education". Unlike the GET helpers, this one parses the body whatever the
        // status code, so an error reply that carries a msg still reaches the toast.
        HttpUtils.postAJson(BASE_URL + "member/resume/" + path, body, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "POST 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                QResponse parsed = null;
                try {
                    // Assumes body() is non-null. A JsonParseException only logs and leaves parsed
                    // null, which the next check handles.
                    parsed = new Gson().fromJson(response.body().string(), QResponse.class);
                } catch (JsonParseException e) {
                    Log.e(TAG, "POST 响应解析失败: " + e.getMessage());
                }
                // When nothing could be parsed, the code is logged and the screen stays open with
                // no message to the user.
                if (parsed == null) {
                    Log.e(TAG, "POST 请求失败，响应码: " + response.code());
                    return;
                }
                // The lambda needs an effectively final reference, and parsed was reassigned
                // above, so it is copied here.
                final QResponse result = parsed;
                screen.runOnUiThread(() -> {
                    // The server's success flag decides between closing the editor and showing
                    // getMsg() as a short toast.
                    if (result.isSuccess()) {
                        screen.finish();
                    } else {
                        ToastUtil.showShort(screen, result.getMsg());
                    }
                });
            }
        });
    }
}
