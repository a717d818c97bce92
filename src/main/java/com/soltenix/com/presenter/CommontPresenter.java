/*
 * Groups several unrelated requests: feedback, app-version lookup, per-status order counts, image
 * upload and the download of an installer file. The first four follow the shared pattern: a
 * CommontService call wrapped by convertResponse and subscribed with a ResponseSubscriber that
 * sends errors and results to the view. getApk bypasses that pipeline and uses OkHttpUtils
 * directly. It reports progress, failure and completion to the view through its own callbacks.
 */
package com.soltenix.com.presenter;

import android.content.Context;
import android.os.Environment;

import com.soltenix.com.IView.ICommontView;
import com.soltenix.com.app.ApiException;
import com.soltenix.com.base.BasePresenter;
import com.soltenix.com.bean.CommontRequest;
import com.soltenix.com.bean.ImgBean;
import com.soltenix.com.bean.OrderNumBean;
import com.soltenix.com.bean.VersionBean;
import com.soltenix.com.rx.ResponseSubscriber;
import com.soltenix.com.service.CommontService;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MultipartBody;

public class CommontPresenter extends BasePresenter
{
    public void addAdvice(Context context, final ICommontView iCommontView, CommontRequest commontRequest)
    {
        subscribe(iCommontView, convertResponse(getService(CommontService.class, context)
                .addAdvice(converParams(commontRequest, context))), new ResponseSubscriber<String>(iCommontView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iCommontView.error(e);
            }

            @Override
            public void onNext(String response)
            {
                iCommontView.addAdvice(response);

            }
        });

    }

    public void getNewAppVersion(Context context, final ICommontView iCommontView, CommontRequest commontRequest)
    {
        subscribe(iCommontView, convertResponse(getService(CommontService.class, context)
                .getNewAppVersion(converParams(commontRequest, context))), new ResponseSubscriber<VersionBean>(iCommontView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iCommontView.error(e);
            }

            @Override
            public void onNext(VersionBean response)
            {
                iCommontView.getNewAppVersion(response);

            }
        });

    }

    public void searchOrderStatusNum(Context context, final ICommontView iCommontView)
    {
        // Takes no request bean; the per-status counts come back as a List<OrderNumBean> and go to
        // the view unchanged.
        subscribe(iCommontView, convertResponse(getService(CommontService.class, context)
                .searchOrderStatusNum()), new ResponseSubscriber<List<OrderNumBean>>(iCommontView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iCommontView.error(e);
            }

            @Override
            public void onNext(List<OrderNumBean> response)
            {
                iCommontView.searchOrderStatusNum(response);

            }
        });

    }

    /**
     * Unlike the other calls, nothing goes through converParams. The caller builds the multipart
     * file part and the form map itself, and both are handed to uploadImg as given, map first.
     */
    public void uploadImg(Context context, final ICommontView iCommont, MultipartBody.Part file, Map<String, String> map)
    {
        subscribe(iCommont, convertResponse(getService(CommontService.class, context)
                .uploadImg(map, file)), new ResponseSubscriber<ImgBean>(iCommont)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iCommont.error(e);
            }

            @Override
            public void onNext(ImgBean response)
            {
                iCommont.uploadImg(response);

            }
        });

    }
    /**
     * Needs no Context and no service, because the URL is fetched as given. The file is written to
     * the root of external storage under one fixed name, so every download targets the same path.
     */
    public void getApk(final ICommontView iCommontView, String url)
    {
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(), "soltenix.apk")
                {

                    @Override
                    public void inProgress(float progress, long total, int id)
                    {
                        // Progress is forwarded as the library reports it; total and id are not
                        // used.
                        iCommontView.press(progress);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        // The original exception is dropped and replaced by a fixed message saying
                        // the download failed and to try again later.
                        iCommontView.error(new ApiException("下载失败，请稍后再试"));
                    }

                    @Override
                    public void onResponse(File file, int id)
                    {
                        // Only completion is reported; the File itself is not passed on.
                        iCommontView.download();
                    }
                });
    }

}
