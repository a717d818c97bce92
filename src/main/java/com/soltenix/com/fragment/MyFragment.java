/*
 * Shows the user's profile screen: nickname and avatar from stored values, the installed version,
 * per-status order counts, and rows that open the address, feedback, about and order-list screens.
 * Each time the fragment starts, onStart asks the CommontPresenter for the newest app version and
 * the order counts. The presenter answers through the ICommontView callbacks getNewAppVersion and
 * searchOrderStatusNum. A newer version is kept in versionBean, and the update row needs it before
 * offering a download. During the download the presenter reports progress through press; download
 * or error then closes the progress dialog, and download opens the package installer on
 * soltenix.apk in external storage.
 */
package com.soltenix.com.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.soltenix.com.IView.ICommontView;
import com.soltenix.com.R;
import com.soltenix.com.activity.AboutUsActivity;
import com.soltenix.com.activity.ManageAdressActivity;
import com.soltenix.com.activity.MyOrderActivity;
import com.soltenix.com.activity.SuggestActivity;
import com.soltenix.com.app.ApiException;
import com.soltenix.com.base.BaseFragment;
import com.soltenix.com.bean.CommontRequest;
import com.soltenix.com.bean.ImgBean;
import com.soltenix.com.bean.OrderNumBean;
import com.soltenix.com.bean.VersionBean;
import com.soltenix.com.myview.CircleImageView;
import com.soltenix.com.presenter.CommontPresenter;
import com.soltenix.com.utils.CommonUtils;

import java.io.File;
import java.util.List;

