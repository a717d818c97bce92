/*
 * Lists, adds, edits and deletes the user's delivery addresses, and sets which one is the default.
 * Every change goes through AdressPresenter. Each success callback (addAddress, updateAddress,
 * deleteAddress) shows a toast and requests the list again, so listAddress is the one place that
 * rewrites data and refreshes the adapter. Adapter row actions turn a position in data into the
 * address id sent to the presenter, and add and edit share the dialog built by showEdit.
 * initPresenter must run before initView, because initView already calls adressPresenter.
 */
package com.soltenix.com.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltenix.com.IView.IAdressView;
import com.soltenix.com.R;
import com.soltenix.com.adapter.AdressAdapter;
import com.soltenix.com.base.BaseActivity;
import com.soltenix.com.bean.AdressBean;
import com.soltenix.com.bean.AdressList;
import com.soltenix.com.bean.AdressRequest;
import com.soltenix.com.presenter.AdressPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址管理
 */
public class ManageAdressActivity extends BaseActivity implements IAdressView {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.iv_data)
    ImageView ivData;

    AdressPresenter adressPresenter;
    AdressAdapter adressAdapter;
    /**
     * The adapter was given this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    List<AdressBean> data = new ArrayList<>();

    @Override
    protected int getContentResId() {
        return R.layout.activity_manage_adress;
    }

    @Override
    public void initView() {
        tvTitle.setText("收货地址");
        adressAdapter = new AdressAdapter(this, data);
        rc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(adressAdapter);
        adressAdapter.setOnClickListener(new AdressAdapter.OnClickListener() {
            @Override
            public void OnDefault(int posi, boolean isDefault) {
                AdressRequest request = new AdressRequest();
                request.setId(data.get(posi).getId());
                request.setHas_default(isDefault ? "1" : "0");
                adressPresenter.updateAddress(ManageAdressActivity.this, ManageAdressActivity.this, request);
            }

            @Override
            public void OnEdit(int posi) {
                showEdit(data.get(posi));
            }

            @Override
            public void OnDelete(int posi) {
                showDialog("确定要删除该地址？", posi);
            }
        });
        // The third argument is 1 here and on every reload; listAddress receives it as type but
        // does not use it.
        adressPresenter.listAddress(this, this, 1);
    }

    @Override
    public void initPresenter() {
        adressPresenter = new AdressPresenter();
    }

    /**
     * bean null means a new address: the fields start empty and saving calls addAddress. Otherwise
     * the fields are prefilled and saving calls updateAddress with bean's id. The texts are sent
     * exactly as typed, with no checks.
     */
    private void showEdit(final AdressBean bean) {
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_adress, null);
        final EditText etName = (EditText) view.findViewById(R.id.et_name);
        final EditText etPhone = (EditText) view.findViewById(R.id.et_phone);
        final EditText etProvince = (EditText) view.findViewById(R.id.et_province);
        final EditText etCity = (EditText) view.findViewById(R.id.et_city);
        final EditText etArea = (EditText) view.findViewById(R.id.et_area);
        final EditText etDetails = (EditText) view.findViewById(R.id.et_details);
        final CheckBox cbDefault = (CheckBox) view.findViewById(R.id.cb_default);
        if (bean != null) {
            etName.setText(bean.getReceive_username());
            etPhone.setText(bean.getReceive_userphone());
            etProvince.setText(bean.getProvince());
            etCity.setText(bean.getCity());
            etArea.setText(bean.getArea());
            etDetails.setText(bean.getDetails_address());
            // has_default 1 checks the box; any other value leaves it unchecked.
            cbDefault.setChecked(bean.getHas_default() == 1);
        }
        new AlertDialog.Builder(this)
                .setTitle(bean == null ? "新增收货地址" : "编辑收货地址")
                .setView(view)
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        AdressRequest request = new AdressRequest();
                        request.setReceive_username(etName.getText().toString());
                        request.setReceive_userphone(etPhone.getText().toString());
                        request.setProvince(etProvince.getText().toString());
                        request.setCity(etCity.getText().toString());
                        request.setArea(etArea.getText().toString());
                        request.setDetails_address(etDetails.getText().toString());
                        request.setHas_default(cbDefault.isChecked() ? "1" : "0");
                        if (bean == null) {
                            adressPresenter.addAddress(ManageAdressActivity.this, ManageAdressActivity.this, request);
                        } else {
                            request.setId(bean.getId());
                            adressPresenter.updateAddress(ManageAdressActivity.this, ManageAdressActivity.this, request);
                        }
                    }
                }).show();
    }

    @OnClick({R.id.rl_back, R.id.tv_add})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_add:
                showEdit(null);
                break;
        }
    }

    /**
     * Builds a delete request from the id of the row at posi; the list is reloaded afterwards in
     * deleteAddress.
     */
    @Override
    public void OnCommomDialog(Dialog dialog, boolean confirm, int posi) {
        AdressRequest request = new AdressRequest();
        request.setId(data.get(posi).getId());
        adressPresenter.deleteAddress(this, this, request);
    }

    @Override
    public void addAddress(String response) {
        showToast("添加成功");
        adressPresenter.listAddress(this, this, 1);
    }

    @Override
    public void updateAddress(String response) {
        showToast("修改成功");
        adressPresenter.listAddress(this, this, 1);
    }

    @Override
    public void deleteAddress(String response) {
        showToast("删除成功");
        adressPresenter.listAddress(this, this, 1);
    }

    /**
     * Replaces the whole list with the returned rows, then shows the empty-state image only when
     * there are none.
     */
    @Override
    public void listAddress(AdressList adressList, int type) {
        data.clear();
        data.addAll(adressList.getRows());
        adressAdapter.notifyDataSetChanged();
        ivData.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
