package com.selvotra.welfare.bean.result;

import java.io.Serializable;

/**
 * The server's envelope {"code":"200","msg":…,"data":…}. Where the caller parses the data a second
 * time, it travels as a JSON text (T is String).
 */
public class DataResult<T> implements Serializable {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
