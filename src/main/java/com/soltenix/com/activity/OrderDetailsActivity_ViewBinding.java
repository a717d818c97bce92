/*
 * Connects an OrderDetailsActivity to its layout. The constructor looks up each view in source,
 * stores it in the matching activity field, and routes clicks on the back, first and second
 * buttons through a DebouncingOnClickListener to the activity's OnClick. unbind reverses all of
 * this: it nulls the fields, removes the click listeners and drops the target.
 */
package com.soltenix.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltenix.com.R;

public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which uses the null to detect a second call.
     */
    protected T target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the activity
     * fields are cleared.
     */
    private View rlBackView;

    private View tvOneView;

    private View tvTwoView;

    @UiThread
    public OrderDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id; the text names the field
        // and method that need it, for the error message.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'OnClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // Clicks arrive through a debouncing listener, so a rapid second tap does not call OnClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The views that take no click are only looked up and cast to their field types.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        target.tvDjs = Utils.findRequiredViewAsType(source, R.id.tv_djs, "field 'tvDjs'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'OnClick'");
        target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
        tvOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'OnClick'");
        target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
        tvTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvNumPrice = Utils.findRequiredViewAsType(source, R.id.tv_num_price, "field 'tvNumPrice'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.rlOutlogin = Utils.findRequiredViewAsType(source, R.id.rl_outlogin, "field 'rlOutlogin'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of dereferencing the views it has already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rlBack = null;
        target.tvTitle = null;
        target.rc = null;
        target.tvDjs = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvNumPrice = null;
        target.tvType = null;
        target.rlOutlogin = null;

        // Removing the listeners drops their references to the target activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        tvOneView.setOnClickListener(null);
        tvOneView = null;
        tvTwoView.setOnClickListener(null);
        tvTwoView = null;

        this.target = null;
    }
}
