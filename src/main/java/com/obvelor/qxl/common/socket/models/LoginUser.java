package com.obvelor.qxl.common.socket.models;

/**
 * Payload of the socket "login" command: the member's access token and id (sent as JSON).
 */
public class LoginUser {
    private String accessToken;
    private int memberId;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }
}
