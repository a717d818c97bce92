/*
 * Butter Knife binding for SelectPayActivity. It binds the back layout, title and order-number
 * views to the activity's fields. One shared debouncing listener on rl_back and tv_pay forwards
 * clicks to target.OnClick, which tells the two apart by view id. unbind clears the fields and
 * detaches both listeners, and throws if it runs twice.
 */
package com.soltenix.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltenix.com.R;

public class SelectPayActivity_ViewBinding<T extends SelectPayActivity> implements Unbinder {
  protected T target;

  private View rlBackView;

  private View tvPayView;

  @UiThread
  public SelectPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A single listener instance serves both clickable views; OnClick's switch on getId keeps
    // their actions separate.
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderno'", TextView.class);
    // tv_pay has no field in the activity, so the reference kept here exists only for unbind.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'OnClick'");
    tvPayView = view;
    view.setOnClickListener(click);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlBack = null;
    target.tvTitle = null;
    target.tvOrderno = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;

    this.target = null;
  }
}
