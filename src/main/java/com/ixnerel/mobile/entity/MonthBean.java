/*
 * Wraps one string set at construction, with a setter to replace it later.
 */
package com.ixnerel.mobile.entity;

public class MonthBean {

    private String mouth;

    public MonthBean(String mMouth) {
        mouth = mMouth;
    }

    public String getMouth() {
        return mouth;
    }

    public void setMouth(String mouth) {
        this.mouth = mouth;
    }
}
