/*
 * Binds GoodsBean items to product cards and opens GoodDetailsActivity with the item's id on tap.
 * The layout is a field, so subclasses such as ClassicGoodsAdapter keep this binding and swap only
 * the inflated layout, which must hold iv_img, tv_name and tv_price.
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
import com.soltenix.com.bean.GoodsBean;
import com.soltenix.com.utils.CommonUtils;

import java.util.List;

/**
 * 搜索结果（两列）：图片取轮播图的第一张，点击打开商品详情
 */
public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.ViewHolder> {
    Context context;
    List<GoodsBean> data;
    /**
     * Layout resource inflated for every row; item_goods unless a subclass passes another.
     */
    int layout;

    public GoodsListAdapter(Context context, List<GoodsBean> data) {
        this(context, data, R.layout.item_goods);
    }

    protected GoodsListAdapter(Context context, List<GoodsBean> data, int layout) {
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
        final GoodsBean bean = data.get(position);
        holder.tvName.setText(bean.getName() + "");
        // Shows min_price with the yuan sign prefixed.
        holder.tvPrice.setText("￥" + bean.getMin_price());
        // Only the first entry of each comma-separated list is used: paths "p1,p2" and names
        // "n1,n2" give the URL for p1 and n1. An empty string still splits to one empty entry.
        String url = CommonUtils.ImgZipUrl(bean.getLoop_file_paths().split(",")[0], bean.getLoop_save_names().split(",")[0]);
        Glide.with(context).load(url).into(holder.ivImg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                // Uses the bean's own id, where the home adapters pass product_id under the same
                // key.
                intent.putExtra("id", bean.getId());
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
