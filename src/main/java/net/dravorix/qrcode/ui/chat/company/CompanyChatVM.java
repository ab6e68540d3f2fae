/*
 * View model for the company chat screen with three server calls: start a chat, load its message
 * list and upload an image. Each call subscribes on the IO scheduler and observes on the main
 * thread, so LiveData.setValue runs on the UI thread. A successful response, as judged by the
 * inherited checkSuccess, publishes its data to the matching LiveData. A failed response or a
 * thrown error publishes a message to the inherited failString.
 */
package net.dravorix.qrcode.ui.chat.company;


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

public class CompanyChatVM extends BaseViewModel {

    /**
     * Set with the server's reply from companyStartChat.
     */
    MutableLiveData<StartCompanyChatDto> startCompanyChat = new MutableLiveData<>();
    /**
     * Replaced wholesale with each message-list response; it is not appended to.
     */
    MutableLiveData<List<ChatMessageDto>> chatMessageList = new MutableLiveData<>();

    /**
     * Holds the uploaded file's details after a successful uploadImageFile.
     */
    MutableLiveData<FileDto> uploadImage = new MutableLiveData<>();

    /**
     * The params map is passed to the API unchanged; its keys are defined by the server endpoint.
     */
    public void companyStartChat(Map<String, Object> params){
        NetFactory.apiService.companyStartChat(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetObserver<StartCompanyChatDto>() {
                    @Override
                    public void onNext(QResponse<StartCompanyChatDto> response) {
                        if (checkSuccess(response)) {
                            startCompanyChat.setValue(response.getData());
                        } else {
                            // A failed response carries its own message, which the screen reads
                            // from failString.
                            failString.setValue(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors report only the exception message, which may
                        // be null.
                        failString.setValue(e.getMessage());
                    }
                });
    }

    public void companyStartMessageList(Map<String, Object> params){
        NetFactory.apiService.companyStartMessageList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetObserver<List<ChatMessageDto>>() {
                    @Override
                    public void onNext(QResponse<List<ChatMessageDto>> response) {
                        if (checkSuccess(response)) {
                            chatMessageList.setValue(response.getData());
                        } else {
                            failString.setValue(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        failString.setValue(e.getMessage());
                    }
                });
    }

    public void uploadImageFile(File file) {
        // Starts empty, so partMap is sent empty; each entry added here would become a text/plain
        // part.
        Map<String, String> params = new HashMap<>();

        // 创建 RequestBody
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("application/octet-stream"), file);

        // 创建 MultipartBody.Part
        MultipartBody.Part filePart = MultipartBody.Part.createFormData(
                "file", file.getName(), requestFile);

        // 处理其他参数
        Map<String, RequestBody> partMap = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            partMap.put(entry.getKey(), RequestBody.create(
                    MediaType.parse("text/plain"), entry.getValue()));
        }

        NetFactory.apiService.uploadFile(filePart,partMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetObserver<FileDto>() {
                    @Override
                    public void onNext(QResponse<FileDto> response) {
                        if (checkSuccess(response)) {
                            uploadImage.setValue(response.getData());
                        } else {
                            failString.setValue(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        failString.setValue(e.getMessage());
                    }
                });
    }
}
