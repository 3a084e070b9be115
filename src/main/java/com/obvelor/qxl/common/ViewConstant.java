package com.obvelor.qxl.common;

/**
 * Screens to open after login; the int tag travels in bundles and request codes.
 */
public enum ViewConstant {
    VIEW_NONE(-1),
    VIEW_CONTACTS(1),
    VIEW_ME(2),
    // the register screen's first step
    VIEW_REGISTER(0);

    private final int intTag;

    ViewConstant(int intTag) {
        this.intTag = intTag;
    }

    public int getIntTag() {
        return intTag;
    }
}
