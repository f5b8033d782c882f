/*
 * Holds one payment option as two plain strings, an account text and a method name, with no checks
 * on either.
 */
package com.ixnerel.mobile.entity;

/**小助手：支付方式实体*/
public class PayTypeBean {

    private String actMes;//支付账号文本
    private String name;//支付方式

    public String getActMes() {
        return actMes;
    }

    public String getName() {
        return name;
    }

    public void setActMes(String actMes) {
        this.actMes = actMes;
    }

    public void setName(String name) {
        this.name = name;
    }
}
