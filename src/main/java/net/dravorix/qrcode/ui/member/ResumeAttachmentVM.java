/*
 * Requests the resume attachment list on the IO scheduler and publishes the result on the main
 * thread through attachmentList. A response that reports failure puts its message into failString.
 */
package net.dravorix.qrcode.ui.member;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.entity.resume.ResumeAttachment;
import net.dravorix.qrcode.framework.net.NetFactory;
import net.dravorix.qrcode.framework.net.NetObserver;
import net.dravorix.qrcode.ui.base.BaseViewModel;

public class ResumeAttachmentVM extends BaseViewModel {
    /**
     * Observed by ResumeAttachmentActivity, which pushes each non-empty list into its adapter.
     */
    MutableLiveData<List<ResumeAttachment>> attachmentList  = new MutableLiveData<>();

    void getResumeAttachmentList() {
        NetFactory.apiService.getResumeAttachmentList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetObserver<List<ResumeAttachment>>() {
                    @Override
                    public void onNext(QResponse<List<ResumeAttachment>> listQResponse) {
                        if (checkSuccess(listQResponse)) {
                            // A successful response with null data leaves the previous value in
                            // place, so observers are not called again.
                            if (listQResponse.getData() != null) {
                                attachmentList.setValue(listQResponse.getData());
                            }
                        } else {
                            failString.setValue(listQResponse.getMsg());
                        }
                    }

                    // Transport errors leave attachmentList unchanged and post their message to
                    // failString.
                    @Override
                    public void onError(Throwable e) {
                        failString.setValue(e.getMessage());
                    }
                });
    }




}
