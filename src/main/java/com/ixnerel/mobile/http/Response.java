package com.ixnerel.mobile.http;

/**
 * Envelope of every API reply: {"code": 0, "msg": "...", "data": ...}; code 0 is success.
 */
public class Response<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }
}
