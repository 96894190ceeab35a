/* Stand-in for RxEasyHttp's BaseRequest: URL, parameters, and the call that runs the request. */
package com.zhouyou.http.request;

import androidx.annotation.NonNull;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    /** The method and body of this kind of request. */
    protected abstract void fill(Request.Builder builder, HttpUrl.Builder url);

    @SuppressWarnings("unchecked")
    public <T> void execute(CallBack<T> callBack) {
        EasyHttp http = EasyHttp.getInstance();
        HttpUrl.Builder urlBuilder = HttpUrl.get(http.getBaseUrl()).resolve(url).newBuilder();
        Request.Builder builder = new Request.Builder();
        fill(builder, urlBuilder);
        for (Map.Entry<String, String> header : http.getCommonHeaders().headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        builder.url(urlBuilder.build());
        http.getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                http.getMainHandler().post(() -> callBack.onError(new ApiException(-1, e.getMessage(), e)));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body = response.body().string();
                int code = response.code();
                response.close();
                if (response.isSuccessful()) {
                    // The raw body string is passed on as T without parsing, whereas RxEasyHttp
                    // converts the body into the callback's type, by default out of its ApiResult
                    // wrapper.
                    http.getMainHandler().post(() -> callBack.onSuccess((T) body));
                } else {
                    http.getMainHandler().post(() -> callBack.onError(new ApiException(code, "HTTP " + code, null)));
                }
            }
        });
    }
}
