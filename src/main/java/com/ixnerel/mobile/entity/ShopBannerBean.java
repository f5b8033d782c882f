/*
 * Holds a list of shop banners, each with an image path, a title, a link value and a link flag.
 * The outer class and its nested DTO both implement Serializable, so the whole list can go through
 * Java serialization.
 */
package com.ixnerel.mobile.entity;

import java.io.Serializable;
import java.util.List;

public class ShopBannerBean implements Serializable {
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<ShopBannerDTO> shop_banner;

    public List<ShopBannerDTO> getShop_banner() {
        return shop_banner;
    }

    public void setShop_banner(List<ShopBannerDTO> shop_banner) {
        this.shop_banner = shop_banner;
    }

    public static class ShopBannerDTO  implements Serializable {
        /**
         * image : banner.png
         * title : 首页_舌尖上的新疆
         * toLink : 5
         * toLinkStatus : false
         */

        private String image;
        private String title;
        private String toLink;
        /**
         * toLink is text (the sample shows 5), while this flag is a boxed Boolean that may be
         * null; using a null value directly in an if condition throws NullPointerException.
         */
        private Boolean toLinkStatus;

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
    }
}
