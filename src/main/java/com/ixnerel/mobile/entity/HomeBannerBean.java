/*
 * Groups several lists of content into one Serializable holder: three lists of nested DTO objects,
 * a list of plain strings and a single version string. The nested classes are static, so each can
 * be created without an outer instance, and each implements Serializable itself so the lists
 * inside an instance can be serialized with it. Getters return the stored list references directly
 * and setters keep whatever list they receive, null included, so caller and bean share the same
 * list object and changes to it show on both sides.
 */
package com.ixnerel.mobile.entity;

import java.io.Serializable;
import java.util.List;

public class HomeBannerBean implements Serializable {

    /**
     * Holds IndexBannerDTO items; the element type is fixed, so MyBannerDTO objects cannot be
     * stored here even though they carry identical fields.
     */
    private List<IndexBannerDTO> index_banner;
    private List<MyBannerDTO> my_banner;
    private List<ReportDTO> report;
    /**
     * Unlike the other lists, its elements are bare strings with no nested structure.
     */
    private List<String> screen_image;
    /**
     * A single string rather than a list; nothing here parses or compares it, so any format is
     * kept exactly as given.
     */
    private String version;

    public List<IndexBannerDTO> getIndex_banner() {
        return index_banner;
    }

    public List<MyBannerDTO> getMy_banner() {
        return my_banner;
    }

    public List<ReportDTO> getReport() {
        return report;
    }

    public List<String> getScreen_image() {
        return screen_image;
    }

    public String getVersion() {
        return version;
    }

    public void setIndex_banner(List<IndexBannerDTO> index_banner) {
        this.index_banner = index_banner;
    }

    public void setMy_banner(List<MyBannerDTO> my_banner) {
        this.my_banner = my_banner;
    }

    public void setReport(List<ReportDTO> report) {
        this.report = report;
    }

    public void setScreen_image(List<String> screen_image) {
        this.screen_image = screen_image;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Pairs a name with a boxed Integer tag, so an unset tag reads as null rather than 0 and must
     * be null-checked before unboxing.
     */
    public static class ReportDTO implements Serializable {
        private String name;
        private Integer tag;

        public String getName() {
            return name;
        }

        public Integer getTag() {
            return tag;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTag(Integer tag) {
            this.tag = tag;
        }
    }

    public static class MyBannerDTO implements Serializable {
        private String image;
        private String title;
        private String toLink;
        /**
         * A boxed Boolean with three states: true, false and null when never set; testing a null
         * value directly in an if statement unboxes it and throws NullPointerException.
         */
        private Boolean toLinkStatus;
        private String type;
        private String url;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getToLink() {
            return toLink;
        }

        public Boolean getToLinkStatus() {
            return toLinkStatus;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToLink(String toLink) {
            this.toLink = toLink;
        }

        public void setToLinkStatus(Boolean toLinkStatus) {
            this.toLinkStatus = toLinkStatus;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Has the same six fields as MyBannerDTO but is a separate type with no shared parent, so a
     * List<MyBannerDTO> cannot be passed to setIndex_banner and values must be copied field by
     * field to move between them.
     */
    public static class IndexBannerDTO implements Serializable {
        private String image;
        private String title;
        private String toLink;
        private Boolean toLinkStatus;
        private String type;
        private String url;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getToLink() {
            return toLink;
        }

        public Boolean getToLinkStatus() {
            return toLinkStatus;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToLink(String toLink) {
            this.toLink = toLink;
        }

        public void setToLinkStatus(Boolean toLinkStatus) {
            this.toLinkStatus = toLinkStatus;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
