// Stand-in for FlowLayout (com.zhy.view.flowlayout): a FlowLayout of adapter tags where a click selects one tag.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> tagAdapter;
    private int selectedPosition = -1;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        tagAdapter = adapter;
        selectedPosition = -1;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tagView = tagView(adapter, i);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
            addView(tagView);
        }
    }

    private <T> View tagView(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    /**
     * Re-clicking keeps the tag selected and only one tag can be selected; the library's
     * TagFlowLayout toggles tags and allows several by default.
     */
    private void select(int position) {
        if (position == selectedPosition) return;
        if (selectedPosition >= 0) tagAdapter.unSelected(selectedPosition, getChildAt(selectedPosition));
        selectedPosition = position;
        tagAdapter.onSelected(position, getChildAt(position));
    }
}