public class MyFragment extends BaseFragment implements ICommontView {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_adress)
    LinearLayout llAdress; // 收货地址
    @BindView(R.id.ll_suggest)
    LinearLayout llSuggest; // 意见反馈
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs; //关于我们
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;
    @BindView(R.id.rl_outlogin)
    RelativeLayout rlOutlogin;
    @BindView(R.id.ll_dfk)
    LinearLayout llDfk;
    @BindView(R.id.ll_dfh)
    LinearLayout llDfh;
    @BindView(R.id.ll_dsh)
    LinearLayout llDsh;
    @BindView(R.id.ll_dpl)
    LinearLayout llDpl;
    @BindView(R.id.ll_ywc)
    LinearLayout llYwc;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_dfk)
    TextView tvDfk;
    @BindView(R.id.tv_dfh)
    TextView tvDfh;
    @BindView(R.id.tv_dsh)
    TextView tvDsh;
    @BindView(R.id.tv_dpj)
    TextView tvDpj;
    @BindView(R.id.tv_ypj)
    TextView tvYpj;


    /**
     * Created lazily in onStart and reused afterwards; the dialog callbacks in OnClick also call
     * it, which works because onStart has run before any row can be tapped.
     */
    CommontPresenter commontPresenter;

    /**
     * Set only when the server reports a version code higher than the installed one; while it is
     * null, the update row does nothing.
     */
    VersionBean versionBean;

    /**
     * Built once in initView with a horizontal bar that neither the back key nor an outside touch
     * can close; press updates and shows it, and download and error dismiss it.
     */
    ProgressDialog progressDialog;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check keeps one presenter across repeated onStart calls, for example after
        // returning from an opened page.
        if (commontPresenter == null) {
            commontPresenter = new CommontPresenter();
        }
        // 获取新的版本
        CommontRequest request = new CommontRequest();
        // Both requests run on every start, so the version status and order badges refresh
        // whenever the user comes back to this screen.
        request.setType(1);
        commontPresenter.getNewAppVersion(getContext(), this, request);
        // 订单状态
        commontPresenter.searchOrderStatusNum(getContext(), this);

    }

    @Override
    public void initView() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//进度条样式
        progressDialog.setTitle("更新中...");
        progressDialog.setCancelable(false);//是否可以取消
        progressDialog.setCanceledOnTouchOutside(false);//点击窗体外是否自动关闭
        tvTitle.setText("个人中心");
        rlBack.setVisibility(View.GONE);
        rlOutlogin.setVisibility(View.VISIBLE);

        // Nickname and avatar URL come from values stored under "nickname" and "headimgurl", with
        // an empty string when nothing was stored.
        tvName.setText(CommonUtils.getValue(getContext(), "nickname", ""));
        Glide.with(getContext()).load(CommonUtils.getValue(getContext(), "headimgurl", "")).into(ivHeader);
        // Shows the installed version; getNewAppVersion may later replace this text with the
        // new-version notice.
        tvVersion.setText("当前版本" + CommonUtils.getVersion(getContext()));

    }

    /**
     * addAdvice and uploadImg have empty bodies, so this screen ignores those ICommontView
     * callbacks.
     */
    @Override
    public void addAdvice(String advice) {

    }

    @Override
    public void uploadImg(ImgBean bean) {

    }

    @OnClick({R.id.ll_adress, R.id.ll_suggest, R.id.ll_about_us, R.id.ll_update, R.id.rl_outlogin,
            R.id.ll_dfk, R.id.ll_dfh, R.id.ll_dsh, R.id.ll_dpl, R.id.ll_ywc})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_adress:
                openPage(ManageAdressActivity.class);
                break;
            case R.id.ll_suggest:
                openPage(SuggestActivity.class);
                break;
            case R.id.ll_about_us:
                openPage(AboutUsActivity.class);
                break;
            case R.id.ll_update:
                // Before the version result arrives, or when no newer version exists, the tap is
                // ignored.
                if (versionBean == null) return;
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("更新提示");
                builder.setMessage(versionBean.getUpdate_content());
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // On Wi-Fi the download starts right after the first confirmation;
                        // otherwise a second dialog asks before using mobile data. Both paths
                        // build the same URL from the file path and the save name.
                        if (CommonUtils.isWifi(getContext())) {
                            commontPresenter.getApk(MyFragment.this, CommonUtils.ImgNomalUrl(versionBean.getFile_path(), versionBean.getFile_save_name()));
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setTitle("温馨提示");
                            builder.setMessage("当前网络非wifi，是否继续下载");
                            builder.setPositiveButton("下载", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    commontPresenter.getApk(MyFragment.this, CommonUtils.ImgNomalUrl(versionBean.getFile_path(), versionBean.getFile_save_name()));
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });
                            builder.setCancelable(false).create();
                            builder.show();
                        }
                    }
                });
                // Not cancelable and offering only a confirm button, so the user leaves it only by
                // confirming.
                builder.setCancelable(false).create();
                builder.show();
                break;
            case R.id.rl_outlogin:
                // Logout delegates to clear() inherited from the base class.
                clear();
                break;
            case R.id.ll_dfk:
                // Each order row opens MyOrderActivity with an int "type" extra of 1, 2, 3, 5 or
                // 6, depending on the row; no row sends 4.
                Intent intentDfk = new Intent(getContext(), MyOrderActivity.class);
                intentDfk.putExtra("type", 1);
                openPage(intentDfk);
                break;
            case R.id.ll_dfh:
                Intent intentDfh = new Intent(getContext(), MyOrderActivity.class);
                intentDfh.putExtra("type", 2);
                openPage(intentDfh);
                break;
            case R.id.ll_dsh:
                Intent intentDsh = new Intent(getContext(), MyOrderActivity.class);
                intentDsh.putExtra("type", 3);
                openPage(intentDsh);
                break;
            case R.id.ll_dpl:
                Intent intentDpl = new Intent(getContext(), MyOrderActivity.class);
                intentDpl.putExtra("type", 5);
                openPage(intentDpl);
                break;
            case R.id.ll_ywc:
                Intent intentYwc = new Intent(getContext(), MyOrderActivity.class);
                intentYwc.putExtra("type", 6);
                openPage(intentYwc);
                break;
        }
    }

    @Override
    public void searchOrderStatusNum(List<OrderNumBean> list) {
        // All four badges are hidden first, so a status missing from the list shows no stale
        // count. Each entry with status 1, 2, 3 or 5 and a positive count then shows that count on
        // its badge. For example, [{status 2, num 4}] leaves only tvDfh visible, showing "4".
        tvDfk.setVisibility(View.GONE);
        tvDfh.setVisibility(View.GONE);
        tvDsh.setVisibility(View.GONE);
        tvDpj.setVisibility(View.GONE);

        // Entries with other statuses are skipped; if a status appears twice, the later entry
        // decides its badge.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getOrder_status() == 1) {
                if (list.get(i).getOrder_num() > 0) {
                    tvDfk.setVisibility(View.VISIBLE);
                    tvDfk.setText(list.get(i).getOrder_num() + "");
                } else {
                    tvDfk.setVisibility(View.GONE);
                }
            }
            if (list.get(i).getOrder_status() == 2) {
                if (list.get(i).getOrder_num() > 0) {
                    tvDfh.setVisibility(View.VISIBLE);
                    tvDfh.setText(list.get(i).getOrder_num() + "");
                } else {
                    tvDfh.setVisibility(View.GONE);
                }
            }
            if (list.get(i).getOrder_status() == 3) {
                if (list.get(i).getOrder_num() > 0) {
                    tvDsh.setVisibility(View.VISIBLE);
                    tvDsh.setText(list.get(i).getOrder_num() + "");
                } else {
                    tvDsh.setVisibility(View.GONE);
                }
            }
            if (list.get(i).getOrder_status() == 5) {
                if (list.get(i).getOrder_num() > 0) {
                    tvDpj.setVisibility(View.VISIBLE);
                    tvDpj.setText(list.get(i).getOrder_num() + "");
                } else {
                    tvDpj.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void getNewAppVersion(VersionBean versionBean) {
        // A null result leaves the screen as it was.
        if (versionBean == null) return;
        // For example, a server version_code of 12 against an installed 11 shows "有新版本" and stores
        // the bean; an equal or lower code stores nothing.
        if (versionBean.getVersion_code() > CommonUtils.getVersionCode(getContext())) {
            tvVersion.setText("有新版本");
            this.versionBean = versionBean;
        }
    }

    @Override
    public void download() {
        // The dialog closes before the installer starts, so it does not stay over the screen when
        // the user returns.
        progressDialog.dismiss();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/soltenix.apk");
            Uri uri = FileProvider.getUriForFile(getContext(), "com.soltenix.com.fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/soltenix.apk")), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void error(ApiException e) {
        // A failed update download closes its progress dialog too.
        progressDialog.dismiss();
        super.error(e);
    }

    @Override
    public void press(float progress) {
        // progress is a fraction: 0.37 becomes 37 on the bar's default maximum of 100. show() runs
        // on every update, and repeated calls keep the same dialog visible.
        progressDialog.setProgress((int) (progress * 100));
        progressDialog.show();
    }
}
