/*
 * Callback contract for several unrelated results: advice submission, newest app version, order
 * counts per status, an image upload, and two download callbacks, press taking a float progress
 * and download taking nothing.
 */
package com.soltenix.com.IView;

import com.soltenix.com.base.IBaseView;
import com.soltenix.com.bean.ImgBean;
import com.soltenix.com.bean.OrderNumBean;
import com.soltenix.com.bean.VersionBean;

import java.util.List;

public interface ICommontView extends IBaseView {

    void addAdvice(String response);

    void getNewAppVersion(VersionBean versionBean);

    void searchOrderStatusNum(List<OrderNumBean> list);

    void uploadImg(ImgBean imgBean);

    void press(float progress);

    void download();
}
