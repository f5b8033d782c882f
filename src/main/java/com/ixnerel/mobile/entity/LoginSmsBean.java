package com.ixnerel.mobile.entity;

/**
 * Reply of /sms/send, read from the raw body. code -1 means the code was not sent.
 */
public class LoginSmsBean {

    private Integer code;
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
