/*
 * Links PinjiaActivity's fields to views in its layout and sends clicks on the back and send views
 * to the activity's OnClick. The constructor runs the lookups and attaches the listeners. unbind
 * reverses this once: it nulls the fields, detaches the two listeners and clears the target.
 */
package com.soltenix.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.soltenix.com.R;
import com.soltenix.com.myview.MyGridView;

public class PinjiaActivity_ViewBinding<T extends PinjiaActivity> implements Unbinder {
  protected T target;

  /**
   * The two views that have listeners are kept so unbind can detach them.
   */
  private View rlBackView;

  private View tvSendView;

  @UiThread
  public PinjiaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'OnClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Debouncing drops rapid repeat clicks, so one tap cannot trigger back or send twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", SimpleRatingBar.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlOutlogin = Utils.findRequiredViewAsType(source, R.id.rl_outlogin, "field 'rlOutlogin'", RelativeLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'OnClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlBack = null;
    target.tvTitle = null;
    target.ratingbar = null;
    target.gv = null;
    target.tvType = null;
    target.rlOutlogin = null;
    target.etContent = null;
    target.tvSend = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;

    // Cleared last; a null target marks the binding as spent.
    this.target = null;
  }
}
