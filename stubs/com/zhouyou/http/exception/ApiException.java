/* Stand-in for RxEasyHttp's ApiException: why a request failed, with the HTTP code where there is one. */
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
