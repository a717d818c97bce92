/*
 * After-sale request screen for one order item. The item id from the "id" extra goes into an
 * OrderRequest, and the user picks a type, writes a description and a contact, and may attach one
 * photo. Tapping the image opens TakePhoto's picker; on success the compressed file is previewed
 * and uploaded through CommontPresenter, and its uploadImg callback stores the returned file id in
 * the same request. Tapping send fills in the rest of the request and submits it through
 * OrderPresenter, and afterSaleConsult then shows a toast and closes the screen. The other
 * callbacks of the two view interfaces are empty.
 */
package com.soltenix.com.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.TResult;
import com.soltenix.com.IView.ICommontView;
import com.soltenix.com.IView.IOrderView;
import com.soltenix.com.R;
import com.soltenix.com.base.BaseActivity;
import com.soltenix.com.bean.AdressBean;
import com.soltenix.com.bean.CalculateOrderListBean;
import com.soltenix.com.bean.ImgBean;
import com.soltenix.com.bean.OrderDetailsBean;
import com.soltenix.com.bean.OrderListBean;
import com.soltenix.com.bean.OrderNumBean;
import com.soltenix.com.bean.OrderRequest;
import com.soltenix.com.bean.PayBean;
import com.soltenix.com.bean.SubmitOrderBean;
import com.soltenix.com.bean.VersionBean;
import com.soltenix.com.presenter.CommontPresenter;
import com.soltenix.com.presenter.OrderPresenter;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 申请售后：extra "id" 为订单明细id
 */
public class ServiceActivity extends BaseActivity implements IOrderView, ICommontView, TakePhoto.TakeResultListener {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_send)
    TextView tvSend;

    OrderPresenter orderPresenter;
    CommontPresenter commontPresenter;
    /**
     * One request is built up across initView, the upload callback and the send click, and it is
     * sent only when the send button is tapped.
     */
    OrderRequest request = new OrderRequest();
    /**
     * Created on first use by getTakePhoto and shared by the picker call and onActivityResult.
     */
    private TakePhoto takePhoto;

    @Override
    protected int getContentResId() {
        return R.layout.activity_service;
    }

    @Override
    public void initView() {
        tvTitle.setText("申请售后");
        request.setOrder_details_id(getIntent().getStringExtra("id"));
    }

    @Override
    public void initPresenter() {
        orderPresenter = new OrderPresenter();
        commontPresenter = new CommontPresenter();
    }

    @OnClick({R.id.rl_back, R.id.iv_img, R.id.tv_send})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_img:
                // Opens a multi-select picker limited to one image; the choice returns through
                // onActivityResult and ends in takeSuccess.
                getTakePhoto().onPickMultiple(1);
                break;
            case R.id.tv_send:
                // rb_two gives type 2; any other checked button, or none at all (id -1), gives
                // type 1.
                request.setAftersale_type(rgType.getCheckedRadioButtonId() == R.id.rb_two ? 2 : 1);
                request.setContent(etContent.getText().toString());
                // The phone field's text is sent as entered as the contact method.
                request.setConn_way(etPhone.getText().toString());
                // If no upload has finished, setSysfile_id has not been called and the request
                // goes out without an image id.
                orderPresenter.afterSaleConsult(this, this, request);
                break;
        }
    }

    @Override
    public void afterSaleConsult(String response) {
        showToast("提交成功，请等待审核！");
        finish();
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed copy's path is used both for the preview and for the upload.
        String path = result.getImage().getCompressPath();
        ivImg.setImageBitmap(BitmapFactory.decodeFile(path));
        Map<String, String> map = new HashMap<>();
        map.put("typeName", "Authentication");
        // The file is sent in the "files" part under the fixed name headPic.png, whatever the
        // picked image's real name or format.
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", "headPic.png", RequestBody.create(MediaType.parse("multipart/form-data"), new File(path)));
        commontPresenter.uploadImg(this, this, part, map);
    }

    @Override
    public void uploadImg(ImgBean imgBean) {
        // Records the uploaded file's id for the next submit; picking another image replaces it
        // once that upload returns.
        request.setSysfile_id(imgBean.getId());
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Forwarded to TakePhoto, which turns the picker's result into a takeSuccess, takeFail or
        // takeCancel call.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public TakePhoto getTakePhoto() {
        // Created on first use, with this activity acting as both the host and the
        // TakeResultListener.
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    public void searchOrderStatusNum(List<OrderNumBean> list) {

    }

    @Override
    public void addAdvice(String msg) {

    }

    @Override
    public void getNewAppVersion(VersionBean versionBean) {

    }

    @Override
    public void press(float power) {

    }

    @Override
    public void download() {

    }

    @Override
    public void calculateOrder(CalculateOrderListBean calculateOrderListBean, AdressBean adressBean) {

    }

    @Override
    public void calculateGroupOrder(CalculateOrderListBean calculateOrderListBean, AdressBean adressBean) {

    }

    @Override
    public void submitOrder(SubmitOrderBean submitOrderBean) {

    }

    @Override
    public void submitGroupOrder(SubmitOrderBean submitOrderBean) {

    }

    @Override
    public void listOrder(OrderListBean orderListBean) {

    }

    @Override
    public void listNotEvaluate(OrderListBean orderListBean) {

    }

    @Override
    public void cancleOrder(String response, int posi) {

    }

    @Override
    public void prePayOrder(PayBean payBean) {

    }

    @Override
    public void confirmReceipt(String response, int posi) {

    }

    @Override
    public void listOrderDetails(List<OrderDetailsBean> list) {

    }
}
