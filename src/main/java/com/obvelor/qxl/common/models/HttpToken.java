package com.obvelor.qxl.common.models;

import java.io.Serializable;

/**
 * OAuth-style token as the server sends it; storeTime (seconds) is set when it is stored, so
 * expires_in + storeTime tells when it runs out.
 */
public class HttpToken implements Serializable {
    private String access_token;
    private String refresh_token;
    private long expires_in;
    private long storeTime;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public long getStoreTime() {
        return storeTime;
    }

    public void setStoreTime(long storeTime) {
        this.storeTime = storeTime;
    }
}
