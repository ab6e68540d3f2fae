/*
 * Holds the company messaging screen's state: a chat-list LiveData filled by one POST request that
 * carries the user's token, plus a placeholder text LiveData. loadData reads the current token
 * from WebSocketTokenManager and sends it as a JSON body. On a successful reply it parses the body
 * into a QResponse of ChatDto items and posts that to chatListLD; failures are only printed.
 */
package net.dravorix.qrcode.ui.portal.im;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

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
import net.dravorix.qrcode.ui.base.BaseViewModel;
import net.dravorix.qrcode.ui.chat.entity.ChatDto;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CompanyImVM extends BaseViewModel {

    /**
     * Public so the fragment can observe it. It is written only from the HTTP callback, via
     * postValue.
     */
    public MutableLiveData<QResponse<List<ChatDto>>> chatListLD = new MutableLiveData<>();

    private final MutableLiveData<String> mText;

    public CompanyImVM() {
        mText = new MutableLiveData<>();
        mText.setValue("This is 企业 im fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }

    public void loadData(Context context) {
        String url = "http://api.example/api/member/company/im/all-chat-list";

        Map<String, Object> jsonParam = new HashMap<>();
        jsonParam.put("token", WebSocketTokenManager.getInstance(context).getToken());

        // This callback runs on an OkHttp worker thread, which is why results go out through
        // postValue rather than setValue.
        HttpUtils.postAJson(url, jsonParam, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure nothing is posted, so observers keep whatever value they
                // already had.
                System.out.println("GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // string() reads the whole body and then closes it, so the body can be
                        // consumed only once.
                        String json = responseBody.string();
                        Gson gson = new Gson();
                        // The TypeToken keeps the generic element type, so Gson builds ChatDto
                        // objects rather than plain maps.
                        Type type = new TypeToken<QResponse<List<ChatDto>>>() {}.getType();
                        QResponse<List<ChatDto>> qResponse = gson.fromJson(json, type);
                        chatListLD.postValue(qResponse);
                    }
                } else {
                    System.out.println("GET 请求失败，响应码: " + response.code());
                    response.close();
                }
            }
        });
    }
}
