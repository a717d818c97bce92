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

    public void setVersion_code(int version_code)
    {
        this.version_code = version_code;
    }

    public String getUpdate_content()
    {
        return update_content;
    }

    public void setUpdate_content(String update_content)
    {
        this.update_content = update_content;
    }

    public String getFile_path()
    {
        return file_path;
    }

    public void setFile_path(String file_path)
    {
        this.file_path = file_path;
    }

    public String getFile_save_name()
    {
        return file_save_name;
    }

    public void setFile_save_name(String file_save_name)
    {
        this.file_save_name = file_save_name;
    }
}
