package com.ixnerel.mobile.entity;

/**
 * Login reply with the session token; read only when LoginTokenBaseBean's code is 0.
 */
public class LoginTokenBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
