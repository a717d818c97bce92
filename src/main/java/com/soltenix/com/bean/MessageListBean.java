package com.soltenix.com.bean;

import java.util.List;

/**
 * 系统消息列表 (listSysMessage)
 * One page of rows: {"rows":[...]} .
 */
public class MessageListBean
{
    private List<RowsBean> rows;

    public List<RowsBean> getRows()
    {
        return rows;
    }

    public void setRows(List<RowsBean> rows)
    {
        this.rows = rows;
    }

    /**
     * 一条系统消息
     */
    public static class RowsBean
    {
        private String title;
        private String content;
        private String create_time;

        public String getTitle()
        {
            return title;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }

        public String getContent()
        {
            return content;
        }

        public void setContent(String content)
        {
            this.content = content;
        }

        public String getCreate_time()
        {
            return create_time;
        }

        public void setCreate_time(String create_time)
        {
            this.create_time = create_time;
        }
    }
}
