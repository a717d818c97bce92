package com.soltenix.com.bean;

import java.util.List;

/**
 * 商品评价列表 (listProductEvaluate)
 * One page of rows: {"rows":[...]} .
 */
public class EvaluateListBean
{
    private List<EvaluateBean> rows;

    public List<EvaluateBean> getRows()
    {
        return rows;
    }

    public void setRows(List<EvaluateBean> rows)
    {
        this.rows = rows;
    }
}
