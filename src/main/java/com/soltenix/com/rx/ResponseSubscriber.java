package com.soltenix.com.rx;

import com.google.gson.JsonParseException;
import com.soltenix.com.app.ApiException;
import com.soltenix.com.base.IBaseView;

import java.io.IOException;

import retrofit2.HttpException;
import rx.Subscriber;

public abstract class ResponseSubscriber<T> extends Subscriber<T> {

    private IBaseView mBaseView;
    /**
     * This defaults to false, so the one-argument constructor used by the presenters never shows
     * or hides a progress dialog.
     */
    private boolean showProgress = false;

    public ResponseSubscriber(IBaseView baseView) {
        mBaseView = baseView;
    }

    public ResponseSubscriber(IBaseView baseView, boolean showProgress) {
        mBaseView = baseView;
        this.showProgress = showProgress;
    }

    @Override
    public void onStart() {
        if (showProgress) {
            mBaseView.showProgress("请稍等...");
        }
    }

    @Override
    public void onCompleted() {
        if (showProgress) {
            mBaseView.hideProgress();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (showProgress) {
            mBaseView.hideProgress();
        }
        // An ApiException reaches onErrorCallBack as it is. Other throwables are printed; those of a
        // failed request (no connection, a timeout, an answer that can't be read) reach it as a
        // network error, while one thrown by a screen's own onNext shows nothing.
        if (e instanceof ApiException) {
            onErrorCallBack((ApiException)e);
        } else {
            e.printStackTrace();
            if (e instanceof IOException || e instanceof HttpException || e instanceof JsonParseException) {
                onErrorCallBack(new ApiException("网络异常，请稍后再试"));
            }
        }

    }

    public abstract void onErrorCallBack(ApiException error);

}
