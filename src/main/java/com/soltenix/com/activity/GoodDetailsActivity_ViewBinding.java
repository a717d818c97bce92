/*
 * Wires GoodDetailsActivity's product views into 13 fields from a root view. It sends clicks from
 * six views (back bar, reviews row, buy, add to cart, share and contact) to the single OnClick,
 * which must branch on the view id. Share and contact have no field and are looked up only to
 * attach a listener. unbind clears the fields, then detaches all six listeners and drops target,
 * and throws if called again.
 */
package com.soltenix.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltenix.com.R;
import com.youth.banner.Banner;

/**
 * Created by Butterknife
 */
public class GoodDetailsActivity_ViewBinding<T extends GoodDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these six views is kept only so unbind can remove its click listener later.
   */
  private View rlBackView;

  private View llPlView;

  private View tvBuyView;

  private View tvAddCarView;

  private View llShareView;

  private View llContantView;

  @UiThread
  public GoodDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message lists what depends on the view,
    // here both a field and the handler.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'OnClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Views without a click handler are found and cast in one findRequiredViewAsType call.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tvDec'", TextView.class);
    // The reviews row is both a field and a click target, so it is found first and then cast.
    view = Utils.findRequiredView(source, R.id.ll_pl, "field 'llPl' and method 'OnClick'");
    target.llPl = Utils.castView(view, R.id.ll_pl, "field 'llPl'", LinearLayout.class);
    llPlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.rcPhoto = Utils.findRequiredViewAsType(source, R.id.rc_photo, "field 'rcPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'OnClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'OnClick'");
    target.tvAddCar = Utils.castView(view, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
    tvAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Bound as fields only; clicks on these two views are not routed anywhere.
    target.rlOutlogin = Utils.findRequiredViewAsType(source, R.id.rl_outlogin, "field 'rlOutlogin'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // No field exists for share, so the message names only the method and the view is not cast.
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'OnClick'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Contact is bound the same way as share: listener only, no field.
    view = Utils.findRequiredView(source, R.id.ll_contant, "method 'OnClick'");
    llContantView = view;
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
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlBack = null;
    target.banner = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvArea = null;
    target.tvType = null;
    target.tvDec = null;
    target.llPl = null;
    target.rcPhoto = null;
    target.tvBuy = null;
    target.tvAddCar = null;
    target.rlOutlogin = null;
    target.tvTitle = null;

    // Listeners are detached from the kept views, which stay reachable after the fields above are
    // cleared.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llPlView.setOnClickListener(null);
    llPlView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvAddCarView.setOnClickListener(null);
    tvAddCarView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llContantView.setOnClickListener(null);
    llContantView = null;

    this.target = null;
  }
}
