/*
 * Fetches a certify id from the server for a RealNameAuthDto and publishes it through certifyId,
 * which the activity in this package observes. The request runs on the io scheduler and its result
 * is delivered on the main thread, where setValue is allowed.
 */
package net.dravorix.qrcode.ui.personal.member;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.entity.member.RealNameAuthDto;
import net.dravorix.qrcode.framework.net.NetFactory;
import net.dravorix.qrcode.framework.net.NetObserver;
import net.dravorix.qrcode.ui.base.BaseViewModel;

public class AliyunRealNameAuthVM extends BaseViewModel {

    MutableLiveData<String> certifyId = new MutableLiveData<>();

    /**
     * Each call starts its own request; when several are in flight, whichever answers last sets
     * the value.
     */
    void getCertifyId(RealNameAuthDto dto) {
        HashMap<String, Object> requestBody = new HashMap<String, Object>();
        NetFactory.apiService.getCertifyId(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetObserver<String>() {
                    @Override
                    public void onNext(QResponse<String> response) {
                        // The data can be null or empty; the activity treats both as failure.
                        certifyId.setValue(response.getData());
                    }
                    @Override
                    public void onError(Throwable e) {
                        // An error is turned into null, so it shows the same failure panel as a
                        // refused request.
                        certifyId.setValue(null);
                    }
                });
    }

}
