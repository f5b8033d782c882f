// Stand-in for NetEase QuickLogin's UnifyUiConfig (com.netease.nis.quicklogin.helper): the login page look; the stand-in shows no page.
package com.netease.nis.quicklogin.helper;

public class UnifyUiConfig {

    private UnifyUiConfig() {
    }

    public static class Builder {
        public UnifyUiConfig build() {
            return new UnifyUiConfig();
        }
    }
}
