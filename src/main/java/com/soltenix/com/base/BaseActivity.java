/*
 * Gives activities one setup order: the layout is set, ButterKnife binds, then initPresenter runs,
 * then initView. It also implements IBaseView with one progress dialog that is reused, and errors
 * shown as toasts. Confirmed dialogs are passed to an overridable hook.
 */
package com.soltenix.com.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.soltenix.com.R;
import com.soltenix.com.app.ApiException;
import com.soltenix.com.myview.CommomDialog;

public abstract class BaseActivity extends AppCompatActivity implements IBaseView {

    private ProgressDialog progressDialog;

    protected abstract int getContentResId();

    public abstract void initView();

    public abstract void initPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, and the presenter is created before
        // initView so view setup can already use it.
        setContentView(getContentResId());
        ButterKnife.bind(this);
        initPresenter();
        initView();
    }

    public Context getContext() {
        return this;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void openPage(Class<?> c) {
        startActivity(new Intent(this, c));
    }

    public void openPage(Intent intent) {
        startActivity(intent);
    }

    /**
     * Only a confirm dismisses and forwards; type is handed through unchanged so one
     * OnCommomDialog override can tell its dialogs apart.
     */
    public void showDialog(String dialogText, final int type) {
        new CommomDialog(this, R.style.dialog, dialogText, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    OnCommomDialog(dialog, confirm, type);
                }
            }
        }).setTitle("提示").show();
    }

    /**
     * Does nothing unless a subclass overrides it; it runs only after the dialog was confirmed and
     * dismissed.
     */
    public void OnCommomDialog(Dialog dialog, boolean confirm, int type) {

    }

    @Override
    public void showProgress(String msg) {
        // Created on the first call and then reused, so calls only change its message and show it
        // again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void error(ApiException e) {
        showToast(e.getMessage());
    }
}
