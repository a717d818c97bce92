/*
 * Shows the product detail images one per row, loading each from the path and saved name of a
 * DetailsFilesBean through CommonUtils.ImgNomalUrl rather than the ImgZipUrl used by the list
 * adapters.
 */
package com.soltenix.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.soltenix.com.R;
import com.soltenix.com.bean.GoodsDetails;
import com.soltenix.com.utils.CommonUtils;

import java.util.List;

/**
 * 商品详情图片，原图
 */
public class GoodsDetailsPhotoAdapter extends RecyclerView.Adapter<GoodsDetailsPhotoAdapter.ViewHolder> {
    Context context;
    List<GoodsDetails.DetailsFilesBean> data;

    public GoodsDetailsPhotoAdapter(Context context, List<GoodsDetails.DetailsFilesBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_details_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsDetails.DetailsFilesBean bean = data.get(position);
        // Glide ties the load to this adapter's context, so it follows that context's lifecycle;
        // when a holder is reused, the new load into the same ImageView replaces any pending one.
        Glide.with(context).load(CommonUtils.ImgNomalUrl(bean.getFile_path(), bean.getFile_save_name())).into(holder.ivImg);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
        }
    }
}
