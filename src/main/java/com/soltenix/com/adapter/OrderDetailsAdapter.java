/*
 * Lists the line items of one order as item_order_details rows. Each row has an image, name, spec,
 * and unit price with buy count. Each item's own order_details_status and its have_aftersale and
 * have_evaluate flags decide which of three buttons it shows: confirm receipt, after-sales, or
 * evaluate. A tap hands the row's adapter position to the OnClickListener.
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
import com.soltenix.com.bean.OrderDetailsBean;
import com.soltenix.com.utils.CommonUtils;

import java.util.List;

/**
 * 订单明细：按明细状态显示确认收货、售后、评价
 */
public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.ViewHolder> {
    Context context;
    List<OrderDetailsBean> data;
    OnClickListener onClickListener;

    public OrderDetailsAdapter(Context context, List<OrderDetailsBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_details, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        OrderDetailsBean bean = data.get(position);
        holder.tvName.setText(bean.getProduct_name() + "");
        holder.tvSpec.setText(bean.getProduct_spec_name() + "");
        // Price and count share one view, e.g. price 9.9 and count 2 give "￥9.9  x2".
        holder.tvPrice.setText("￥" + bean.getProduct_price() + "  x" + bean.getBuy_count());
        Glide.with(context).load(CommonUtils.ImgZipUrl(bean.getFile_path(), bean.getFile_save_name())).into(holder.ivImg);
        int status = bean.getOrder_details_status();
        // Every visibility is set on each bind, so a recycled row never keeps another item's
        // buttons. Confirm shows only at status 3.
        holder.tvSure.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        // After-sales shows from status 3 upward while none exists. For example, status 5 with
        // have_aftersale 0 shows it, and have_aftersale 1 hides it.
        holder.tvService.setVisibility(status >= 3 && bean.getHave_aftersale() == 0 ? View.VISIBLE : View.GONE);
        // Evaluate shows only at status 5 and only while have_evaluate is 0.
        holder.tvEvaluate.setVisibility(status == 5 && bean.getHave_evaluate() == 0 ? View.VISIBLE : View.GONE);
        holder.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, so the callback gets the row's current index.
                // The listener must already be set.
                onClickListener.OnSure(holder.getAdapterPosition());
            }
        });
        holder.tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.OnService(holder.getAdapterPosition());
            }
        });
        holder.tvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.OnEvluate(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnClickListener {
        void OnSure(int posi);

        void OnService(int posi);

        void OnEvluate(int posi);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvSpec;
        TextView tvPrice;
        TextView tvSure;
        TextView tvService;
        TextView tvEvaluate;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvSpec = (TextView) itemView.findViewById(R.id.tv_spec);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvSure = (TextView) itemView.findViewById(R.id.tv_sure);
            tvService = (TextView) itemView.findViewById(R.id.tv_service);
            tvEvaluate = (TextView) itemView.findViewById(R.id.tv_evaluate);
        }
    }
}
