/*
 * Renders the category list and reports taps to one OnClickListener. The look of each row comes
 * only from the bean's select flag, so to move the highlight the listener must change the flags
 * and refresh the adapter.
 */
package com.soltenix.com.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltenix.com.R;
import com.soltenix.com.bean.ClassicBean;

import java.util.List;

/**
 * 商品分类列表：选中的分类白底红字并显示左侧标记
 */
public class ClassicAdapter extends RecyclerView.Adapter<ClassicAdapter.ViewHolder> {
    Context context;
    List<ClassicBean> data;
    OnClickListener onClickListener;

    public ClassicAdapter(Context context, List<ClassicBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_classic, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ClassicBean bean = data.get(position);
        holder.tvName.setText(bean.getName());
        // Both branches set the background, the text colour and the marker, so a recycled row
        // never keeps the previous item's highlight.
        if (bean.isSelect()) {
            holder.itemView.setBackgroundColor(Color.WHITE);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.vLine.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.bg));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.text));
            // INVISIBLE rather than GONE keeps the marker's space, so the text does not shift when
            // a row is selected.
            holder.vLine.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position the row had when it was last bound; setOnClickListener must
                // have been called before any tap.
                onClickListener.OnItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void OnItemClick(int pos);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        View vLine;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            vLine = itemView.findViewById(R.id.v_line);
        }
    }
}
