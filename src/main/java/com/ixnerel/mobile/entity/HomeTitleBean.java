package com.ixnerel.mobile.entity;

/**
 * A Home tab (video category).
 */
public class HomeTitleBean {

    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
