/*
 * Loads the company's open jobs for ResumeFragment's tab row. getCompanyOpenJob requests page 1 of
 * 20 jobs with jobStatus 2, runs the request on the IO scheduler and delivers the reply on the
 * main thread. A successful reply with data is posted to jobs, which the fragment observes. An
 * unsuccessful reply or an error posts its message to failString from BaseViewModel instead.
 */
package net.dravorix.qrcode.ui.portal.resume;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.entity.PageOutput;
import net.dravorix.qrcode.entity.PositionBean;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.net.NetFactory;
import net.dravorix.qrcode.framework.net.NetObserver;
import net.dravorix.qrcode.ui.base.BaseViewModel;

public class ResumeVM extends  BaseViewModel {

    /**
     * Package-private so ResumeFragment can observe it; it changes only when a successful reply
     * carries data.
     */
    MutableLiveData<List<PositionBean>> jobs = new MutableLiveData<>();
    public void getCompanyOpenJob()
    {
        int limit = 1;
        int size = 20;
        Map<String, Object> params = new HashMap<>();
        params.put("limit", String.valueOf(limit));
        params.put("size", String.valueOf(size));
        params.put("jobStatus", String.valueOf(2));
        Observable<QResponse<PageOutput<PositionBean>>> observable = NetFactory.apiService.getCompanyOpenJob(params);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetObserver<PageOutput<PositionBean>>() {
            @Override
            public void onNext(QResponse<PageOutput<PositionBean>> response) {
                // On failure, jobs keeps its previous value, so the fragment's tabs are not
                // rebuilt.
                if (!checkSuccess(response)) {
                    failString.setValue(response.getMsg());
                    return;
                }
                if (response.getData() != null) {
                    // setValue is allowed here because observeOn delivers onNext on the main
                    // thread.
                    jobs.setValue(response.getData().getList());
                }
            }

            @Override
            public void onError(Throwable e) {
                failString.setValue(e.getMessage());
            }
        });
    }
}
