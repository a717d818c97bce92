/*
 * Binds ManageAdressActivity's back button, title, list and empty-state image, and routes clicks
 * on the back button and the add button to its OnClick. One debouncing listener is shared by both
 * clickable views. The add button is kept only for its click and has no field on the activity.
 * unbind clears the four fields and both listeners and can run only once.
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

import com.soltenix.com.R;

public class ManageAdressActivity_ViewBinding<T extends ManageAdressActivity> implements Unbinder {
  protected T target;

  private View rlBackView;

  private View tvAddView;

  @UiThread
  public ManageAdressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One instance serves both views, since OnClick tells them apart by view id.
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
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.ivData = Utils.findRequiredViewAsType(source, R.id.iv_data, "field 'ivData'", ImageView.class);
    // Looked up only to attach the click, so unbind later clears just its listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'OnClick'");
    tvAddView = view;
    view.setOnClickListener(click);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlBack = null;
    target.tvTitle = null;
    target.rc = null;
    target.ivData = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;

    this.target = null;
  }
}
