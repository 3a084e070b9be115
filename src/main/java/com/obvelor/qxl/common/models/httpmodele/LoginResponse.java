/*
 * Serializable holder for the token and the user returned by a login; it only stores the two
 * references passed to its setters.
 */
package com.obvelor.qxl.common.models.httpmodele;

import com.obvelor.qxl.common.models.HttpToken;
import com.obvelor.qxl.common.models.User;

import java.io.Serializable;

public class LoginResponse implements Serializable {

    /**
     * Java serialization writes both fields too, so both field types must be serializable.
     */
    private HttpToken auth2AccessToken;
    private User member;

    public HttpToken getAuth2AccessToken() {
        return auth2AccessToken;
    }

    public void setAuth2AccessToken(HttpToken auth2AccessToken) {
        this.auth2AccessToken = auth2AccessToken;
    }


    public User getMember() {
        return member;
    }

    public void setMember(User member) {
        this.member = member;
    }
}
