/*
 * Holds the company member's profile for CompanyMeFragment. getProfileInfo fetches it over HTTP,
 * parses the body with Gson and publishes the resulting QResponse through profileLD, which the
 * fragment observes.
 */
package net.dravorix.qrcode.ui.portal.me;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import net.dravorix.qrcode.entity.CompanyMemberProfile;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CompanyMeViewModel extends ViewModel {
    /**
     * Written from OkHttp's worker thread, so it is set with postValue; observers receive the
     * value on the main thread.
     */
    public MutableLiveData<QResponse<CompanyMemberProfile>> profileLD = new MutableLiveData<>();

    private final MutableLiveData<String> mText;

    public CompanyMeViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is CompanyMe fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }

    /**
     * Each call sends a new request, and each successful response replaces the previous value.
     * Failures and non-success codes are only logged, leaving profileLD unchanged.
     */
    void getProfileInfo() {
        String url = "https://jobs.example/api/member/company/get-profile-info";

        HttpUtils.getAsync(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        Gson gson = new Gson();
                        QResponse<CompanyMemberProfile> qResponse = gson.fromJson(responseBody.string(), new TypeToken<QResponse<CompanyMemberProfile>>(){}.getType());
                        profileLD.postValue(qResponse);
                    }
                } else {
                    System.out.println("GET 请求失败，响应码: " + response.code());
                    response.close();
                }
            }
        });
    }
}
