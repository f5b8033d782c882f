/*
 * A delivery address read from the server, carried between screens as a Serializable extra, with
 * read-only getters.
 */
package com.ixnerel.mobile.entity;

import java.io.Serializable;

/**
 * A delivery address. Serializable: NewAddressActivity receives it as the AddressInfo extra.
 */
public class AddressBean implements Serializable {

    /**
     * Boxed, so a field missing from the reply stays null and unboxing getId() or getTolerant()
     * would throw.
     */
    private Integer id;
    private String name;
    private String phone;
    /**
     * Area codes, passed to Long.valueOf when the address is edited.
     */
    private String province;
    private String city;
    private String county;
    /**
     * Display names for the province, city and county codes above, shown to the user while the
     * codes go back to the server.
     */
    private String province_name;
    private String city_name;
    private String county_name;
    private String content;
    /**
     * 1 = default address, 2 = not.
     */
    private Integer tolerant;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCounty_name() {
        return county_name;
    }

    public String getContent() {
        return content;
    }

    public Integer getTolerant() {
        return tolerant;
    }
}
