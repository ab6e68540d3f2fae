package net.dravorix.qrcode.framework.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import net.dravorix.qrcode.entity.QResponse;

/**
 * Subclasses handle onNext and onError; the subscription is not tracked.
 */
public abstract class NetObserver<T> implements Observer<QResponse<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
