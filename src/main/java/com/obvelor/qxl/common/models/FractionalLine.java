/*
 * Holds one int display mode, show_type, with a getter and setter.
 */
package com.obvelor.qxl.common.models;

public class FractionalLine {
    private int show_type;

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }
}
