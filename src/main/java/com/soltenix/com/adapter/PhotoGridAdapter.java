/*
 * Feeds a grid of local image files plus a trailing add cell. Photo cells load the file at their
 * path and show a delete button. The add cell shows the ic_add icon instead. Both kinds of tap go
 * to the OnItem listener with the cell position, and the host is left to change data and refresh.
 */
package com.soltenix.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.soltenix.com.R;

import java.io.File;
import java.util.List;

/**
 * 图片宫格：data 为本地图片路径，末尾多一个加号格，每张图可删除
 */
public class PhotoGridAdapter extends BaseAdapter {
    Context context;
    List<String> data;
    OnItem onItem;

    public PhotoGridAdapter(Context context, List<String> data, int type) {
        this.context = context;
        this.data = data;
    }

    /**
     * The one listener handles both delete and add taps, so it must be set before the grid is
     * touched.
     */
    public void setDeleteOnClickListener(OnItem onItem) {
        this.onItem = onItem;
    }

    @Override
    public int getCount() {
        // One cell more than there are paths. For example, 3 paths give 4 cells, and position 3 is
        // the add cell.
        return data.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no path behind it, so it returns null.
        return position < data.size() ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is reused across positions, so each branch below resets every view state the
        // other branch may have set.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_photo_grid, parent, false);
        }
        ImageView ivImg = (ImageView) convertView.findViewById(R.id.iv_img);
        TextView tvDelete = (TextView) convertView.findViewById(R.id.tv_delete);
        if (position < data.size()) {
            // A photo cell loads the path as a File, so data must hold local file paths.
            Glide.with(context).load(new File(data.get(position))).into(ivImg);
            tvDelete.setVisibility(View.VISIBLE);
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.OnDeleteOnClick(v, position);
                }
            });
            // A reused view may have been the add cell, so its image click listener is removed
            // here.
            ivImg.setOnClickListener(null);
        } else {
            // Cancels any load still pending on a reused view, so a late photo cannot replace the
            // add icon.
            Glide.clear(ivImg);
            ivImg.setImageResource(R.drawable.ic_add);
            tvDelete.setVisibility(View.GONE);
            ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.OnAddItemOnClick(v, position);
                }
            });
        }
        return convertView;
    }

    public interface OnItem {
        void OnDeleteOnClick(View v, int pos);

        void OnAddItemOnClick(View v, int pos);
    }
}
