/*
 * Models one page of product records: a data list of DataDTO items plus a totalPage count. Each
 * item carries an id, descriptive text, two price strings, stock, sale and type values, a link and
 * a cover path. Both classes implement Serializable, so a page and its items serialize together,
 * and every method only reads or writes a field.
 */
package com.ixnerel.mobile.entity;

import java.io.Serializable;
import java.util.List;

public class ShoppingBean implements Serializable {

    /**
     * data : [{"id":16,"name":"地标商品名称一","spec":"2.5KG","brand":"品牌一","category":"水果","info":"区域一","price":"10.00","old_price":"99.00","stock":0,"sale":0,"type":0,"link":"","cover":"upload/cover/2.png","intro":"简介"},{"id":16,"name":"地标商品名称一","spec":"2.5KG","brand":"品牌一","category":"水果","info":"区域一","price":"10.00","old_price":"99.00","stock":0,"sale":0,"type":0,"link":"","cover":"upload/cover/2.png","intro":"简介"},{"id":16,"name":"地标商品名称一","spec":"2.5KG","brand":"品牌一","category":"水果","info":"区域一","price":"10.00","old_price":"99.00","stock":0,"sale":0,"type":0,"link":"","cover":"upload/cover/2.png","intro":"简介"},{"id":16,"name":"地标商品名称一","spec":"2.5KG","brand":"品牌一","category":"水果","info":"区域一","price":"10.00","old_price":"99.00","stock":0,"sale":0,"type":0,"link":"","cover":"upload/cover/2.png","intro":"简介"},{"id":16,"name":"地标商品名称一","spec":"2.5KG","brand":"品牌一","category":"水果","info":"区域一","price":"10.00","old_price":"99.00","stock":0,"sale":0,"type":0,"link":"","cover":"upload/cover/2.png","intro":"简介"},{"id":16,"name":"地标商品名称一","spec":"2.5KG","brand":"品牌一","category":"水果","info":"区域一","price":"10.00","old_price":"99.00","stock":0,"sale":0,"type":0,"link":"","cover":"upload/cover/2.png","intro":"简介"}]
     * totalPage : 1
     */

    private List<DataDTO> data;
    /**
     * A boxed page count; the sample reports 1 for a list of six items, and unboxing an absent
     * value throws NullPointerException.
     */
    private Integer totalPage;

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this bean.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One product record; nothing in this class enforces unique ids, and the sample list repeats
     * id 16 six times.
     */
    public static class DataDTO implements Serializable {
        /**
         * id : 16
         * name : 地标商品名称一
         * spec : 2.5KG
         * brand : 品牌一
         * category : 水果
         * info : 区域一
         * price : 10.00
         * old_price : 99.00
         * stock : 0
         * sale : 0
         * type : 0
         * link :
         * cover : upload/cover/2.png
         * intro : 简介
         */

        private Integer id;
        private String name;
        private String spec;
        private String brand;
        private String category;
        private String info;
        /**
         * Prices are kept as text, such as 10.00 and 99.00 in the sample, so they must be parsed
         * before any arithmetic; for example new BigDecimal(price) throws on null or non-numeric
         * text.
         */
        private String price;
        private String old_price;
        /**
         * stock, sale and type are boxed and may be null; the sample holds 0 in each.
         */
        private Integer stock;
        private Integer sale;
        private Integer type;
        /**
         * link may be empty, as it is in the sample, and cover holds a relative path like
         * upload/cover/2.png.
         */
        private String link;
        private String cover;
        private String intro;

        public String getBrand() {
            return brand;
        }

        public String getCategory() {
            return category;
        }

        public String getCover() {
            return cover;
        }

        public Integer getId() {
            return id;
        }

        public String getInfo() {
            return info;
        }

        public String getIntro() {
            return intro;
        }

        public String getLink() {
            return link;
        }

        public String getName() {
            return name;
        }

        /**
         * Keeps the underscore of the old_price key so the field name matches the sample record.
         */
        public String getOld_price() {
            return old_price;
        }

        public String getPrice() {
            return price;
        }

        public Integer getSale() {
            return sale;
        }

        public String getSpec() {
            return spec;
        }

        /**
         * Returns the boxed value; assigning it to an int when it is absent throws
         * NullPointerException.
         */
        public Integer getStock() {
            return stock;
        }

        public Integer getType() {
            return type;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSale(Integer sale) {
            this.sale = sale;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public void setStock(Integer stock) {
            this.stock = stock;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
