package com.ixnerel.mobile.entity;

import java.io.Serializable;

/**
 * Reply of /shop/order. Serializable: PayActivity receives it as the createData extra.
 */
public class CreateOrderBean implements Serializable {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        /**
         * Points charged, shown as text.
         */
        private String price;
        private String number;
        private String create_time;

        public String getPrice() {
            return price;
        }

        public String getNumber() {
            return number;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
