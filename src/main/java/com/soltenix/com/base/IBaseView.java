/*
 * The progress and error callbacks a presenter uses to drive its screen.
 */
package com.soltenix.com.base;

import com.soltenix.com.app.ApiException;

public interface IBaseView {

    void showProgress(String msg);

    void hideProgress();

    void error(ApiException e);
}
