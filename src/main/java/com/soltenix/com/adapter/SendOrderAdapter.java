/*
 * Shows the products of an order being confirmed, one item_send_order row for each
 * ProductSpecMapBean. Each row shows the spec's image, name, spec name, shown price and buy count.
 * It takes no clicks; it only reflects the list it was built with.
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
import com.soltenix.com.bean.ProductSpecMapBean;
import com.soltenix.com.utils.CommonUtils;

import java.util.List;

/**
 * 确认订单的商品：图片、名称、规格、单价与数量
 */
public class SendOrderAdapter extends RecyclerView.Adapter<SendOrderAdapter.ViewHolder> {
    Context context;
    List<ProductSpecMapBean> data;

    public SendOrderAdapter(Context context, List<ProductSpecMapBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_send_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductSpecMapBean bean = data.get(position);
        holder.tvName.setText(bean.getProduct_name() + "");
        holder.tvSpec.setText(bean.getProduct_spec_name() + "");
        // Price and quantity go to separate views, e.g. price 12 and count 3 show "￥12" and "x3".
        holder.tvPrice.setText("￥" + bean.getShow_product_spec_price());
        holder.tvNum.setText("x" + bean.getBuy_count());
        // The image URL is built by CommonUtils.ImgZipUrl from the item's file path and saved
        // name.
        Glide.with(context).load(CommonUtils.ImgZipUrl(bean.getFile_path(), bean.getFile_save_name())).into(holder.ivImg);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvSpec;
        TextView tvPrice;
        TextView tvNum;

        /**
         * Looks up the image and four text views once per inflated row, for reuse on every rebind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvSpec = (TextView) itemView.findViewById(R.id.tv_spec);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
        }
    }
}
