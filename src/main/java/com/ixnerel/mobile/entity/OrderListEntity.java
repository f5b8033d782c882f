/*
 * Holds one row of an order list as a Serializable bean with pass-through getters and setters. It
 * covers a subset of OrderDetailsBean's fields; brand, type, address name and address phone are
 * absent, and send_time is an Integer rather than a String. Every field starts as null, including
 * the express fields, so callers must handle null where OrderDetailsBean would give an empty
 * string.
 */
package com.ixnerel.mobile.entity;

import java.io.Serializable;

//订单列表
public class OrderListEntity implements Serializable {

    private String create_time;
    /**
     * No default value, unlike OrderDetailsBean, so express_name and express_num read null until
     * set.
     */
    private String express_name;
    private String express_num;
    /**
     * Several fields share one declaration; each still has its own getter and setter below, and
     * all start as null.
     */
    private String address, goods_cover, goods_name, goods_spec;
    private String phone, goods_info, goods_intro, goods_link, price, goods_price;
    private String number;
    /**
     * send_time is declared alongside id, goods_category and status as a boxed Integer, so it
     * reads null until set and cannot hold formatted date text.
     */
    private Integer id, goods_category, status, send_time;

    public String getAddress() {
        return address;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getExpress_name() {
        return express_name;
    }

    public String getExpress_num() {
        return express_num;
    }

    public Integer getGoods_category() {
        return goods_category;
    }

    public String getGoods_cover() {
        return goods_cover;
    }

    public String getGoods_info() {
        return goods_info;
    }

    public String getGoods_intro() {
        return goods_intro;
    }

    public String getGoods_link() {
        return goods_link;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_spec() {
        return goods_spec;
    }

    public Integer getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrice() {
        return price;
    }

    public Integer getSend_time() {
        return send_time;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public void setExpress_num(String express_num) {
        this.express_num = express_num;
    }

    public void setGoods_category(Integer goods_category) {
        this.goods_category = goods_category;
    }

    public void setGoods_cover(String goods_cover) {
        this.goods_cover = goods_cover;
    }

    public void setGoods_info(String goods_info) {
        this.goods_info = goods_info;
    }

    public void setGoods_intro(String goods_intro) {
        this.goods_intro = goods_intro;
    }

    public void setGoods_link(String goods_link) {
        this.goods_link = goods_link;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setGoods_spec(String goods_spec) {
        this.goods_spec = goods_spec;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSend_time(Integer send_time) {
        this.send_time = send_time;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
