package com.ixnerel.mobile.entity;

/**
 * code and message of the raw /user/info reply; code 0 is success, 403 means logged out.
 */
public class UserErrerBean {

    private Integer code;
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
