/*
 * Fetches the company's open jobs and publishes the returned list to jobs, with errors going to
 * failString inherited from BaseViewModel. Call getCompanyOpenJob, then observe jobs for the list
 * and failString for failures.
 */
package net.dravorix.qrcode.ui.company;

import androidx.lifecycle.MutableLiveData;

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

public class JobSortVM extends BaseViewModel {
    MutableLiveData<List<PositionBean>> jobs = new MutableLiveData<>();

    public void getCompanyOpenJob(){
        Map<String,Object> map = new HashMap<>();
        // Every parameter is sent as a string, so the request always carries limit "1", size "20"
        // and jobStatus "2".
        map.put("limit",String.valueOf(1));
        map.put("size",String.valueOf(20));
        map.put("jobStatus",String.valueOf(2));
        // Work runs on the IO scheduler but results come back on the main thread, which is why
        // setValue can be used directly.
        NetFactory.apiService.getCompanyOpenJob(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetObserver<PageOutput<PositionBean>>() {
            @Override
            public void onNext(QResponse<PageOutput<PositionBean>> pageOutputQResponse) {
                if(checkSuccess(pageOutputQResponse)){
                    // A successful response with null data emits nothing, so observers keep their
                    // previous list.
                    if(pageOutputQResponse.getData()!=null){
                        jobs.setValue(pageOutputQResponse.getData().getList());
                    }
                }else{
                    failString.setValue(pageOutputQResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                failString.setValue(e.getMessage());
            }
        });
    }
}
