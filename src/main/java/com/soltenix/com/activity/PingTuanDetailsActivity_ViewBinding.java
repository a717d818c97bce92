/*
 * Connects PingTuanDetailsActivity's view fields to the inflated layout and routes clicks, then
 * undoes this on unbind. The constructor finds each view by id in source and casts it to the
 * field's type. It gives the back and buy views a DebouncingOnClickListener that calls
 * target.OnClick. unbind clears the fields and listeners and works only once; a second call throws
 * IllegalStateException.
 */
package com.soltenix.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltenix.com.R;
import com.soltenix.com.myview.CustomRoundAngleImageView;

/**
 * Holds the activity until unbind. The generic T lets a subclass of the activity reuse the same
 * bindings.
 */
public class PingTuanDetailsActivity_ViewBinding<T extends PingTuanDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can remove the listener after the target's own field has been
   * nulled.
   */
  private View rlBackView;

  private View tvBuyView;

  @UiThread
  public PingTuanDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and its message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'OnClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap on buy does not start the flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDaojishi = Utils.findRequiredViewAsType(source, R.id.tv_daojishi, "field 'tvDaojishi'", TextView.class);
    target.tvStuta = Utils.findRequiredViewAsType(source, R.id.tv_stuta, "field 'tvStuta'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CustomRoundAngleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvJd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tvJd'", TextView.class);
    target.colorProgressBar = Utils.findRequiredViewAsType(source, R.id.color_progressBar, "field 'colorProgressBar'", ProgressBar.class);
    target.rcPeople = Utils.findRequiredViewAsType(source, R.id.rc_people, "field 'rcPeople'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'OnClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks bindings that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlBack = null;
    target.tvTitle = null;
    target.tvDaojishi = null;
    target.tvStuta = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvSpec = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvJd = null;
    target.colorProgressBar = null;
    target.rcPeople = null;
    target.tvBuy = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;

    this.target = null;
  }
}
