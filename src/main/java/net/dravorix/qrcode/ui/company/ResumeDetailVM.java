/*
 * Loads data for the resume detail screen. getResumeIntentionJob fetches a PositionDto list with
 * no parameters, and getResumeDetail fetches one ResumeDto by id. Each method publishes to its own
 * LiveData. Both run on IO and deliver on the main thread, and both report server messages or
 * network errors through failString.
 */
package net.dravorix.qrcode.ui.company;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.entity.resume.PositionDto;
import net.dravorix.qrcode.entity.resume.ResumeDto;
import net.dravorix.qrcode.framework.net.NetFactory;
import net.dravorix.qrcode.framework.net.NetObserver;
import net.dravorix.qrcode.ui.base.BaseViewModel;

public class ResumeDetailVM extends BaseViewModel {
    private static final String TAG = "ResumeDetailVM";
    /**
     * Receives getData() as is, so a successful response with null data emits null, which the
     * activity handles the same way as an empty list.
     */
    MutableLiveData<List<PositionDto>> intentionJobs = new MutableLiveData<>();

    /**
     * Can also be set to null on a successful response with no data, and the activity observer
     * ignores that.
     */
    MutableLiveData<ResumeDto> resumeInfo = new MutableLiveData<>();

    public void getResumeIntentionJob(){
        NetFactory.apiService.getResumeIntentionJob().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetObserver<List<PositionDto>>() {
                    @Override
                    public void onNext(QResponse<List<PositionDto>> qResponse) {
                        if(checkSuccess(qResponse)){
                            intentionJobs.setValue(qResponse.getData());
                        }else{
                            failString.setValue(qResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG, "getResumeIntentionJob failed", e);
                        // Falls back to toString when the exception has no message, so failString
                        // gets the class name instead of null.
                        failString.setValue(e.getMessage() != null ? e.getMessage() : e.toString());
                    }
                });
    }

    public void getResumeDetail(String resumeId){
        Map<String,String> map = new HashMap<>();
        // The server key is lowercase "resumeid", and the id string is sent unchanged.
        map.put("resumeid",resumeId);
        NetFactory.apiService.companyGetResumeDetail(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetObserver<ResumeDto>() {
                    @Override
                    public void onNext(QResponse<ResumeDto> qResponse) {
                        if(checkSuccess(qResponse)){
                            resumeInfo.setValue(qResponse.getData());
                        }else{
                            failString.setValue(qResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG, "getResumeDetail failed", e);
                        // Uses the same fallback as the intention-job request, so a message-less
                        // exception still produces visible text.
                        failString.setValue(e.getMessage() != null ? e.getMessage() : e.toString());
                    }
                });
    }

}
