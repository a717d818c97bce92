/*
 * Decodes a page of system messages into rows of title, content and time; because RowsBean is
 * static, each row can be built without a MessageListBean instance.
 */
package com.soltenix.com.bean;

import java.util.List;

/**
 * 系统消息列表 (listSysMessage)
 */
public class MessageListBean
{
    private List<RowsBean> rows;

    public List<RowsBean> getRows()
    {
        return rows;
    }

    /**
     * 一条系统消息
     */
    public static class RowsBean
    {
        private String title;
        private String content;
        /**
         * Kept as the server's string; nothing here parses it into a date.
         */
        private String create_time;

        public String getTitle()
        {
            return title;
        }

        public String getContent()
        {
            return content;
        }

        public String getCreate_time()
        {
            return create_time;
        }
    }
}
