/*
 * Shows basket lines in a RecyclerView: each bind fills a row from a CarBean and attaches
 * listeners for the select box, quantity plus and minus, delete and the row itself. Every action
 * goes to the single OnClickListener with the holder's current adapter position. The adapter never
 * changes a CarBean, so the listener has to update the data and notify the adapter before new
 * counts or selection show. setOnClickListener must be called before any row is tapped.
 */
package com.soltenix.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.soltenix.com.R;
import com.soltenix.com.bean.CarBean;
import com.soltenix.com.utils.CommonUtils;

import java.util.List;

/**
 * 购物篮：选择框、图片、名称、规格、单价、数量加减、删除；点击打开商品详情
 */
public class CarAdapter extends RecyclerView.Adapter<CarAdapter.ViewHolder> {
    Context context;
    List<CarBean> data;
    OnClickListener onClickListener;

    public CarAdapter(Context context, List<CarBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_car, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        CarBean bean = data.get(position);
        // The box shows the bean's flag, so a recycled row reflects its own item; a tap changes
        // only the box until the listener writes isSelect back and the row is bound again.
        holder.cb.setChecked(bean.isSelect());
        holder.tvName.setText(bean.getProduct_name() + "");
        holder.tvSpec.setText(bean.getProduct_spec_name() + "");
        // The yuan sign is prefixed to the raw value, so 12.5 becomes ￥12.5; no rounding or
        // formatting is applied.
        holder.tvPrice.setText("￥" + bean.getPut_price());
        holder.tvNum.setText("" + bean.getProduct_num());
        Glide.with(context).load(CommonUtils.ImgZipUrl(bean.getFile_path(), bean.getFile_save_name())).into(holder.ivImg);
        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isChecked is read after the CheckBox has toggled, so it carries the state the
                // user just chose.
                onClickListener.OnSelectClick(holder.getAdapterPosition(), holder.cb.isChecked());
            }
        });
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.OnAddNumClick(holder.getAdapterPosition());
            }
        });
        holder.ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.OnDeleteNumClick(holder.getAdapterPosition());
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.OnDeleteClick(holder.getAdapterPosition());
            }
        });
        // Taps on the box, the plus and minus images and delete are taken by their own listeners;
        // this one fires for the rest of the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.OnItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnClickListener {
        /**
         * Quantity is not changed here; the listener computes the new product_num and any limit on
         * it.
         */
        void OnAddNumClick(int pos);

        void OnDeleteNumClick(int pos);

        void OnItemClick(int pos);

        void OnDeleteClick(int pos);

        void OnSelectClick(int pos, boolean isSelect);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb;
        ImageView ivImg;
        TextView tvName;
        TextView tvSpec;
        TextView tvPrice;
        ImageView ivMinus;
        TextView tvNum;
        ImageView ivAdd;
        TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            cb = (CheckBox) itemView.findViewById(R.id.cb);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvSpec = (TextView) itemView.findViewById(R.id.tv_spec);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            ivMinus = (ImageView) itemView.findViewById(R.id.iv_minus);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            ivAdd = (ImageView) itemView.findViewById(R.id.iv_add);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}
