/*
 * Reuses GoodsListAdapter's binding and click handling with the item_classic_goods layout, which
 * must hold the iv_img, tv_name and tv_price views.
 */
package com.soltenix.com.adapter;

import android.content.Context;

import com.soltenix.com.R;
import com.soltenix.com.bean.GoodsBean;

import java.util.List;

/**
 * 分类下的商品：图片取轮播图的第一张，点击打开商品详情
 */
public class ClassicGoodsAdapter extends GoodsListAdapter {

    public ClassicGoodsAdapter(Context context, List<GoodsBean> data) {
        super(context, data, R.layout.item_classic_goods);
    }
}
