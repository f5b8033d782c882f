/*
 * Wraps a user response: a code, two message strings, a UserBean under data and a top-level vip
 * value.
 */
package com.ixnerel.mobile.entity;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    /**
     * code : 200
     * msg : ok
     * message : ok
     * data : {"openid":"u1","avatar":"upload/head/1.jpg","background":"upload/background/1.jpg","follow":299,"like":5675,"fav":23,"integral":168,"consume":"0","vip":0,"sign":"需要的有水平真是不高的部分。","sex":"nan","birthday":"22-0-04"}
     * vip : 0
     */

    private Integer code;
    private String msg;
    private String message;
    /**
     * data is null until set, so check the result of getData() before reading any user fields.
     */
    private UserBean data;
    /**
     * This vip is a separate field from UserBean's vip; nothing here keeps the two equal, and the
     * sample shows 0 in both.
     */
    private Integer vip;

    public Integer getCode() {
        return code;
    }

    public UserBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getVip() {
        return vip;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(UserBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setVip(Integer vip) {
        this.vip = vip;
    }
}
