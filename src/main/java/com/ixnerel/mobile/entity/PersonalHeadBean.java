/*
 * Carries the header data of a personal profile: an avatar path, a slogan, a name, three counters
 * and a follow value. Every field is a boxed or String type that stays null until its setter runs,
 * and the accessors only read or write fields.
 */
package com.ixnerel.mobile.entity;

/**
 * 个人信息实体
 */

public class PersonalHeadBean {

    /**
     * avatar : upload/head/1.jpg
     * praises : 420
     * fans : 196
     * videos : 196
     * is_follow : 0
     */

    private String avatar;
    private String slogan;
    private String name;
    private Integer praises;
    private Integer fans;
    private Integer videos;
    /**
     * is_follow keeps the underscore of its sample key and shows 0 there; unboxing a null value
     * into an int throws NullPointerException.
     */
    private Integer is_follow;

    public String getAvatar() {
        return avatar;
    }

    public Integer getFans() {
        return fans;
    }

    public Integer getIs_follow() {
        return is_follow;
    }

    public String getName() {
        return name;
    }

    public Integer getPraises() {
        return praises;
    }

    public String getSlogan() {
        return slogan;
    }

    public Integer getVideos() {
        return videos;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFans(Integer fans) {
        this.fans = fans;
    }

    public void setIs_follow(Integer is_follow) {
        this.is_follow = is_follow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPraises(Integer praises) {
        this.praises = praises;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setVideos(Integer videos) {
        this.videos = videos;
    }
}
