/*
 * Feedback screen: the user types advice and optional contact details, and tapping send builds a
 * CommontRequest and hands it to CommontPresenter. Of the ICommontView callbacks, only addAdvice
 * does anything here, showing a toast and closing the screen; the others are left empty. The
 * presenter is created in initPresenter and must exist before the send button is tapped.
 */
package com.soltenix.com.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltenix.com.IView.ICommontView;
import com.soltenix.com.R;
import com.soltenix.com.base.BaseActivity;
import com.soltenix.com.bean.CommontRequest;
import com.soltenix.com.bean.ImgBean;
import com.soltenix.com.bean.OrderNumBean;
import com.soltenix.com.bean.VersionBean;
import com.soltenix.com.presenter.CommontPresenter;
import com.soltenix.com.utils.CommonUtils;

import java.util.List;

/**
 * 意见反馈
 */
public class SuggestActivity extends BaseActivity implements ICommontView {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * Created in initPresenter; a send tap before that would find this field still null.
     */
    CommontPresenter commontPresenter;

    @Override
    protected int getContentResId() {
        return R.layout.activity_suggest;
    }

    @Override
    public void initView() {
        tvTitle.setText("意见反馈");
    }

    @Override
    public void initPresenter() {
        commontPresenter = new CommontPresenter();
    }

    @OnClick({R.id.rl_back, R.id.tv_send})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_send:
                // Only the advice text is checked, through CommonUtils.isExist; the contact field
                // is sent trimmed as typed, even when empty.
                if (!CommonUtils.isExist(etContent.getText().toString().trim())) {
                    showToast("请输入您的意见或建议");
                    return;
                }
                CommontRequest request = new CommontRequest();
                request.setAdvice_content(etContent.getText().toString().trim());
                request.setContact(etContact.getText().toString().trim());
                // This activity is passed for both arguments; addAdvice below is the callback this
                // screen acts on.
                commontPresenter.addAdvice(this, this, request);
                break;
        }
    }

    /**
     * Closes the screen after the toast; the response string itself is not read.
     */
    @Override
    public void addAdvice(String response) {
        showToast("提交成功");
        finish();
    }

    @Override
    public void getNewAppVersion(VersionBean versionBean) {

    }

    @Override
    public void searchOrderStatusNum(List<OrderNumBean> list) {

    }

    @Override
    public void uploadImg(ImgBean imgBean) {

    }

    @Override
    public void press(float progress) {

    }

    @Override
    public void download() {

    }
}
