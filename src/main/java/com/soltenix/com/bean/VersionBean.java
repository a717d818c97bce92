/*
 * Describes the newest published build; version_code is an int, so it can be compared directly
 * with the installed code from CommonUtils.getVersionCode, while the text fields stay as the
 * server sent them.
 */
package com.soltenix.com.bean;

/**
 * 最新版本 (getNewAppVersion); the apk is file_path + file_save_name.
 */
public class VersionBean
{
    private int version_code;
    private String update_content;
    private String file_path;
    private String file_save_name;

    public int getVersion_code()
    {
        return version_code;
    }

    public String getUpdate_content()
    {
        return update_content;
    }

    public String getFile_path()
    {
        return file_path;
    }

    public String getFile_save_name()
    {
        return file_save_name;
    }
}
