/*
 * The fragment version of the same base. Its onCreateView inflates the layout, binds ButterKnife
 * to it and runs initView. It shares the progress, toast and dialog helpers of BaseActivity. It
 * adds clear, which calls CommonUtils.remove for the token, nickname and headimgurl keys and then
 * opens the login screen.
 */
package com.soltenix.com.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.soltenix.com.R;
import com.soltenix.com.activity.LoginActivity;
import com.soltenix.com.app.ApiException;
import com.soltenix.com.myview.CommomDialog;
import com.soltenix.com.utils.CommonUtils;

public abstract class BaseFragment extends Fragment implements IBaseView {

    private ProgressDialog progressDialog;

    public abstract int getLayoutRes();

    public abstract void initView();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is bound before initView, so bound fields are set when subclass setup runs;
        // attaching is left to the fragment manager.
        View view = inflater.inflate(getLayoutRes(), container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void openPage(Class<?> c) {
        startActivity(new Intent(getContext(), c));
    }

    public void openPage(Intent intent) {
        startActivity(intent);
    }

    /**
     * Same as the activity version: only a confirm dismisses the dialog and calls OnCommomDialog
     * with the given type.
     */
    public void showDialog(String dialogText, final int type) {
        new CommomDialog(getContext(), R.style.dialog, dialogText, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    OnCommomDialog(dialog, confirm, type);
                }
            }
        }).setTitle("提示").show();
    }

    public void OnCommomDialog(Dialog dialog, boolean confirm, int type) {

    }

    /**
     * Calls CommonUtils.remove for the three keys, opens LoginActivity, then finishes the host
     * activity. This needs the fragment to be attached, since getActivity() is used.
     */
    public void clear() {
        CommonUtils.remove(getContext(), "token");
        CommonUtils.remove(getContext(), "nickname");
        CommonUtils.remove(getContext(), "headimgurl");
        openPage(LoginActivity.class);
        getActivity().finish();
    }

    @Override
    public void showProgress(String msg) {
        // Created once on the first call, using the fragment's context, and reused after that.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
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
