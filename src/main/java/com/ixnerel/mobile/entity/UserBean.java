/*
 * Holds one user's profile: identity strings, image paths, boxed follow, like, fav and integral
 * counters, and consume, vip, sign, sex, birthday and signTask values. It implements Serializable
 * and only stores fields, through getters and setters with no validation.
 */
package com.ixnerel.mobile.entity;

import java.io.Serializable;

public class UserBean implements Serializable {

    /**
     * openid : u1
     * avatar : upload/head/1.jpg
     * background : upload/background/1.jpg
     * follow : 299
     * like : 5675
     * fav : 23
     * integral : 168
     * consume : 0
     * vip : 0
     * sign : 需要的有水平真是不高的部分。
     * sex : nan
     * birthday : 22-0-04
     */

    private String openid;
    /**
     * nickname, mobile and signTask have no key in the sample above, so they stay null unless set.
     */
    private String nickname;
    private String avatar;
    private String background;
    private String mobile;
    private Integer follow;
    /**
     * like, fav, follow and integral are boxed counters (5675, 23, 299 and 168 in the sample);
     * unboxing an absent one throws NullPointerException.
     */
    private Integer like;
    private Integer fav;
    private Integer integral;
    /**
     * consume is text (0 in the sample), while integral beside it is an Integer, so convert before
     * comparing the two.
     */
    private String consume;
    private Integer vip;
    private String sign;
    private String sex;
    /**
     * birthday is stored as the given text, for example 22-0-04 in the sample, and is never parsed
     * as a date here.
     */
    private String birthday;
    /**
     * signTask is boxed, so a check like getSignTask() == 1 throws NullPointerException when it is
     * unset.
     */
    private Integer signTask;

    public Integer getSignTask() {
        return signTask;
    }

    public void setSignTask(Integer signTask) {
        this.signTask = signTask;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBackground() {
        return background;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getConsume() {
        return consume;
    }

    public Integer getFav() {
        return fav;
    }

    public Integer getFollow() {
        return follow;
    }

    public Integer getIntegral() {
        return integral;
    }

    public Integer getLike() {
        return like;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public Integer getVip() {
        return vip;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }

    public void setFav(Integer fav) {
        this.fav = fav;
    }

    public void setFollow(Integer follow) {
        this.follow = follow;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public void setLike(Integer like) {
        this.like = like;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setVip(Integer vip) {
        this.vip = vip;
    }
}
