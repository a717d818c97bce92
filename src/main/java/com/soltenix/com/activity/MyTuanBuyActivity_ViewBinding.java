/*
 * Butter Knife binding for MyTuanBuyActivity. The constructor finds the title and the three tab
 * TextViews in source and stores them in the activity's fields. It gives the back button and the
 * three tabs debouncing click listeners, each of which forwards to target.OnClick. unbind reverses
 * this by nulling the activity's fields and detaching the listeners, and it can succeed only once.
 */
package com.soltenix.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltenix.com.R;

/**
 * Created by Butterknife
 */
public class MyTuanBuyActivity_ViewBinding<T extends MyTuanBuyActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  protected T target;
  /**
   * Clicked views are kept so unbind can remove their listeners; rl_back is held only here because
   * the activity has no field for it.
   */
  private View rlBackClickView;
  private View tvIngClickView;
  private View tvSuccessClickView;
  private View tvFailClickView;

  @UiThread
  public MyTuanBuyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if rl_back is missing from the layout, and the description string
    // names the member that needed it in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnClick'");
    rlBackClickView = view;
    // Debouncing drops taps that arrive before the listener re-enables itself on the next
    // main-loop pass, so a rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ing, "field 'tvIng' and method 'OnClick'");
    // The same view serves as the field and as the click source, so it is looked up once, cast for
    // the field, and also kept for unbind.
    target.tvIng = Utils.castView(view, R.id.tv_ing, "field 'tvIng'", TextView.class);
    tvIngClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_success, "field 'tvSuccess' and method 'OnClick'");
    target.tvSuccess = Utils.castView(view, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    tvSuccessClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fail, "field 'tvFail' and method 'OnClick'");
    target.tvFail = Utils.castView(view, R.id.tv_fail, "field 'tvFail'", TextView.class);
    tvFailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvIng = null;
    target.tvSuccess = null;
    target.tvFail = null;

    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    tvIngClickView.setOnClickListener(null);
    tvIngClickView = null;
    tvSuccessClickView.setOnClickListener(null);
    tvSuccessClickView = null;
    tvFailClickView.setOnClickListener(null);
    tvFailClickView = null;

    // Cleared last, so the null check above only passes while every reference is still set.
    this.target = null;
  }
}
