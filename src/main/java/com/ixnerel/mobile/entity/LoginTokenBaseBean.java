package com.ixnerel.mobile.entity;

/**
 * code and message of a raw reply, read before the full bean; code 0 is success.
 */
public class LoginTokenBaseBean {

    private Integer code;
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
