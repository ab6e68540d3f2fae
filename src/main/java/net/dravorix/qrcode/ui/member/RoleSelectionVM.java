/*
 * Asks the server whether the user has a resume and publishes the answer to hasResume on the main
 * thread. An unsuccessful response or a thrown error goes to failString instead, and hasResume is
 * left unchanged.
 */
package net.dravorix.qrcode.ui.member;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.net.NetFactory;
import net.dravorix.qrcode.framework.net.NetObserver;
import net.dravorix.qrcode.ui.base.BaseViewModel;

public class RoleSelectionVM extends BaseViewModel {

    /**
     * Once set, it holds only true or false, never null.
     */
    MutableLiveData<Boolean> hasResume = new MutableLiveData<>();

    void hasResume() {
        NetFactory.apiService.hasResume()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetObserver<Boolean>() {
                    @Override
                    public void onNext(QResponse<Boolean> response) {
                        if(checkSuccess(response)) {
                            // Both a null data field and false count as no resume. For example, a
                            // successful response with data null stores false.
                            if(Boolean.TRUE.equals(response.getData())) {
                                hasResume.setValue(true);
                            }else{
                                hasResume.setValue(false);
                            }
                        }else{
                            failString.setValue(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        failString.setValue(e.getMessage());
                    }
                });

    }

    void checkRealNameAuth() {}
}
