/*
 * Shows flash-sale products as cards: each bind sets the name, the sale price and the image from a
 * SkillBean, and a tap opens GoodDetailsActivity with the product id.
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
import com.soltenix.com.bean.SkillBean;
import com.soltenix.com.utils.CommonUtils;

import java.util.List;

/**
 * 首页秒杀商品（横向）：秒杀价，点击打开商品详情
 */
public class GoodsImgAdapter extends RecyclerView.Adapter<GoodsImgAdapter.ViewHolder> {
    Context context;
    List<SkillBean> data;

    public GoodsImgAdapter(Context context, List<SkillBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same item_goods_tuijian layout as GoodsTuiJianAdapter, so both rely on its iv_img,
        // tv_name and tv_price views.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_tuijian, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener can capture it; each bind captures the bean for that
        // position, so a recycled row opens the item it now shows.
        final SkillBean bean = data.get(position);
        holder.tvName.setText(bean.getProduct_name() + "");
        // Shows seckill_price, not a regular price field: 19.9 reads ￥19.9.
        holder.tvPrice.setText("￥" + bean.getSeckill_price());
        Glide.with(context).load(CommonUtils.ImgZipUrl(bean.getFile_path(), bean.getFile_save_name())).into(holder.ivImg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                // The product_id goes under the "id" extra, the same key the other list adapters
                // use when opening GoodDetailsActivity.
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
