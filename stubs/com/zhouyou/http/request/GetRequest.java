/* Stand-in for RxEasyHttp's GetRequest: the parameters go into the query string. */
package com.zhouyou.http.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected void fill(Request.Builder builder, HttpUrl.Builder url) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        builder.get();
    }
}
