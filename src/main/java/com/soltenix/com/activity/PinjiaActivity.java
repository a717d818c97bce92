/*
 * Builds and sends a product evaluation: a star rating, a text comment and photos for the order
 * item whose id arrives in the starting intent. Each photo taken with the camera or picked from
 * the gallery goes through TakePhoto, is shown in the grid and is uploaded at once through
 * CommontPresenter. The server id from each upload lands in the ids list, which runs parallel to
 * the grid's path list. Send reads the text and rating, keeps only returned ids and submits
 * through EvaluatePresenter; on success it opens MainActivity and closes. Lifecycle,
 * activity-result and permission callbacks are handed to TakePhoto, which needs them for capture
 * and picking.
 */
package com.soltenix.com.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.soltenix.com.IView.ICommontView;
import com.soltenix.com.IView.IEvaluateView;
import com.soltenix.com.R;
import com.soltenix.com.adapter.PhotoGridAdapter;
import com.soltenix.com.base.BaseActivity;
import com.soltenix.com.bean.EvaluateListBean;
import com.soltenix.com.bean.EvaluateRequest;
import com.soltenix.com.bean.ImgBean;
import com.soltenix.com.bean.OrderNumBean;
import com.soltenix.com.bean.VersionBean;
import com.soltenix.com.myview.MyGridView;
import com.soltenix.com.presenter.CommontPresenter;
import com.soltenix.com.presenter.EvaluatePresenter;
import com.soltenix.com.utils.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PinjiaActivity extends BaseActivity implements ICommontView, IEvaluateView, TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ratingbar)
    SimpleRatingBar ratingbar;
    @BindView(R.id.gv)
    MyGridView gv;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_outlogin)
    RelativeLayout rlOutlogin;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_send)
    TextView tvSend;

    PhotoGridAdapter photoGridAdapter;
    List<String> data = new ArrayList<>();
    /**
     * Server ids of uploaded photos, kept index-aligned with data so a grid delete can remove the
     * same position from both lists; a photo whose upload has not returned holds null.
     */
    List<String> ids = new ArrayList<>();
    /**
     * Order-detail id read from the "id" extra in initView and copied into the request once; it is
     * null when the extra is absent.
     */
    String id;
    CommontPresenter commontPresenter;
    EvaluatePresenter evaluatePresenter;
    /**
     * One request object for the whole screen; every send overwrites its content, level and image
     * fields before submitting.
     */
    EvaluateRequest evaluateRequest = new EvaluateRequest();
    private TakePhoto takePhoto;
    /**
     * Set only when a permission check answers WAIT, so onRequestPermissionsResult can resume the
     * TakePhoto call that was waiting.
     */
    private InvokeParam invokeParam;

    @Override
    protected int getContentResId() {
        return R.layout.activity_pinjia;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling getTakePhoto here creates the takePhoto field; the dialog handler in initView
        // reads that field directly, not through the getter.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Gives TakePhoto the chance to store its own state next to the activity's.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initView() {
        tvTitle.setText("评价");
        id = getIntent().getStringExtra("id");
        evaluateRequest.setOrder_info_details_id(id);
        photoGridAdapter = new PhotoGridAdapter(this, data, 1);
        gv.setAdapter(photoGridAdapter);
        photoGridAdapter.setDeleteOnClickListener(new PhotoGridAdapter.OnItem() {
            @Override
            public void OnDeleteOnClick(View v, int pos) {
                // Both lists hold a slot for every photo, so the same position is removed from each.
                data.remove(pos);
                photoGridAdapter.notifyDataSetChanged();
                ids.remove(pos);
            }

            @Override
            public void OnAddItemOnClick(View v, int pos) {
                // The file name comes from the current time in milliseconds, under a temp folder
                // on external storage whose parent is created when missing; only the camera option
                // uses it.
                final File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                final Uri imageUri = Uri.fromFile(file);
                String[] items = {"拍照", "从手机相册选择"};
                AlertDialog.Builder builder = new AlertDialog.Builder(PinjiaActivity.this);
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Indexes follow the items array: 0 is the camera, 1 the gallery.
                        switch (which) {
                            case 0:
                                takePhoto.onPickFromCapture(imageUri);
                                break;
                            case 1:
                                // Allows one image per pick; both options report back through
                                // takeSuccess.
                                takePhoto.onPickMultiple(1);
                                break;
                        }
                    }
                });
                builder.show();
            }
        });
    }

    @Override
    public void initPresenter() {
        evaluatePresenter = new EvaluatePresenter();
        commontPresenter = new CommontPresenter();
    }

    @OnClick({R.id.rl_back, R.id.tv_send})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_send:
                evaluateRequest.setEvaluate_content(etContent.getText().toString());
                // The float rating is truncated to an int and sent as text, so 4.5 stars becomes
                // "4".
                evaluateRequest.setEvaluate_level((int) ratingbar.getRating() + "");
                // Sending needs non-empty text, at least one photo whose upload has returned an
                // id, and a rating above zero. Photos still uploading, or whose upload failed, are
                // left out.
                List<String> uploaded = new ArrayList<>(ids);
                uploaded.removeAll(Collections.singleton(null));
                if (CommonUtils.isExist(evaluateRequest.getEvaluate_content()) && uploaded.size() > 0 && ratingbar.getRating() > 0) {
                    // Only non-null ids are joined into the image field, so slots still waiting on
                    // an upload never reach the server.
                    evaluateRequest.setEvaluate_imgs(CommonUtils.ListToString(uploaded));
                    evaluatePresenter.addProductEvaluate(this, this, evaluateRequest);
                } else {
                    showToast("请填写完整评价");
                }

                break;
        }
    }

    @Override
    public void uploadImg(ImgBean imgBean) {
        // Called once per finished upload; only ids recorded here count toward the photo
        // requirement on send. The answer names no photo, so it fills the earliest photo still
        // waiting; one whose photo was deleted meanwhile has no slot left and is dropped.
        int slot = ids.indexOf(null);
        if (slot >= 0) ids.set(slot, imgBean.getId());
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
    public void addProductEvaluate(String msg) {
        showToast("评价成功");
        // Finishing after opening MainActivity keeps Back from returning to an already submitted
        // form.
        openPage(MainActivity.class);
        finish();
    }

    @Override
    public void listProductEvaluate(EvaluateListBean evaluateListBean) {

    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed copy is used both for the grid and for the upload; compression is
        // switched on in getTakePhoto.
        data.add(result.getImage().getCompressPath());
        // The null placeholder keeps ids the same length as data until uploadImg fills it.
        ids.add(null);
        photoGridAdapter.notifyDataSetChanged();
        //操作上传图片
        Map<String, String> map = new HashMap<>();
        map.put("typeName", "Authentication");
        // Every upload goes in a "files" part with the fixed file name "headPic.png", whatever the
        // real file is called.
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", "headPic.png", RequestBody.create(MediaType.parse("multipart/form-data"), new File(result.getImage().getCompressPath())));
        commontPresenter.uploadImg(this, this, part, map);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }


    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Asks TakePhoto's PermissionManager whether the method about to run may proceed; the type
        // returned tells the proxy whether to go on, wait or stop.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Uses the saved invokeParam to resume or drop the waiting TakePhoto call, depending on
        // whether the permissions were granted.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // TakePhoto turns camera and gallery results into calls to takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Built once; the proxy sends TakePhoto calls through invoke for a permission check
            // before they reach TakePhotoImpl.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        // A fresh default compression config is applied on every call, including those from
        // onCreate and onSaveInstanceState.
        CompressConfig config = new CompressConfig.Builder().create();
        takePhoto.onEnableCompress(config, false);
        return takePhoto;
    }
}
