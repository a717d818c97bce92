/*
 * Binds HomeGoodsBean items to product cards, showing the name, the product price and the first
 * show_img image; a tap opens GoodDetailsActivity for the product_id. The inflated layout is a
 * field, so GoodsTuiJianAdapter can reuse this binding with its own layout.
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
import com.soltenix.com.bean.HomeGoodsBean;
import com.soltenix.com.utils.CommonUtils;

import java.util.List;

/**
 * 首页专区商品（两列）：图片取 show_img 第一张，点击打开商品详情
 */
public class HomeGoodsListAdapter extends RecyclerView.Adapter<HomeGoodsListAdapter.ViewHolder> {
    Context context;
    List<HomeGoodsBean> data;
    /**
     * item_goods by default; subclasses pass their own layout through the protected constructor.
     */
    int layout;

    public HomeGoodsListAdapter(Context context, List<HomeGoodsBean> data) {
        this(context, data, R.layout.item_goods);
    }

    protected HomeGoodsListAdapter(Context context, List<HomeGoodsBean> data, int layout) {
        this.context = context;
        this.data = data;
        this.layout = layout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener captures this row's bean; each rebind replaces the listener,
        // so a recycled row opens the item it now shows.
        final HomeGoodsBean bean = data.get(position);
        holder.tvName.setText(bean.getProduct_name() + "");
        holder.tvPrice.setText("￥" + bean.getProduct_price());
        // Only the first image is used, so every item needs a non-empty show_img list; an empty
        // one throws IndexOutOfBoundsException here.
        HomeGoodsBean.ShowImgBean img = bean.getShow_img().get(0);
        Glide.with(context).load(CommonUtils.ImgZipUrl(img.getFile_path(), img.getFile_save_name())).into(holder.ivImg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                // product_id goes under the "id" extra, matching the key the other adapters use.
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
        TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }
}
