/*
 * Fetches the current member's info and profile over HTTP and exposes each parsed result through a
 * LiveData that PersonalMeFragment observes. Each fetch method fires one asynchronous GET through
 * HttpUtils.getAsync, parses a successful JSON body with Gson and publishes it with postValue,
 * because the callback runs off the main thread. Failures are only logged, so the LiveData keeps
 * its last value and observers are not called.
 */
package net.dravorix.qrcode.ui.portal.me;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import java.io.IOException;

import net.dravorix.qrcode.entity.MemberInfoResponse;
import net.dravorix.qrcode.entity.MemberProfileResponse;
import net.dravorix.qrcode.framework.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PersonalMeViewModel extends ViewModel {

    /**
     * Public and mutable so the fragment can observe them directly; each keeps the latest
     * response, which a view recreated later receives again when it observes.
     */
    public MutableLiveData<MemberInfoResponse> memberInfLD = new MutableLiveData<>();
    public MutableLiveData<MemberProfileResponse> memberProfileLD = new MutableLiveData<>();

    private final MutableLiveData<String> mText;

    public PersonalMeViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is PersonalMe fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }

    /**
     * Called from the fragment on each view creation. Every call starts a new request, and results
     * from overlapping calls are posted in whatever order they complete.
     */
    void getMemberInfo() {
        // GET 请求
        String getUrl = "https://job.portal.example/api/member/personal/get-member-info?memberRoleType=2";

        // 调用封装好的异步 GET 请求方法
        HttpUtils.getAsync(getUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only logs the error; nothing is posted, so the fragment neither updates nor
                // redirects to login.
                System.out.println("GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    // 获取响应体内容
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // 使用 Gson 将 JSON 解析为 MemberInfoResponse 对象
                        Gson gson = new Gson();
                        // string() reads the whole body and closes it, which is why only the
                        // non-success branch closes the response itself. An empty body makes Gson
                        // return null, and that null is still posted; the fragment then throws on
                        // it and opens the login screen.
                        MemberInfoResponse memberInfoResponse = gson.fromJson(responseBody.string(), MemberInfoResponse.class);

                        // 发送解析后的数据到 UI 线程
                        memberInfLD.postValue(memberInfoResponse);
                    }
                } else {
                    System.out.println("GET 请求失败，响应码: " + response.code());
                    response.close();
                }
            }
        });
    }

    /**
     * Same flow as getMemberInfo, without a query parameter; its result feeds memberProfileLD,
     * which sets the fragment's profileData, name and member id.
     */
    void getProfileInfo() {
        // GET 请求
        String getUrl = "https://job.portal.example/api/member/personal/get-profile-info";

        // 调用封装好的异步 GET 请求方法
        HttpUtils.getAsync(getUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    // 获取响应体内容
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // 使用 Gson 将 JSON 解析为 MemberProfileResponse 对象
                        Gson gson = new Gson();
                        MemberProfileResponse memberProfileResponse = gson.fromJson(responseBody.string(), MemberProfileResponse.class);

                        // 发送解析后的数据到 UI 线程
                        memberProfileLD.postValue(memberProfileResponse);
                    }
                } else {
                    System.out.println("GET 请求失败，响应码: " + response.code());
                    response.close();
                }
            }
        });
    }

}
