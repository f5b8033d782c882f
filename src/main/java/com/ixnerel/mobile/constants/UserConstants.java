/*
 * Static accessors over the default SPUtils store, one fixed key per value. Getters return SPUtils
 * defaults when a key was never written: false for booleans and "" for strings, so nothing here
 * returns null.
 */
package com.ixnerel.mobile.constants;

import com.blankj.utilcode.util.SPUtils;

/**
 * The user's state in the default SharedPreferences. LoginHelper.loginOut clears the same keys
 * directly, so they must stay in step with it.
 */
public class UserConstants {
    /**
     * Fetched on each call rather than cached, so every accessor works whether or not another one
     * ran first.
     */
    private static SPUtils sp() {
        return SPUtils.getInstance();
    }

    public static boolean getIsLogin() {
        // False on a fresh install, so a new user counts as logged out until setIsLogin(true).
        return sp().getBoolean("login_status");
    }

    public static void setIsLogin(boolean isLogin) {
        sp().put("login_status", isLogin);
    }

    /**
     * "" until the privacy agreement is accepted, never null.
     */
    public static String getDeviceCode() {
        return sp().getString("device_code");
    }

    public static void setDeviceCode(String deviceCode) {
        sp().put("device_code", deviceCode);
    }

    /**
     * False until the consent dialog is accepted, which is how a first launch is detected.
     */
    public static boolean getAgreePrivacy() {
        return sp().getBoolean("agree_privacy");
    }

    public static void setAgreePrivacy(boolean agree) {
        sp().put("agree_privacy", agree);
    }

    /**
     * Stored as given, callers include the "bearer " prefix. "" when logged out.
     */
    public static String getToken() {
        return sp().getString("token");
    }

    public static void setToken(String token) {
        sp().put("token", token);
    }

    /**
     * Write-only here: no getter in this class reads these profile keys back.
     */
    public static void setUserName(String userName) {
        sp().put("username", userName);
    }

    public static void setAvatar(String avatar) {
        sp().put("avatar", avatar);
    }

    public static void setMobile(String mobile) {
        sp().put("mobile", mobile);
    }

    public static void setSex(String sex) {
        sp().put("sex", sex);
    }

    public static void setSign(String sign) {
        sp().put("sign", sign);
    }

    public static void setBirthday(String birthday) {
        sp().put("birthday", birthday);
    }

    public static void setOpenId(String openId) {
        sp().put("openId", openId);
    }

    /**
     * Stored as text, so a caller parsing a number gets "" before any value is saved and must
     * handle it.
     */
    public static String getIntegral() {
        return sp().getString("integral");
    }

    public static void setIntegral(String integral) {
        sp().put("integral", integral);
    }

    /**
     * Same "" default as getIntegral when the key is unset.
     */
    public static String getVip() {
        return sp().getString("vip");
    }

    public static void setVip(String vip) {
        sp().put("vip", vip);
    }

    public static void setSignTask(String signTask) {
        sp().put("signTask", signTask);
    }

    public static void setFollow(String follow) {
        sp().put("follow", follow);
    }

    public static void setLike(String like) {
        sp().put("like", like);
    }

    public static void setFav(String fav) {
        sp().put("fav", fav);
    }

    public static void setBackground(String background) {
        sp().put("background", background);
    }

    /**
     * Same "" default as getIntegral when the key is unset.
     */
    public static String getConsume() {
        return sp().getString("consume");
    }

    public static void setConsume(String consume) {
        sp().put("consume", consume);
    }
}
