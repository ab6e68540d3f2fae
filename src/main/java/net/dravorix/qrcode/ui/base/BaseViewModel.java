/*
 * Base ViewModel that collects Rx subscriptions in one CompositeDisposable for the owning screen
 * to clear. It exposes LiveData that BaseMVVMActivity and BaseMVVMFragment observe, and
 * checkSuccess turns a non-success response into a failString message.
 */
package net.dravorix.qrcode.ui.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import net.dravorix.qrcode.entity.QResponse;

/*
 *************************************************************
 * 文件名: 	BaseViewModel.java
 * description:	与BaseMVVMActivity/BaseMVVMFragment关联
 *************************************************************
 */
public class BaseViewModel extends ViewModel {

    /**
     * clear() disposes every held subscription but keeps the container usable, so later additions
     * still work.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected MutableLiveData<String> netState = new MutableLiveData<>();
    protected MutableLiveData<String> failString = new MutableLiveData<>();

    protected MutableLiveData<Boolean> loadSuccess = new MutableLiveData<>();
    protected MutableLiveData<Boolean> loadError = new MutableLiveData<>();
    protected MutableLiveData<Boolean> loadEmpty = new MutableLiveData<>();


    protected static final String LOADING = "0";
    protected static final String SUCCESS = "1";
    protected static final String FAIL = "2";
    protected static final String LOSE = "3";

    public void unSubscription() {
        mCompositeDisposable.clear();
    }

    public void addSubscription(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    protected boolean checkSuccess(QResponse baseData) {
        // Codes 200 and 0 count as success; any other code, say 500, posts its message to
        // failString and returns false. setValue must be called on the main thread.
        if (baseData.getCode() == 200 || baseData.getCode() == 0) {
            return true;
        } else {
            failString.setValue(baseData.getMsg());
        }
        return false;
    }

}
