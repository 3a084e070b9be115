/*
 * Holds a font size and a User in private fields; the class declares no methods to read or change
 * them.
 */
package com.obvelor.qxl.common.models;

public class SettingItem {
    private int fontSize;
    private User user;
}
