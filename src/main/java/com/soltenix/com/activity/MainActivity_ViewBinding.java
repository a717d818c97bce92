/*
 * Wires MainActivity's four tab labels to its fields and routes their clicks to its OnClick, using
 * ButterKnife helpers. For each view, the constructor looks it up by id in source, casts it into
 * the matching field, keeps it in a private field and attaches a debouncing listener. unbind
 * reverses this: it clears the activity's fields, detaches each listener and drops target. Each
 * lookup is required, so a layout missing any of the ids fails here rather than leaving a null
 * field.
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
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind checks this field to detect a repeated
   * call.
   */
  protected T target;

  /**
   * The clicked views are kept here so unbind can remove their listeners after the target's fields
   * are nulled.
   */
  private View homeClickView;

  private View classicClickView;

  private View carClickView;

  private View myClickView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'OnClick'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    homeClickView = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap does not run
    // OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classic, "field 'tvClassic' and method 'OnClick'");
    target.tvClassic = Utils.castView(view, R.id.tv_classic, "field 'tvClassic'", TextView.class);
    classicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car, "field 'tvCar' and method 'OnClick'");
    target.tvCar = Utils.castView(view, R.id.tv_car, "field 'tvCar'", TextView.class);
    carClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my, "field 'tvMy' and method 'OnClick'");
    target.tvMy = Utils.castView(view, R.id.tv_my, "field 'tvMy'", TextView.class);
    myClickView = view;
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
    // A second unbind finds target null and throws instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHome = null;
    target.tvClassic = null;
    target.tvCar = null;
    target.tvMy = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // activity reachable through the views.
    homeClickView.setOnClickListener(null);
    homeClickView = null;
    classicClickView.setOnClickListener(null);
    classicClickView = null;
    carClickView.setOnClickListener(null);
    carClickView = null;
    myClickView.setOnClickListener(null);
    myClickView = null;

    this.target = null;
  }
}
