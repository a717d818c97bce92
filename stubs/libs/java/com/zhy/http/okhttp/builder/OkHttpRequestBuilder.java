// Stand-in for okhttputils (com.zhy.http.okhttp): url and params of a GET or POST (form) request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class OkHttpRequestBuilder {
    private final boolean post;
    private String url;
    private Map<String, String> params;

    public OkHttpRequestBuilder(boolean post) {
        this.post = post;
    }

    public OkHttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public OkHttpRequestBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public RequestCall build() {
        Request.Builder builder = new Request.Builder().url(url);
        // GET requests ignore params here, unlike okhttputils, whose GetBuilder appends them to
        // the url as a query string.
        if (post) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            builder.post(form.build());
        }
        return new RequestCall(builder.build());
    }
}
