/*
 * Sends a member's profile edits and setmeal lookups to the server's member/personal endpoints and
 * hands the parsed replies back to the calling screen. Each request method queues one asynchronous
 * OkHttp call through HttpUtils, reads the whole reply body, and turns it into a QResponse with
 * Gson on the network thread. It then moves to the main thread with runOnUiThread before calling
 * that method's one-method listener, so the Context passed in must be an AppCompatActivity.
 * Transport failures and non-2xx replies are only logged, so the listener hears nothing in those
 * cases. saveProfileField builds on updateProfile to give edit screens a single save-and-close
 * call.
 */
package net.dravorix.qrcode.ui.personal.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.entity.PersonalSetmeal;
import net.dravorix.qrcode.entity.PointsSetmeal;
import net.dravorix.qrcode.entity.ProfileData;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.utils.FileUtils;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.framework.utils.ToastUtil;
import net.dravorix.qrcode.ui.login.LoginActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Holds no mutable state; each call keeps its own Context and listener inside its own Callback.
 */
public class MemberApiUtils {
    private static final String TAG = "MemberApiUtils";

    /**
     * Every endpoint constant at the end of the class is this prefix plus a path under
     * member/personal, so changing the host here moves all requests.
     */
    private static final String BASE_URL = "https://job.example/api/";

