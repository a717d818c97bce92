/*
 * Binds the home fragment's views from its inflated layout and routes their clicks to the
 * fragment. The constructor looks up each view by id and stores it in the fragment's field; for
 * the ten clickable ones it also keeps its own reference and sets a debouncing listener that
 * forwards to target.OnClick(v). unbind clears the fragment's fields, detaches every listener it
 * set and then drops target, so a second call throws.
 */
package com.soltenix.com.fragment;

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

import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.soltenix.com.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.youth.banner.Banner;

/**
 * Created by Butterknife
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view, since the fragment's own
   * field is nulled first and can no longer be used for that; the nine fields below serve the same
   * purpose.
   */
  private View rlMessageView;

  private View llSearchView;

  private View llYsView;

  private View llPtView;

  private View llTuanView;

  private View llYhqView;

  private View llMrqdView;

  private View llYqhyView;

  private View llMsView;

  private View llAddAdressView;

  /**
   * Must run on the main thread; each lookup throws if the id is missing from source, and each
   * cast throws if the view has another type, with the quoted description naming the field in the
   * message.
   */
  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view, so the same instance is stored in the fragment
    // field, remembered here and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'OnClick'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    rlMessageView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread has
    // run its posted reset, so a quick double tap yields one OnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same method, which receives the clicked view and so can tell
        // them apart by its id.
        target.OnClick(v);
      }
    });
    // Views without click handling are found and cast in one call.
    target.mvMain3 = Utils.findRequiredViewAsType(source, R.id.mv_main3, "field 'mvMain3'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'OnClick'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_ys, "field 'llYs' and method 'OnClick'");
    target.llYs = Utils.castView(view, R.id.ll_ys, "field 'llYs'", LinearLayout.class);
    llYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pt, "field 'llPt' and method 'OnClick'");
    target.llPt = Utils.castView(view, R.id.ll_pt, "field 'llPt'", LinearLayout.class);
    llPtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuan, "field 'llTuan' and method 'OnClick'");
    target.llTuan = Utils.castView(view, R.id.ll_tuan, "field 'llTuan'", LinearLayout.class);
    llTuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yhq, "field 'llYhq' and method 'OnClick'");
    target.llYhq = Utils.castView(view, R.id.ll_yhq, "field 'llYhq'", LinearLayout.class);
    llYhqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mrqd, "field 'llMrqd' and method 'OnClick'");
    target.llMrqd = Utils.castView(view, R.id.ll_mrqd, "field 'llMrqd'", LinearLayout.class);
    llMrqdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yqhy, "field 'llYqhy' and method 'OnClick'");
    target.llYqhy = Utils.castView(view, R.id.ll_yqhy, "field 'llYqhy'", LinearLayout.class);
    llYqhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ms, "field 'llMs' and method 'OnClick'");
    target.llMs = Utils.castView(view, R.id.ll_ms, "field 'llMs'", LinearLayout.class);
    llMsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_adress, "field 'llAddAdress' and method 'OnClick'");
    target.llAddAdress = Utils.castView(view, R.id.ll_add_adress, "field 'llAddAdress'", LinearLayout.class);
    llAddAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The four RecyclerViews and the remaining views are display-only, so no extra reference is
    // kept for them here.
    target.rcDaojishi = Utils.findRequiredViewAsType(source, R.id.rc_daojishi, "field 'rcDaojishi'", RecyclerView.class);
    target.rcTuijian = Utils.findRequiredViewAsType(source, R.id.rc_tuijian, "field 'rcTuijian'", RecyclerView.class);
    target.rcHot = Utils.findRequiredViewAsType(source, R.id.rc_hot, "field 'rcHot'", RecyclerView.class);
    target.rcTime = Utils.findRequiredViewAsType(source, R.id.rc_time, "field 'rcTime'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.classicFooter = Utils.findRequiredViewAsType(source, R.id.classic_footer, "field 'classicFooter'", ClassicsFooter.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  /**
   * Order matters: fragment fields are cleared first, then listeners are removed through the kept
   * references, and target is dropped last; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the view references already
    // nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields lets the old view tree be collected while the fragment
    // instance is still held.
    target.rlMessage = null;
    target.mvMain3 = null;
    target.llSearch = null;
    target.banner = null;
    target.llYs = null;
    target.llPt = null;
    target.llTuan = null;
    target.llYhq = null;
    target.llMrqd = null;
    target.llYqhy = null;
    target.llMs = null;
    target.llAddAdress = null;
    target.rcDaojishi = null;
    target.rcTuijian = null;
    target.rcHot = null;
    target.rcTime = null;
    target.refreshLayout = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.classicFooter = null;
    target.tvNum = null;

    // Each listener captures target, so removing it breaks the link from the views back to the
    // fragment.
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llYsView.setOnClickListener(null);
    llYsView = null;
    llPtView.setOnClickListener(null);
    llPtView = null;
    llTuanView.setOnClickListener(null);
    llTuanView = null;
    llYhqView.setOnClickListener(null);
    llYhqView = null;
    llMrqdView.setOnClickListener(null);
    llMrqdView = null;
    llYqhyView.setOnClickListener(null);
    llYqhyView = null;
    llMsView.setOnClickListener(null);
    llMsView = null;
    llAddAdressView.setOnClickListener(null);
    llAddAdressView = null;

    // Last step; from here the guard above rejects any further unbind.
    this.target = null;
  }
}
