/*
 * Holds one entry of a follow list as plain mutable properties; each getter returns its field and
 * each setter overwrites it without checks, so null passes straight through. Serializable lets the
 * whole object go through Java serialization, which works because every field is a String or an
 * Integer.
 */
package com.ixnerel.mobile.entity;

import java.io.Serializable;

public class AttentionListBean implements Serializable {

    private String avatar;
    private Integer fans;
    private Integer id;
    /**
     * Starts as the string "1" rather than null, so an instance whose is_fans is never assigned
     * reports "1"; only an explicit setIs_fans call, including one with null, replaces it.
     */
    private String is_fans = "1";
    private String name;
    private String slogan;
    private String time;

    public String getAvatar() {
        return avatar;
    }

    public Integer getFans() {
        return fans;
    }

    public Integer getId() {
        return id;
    }

    public String getIs_fans() {
        return is_fans;
    }

    public String getName() {
        return name;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getTime() {
        return time;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFans(Integer fans) {
        this.fans = fans;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIs_fans(String is_fans) {
        this.is_fans = is_fans;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
