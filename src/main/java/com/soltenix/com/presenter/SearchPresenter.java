/*
 * Runs a keyword product search: the SearchRequest goes through converParams to
 * SearchService.searchProductByKeywords, and the decoded GoodsListBean is passed to
 * iSearchView.searchProductByKeywords. An ApiException, including ResponseSubscriber's generic
 * network error for IO, HTTP and JSON-parse failures, goes to iSearchView.error; no progress
 * indicator is shown.
 */
package com.soltenix.com.presenter;

import android.content.Context;

import com.soltenix.com.IView.ISearchView;
import com.soltenix.com.app.ApiException;
import com.soltenix.com.base.BasePresenter;
import com.soltenix.com.bean.GoodsListBean;
import com.soltenix.com.bean.SearchRequest;
import com.soltenix.com.rx.ResponseSubscriber;
import com.soltenix.com.service.SearchService;

import rx.Observable;

public class SearchPresenter extends BasePresenter {

    /**
     *  搜索
     *
     * @param context
     * @param iSearchView
     * @param params
     */
    public void searchProductByKeywords(final Context context, final ISearchView iSearchView, SearchRequest params) {
        Observable responseObservable = convertResponse(getService(SearchService.class, context).searchProductByKeywords(converParams(params,context)));
        subscribe(iSearchView, responseObservable, new ResponseSubscriber<GoodsListBean>(iSearchView) {
            @Override
            public void onNext(GoodsListBean response) {
                iSearchView.searchProductByKeywords(response);
            }

            @Override
            public void onErrorCallBack(ApiException error) {
                iSearchView.error(error);
            }
        });
    }
}
