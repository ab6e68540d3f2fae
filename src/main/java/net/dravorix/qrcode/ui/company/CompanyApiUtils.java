/*
 * Calls three endpoints through four static helpers. Each helper sends a request with
 * HttpUtils.getAsync, parses the JSON body with Gson into a QResponse of the endpoint's payload
 * type, and passes it to a listener on the UI thread. All follow the same path: network callback,
 * success check, body read, parse, then runOnUiThread on the given context, so that context must
 * be an AppCompatActivity or the cast throws. Network failures and unsuccessful status codes are
 * only logged, and the listener is not called. Any exception the listener throws opens
 * LoginActivity instead of propagating.
 */
package net.dravorix.qrcode.ui.company;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.entity.DictItem;
import net.dravorix.qrcode.entity.JobDetailsDto;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.ui.login.LoginActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CompanyApiUtils {
    private static final String TAG = "MemberApiUtils";
    private static final String BASE_URL = "https://service.example/api/";
    /**
     * The code query parameter picks which dictionary the same index endpoint returns; jobNature
     * here, current on the next line.
     */
    private static final String JOB_NATURE_DICT_ITEMS = BASE_URL + "system/dictionary-item/index?code=jobNature";
    private static final String CURRENT_DICT_ITEMS = BASE_URL + "system/dictionary-item/index?code=current";
    private static final String JOB_DETAIL = BASE_URL + "member/company/job/detail";

    /**
     * Receives the whole QResponse, so the caller checks its status and reads its data itself.
     */
    public interface OnDictionaryItemListener {
        void onReceived(QResponse<List<DictItem>> response);
    }

    /**
     * Returns at once; the result arrives later through listener, and only on a successful
     * response with a body.
     */
    public static void getJobNatureDictItems(Context context, Map<String, Object> params, OnDictionaryItemListener listener) {
        HttpUtils.getAsync(JOB_NATURE_DICT_ITEMS, params,new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // On an IOException only a log line is written, so a caller waiting on the
                // listener gets no callback at all.
                Log.e(TAG, "GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // string() reads the whole body into memory and closes it, which is why
                        // only the unsuccessful branch below closes the response by hand.
                        String jsonString = responseBody.string();
                        // The anonymous TypeToken subclass keeps the full generic type, so Gson
                        // builds a List of DictItem rather than generic maps. A malformed body
                        // throws here on the network thread, before the hop to the UI thread, so
                        // the listener is never reached.
                        QResponse<List<DictItem>> qResponse = new Gson().fromJson(jsonString, new TypeToken<QResponse<List<DictItem>>>() {}.getType());
                        // 切换回主线程更新UI或处理结果
                        ((AppCompatActivity) context).runOnUiThread(() ->{
                            // The null check runs on the UI thread, so a null listener still costs
                            // the request and parse.
                            if(listener != null){
                               try{
                                  listener.onReceived(qResponse);
                               }catch (Exception e){
                                   // Any exception from the listener, for example one raised while
                                   // reading a null data field, is answered by starting
                                   // LoginActivity from the given context.
                                   context.startActivity(new Intent(context, LoginActivity.class));
                               }

                            }
                        });
                    }
                } else {
                    Log.e(TAG, "GET 请求失败，响应码: " + response.code());
                    // Closes the response so the connection is released, since no body is read on
                    // this branch.
                    response.close();
                }
            }
        });
    }

    /**
     * Same URL and the same handling as getJobNatureDictItems, step for step.
     */
    public static void getJobNatureDictItems1(Context context, Map<String, Object> params, OnDictionaryItemListener listener) {
        HttpUtils.getAsync(JOB_NATURE_DICT_ITEMS, params,new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e(TAG, "GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        String jsonString = responseBody.string();
                        QResponse<List<DictItem>> qResponse = new Gson().fromJson(jsonString, new TypeToken<QResponse<List<DictItem>>>() {}.getType());
                        // 切换回主线程更新UI或处理结果
                        ((AppCompatActivity) context).runOnUiThread(() ->{
                            if(listener != null){
                                try{
                                    listener.onReceived(qResponse);
                                }catch (Exception e){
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
     * Same flow as the job-nature helper, against the dictionary with code current.
     */
    public static void getCurrentDictItems(Context context, Map<String, Object> params, OnDictionaryItemListener listener) {
        HttpUtils.getAsync(CURRENT_DICT_ITEMS, params,new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e(TAG, "GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        String jsonString = responseBody.string();
                        QResponse<List<DictItem>> qResponse = new Gson().fromJson(jsonString, new TypeToken<QResponse<List<DictItem>>>() {}.getType());
                        // 切换回主线程更新UI或处理结果
                        ((AppCompatActivity) context).runOnUiThread(() ->{
                            if(listener != null){
                                try{
                                    listener.onReceived(qResponse);
                                }catch (Exception e){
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

    public interface OnJobDetailListener {
        void onReceived(QResponse<JobDetailsDto> response);
    }

    /**
     * Same flow as the dictionary helpers, but the body is parsed into a QResponse holding one
     * JobDetailsDto.
     */
    public static void getJobDetail(Context context, Map<String, Object> params, OnJobDetailListener listener) {
        HttpUtils.getAsync(JOB_DETAIL, params,new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e(TAG, "GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        String jsonString = responseBody.string();
                        QResponse<JobDetailsDto> qResponse = new Gson().fromJson(jsonString, new TypeToken<QResponse<JobDetailsDto>>() {}.getType());
                        // 切换回主线程更新UI或处理结果
                        ((AppCompatActivity) context).runOnUiThread(() ->{
                            if(listener != null){
                                try{
                                    listener.onReceived(qResponse);
                                }catch (Exception e){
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

}
