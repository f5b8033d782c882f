/*
 * Holds the full record of one order as mutable properties: delivery contact details, product
 * fields, prices, times and a status code. Getters and setters copy values in and out without
 * validation, except that the two express fields start as empty strings instead of null. The class
 * does not implement Serializable, unlike OrderListEntity, which holds a similar set of fields.
 * Several fields overlap with OrderListEntity but differ in type, so moving data between the two
 * needs per-field conversion rather than a plain copy.
 */
package com.ixnerel.mobile.entity;

public class OrderDetailsBean {

    private String address;
    private String address_name;
    private String address_phone;
    private String create_time;
    /**
     * Initialised to "" along with express_num, so code reading a fresh instance gets an empty
     * string rather than null; calling the setter with null still replaces it with null.
     */
    private String express_name = "";
    private String express_num = "";

    private String goods_brand;
    /**
     * goods_category, goods_type, id and status are boxed Integers, so each reads null until set
     * and must be checked before unboxing into an int.
     */
    private Integer goods_category;
    private String goods_cover;
    private String goods_info;
    private String goods_intro;
    private String goods_link;
    private String goods_name;
    /**
     * Prices are kept as text, so a value such as "12.50" is returned exactly as stored and any
     * sum or comparison requires the caller to parse it first.
     */
    private String goods_price;
    private String goods_spec;
    private Integer goods_type;
    private Integer id;
    /**
     * Held as a String, so values with leading zeros or letters survive unchanged, which a numeric
     * type would not guarantee.
     */
    private String number;
    private String phone;
    private String price;
    /**
     * Text here, while OrderListEntity stores send_time as an Integer, so copying between the two
     * classes needs an explicit conversion in one direction or the other.
     */
    private String send_time;
    private Integer status;

    public String getAddress() {
        return address;
    }

    public String getAddress_name() {
        return address_name;
    }

    public String getAddress_phone() {
        return address_phone;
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

    public String getGoods_brand() {
        return goods_brand;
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

    public Integer getGoods_type() {
        return goods_type;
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

    public String getSend_time() {
        return send_time;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_name(String address_name) {
        this.address_name = address_name;
    }

    public void setAddress_phone(String address_phone) {
        this.address_phone = address_phone;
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

    public void setGoods_brand(String goods_brand) {
        this.goods_brand = goods_brand;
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

    public void setGoods_type(Integer goods_type) {
        this.goods_type = goods_type;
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

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
