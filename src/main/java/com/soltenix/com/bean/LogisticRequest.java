/*
 * Used twice in sequence: first with the order id to list shipped items, then with one item's
 * express_info_id to fetch its tracking, leaving the other field null each time.
 */
package com.soltenix.com.bean;

import com.soltenix.com.base.BaseRequestParams;

/**
 * 物流参数: orderinfo_id for listExpressInfo, express_info_id for getExpressInfo.
 */
public class LogisticRequest extends BaseRequestParams
{
    String orderinfo_id;
    String express_info_id;

    public void setOrderinfo_id(String orderinfo_id)
    {
        this.orderinfo_id = orderinfo_id;
    }

    public void setExpress_info_id(String express_info_id)
    {
        this.express_info_id = express_info_id;
    }
}
