/*
 * Fetches the tag groups for one position and publishes them as LiveData. The request body is a
 * map holding only positionId. The call runs on the io scheduler and delivers on the Android main
 * thread, which is why setValue can be used in the callbacks. A response with non-null data goes
 * to tagGroups; a null-data response puts the server's message in failString instead.
 */
package net.dravorix.qrcode.ui.personal.resume;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.entity.PositionTagItem;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.net.NetFactory;
import net.dravorix.qrcode.framework.net.NetObserver;
import net.dravorix.qrcode.ui.base.BaseViewModel;

/**
 * Loads the tag groups for one position. Results are published through tagGroups, failures
 * through failString.
 */
public class SelectPositionTagVM extends BaseViewModel {
     /**
      * Observers get a new value only for responses carrying data. Failures never touch this
      * field.
      */
     MutableLiveData<List<PositionTagItem>> tagGroups = new MutableLiveData<>();

     void getPositionTags(String positionId) {
          Map<String, Object> body = new HashMap<>();
          body.put("positionId", positionId);
          NetFactory.apiService.getPositionTags(body).subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new NetObserver<List<PositionTagItem>>() {
                      // A network error publishes its message through failString, so observers
                      // see the failure.
                      @Override
                      public void onError(Throwable e) {
                          failString.setValue(e.getMessage());
                      }

                      @Override
                      public void onNext(QResponse<List<PositionTagItem>> res) {
                          // A successful response with null data counts as a failure here, so
                          // observers of tagGroups never receive null.
                          if(res.getData()!=null){
                              tagGroups.setValue(res.getData());
                          }else {
                              failString.setValue(res.getMsg());
                          }
                      }
                  });
     }
}
