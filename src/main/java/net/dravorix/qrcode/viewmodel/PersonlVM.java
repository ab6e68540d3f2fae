/*
 * Loads the member's personal info over HTTP as soon as the view model is created, and publishes
 * the parsed result through memberInfLD. Observers get a value only when the request succeeds and
 * the response has a body. Failures and non-success codes are only printed, and the LiveData is
 * left unchanged.
 */
package net.dravorix.qrcode.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import java.io.IOException;

import net.dravorix.qrcode.entity.MemberInfoResponse;
import net.dravorix.qrcode.framework.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PersonlVM extends ViewModel {
    /**
     * This stays empty until the first successful response, so observers should not expect an
     * initial value.
     */
    public MutableLiveData<MemberInfoResponse>   memberInfLD=new MutableLiveData<>();

    public PersonlVM() {
        // The request starts in the constructor, so each new PersonlVM instance sends exactly one
        // request and there is no refresh method.
        getMemberInfo();
    }

    //    创建获取个人信息接口的方法
    private void getMemberInfo() {
        String  url = "http://api.app.example/api/member/personal/get-member-info?memberRoleType=2";
        // HttpUtils receives an OkHttp Callback, so either handler below runs when the call
        // finishes and not at this line.
        HttpUtils.getAsync(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
// 请求失败的回调
                System.out.println("GET 请求失败: " + e.getMessage());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // string() reads the whole body into memory and closes it, so the body can
                        // be read only once.
                        String jsonResponse = responseBody.string();
                        Gson gson = new Gson();
                        MemberInfoResponse memberInfoResponse = gson.fromJson(jsonResponse, MemberInfoResponse.class);
                        // postValue is used because it can be called from any thread and delivers
                        // the value on the main thread.
                        memberInfLD.postValue(memberInfoResponse);
                    }
                } else {
                    System.out.println("GET 请求失败，响应码: " + response.code());
                    // The response is closed explicitly on this branch because no body is read
                    // here.
                    response.close();
                }
            }
        });

    }
}
