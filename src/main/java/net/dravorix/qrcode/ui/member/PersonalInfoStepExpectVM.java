/*
 * Sends the completed resume to the server on the IO scheduler and reports the result on the main
 * thread. Success sets addFlag to true, and otherwise the server's message or the network error
 * text goes into failString.
 */
package net.dravorix.qrcode.ui.member;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.entity.ResumeBean;
import net.dravorix.qrcode.framework.net.CustomResultCallBack;
import net.dravorix.qrcode.framework.net.NetFactory;
import net.dravorix.qrcode.ui.base.BaseViewModel;

public class PersonalInfoStepExpectVM extends BaseViewModel {
    /**
     * Only ever set to true, and only after checkSuccess passes.
     */
    MutableLiveData<Boolean> addFlag = new MutableLiveData<>();


    void addResume(ResumeBean info){

        NetFactory.apiService.addResume(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomResultCallBack<QResponse<Boolean>>(this) {
                    @Override
                    public void onResultSuccess(QResponse<Boolean> qResponse) {
                        // A response that arrives but fails checkSuccess posts its message without
                        // changing netState. Only a transport error marks netState as FAIL.
                        if (checkSuccess(qResponse)) {
                            addFlag.setValue(true);
                        } else {
                            failString.setValue(qResponse.getMsg());
                        }
                    }

                    @Override
                    public void onResultError(String message) {
                        netState.setValue(FAIL);
                        failString.setValue(message);
                    }
                });
    }




}
