/*
 * Helpers for presenters: getting a service from ServiceManager, mapping each JsonResponse through
 * JsonResponseFunc, flattening a request bean into a string map, and subscribing. Subscribing runs
 * the work on the io scheduler and delivers results on the Android main thread.
 */
package com.soltenix.com.base;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.soltenix.com.rx.JsonResponse;
import com.soltenix.com.rx.JsonResponseFunc;
import com.soltenix.com.rx.ServiceManager;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BasePresenter {

    public <T> T getService(Class<T> clazz, Context context) {
        return ServiceManager.getInstance().getService(clazz, context);
    }

    public <T> Observable<T> convertResponse(Observable<JsonResponse<T>> observable) {
        return observable.map(new JsonResponseFunc<T>());
    }

    public Map<String, String> converParams(Object bean, Context context) {
        Map<String, String> params = new HashMap<>();
        // Gson's default tree skips null fields, so only set values are sent. Each value is turned
        // into a string, e.g. buy_num 2 becomes "2".
        for (Map.Entry<String, JsonElement> entry : new Gson().toJsonTree(bean).getAsJsonObject().entrySet()) {
            params.put(entry.getKey(), entry.getValue().getAsString());
        }
        return params;
    }

    public <T> void subscribe(IBaseView view, Observable<T> observable, Subscriber<T> subscriber) {
        // Work runs on the io scheduler and results arrive on the main thread, so the subscriber
        // may touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
