/*
 * Serializable description of a released app version as it is received: a version string, a
 * download url, a text and an int forceUpdate flag.
 */
package com.obvelor.qxl.common.models;

import java.io.Serializable;

/**
 * A released app version: download url, description, and forceUpdate (1 = the update cannot be skipped).
 */
public class Version implements Serializable {
    /**
     * Kept as text, so ordering two versions needs parsing by the caller, and no comparison is
     * done here.
     */
    private String version;
    private String url;
    private String description;
    /**
     * An int rather than a boolean, and no method here gives a meaning to values other than the
     * one the class comment names.
     */
    private int forceUpdate;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
