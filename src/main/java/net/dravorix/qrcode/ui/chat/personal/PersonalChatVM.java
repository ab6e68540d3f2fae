/*
 * Runs the personal chat screen's network calls and exposes their results as LiveData. Each public
 * method builds a request for NetFactory.apiService, runs it on the io scheduler and switches back
 * to the Android main thread. A response that passes checkSuccess stores its data in one of the
 * four result fields. A failed check or a thrown error puts a message into failString, which comes
 * from BaseViewModel. Audio and image uploads use the same uploadFile endpoint; they differ only
 * in the extra duration field and in which LiveData receives the result.
 */
package net.dravorix.qrcode.ui.chat.personal;

import android.media.MediaMetadataRetriever;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.entity.FileDto;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.net.NetFactory;
import net.dravorix.qrcode.framework.net.NetObserver;
import net.dravorix.qrcode.ui.base.BaseViewModel;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageDto;
import net.dravorix.qrcode.ui.chat.entity.StartCompanyChatDto;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalChatVM extends BaseViewModel {

    /**
     * Holds the latest message list from getPersonalChat; each successful call replaces the whole
     * list rather than appending to it.
     */
    MutableLiveData<List<ChatMessageDto>> messageList = new MutableLiveData<>();
    /**
     * Holds the result of memberStartChat; each successful response replaces it.
     */
    MutableLiveData<StartCompanyChatDto> startCompanyChat = new MutableLiveData<>();
    /**
     * Holds the uploaded audio result, carrying the duration measured on the device. It is kept
     * apart from uploadImage so observers can tell the two uploads apart, even though both hit one
     * endpoint.
     */
    MutableLiveData<FileDto> uploadFile = new MutableLiveData<>();
    MutableLiveData<FileDto> uploadImage = new MutableLiveData<>();


    /**
     * Loads messages using the caller's query map as given. observeOn(mainThread) is what makes
     * setValue legal here, since LiveData accepts setValue only on the main thread.
     */
    public void getPersonalChat(Map<String, Object> map) {
        NetFactory.apiService.getPersonalChat(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetObserver<List<ChatMessageDto>>() {
                    @Override
                    public void onNext(QResponse<List<ChatMessageDto>> qResponse) {
                        if (checkSuccess(qResponse)) {
                            messageList.setValue(qResponse.getData());
                        } else {
                            // On a server-side failure, the response's own message is published as
                            // the error instead of the data.
                            failString.setValue(qResponse.getMsg());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors thrown by the request end here, and only the exception message is
                        // forwarded.
                        failString.setValue(e.getMessage());
                    }
                });
    }

    /**
     * Starts a chat with the caller's parameter map and publishes the returned
     * StartCompanyChatDto. Success and failure are routed the same way as in getPersonalChat.
     */
    public void memberStartChat(Map<String, Object> map) {
        NetFactory.apiService.memberStartChat(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetObserver<StartCompanyChatDto>() {
                    @Override
                    public void onNext(QResponse<StartCompanyChatDto> qResponse) {
                        if (checkSuccess(qResponse)) {
                            startCompanyChat.setValue(qResponse.getData());
                        } else {
                            failString.setValue(qResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        failString.setValue(e.getMessage());
                    }
                });
    }

    /**
     * Uploads the file at filePath as the multipart part "file", with a text field "duration" in
     * whole seconds. The duration is read before the request is built, on the calling thread. The
     * same string is later written onto the returned FileDto.
     */
    public void uploadAudioFile(String filePath) {
        File file = new File(filePath);

        // 可以在这里添加额外的表单字段
        Map<String, String> params = new HashMap<>();

        // 获取音频时长并添加到params中
        String audioDuration = getAudioDuration(file);
        // A 2500 ms clip gives "2". When the length cannot be read the value is "0", and the
        // upload still goes ahead.
        params.put("duration", audioDuration);

        // 创建 RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        // 创建 MultipartBody.Part，用于封装文件信息
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        // 将表单字段封装到 map 中
        Map<String, RequestBody> map = new HashMap<>();
        // Each form field becomes a text/plain part; here duration is the only one.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            map.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), entry.getValue()));
        }
        // 调用网络请求接口进行文件上传
        NetFactory.apiService.uploadFile(part, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetObserver<FileDto>() {
                    @Override
                    public void onNext(QResponse<FileDto> qResponse) {
                        if (checkSuccess(qResponse)) {
                            FileDto data = qResponse.getData();
                            // Overwrites whatever duration the response held with the locally
                            // measured value before publishing.
                            data.setDuration(audioDuration);
                            uploadFile.setValue(data);
                        } else {
                            failString.setValue(qResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 处理错误
                        failString.setValue(e.getMessage());
                    }
                });
    }

    /**
     * Uploads an image under the same "file" part name and endpoint as audio, but with no extra
     * fields. Because params stays empty, the map sent with the part is empty. The result goes to
     * uploadImage and leaves uploadFile untouched.
     */
    public void uploadImageFile(File file) {

        // 可以在这里添加额外的表单字段
        Map<String, String> params = new HashMap<>();

        // 创建 RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        // 创建 MultipartBody.Part，用于封装文件信息
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        // 将表单字段封装到 map 中
        Map<String, RequestBody> map = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            map.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), entry.getValue()));
        }
        // 调用网络请求接口进行文件上传
        NetFactory.apiService.uploadFile(part, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetObserver<FileDto>() {
                    @Override
                    public void onNext(QResponse<FileDto> qResponse) {
                        if (checkSuccess(qResponse)) {
                            uploadImage.setValue(qResponse.getData());
                        } else {
                            failString.setValue(qResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 处理错误
                        failString.setValue(e.getMessage());
                    }
                });
    }

    /**
     * Reads the file's duration metadata in milliseconds and returns whole seconds as text,
     * truncated by integer division (59999 ms gives "59"). An unreadable source, a missing key or
     * a non-numeric value all fall through to "0". The retriever is released in finally, so its
     * resources are freed on every path.
     */
    private String getAudioDuration(File audioFile) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(audioFile.getAbsolutePath());
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // extractMetadata returns null when the key is absent; that case skips parsing and
            // ends at the "0" return.
            if (durationStr != null) {
                long durationInMillis = Long.parseLong(durationStr);
                return String.valueOf(durationInMillis / 1000); // 转换为秒
            }
        } catch (Exception e) {
            System.out.println("获取音频时长失败: " + e.getMessage());
        } finally {
            try {
                // release can throw as well, so it has its own catch to keep the method returning
                // a value.
                retriever.release();
            } catch (Exception e) {
                System.out.println("获取音频时长失败: " + e.getMessage());
            }
        }
        return "0";
    }

}
