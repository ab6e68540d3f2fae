package net.dravorix.qrcode.framework.utils;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import net.dravorix.qrcode.framework.app.ProjectApplication;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's one OkHttp client (also used by NetFactory's Retrofit and the WebSocket code) and its
 * request helpers. Callbacks run on OkHttp threads.
 */
public class HttpUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Adds the login token as header "token". When the system property qrcode.server is set (e.g.
     * http://127.0.0.1:8080), every request, WebSocket handshakes included, goes to that scheme,
     * host and port instead of the one in its URL.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                String token = TokenManager.getToken(ProjectApplication.getAppContext());
                if (token != null && !token.isEmpty()) {
                    builder.header("token", token);
                }
                HttpUrl server = HttpUrl.parse(System.getProperty("qrcode.server", ""));
                if (server != null) {
                    builder.url(request.url().newBuilder()
                            .scheme(server.scheme()).host(server.host()).port(server.port()).build());
                }
                return chain.proceed(builder.build());
            })
            .build();

    public static void getAsync(String url, Callback callback) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(callback);
    }

    /**
     * Appends params (may be null) to the URL's query (after ? or &).
     */
    public static void getAsync(String url, Map<String, ?> params, Callback callback) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        client.newCall(new Request.Builder().url(builder.build()).build()).enqueue(callback);
    }

    public static String getSync(String url) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }

    /**
     * POSTs body as JSON.
     */
    public static void postAJson(String url, Map<String, ?> body, Callback callback) {
        client.newCall(jsonPost(url, body)).enqueue(callback);
    }

    public static String postSync(String url, Map<String, String> body) throws IOException {
        try (Response response = client.newCall(jsonPost(url, body)).execute()) {
            return response.body().string();
        }
    }

    /**
     * Multipart POST: the file as part "file", plus each formData entry as a field.
     */
    public static void uploadFile(String url, File file, String fileName, Map<String, String> formData, Callback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, RequestBody.create(file, MediaType.parse("application/octet-stream")));
        for (Map.Entry<String, String> e : formData.entrySet()) {
            builder.addFormDataPart(e.getKey(), e.getValue());
        }
        client.newCall(new Request.Builder().url(url).post(builder.build()).build()).enqueue(callback);
    }

    private static Request jsonPost(String url, Map<String, ?> body) {
        return new Request.Builder().url(url).post(RequestBody.create(new Gson().toJson(body), JSON)).build();
    }
}
