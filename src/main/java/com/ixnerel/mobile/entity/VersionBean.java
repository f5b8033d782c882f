package com.ixnerel.mobile.entity;

/**
 * Latest app version; a version_no other than the installed versionName shows the update dialog.
 */
public class VersionBean {

    private String version_no;
    private String description;
    private String link;

    public String getVersion_no() {
        return version_no;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }
}
