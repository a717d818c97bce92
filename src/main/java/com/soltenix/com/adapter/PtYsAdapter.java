/*
 * Lists presale or group-buy products as item_pt_ys rows. Each row shows name, spec, a presale or
 * group-size tag, the group price, and the first carousel image of the product. A tap on a row
 * opens GoodDetailsActivity for that product. The constructor's type decides the tag for every
 * row.
 */
package com.soltenix.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.soltenix.com.R;
import com.soltenix.com.activity.GoodDetailsActivity;
import com.soltenix.com.bean.FightGroupBean;
import com.soltenix.com.utils.CommonUtils;

import java.util.List;

/**
 * 预售(type 1) / 拼团商品列表：图片取商品轮播图第一张，点击打开商品详情
 */
public class PtYsAdapter extends RecyclerView.Adapter<PtYsAdapter.ViewHolder> {
    Context context;
    List<FightGroupBean> data;
    int type;

    public PtYsAdapter(Context context, List<FightGroupBean> data, int type) {
        this.context = context;
        this.data = data;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pt_ys, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // final lets the click listener keep this row's bean, so a tap opens the product that was
        // bound here.
        final FightGroupBean bean = data.get(position);
        holder.tvName.setText(bean.getProduct_name() + "");
        holder.tvSpec.setText(bean.getProduct_spec_name() + "");
        // type 1 shows "预售"; any other type shows the group size, e.g. people_num 3 gives "3人团".
        holder.tvPeople.setText(type == 1 ? "预售" : bean.getPeople_num() + "人团");
        holder.tvPrice.setText("￥" + bean.getGroup_price());
        // Takes the first entry of the comma-separated path and name lists, e.g. "a,b" gives "a".
        // A value with no comma is used whole.
        String url = CommonUtils.ImgZipUrl(bean.getProduct().getLoop_file_paths().split(",")[0], bean.getProduct().getLoop_save_names().split(",")[0]);
        Glide.with(context).load(url).into(holder.ivImg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                // The extra "id" carries the product id rather than the group entry, so the
                // details screen opens the product.
                intent.putExtra("id", bean.getProduct_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvSpec;
        TextView tvPeople;
        TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvSpec = (TextView) itemView.findViewById(R.id.tv_spec);
            tvPeople = (TextView) itemView.findViewById(R.id.tv_people);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }
}
