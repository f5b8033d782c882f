package com.ixnerel.mobile.entity;

import java.io.Serializable;

/**
 * A goods category. Serializable: MallClassificationActivity receives it as the shopTypeBean
 * extra. MallFragment also builds one by hand (name only) for "all goods".
 */
public class ShopTypeBean implements Serializable {

    private Integer id;
    private String name;
    private String icon;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }
}
