/*
 * Shows system messages as a list with one item_message row for each MessageListBean.RowsBean.
 * Each row shows the entry's title, creation time and content. The list passed to the constructor
 * is the one read on every bind, so it must stay in step with what the adapter was last told.
 */
package com.soltenix.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltenix.com.R;
import com.soltenix.com.bean.MessageListBean;

import java.util.List;

/**
 * 系统消息：标题、时间、内容
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    Context context;
    List<MessageListBean.RowsBean> data;

    public MessageAdapter(Context context, List<MessageListBean.RowsBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageListBean.RowsBean bean = data.get(position);
        // Appending "" turns each value into a String before setText; a null field is shown as the
        // four letters null rather than left blank.
        holder.tvTitle.setText(bean.getTitle() + "");
        holder.tvTime.setText(bean.getCreate_time() + "");
        holder.tvContent.setText(bean.getContent() + "");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvContent;

        /**
         * Finds the three text views once per inflated row, so binds of recycled rows only set
         * text.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
