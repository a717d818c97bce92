/*
 * Lists product evaluations: each bind fills a row from an EvaluateBean and rebuilds its photo
 * strip, adding one ImageView per image named in the bean's comma-separated path and name fields.
 */
package com.soltenix.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.soltenix.com.R;
import com.soltenix.com.bean.EvaluateBean;
import com.soltenix.com.utils.CommonUtils;

import java.util.List;

/**
 * 商品评价：昵称、星级、内容、规格、图片
 */
public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.ViewHolder> {
    Context context;
    List<EvaluateBean> data;

    public EvaluateAdapter(Context context, List<EvaluateBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_evaluate, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EvaluateBean bean = data.get(position);
        holder.tvName.setText(bean.getNick_name() + "");
        holder.rbLevel.setRating(bean.getEvaluate_level());
        holder.tvContent.setText(bean.getEvaluate_content() + "");
        // The spec is prefixed with its label text; a null spec shows as the word null.
        holder.tvSpec.setText("规格：" + bean.getSpec());
        // Holders are recycled, so images from the previously bound evaluation are removed first;
        // without this, photos would pile up across rows.
        holder.llPhoto.removeAllViews();
        if (CommonUtils.isExist(bean.getFile_paths())) {
            // Paths and names pair up by index, so save_names needs at least as many entries as
            // file_paths: "a,b" with "x,y" gives images from a with x and b with y.
            String[] paths = bean.getFile_paths().split(",");
            String[] names = bean.getSave_names().split(",");
            // Converts 80dp to pixels: at density 2.0 each photo is 160 by 160 px with a 16 px
            // right margin.
            int size = (int) (80 * context.getResources().getDisplayMetrics().density);
            for (int i = 0; i < paths.length; i++) {
                ImageView iv = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.rightMargin = size / 10;
                iv.setLayoutParams(params);
                // CENTER_CROP fills the square and trims the overflow, so photos of any shape line
                // up at the same size.
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).load(CommonUtils.ImgZipUrl(paths[i], names[i])).into(iv);
                holder.llPhoto.addView(iv);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        RatingBar rbLevel;
        TextView tvContent;
        TextView tvSpec;
        LinearLayout llPhoto;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            rbLevel = (RatingBar) itemView.findViewById(R.id.rb_level);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvSpec = (TextView) itemView.findViewById(R.id.tv_spec);
            llPhoto = (LinearLayout) itemView.findViewById(R.id.ll_photo);
        }
    }
}
