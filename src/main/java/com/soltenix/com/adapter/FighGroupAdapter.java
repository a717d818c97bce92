/*
 * Lists the user's group-buy orders for one status, fixed by the type given at construction. Each
 * row shows the product image, the name with spec, unit price times count and joined versus needed
 * people, then a status line chosen by type. Row taps go to one OnClickListener with the bound
 * position.
 */
package com.soltenix.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.soltenix.com.R;
import com.soltenix.com.bean.MyFightGroupBean;
import com.soltenix.com.utils.CommonUtils;

import java.util.List;

/**
 * 我的拼团：商品、人数；拼团中(type 1)显示倒计时，其余显示拼团结果；点击交给 OnClickListener
 */
public class FighGroupAdapter extends RecyclerView.Adapter<FighGroupAdapter.ViewHolder> {
    Context context;
    /**
     * 1 shows the remaining time, 2 the success text, and any other value the failure text.
     */
    int type;
    List<MyFightGroupBean> data;
    OnClickListener onClickListener;

    public FighGroupAdapter(Context context, int type, List<MyFightGroupBean> data) {
        this.context = context;
        this.type = type;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_figh_group, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MyFightGroupBean bean = data.get(position);
        Glide.with(context).load(CommonUtils.ImgZipUrl(bean.getFile_path(), bean.getFile_save_name())).into(holder.ivImg);
        holder.tvName.setText(bean.getProduct_name() + " " + bean.getProduct_spec_name());
        // Price 9.9 with buy_count 2 reads ￥9.9 x2; the price shown is per item, not multiplied.
        holder.tvPrice.setText("￥" + bean.getProduct_price() + " x" + bean.getBuy_count());
        // Actual members over needed members: 3 of 5 joined reads 3/5 followed by the people unit.
        holder.tvPeople.setText(bean.getActual_group_people_num() + "/" + bean.getNeed_buyer_num() + "人");
        // The time value is shown as the bean provides it; nothing here counts it down, so it
        // changes only when the row is bound again.
        holder.tvTime.setText(type == 1 ? "剩余 " + bean.getTime() : type == 2 ? "拼团成功" : "拼团失败");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position captured at bind time; setOnClickListener must be called
                // before any tap.
                onClickListener.OnClickListener(position);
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
        void OnClickListener(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvPrice;
        TextView tvPeople;
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvPeople = (TextView) itemView.findViewById(R.id.tv_people);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
