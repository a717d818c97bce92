/*
 * Shows a title, a message and two buttons, and passes the user's choice to a listener. Cancel
 * closes the dialog itself, while confirm leaves it open for the listener to dismiss. setTitle has
 * to come before the first show, since onCreate copies title into its view only once.
 */
package com.soltenix.com.myview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.soltenix.com.R;

/**
 * 确认对话框：取消时自行关闭，确定交给 OnCloseListener
 */
public class CommomDialog extends Dialog implements View.OnClickListener {

    private String content;
    private String title;
    private OnCloseListener listener;

    /**
     * title stays null unless setTitle runs, and the title view then shows empty text.
     */
    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(content);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(this);
        findViewById(R.id.tv_dialog_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener must be non-null; it runs for either button before any dismiss, with
        // confirm true only for the submit id.
        listener.onClick(this, v.getId() == R.id.tv_dialog_submit);
        if (v.getId() == R.id.tv_dialog_cancel) {
            dismiss();
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
