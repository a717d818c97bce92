package com.soltenix.com.bean;

/**
 * 上传图片的结果 (uploadImg); its id is sent on in evaluate_imgs.
 */
public class ImgBean
{
    private String id;

    /**
     * Only the id is kept; evaluate_imgs refers to the upload by it.
     */
    public String getId()
    {
        return id;
    }
}
