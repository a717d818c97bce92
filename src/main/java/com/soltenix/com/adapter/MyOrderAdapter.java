/*
 * Lists the user's orders as item_my_order rows. Each row shows the order number, item count and
 * paid total, a strip of thumbnails, a status label and up to two action buttons. The buttons
 * depend on order_status. Taps on the row or a button are passed as adapter positions to the
 * OnClickListener, so the host screen decides what each action does.
 */
package com.soltenix.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.soltenix.com.R;
import com.soltenix.com.bean.OrderBean;
import com.soltenix.com.utils.CommonUtils;

import java.util.List;

/**
 * 我的订单：待付款可取消、支付，待收货可确认收货，点击打开详情
 */
public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {
    Context context;
    List<OrderBean> data;
    /**
     * Called from every row and button tap, so it must be set through setOnClickListener before
     * the list can be touched.
     */
    OnClickListener onClickListener;

    public MyOrderAdapter(Context context, List<OrderBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        OrderBean bean = data.get(position);
        holder.tvOrderno.setText("订单号：" + bean.getOrder_no());
        holder.tvNumPrice.setText("共" + bean.getProduct_item_count() + "件商品  合计：￥" + bean.getActual_pay_price());
        // Recycled rows still hold the previous order's thumbnails, so the strip is emptied before
        // this order's images are added.
        holder.llImgs.removeAllViews();
        // file_paths and save_names are comma-separated lists read in parallel: the i-th path goes
        // with the i-th name, so save_names needs at least as many entries. For example, "a,b"
        // yields two thumbnails.
        String[] paths = bean.getFile_paths().split(",");
        String[] names = bean.getSave_names().split(",");
        for (int i = 0; i < paths.length; i++) {
            ImageView iv = new ImageView(context);
            // Each thumbnail is a square whose side equals the strip's layout height, with 10 px
            // between images.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(holder.llImgs.getLayoutParams().height, holder.llImgs.getLayoutParams().height);
            lp.rightMargin = 10;
            iv.setLayoutParams(lp);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(CommonUtils.ImgZipUrl(paths[i], names[i])).into(iv);
            holder.llImgs.addView(iv);
        }
        // Both buttons are hidden first, because a recycled row may still show the buttons of
        // another status; each case re-shows only what it needs.
        holder.tvOne.setVisibility(View.GONE);
        holder.tvTwo.setVisibility(View.GONE);
        // Status 1 shows cancel and pay, 3 shows confirm receipt, and 2, 5 and 6 show only a
        // label. Any other value, such as 4, leaves the label blank with no buttons.
        switch (bean.getOrder_status()) {
            case 1:
                holder.tvStatus.setText("待付款");
                holder.tvOne.setVisibility(View.VISIBLE);
                holder.tvOne.setText("取消订单");
                holder.tvTwo.setVisibility(View.VISIBLE);
                holder.tvTwo.setText("立即支付");
                break;
            case 2:
                holder.tvStatus.setText("待发货");
                break;
            case 3:
                holder.tvStatus.setText("待收货");
                holder.tvTwo.setVisibility(View.VISIBLE);
                holder.tvTwo.setText("确认收货");
                break;
            case 5:
                holder.tvStatus.setText("待评价");
                break;
            case 6:
                holder.tvStatus.setText("已完成");
                break;
            default:
                holder.tvStatus.setText("");
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at tap time rather than using the bound position, so
                // the index stays right if rows moved after binding.
                onClickListener.OnItem(holder.getAdapterPosition());
            }
        });
        holder.tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.OnCancle(holder.getAdapterPosition());
            }
        });
        holder.tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tvTwo means pay in status 1 and confirm in status 3. The item's current status
                // picks the callback, e.g. status 3 calls OnSure.
                if (data.get(holder.getAdapterPosition()).getOrder_status() == 1) {
                    onClickListener.OnPay(holder.getAdapterPosition());
                } else {
                    onClickListener.OnSure(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Every argument is the adapter position of the tapped row, for the host to index its own
     * list.
     */
    public interface OnClickListener {
        void OnItem(int posi);

        void OnCancle(int posi);

        void OnPay(int posi);

        void OnSure(int posi);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderno;
        TextView tvStatus;
        LinearLayout llImgs;
        TextView tvNumPrice;
        TextView tvOne;
        TextView tvTwo;

        ViewHolder(View itemView) {
            super(itemView);
            tvOrderno = (TextView) itemView.findViewById(R.id.tv_orderno);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            llImgs = (LinearLayout) itemView.findViewById(R.id.ll_imgs);
            tvNumPrice = (TextView) itemView.findViewById(R.id.tv_num_price);
            tvOne = (TextView) itemView.findViewById(R.id.tv_one);
            tvTwo = (TextView) itemView.findViewById(R.id.tv_two);
        }
    }
}
