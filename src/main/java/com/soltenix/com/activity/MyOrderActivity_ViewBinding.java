/*
 * Binds MyOrderActivity's back button, title, five status tabs, list, empty image, footer and
 * refresh layout. Clicks on the back button and the five tabs go to its OnClick. All six clickable
 * views share one debouncing listener, because OnClick picks the action from the view id. Every
 * lookup is required, so a layout missing any of these ids fails here rather than later in the
 * activity. unbind reverses the wiring: it nulls the eleven fields, detaches the six listeners and
 * clears target, so it cannot run twice.
 */
package com.soltenix.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.soltenix.com.R;

public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept separately so unbind can remove its listener.
   */
  private View rlBackView;

  private View tvDfkView;

  private View tvDfhView;

  private View tvDshView;

  private View tvDpjView;

  private View tvYwcView;

  @UiThread
  public MyOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One instance is set on all six views; OnClick tells them apart by id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    };
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'OnClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(click);
    // The title takes no clicks, so it is only looked up and cast.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dfk, "field 'tvDfk' and method 'OnClick'");
    target.tvDfk = Utils.castView(view, R.id.tv_dfk, "field 'tvDfk'", TextView.class);
    tvDfkView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_dfh, "field 'tvDfh' and method 'OnClick'");
    target.tvDfh = Utils.castView(view, R.id.tv_dfh, "field 'tvDfh'", TextView.class);
    tvDfhView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_dsh, "field 'tvDsh' and method 'OnClick'");
    target.tvDsh = Utils.castView(view, R.id.tv_dsh, "field 'tvDsh'", TextView.class);
    tvDshView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_dpj, "field 'tvDpj' and method 'OnClick'");
    target.tvDpj = Utils.castView(view, R.id.tv_dpj, "field 'tvDpj'", TextView.class);
    tvDpjView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_ywc, "field 'tvYwc' and method 'OnClick'");
    target.tvYwc = Utils.castView(view, R.id.tv_ywc, "field 'tvYwc'", TextView.class);
    tvYwcView = view;
    view.setOnClickListener(click);
    // The remaining four views are bound without listeners.
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.ivData = Utils.findRequiredViewAsType(source, R.id.iv_data, "field 'ivData'", ImageView.class);
    target.classicFooter = Utils.findRequiredViewAsType(source, R.id.classic_footer, "field 'classicFooter'", ClassicsFooter.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlBack = null;
    target.tvTitle = null;
    target.tvDfk = null;
    target.tvDfh = null;
    target.tvDsh = null;
    target.tvDpj = null;
    target.tvYwc = null;
    target.rc = null;
    target.ivData = null;
    target.classicFooter = null;
    target.refreshLayout = null;

    // Clearing the listeners drops their captured reference to target.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvDfkView.setOnClickListener(null);
    tvDfkView = null;
    tvDfhView.setOnClickListener(null);
    tvDfhView = null;
    tvDshView.setOnClickListener(null);
    tvDshView = null;
    tvDpjView.setOnClickListener(null);
    tvDpjView = null;
    tvYwcView.setOnClickListener(null);
    tvYwcView = null;

    this.target = null;
  }
}
