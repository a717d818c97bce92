/*
 * Only the notice text is declared, so other response fields are not kept.
 */
package com.soltenix.com.bean;

/**
 * 最新公告 (getNewAppNotice)
 */
public class NoticeBean
{
    private String content;

    public String getContent()
    {
        return content;
    }
}