    //修改入行时间
    public static void updateEnterJobTime(final Context context,Map bodys,OnUpdateEnterJobTimeListener mListener){
        // bodys is handed unchanged to HttpUtils.postAJson; which keys it must hold is decided by
        // the server endpoint and is not checked here.
        HttpUtils.postAJson(UPDATE_ENTER_JOB_TIME, bodys, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "Post 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful means an HTTP code in 200..299; a 401 or 500 skips parsing and goes
                // to the else branch.
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // 使用 Gson 将 JSON 字符串转换为 QResponse 对象
                        Gson gson = new Gson();
                        // string() reads the whole body into memory and closes it, so it can be
                        // called only once per response.
                        String responseString = responseBody.string();
                        // The raw TypeToken leaves QResponse's generic data untyped, so any data
                        // payload comes back as Gson's default maps, lists and doubles rather than
                        // typed entities.
                        QResponse result = gson.fromJson(responseString, new TypeToken<QResponse>() {}.getType());

                        // 由于涉及到UI操作，务必将数据处理部分切换到主线程进行
                        ((AppCompatActivity)context).runOnUiThread(() -> {
                            // OkHttp delivers onResponse on a background thread, so the listener
                            // is reached only through the runOnUiThread call above; with a null
                            // listener the reply is read and then dropped.
                            if(mListener != null) {
                                try {
                                    // Any exception the listener throws, for example a
                                    // NullPointerException from reading a missing field of result,
                                    // is caught here and sends the user to the login screen
                                    // instead of crashing the app.
                                    mListener.onReceived(result);
                                }catch (Exception ex){
                                    // 回调处理失败时跳转到登录页面
                                    Log.e(TAG, "数据简析失败: " + ex);
                                    // context is the activity the request came from, so a plain
                                    // activity start works here without adding
                                    // FLAG_ACTIVITY_NEW_TASK.
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    context.startActivity(intent);
                                }
                            }
                        });

                    }
                } else {
                    Log.e(TAG, "GET 请求失败，响应码: " + response.code());
                    // On this path the body is never read, so closing the response here is what
                    // releases its connection.
                    response.close();
                }
            }
        });
    }

    /**
     * Has a single method, so callers can pass a lambda; onReceived always runs on the main
     * thread.
     */
    public interface OnUpdateEnterJobTimeListener {
        void onReceived(QResponse data);
    }

    //修改性别
    public static void updateSex(final Context context, Map bodys, OnUpdateSexListener mListener){
        // Same request, parse and main-thread flow as updateEnterJobTime, posting to the
        // update-sex endpoint.
        HttpUtils.postAJson(UPDATE_SEX, bodys, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "Post 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // 使用 Gson 将 JSON 字符串转换为 QResponse 对象
                        Gson gson = new Gson();
                        String responseString = responseBody.string();
                        QResponse result = gson.fromJson(responseString, new TypeToken<QResponse>() {}.getType());

                        // 由于涉及到UI操作，务必将数据处理部分切换到主线程进行
                        ((AppCompatActivity)context).runOnUiThread(() -> {
                            if(mListener != null) {
                                try {
                                    mListener.onReceived(result);
                                }catch (Exception ex){
                                    // 回调处理失败时跳转到登录页面
                                    Log.e(TAG, "数据简析失败: " + ex);
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    context.startActivity(intent);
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

    public interface OnUpdateSexListener {
        void onReceived(QResponse data);
    }

    // 修改出生年月
    public static void updateBirthYearMonth(final Context context, Map bodys, OnUpdateBirthYearMonthListener mListener){
        // Same flow as updateEnterJobTime, posting to the update-birthYearMonth endpoint.
        HttpUtils.postAJson(UPDATE_BIRTH_YEAR_MONTH, bodys, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "Post 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // 使用 Gson 将 JSON 字符串转换为 QResponse 对象
                        Gson gson = new Gson();
                        String responseString = responseBody.string();
                        QResponse result = gson.fromJson(responseString, new TypeToken<QResponse>() {}.getType());

                        // 由于涉及到UI操作，务必将数据处理部分切换到主线程进行
                        ((AppCompatActivity)context).runOnUiThread(() -> {
                            if(mListener != null) {
                                try {
                                    mListener.onReceived(result);
                                }catch (Exception ex){
                                    // 回调处理失败时跳转到登录页面
                                    Log.e(TAG, "数据简析失败: " + ex);
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    context.startActivity(intent);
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

    public interface OnUpdateBirthYearMonthListener {
        void onReceived(QResponse data);
    }

    // 修改民族、手机号、微信号、邮箱、姓名: path names the field (update-nation, update-mobile, ...)
    public static void updateProfile(final Context context, String path, Map bodys, OnUpdateProfileListener mListener){
        // The URL is the shared "update-" prefix plus path: path "email" gives
        // .../member/personal/update-email, so path must be the bare field name with no leading
        // slash.
        HttpUtils.postAJson(UPDATE_PROFILE + path, bodys, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "Post 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Both checks share one branch, so a 2xx reply without a body also falls through
                // to the else log and close.
                if (response.isSuccessful() && response.body() != null) {
                    // Here the listener is called directly: callers must pass a non-null one, and
                    // an exception it throws is not turned into a login redirect.
                    QResponse result = new Gson().fromJson(response.body().string(), QResponse.class);
                    ((AppCompatActivity)context).runOnUiThread(() -> mListener.onReceived(result));
                } else {
                    Log.e(TAG, "Post 请求失败，响应码: " + response.code());
                    response.close();
                }
            }
        });
    }

    public interface OnUpdateProfileListener {
        void onReceived(QResponse data);
    }

    // 修改手机号、微信号、邮箱: field (also the path) of the member the screen was started for ("profileData");
    // the screen closes with RESULT_OK once the server has stored it, or shows the server's message.
    public static void saveProfileField(AppCompatActivity screen, String field, CharSequence value){
        // The keys are memberId and the field name itself, and field is also the URL path, so one
        // string picks both the endpoint and the JSON key.
        Map<String, Object> requestBody = new HashMap<>();
        // Requires the screen to have been started with a ProfileData extra under "profileData";
        // without it the cast gives null and getMemberId throws before any request is sent.
        requestBody.put("memberId", ((ProfileData) screen.getIntent().getSerializableExtra("profileData")).getMemberId());
        // toString copies the text now, so an EditText's Editable edited later does not change the
        // request.
        requestBody.put(field, value.toString());
        // Worked case: field "mobile" with a typed value V posts {"memberId": id, "mobile": V} to
        // .../member/personal/update-mobile.
        updateProfile(screen, field, requestBody, qResponse -> {
            if (qResponse.isSuccess()) {
                // RESULT_OK is set before finish, so a screen that launched this one for a result
                // sees the save as successful.
                screen.setResult(Activity.RESULT_OK);
                screen.finish();
            } else {
                // On a rejected save the screen stays open with the typed value, and the server's
                // msg is shown as a short toast.
                ToastUtil.showShort(screen, qResponse.getMsg());
            }
        });
    }

    // 修改头像
    public static void updateAvatar(final Context context, Uri uri, OnUpdateAvatarListener mListener){
        // The Uri is turned into a File on the calling thread before the request is queued;
        // file.getName() then supplies the upload's file name.
        File file = FileUtils.uriToFile(context,uri);
        // Left empty, so no extra fields are passed to uploadFile alongside the file.
        Map<String,String> bodys = new HashMap<>();
        HttpUtils.uploadFile(UPDATE_AVATAR, file, file.getName(), bodys, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "Post 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // 使用 Gson 将 JSON 字符串转换为 QResponse 对象
                        Gson gson = new Gson();
                        String responseString = responseBody.string();
                        QResponse result = gson.fromJson(responseString, new TypeToken<QResponse>() {}.getType());

                        // 由于涉及到UI操作，务必将数据处理部分切换到主线程进行
                        ((AppCompatActivity)context).runOnUiThread(() -> {
                            if(mListener != null) {
                                try {
                                    mListener.onReceived(result);
                                }catch (Exception ex){
                                    // 回调处理失败时跳转到登录页面
                                    Log.e(TAG, "数据简析失败: " + ex);
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    context.startActivity(intent);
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

    public interface OnUpdateAvatarListener {
        void onReceived(QResponse data);
    }

    // 获取会员个人服务套餐
    public static void getPersonalServiceSetmeal(final Context context, Map bodys, OnPersonalServiceSetmealListener mListener){
        // GET variant: bodys goes to HttpUtils.getAsync rather than to a JSON post, and the
        // reply's data is a list of PersonalSetmeal.
        HttpUtils.getAsync(PERSONAL_SERVICE_SETMEAL, bodys, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // 使用 Gson 将 JSON 字符串转换为 QResponse 对象
                        Gson gson = new Gson();
                        String responseString = responseBody.string();
                        // The full generic TypeToken lets Gson build real PersonalSetmeal elements
                        // inside the list. With a raw QResponse the elements would arrive as maps,
                        // and the listener's first element access would throw a ClassCastException
                        // that the catch below would turn into a login redirect.
                        QResponse<List<PersonalSetmeal>> result = gson.fromJson(responseString, new TypeToken<QResponse<List<PersonalSetmeal>>>() {}.getType());

                        // 由于涉及到UI操作，务必将数据处理部分切换到主线程进行
                        ((AppCompatActivity)context).runOnUiThread(() -> {
                            if(mListener != null) {
                                try {
                                    mListener.onReceived(result);
                                }catch (Exception ex){
                                    // 回调处理失败时跳转到登录页面
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    // Unlike the update methods, no log line is written before
                                    // this redirect, so a listener exception leaves no trace in
                                    // logcat.
                                    context.startActivity(intent);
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

    public interface OnPersonalServiceSetmealListener {
        void onReceived(QResponse<List<PersonalSetmeal>> data);
    }

    // 获取积分套餐
    public static void getPointsSetmeal(final Context context, Map bodys, OnPointsSetmealListener mListener){
        // Same GET flow as getPersonalServiceSetmeal, against the points setmeal endpoint and
        // typed for PointsSetmeal.
        HttpUtils.getAsync(POINTS_SETMEAL, bodys, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // 使用 Gson 将 JSON 字符串转换为 QResponse 对象
                        Gson gson = new Gson();
                        String responseString = responseBody.string();
                        QResponse<List<PointsSetmeal>> result = gson.fromJson(responseString, new TypeToken<QResponse<List<PointsSetmeal>>>() {}.getType());

                        // 由于涉及到UI操作，务必将数据处理部分切换到主线程进行
                        ((AppCompatActivity)context).runOnUiThread(() -> {
                            if(mListener != null) {
                                try {
                                    mListener.onReceived(result);
                                }catch (Exception ex){
                                    // 回调处理失败时跳转到登录页面
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    context.startActivity(intent);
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

    public interface OnPointsSetmealListener {
        void onReceived(QResponse<List<PointsSetmeal>> data);
    }

    /**
     * These static finals are initialised in textual order after BASE_URL, so each concatenation
     * sees the final prefix even though they sit at the end of the class.
     */
    private static final String PROFILE_API_URL = BASE_URL + "member/personal/get-profile-info";
    private static final String UPDATE_ENTER_JOB_TIME = BASE_URL + "member/personal/update-enterJobTime";
    private static final String UPDATE_SEX = BASE_URL + "member/personal/update-sex";
    private static final String UPDATE_BIRTH_YEAR_MONTH = BASE_URL + "member/personal/update-birthYearMonth";
    private static final String UPDATE_AVATAR = BASE_URL + "member/personal/update-avatar";
    /**
     * Ends at the hyphen because updateProfile appends the field name to it.
     */
    private static final String UPDATE_PROFILE = BASE_URL + "member/personal/update-";
    /**
     * This path and the next are read with GET, unlike the update- paths above, which are posted.
     */
    private static final String PERSONAL_SERVICE_SETMEAL = BASE_URL + "member/personal/service/setmeal";
    private static final String POINTS_SETMEAL = BASE_URL + "member/personal/points/setmeal";
}
