/*
 * Holds one flag, read by isNew and written by setIsNew.
 */
package com.obvelor.qxl.common.models;

public class VersionRedDot {
    private boolean isNew;

    public boolean isNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }
}
