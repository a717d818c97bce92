/*
 * Binds MyFragment's annotated fields to views found under the inflated layout root and routes
 * clicks on ten rows to the fragment's OnClick method. The constructor does the lookups; each
 * required lookup fails with an exception naming the field if the id is absent or the view has the
 * wrong type. The click views are also kept in this object so that unbind can detach their
 * listeners after nulling the fragment's fields. unbind may run only once per binding; a second
 * call throws.
 */
package com.soltenix.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltenix.com.R;
import com.soltenix.com.myview.CircleImageView;

/**
 * Created by Butterknife
 */
public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each *ClickView field holds the row that received a listener, so unbind can remove it even
   * after the fragment's own fields are null.
   */
  private View adressClickView;

  private View suggestClickView;

  private View aboutUsClickView;

  private View updateClickView;

  private View outloginClickView;

  private View dfkClickView;

  private View dfhClickView;

  private View dshClickView;

  private View dplClickView;

  private View ywcClickView;

  @UiThread
  public MyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable rows are found and cast in two steps, because the same view serves both as the
    // fragment field and as the listener holder; the description string names the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.ll_adress, "field 'llAdress' and method 'OnClick'");
    target.llAdress = Utils.castView(view, R.id.ll_adress, "field 'llAdress'", LinearLayout.class);
    adressClickView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a double tap does not open a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_suggest, "field 'llSuggest' and method 'OnClick'");
    target.llSuggest = Utils.castView(view, R.id.ll_suggest, "field 'llSuggest'", LinearLayout.class);
    suggestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'OnClick'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    aboutUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'OnClick'");
    target.llUpdate = Utils.castView(view, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
    updateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_outlogin, "field 'rlOutlogin' and method 'OnClick'");
    target.rlOutlogin = Utils.castView(view, R.id.rl_outlogin, "field 'rlOutlogin'", RelativeLayout.class);
    outloginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dfk, "field 'llDfk' and method 'OnClick'");
    target.llDfk = Utils.castView(view, R.id.ll_dfk, "field 'llDfk'", LinearLayout.class);
    dfkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dfh, "field 'llDfh' and method 'OnClick'");
    target.llDfh = Utils.castView(view, R.id.ll_dfh, "field 'llDfh'", LinearLayout.class);
    dfhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dsh, "field 'llDsh' and method 'OnClick'");
    target.llDsh = Utils.castView(view, R.id.ll_dsh, "field 'llDsh'", LinearLayout.class);
    dshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dpl, "field 'llDpl' and method 'OnClick'");
    target.llDpl = Utils.castView(view, R.id.ll_dpl, "field 'llDpl'", LinearLayout.class);
    dplClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ywc, "field 'llYwc' and method 'OnClick'");
    target.llYwc = Utils.castView(view, R.id.ll_ywc, "field 'llYwc'", LinearLayout.class);
    ywcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // The remaining views need no listener, so a single typed lookup per field is enough.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvDfk = Utils.findRequiredViewAsType(source, R.id.tv_dfk, "field 'tvDfk'", TextView.class);
    target.tvDfh = Utils.findRequiredViewAsType(source, R.id.tv_dfh, "field 'tvDfh'", TextView.class);
    target.tvDsh = Utils.findRequiredViewAsType(source, R.id.tv_dsh, "field 'tvDsh'", TextView.class);
    target.tvDpj = Utils.findRequiredViewAsType(source, R.id.tv_dpj, "field 'tvDpj'", TextView.class);
    target.tvYpj = Utils.findRequiredViewAsType(source, R.id.tv_ypj, "field 'tvYpj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point, any fragment code that touches these fields sees null; this lets the view
    // tree be collected while the fragment object lives on.
    target.rlBack = null;
    target.tvTitle = null;
    target.llAdress = null;
    target.llSuggest = null;
    target.llAboutUs = null;
    target.llUpdate = null;
    target.rlOutlogin = null;
    target.llDfk = null;
    target.llDfh = null;
    target.llDsh = null;
    target.llDpl = null;
    target.llYwc = null;
    target.tvType = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvVersion = null;
    target.tvDfk = null;
    target.tvDfh = null;
    target.tvDsh = null;
    target.tvDpj = null;
    target.tvYpj = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    adressClickView.setOnClickListener(null);
    adressClickView = null;
    suggestClickView.setOnClickListener(null);
    suggestClickView = null;
    aboutUsClickView.setOnClickListener(null);
    aboutUsClickView = null;
    updateClickView.setOnClickListener(null);
    updateClickView = null;
    outloginClickView.setOnClickListener(null);
    outloginClickView = null;
    dfkClickView.setOnClickListener(null);
    dfkClickView = null;
    dfhClickView.setOnClickListener(null);
    dfhClickView = null;
    dshClickView.setOnClickListener(null);
    dshClickView = null;
    dplClickView.setOnClickListener(null);
    dplClickView = null;
    ywcClickView.setOnClickListener(null);
    ywcClickView = null;

    // Marks the binding as cleared so that a later unbind call fails fast.
    this.target = null;
  }
}
