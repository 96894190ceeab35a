package com.selvotra.welfare.bean.result;

import java.io.Serializable;

/**
 * The server's envelope when its data is a JSON text of its own, which the caller parses a second
 * time: {"code":"200","msg":…,"data":"…"}.
 */
public class JsonDataResult implements Serializable {
    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
