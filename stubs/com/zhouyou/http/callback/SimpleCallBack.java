/* Stand-in for RxEasyHttp's SimpleCallBack: the CallBack the app extends. */
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
}
