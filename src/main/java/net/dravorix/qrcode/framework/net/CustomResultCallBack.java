/*
 * RxJava Observer adapter that hands each subscription's Disposable to the view model's
 * addSubscription, sends every emitted item to onResultSuccess, and turns errors into text for
 * onResultError; completion is ignored.
 */
package net.dravorix.qrcode.framework.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import net.dravorix.qrcode.ui.base.BaseViewModel;

public abstract class CustomResultCallBack<T> implements Observer<T> {

    private BaseViewModel baseViewModel;

    public CustomResultCallBack(BaseViewModel baseViewModel) {
        this.baseViewModel = baseViewModel;
    }


    @Override
    public void onSubscribe(Disposable d) {
        baseViewModel.addSubscription(d);
    }

    @Override
    public void onNext(T t) {
        onResultSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Subclasses get e.toString(), the exception's class name and message, not the Throwable
        // itself.
        onResultError(e.toString());
    }

    @Override
    public void onComplete() {
    }


    public abstract void onResultError(String content);

    public abstract void onResultSuccess(T t);
}
