/*
 * Holds one entry as plain fields with getters and setters: ids, an HTML string, a URL, integer
 * type, sort and has_show values, and two pairs of image fields. Every accessor reads or writes
 * its field directly, with no checks and no derived values.
 */
package com.soltenix.com.bean;

/**
 * One news or banner entry.
 */
public class NewsBean {
    private String create_time;
    /**
     * An int that defaults to 0. Nothing in this class filters or hides entries based on it.
     */
    private int has_show;
    private String file_id;
    private String html;
    private String file_save_name;
    private String id;
    private int sort;

    /**
     * This getter comes before the declaration of file_path further down. Java resolves instance
     * fields across the whole class body, so the order has no effect.
     */
    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    private String file_path;
    /**
     * A plain int type that defaults to 0. The class never branches on it, so the meaning of each
     * value lies with whatever code reads the entry.
     */
    private int type;
    private String url;
    /**
     * The loop_img_id and loop_img_name fields form a pair separate from file_id and
     * file_save_name. Setting one pair leaves the other unchanged.
     */
    private String loop_img_id;

    public String getLoop_img_id() {
        return loop_img_id;
    }

    public void setLoop_img_id(String loop_img_id) {
        this.loop_img_id = loop_img_id;
    }

    public String getLoop_img_name() {
        return loop_img_name;
    }

    public void setLoop_img_name(String loop_img_name) {
        this.loop_img_name = loop_img_name;
    }

    /**
     * Declared after its own accessors. This is valid Java, and the field still starts as null
     * until setLoop_img_name is called.
     */
    private String loop_img_name;
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getHas_show() {
        return has_show;
    }

    public void setHas_show(int has_show) {
        this.has_show = has_show;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getFile_save_name() {
        return file_save_name;
    }

    public void setFile_save_name(String file_save_name) {
        this.file_save_name = file_save_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
