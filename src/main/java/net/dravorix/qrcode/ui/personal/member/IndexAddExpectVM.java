/*
 * Loads the two data sets the job-intention screen needs and publishes them as LiveData that the
 * activity observes. Each request subscribes on the io scheduler and delivers on the main thread,
 * which lets the callbacks use setValue directly. Failures send their message to the inherited
 * failString.
 */
package net.dravorix.qrcode.ui.personal.member;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.entity.DictItem;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.entity.resume.IndxeIntentionJob;
import net.dravorix.qrcode.framework.net.NetFactory;
import net.dravorix.qrcode.framework.net.NetObserver;
import net.dravorix.qrcode.ui.base.BaseViewModel;

public class IndexAddExpectVM extends BaseViewModel {

    /**
     * Package-private, so the activity in this package can observe it directly.
     */
    MutableLiveData<IndxeIntentionJob> intentionJob = new MutableLiveData<>();
    MutableLiveData<List<DictItem>> currentOptions = new MutableLiveData<>();

    public void getIndexIntentionJob() {
        // The intention request is sent with an empty parameter map.
        HashMap<String, Object> map = new HashMap<>();
        NetFactory.apiService.getIndxeIntentionJob(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetObserver<IndxeIntentionJob>() {
                    @Override
                    public void onNext(QResponse<IndxeIntentionJob> indxeIntentionJobQResponse) {
                        intentionJob.setValue(indxeIntentionJobQResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        failString.setValue(e.getMessage());
                    }
                });

    }

    public void getDictionaryItem() {
        Map<String, Object> param = new HashMap<>();
        // Selects the dictionary group whose code is "current", meaning the status options.
        param.put("code", "current");
        NetFactory.apiService.getDictionaryItem(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetObserver<List<DictItem>>() {
                    @Override
                    public void onNext(QResponse<List<DictItem>> result) {
                        // Each item is rebuilt as a new DictItem holding only its id and name.
                        List<DictItem> list = new ArrayList<>();
                        result.getData().forEach(d -> {
                            list.add(new DictItem(d.getId(), d.getName()));
                        });
                        currentOptions.setValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        failString.setValue(e.getMessage());
                    }
                });
    }
}
