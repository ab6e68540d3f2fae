/*
 * Holds the chat list for the messaging screen. loadData sends the stored token as a JSON POST,
 * parses the reply into a QResponse of chat items and publishes it through loadDataLD. A separate
 * text LiveData holds a fixed string set at construction.
 */
package net.dravorix.qrcode.ui.portal.im;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.framework.utils.WebSocketTokenManager;
import net.dravorix.qrcode.ui.chat.entity.ChatDto;

import okhttp3.ResponseBody;

public class PersonalImViewModel extends ViewModel {

    /**
     * Written with postValue from the HTTP callback. Only successful responses that have a body
     * produce a value, so on failure observers receive nothing.
     */
    public MutableLiveData<QResponse<List<ChatDto>>> loadDataLD = new MutableLiveData<>();

    private final MutableLiveData<String> mText;

    public PersonalImViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is personalIm fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }




    public void loadData(Context context) {

        Map<String, Object> params = new HashMap<>();
        params.put("token", WebSocketTokenManager.getInstance(context).getToken());

        HttpUtils.postAJson("http://jobs.example/api/member/personal/im/all-chat-list", params, new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                // 请求失败，处理异常
                System.out.println("GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        String json = responseBody.string();
                        // 使用Gson库将JSON字符串转换为Java对象
                        Type type = new TypeToken<QResponse<List<ChatDto>>>() {}.getType();
                        QResponse<List<ChatDto>> result  = new Gson().fromJson(json, type);
                        // postValue is used rather than setValue because OkHttp runs this callback
                        // on a background thread.
                        loadDataLD.postValue(result);
                    }
                } else {
                    // 请求不成功，处理错误响应
                    System.out.println("GET 请求失败，响应码: " + response.code());
                    // Closing releases the connection on the error path. On the success path,
                    // string() reads the body and closes it.
                    response.close();
                }
            }
        });

    }

}
