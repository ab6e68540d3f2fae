/*
 * Holds a fixed greeting string for the UI and fetches the member's job-intention list on demand.
 * getResumeIntentionJob requests it through HttpUtils.getAsync and publishes the parsed response
 * through positionDtoLD, which observers must watch to get the result. Failed or unsuccessful
 * requests are only logged, and nothing is posted to the LiveData.
 */
package net.dravorix.qrcode.ui.portal.job;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.entity.resume.PositionDto;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.ui.login.LoginActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class JobViewModel extends ViewModel {
    private static final String BASE_URL = "https://job.portal.example/api/";
    /**
     * Receives the whole server wrapper, not only the list, so observers can check its status
     * fields themselves; it keeps its last value until a later successful parse replaces it.
     */
    public MutableLiveData<QResponse<List<PositionDto>>> positionDtoLD = new MutableLiveData<>();

    private static final String RESUME_INTENTION_JOB_API_URL = BASE_URL + "member/personal/resume/intention/job";
    private final MutableLiveData<String> mText;

    public JobViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is 找工作 fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }

    /**
     * The context is used only to open the login screen when the response body cannot be parsed.
     */
    public void getResumeIntentionJob(Context context) {
        HttpUtils.getAsync(RESUME_INTENTION_JOB_API_URL, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败
                Log.e("onFailure", "GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // 请求成功
                    ResponseBody responseBody = response.body();
                    // With a null body the method does nothing, so positionDtoLD keeps its
                    // previous value.
                    if (responseBody != null) {
                        Gson gson = new Gson();
                        try {
                            // The anonymous TypeToken subclass keeps the full generic type, so
                            // Gson builds a List of PositionDto inside QResponse instead of
                            // generic maps.
                            QResponse<List<PositionDto>> res = gson.fromJson(responseBody.string(), new TypeToken<QResponse<List<PositionDto>>>(){}.getType());
                            // postValue is used because it may be called from any thread, unlike
                            // setValue.
                            positionDtoLD.postValue(res);
                        } catch (Exception e) {
                            // Any exception while reading or parsing the body sends the user to
                            // LoginActivity instead of posting a value.
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        }
                    }
                } else {
                    Log.e("TAG", "GET 请求失败，响应码: " + response.code());
                    response.close();
                }
            }
        });
    }
}
