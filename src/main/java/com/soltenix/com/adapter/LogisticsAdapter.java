/*
 * Shows a logistics trace as a list with one item_logistics row for each TracesBean. Each row
 * shows the entry's accept station and accept time. The adapter keeps the caller's list itself, so
 * rows reflect later changes to that list only after the adapter is notified.
 */
package com.soltenix.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltenix.com.R;
import com.soltenix.com.bean.TracesBean;

import java.util.List;

/**
 * 物流轨迹：时间与站点描述
 */
public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {
    Context context;
    List<TracesBean> data;

    public LogisticsAdapter(Context context, List<TracesBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_logistics, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TracesBean bean = data.get(position);
        holder.tvStation.setText(bean.getAcceptStation());
        holder.tvTime.setText(bean.getAcceptTime());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvStation;
        TextView tvTime;

        /**
         * Looks up the two text views once per inflated row, so later binds of a recycled row
         * reuse them.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tvStation = (TextView) itemView.findViewById(R.id.tv_station);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
