/*
 * Shows the members of a group purchase as item_people rows. Each row has an avatar loaded by
 * Glide from the member's head_img, the buyer name, and a payment label.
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
import com.soltenix.com.bean.FightGroupDetailsBean;

import java.util.List;

/**
 * 参团成员：头像、昵称（团长标注）、是否已支付
 */
public class PeopleAdapter extends RecyclerView.Adapter<PeopleAdapter.ViewHolder> {
    Context context;
    List<FightGroupDetailsBean.ActualGroupPeopleBean> data;

    public PeopleAdapter(Context context, List<FightGroupDetailsBean.ActualGroupPeopleBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_people, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FightGroupDetailsBean.ActualGroupPeopleBean bean = data.get(position);
        Glide.with(context).load(bean.getHead_img()).into(holder.ivHead);
        // has_launch 1 marks the group leader, so that member's name gets "（团长）" added; any other
        // value leaves the name as it is.
        holder.tvName.setText(bean.getBuyer_name() + (bean.getHas_launch() == 1 ? "（团长）" : ""));
        // Only group_personal_order_status 1 reads as paid; every other value, 0 included, shows
        // as awaiting payment.
        holder.tvStuta.setText(bean.getGroup_personal_order_status() == 1 ? "已支付" : "待支付");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvStuta;

        /**
         * Looks up the avatar and two text views once per inflated row, so each bind only loads
         * and sets content.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvStuta = (TextView) itemView.findViewById(R.id.tv_stuta);
        }
    }
}
