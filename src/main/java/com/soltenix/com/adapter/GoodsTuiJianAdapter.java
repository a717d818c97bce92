/*
 * Reuses HomeGoodsListAdapter's binding and click handling with the item_goods_tuijian layout,
 * which must hold iv_img, tv_name and tv_price.
 */
package com.soltenix.com.adapter;

import android.content.Context;

import com.soltenix.com.R;
import com.soltenix.com.bean.HomeGoodsBean;

import java.util.List;

/**
 * 首页为你推荐（横向）：图片取 show_img 第一张，点击打开商品详情
 */
public class GoodsTuiJianAdapter extends HomeGoodsListAdapter {

    public GoodsTuiJianAdapter(Context context, List<HomeGoodsBean> data) {
        super(context, data, R.layout.item_goods_tuijian);
    }
}
