/*
 * One page of product reviews; rows stays null unless the response supplies it.
 */
package com.soltenix.com.bean;

import java.util.List;

/**
 * 商品评价列表 (listProductEvaluate)
 */
public class EvaluateListBean
{
    private List<EvaluateBean> rows;

    public List<EvaluateBean> getRows()
    {
        return rows;
    }
}
