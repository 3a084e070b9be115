/*
 * Serializable bundle of navigation data: a target view, a request code and a map of string keys
 * to integers, in public mutable fields.
 */
package com.obvelor.qxl.common.models;

import java.io.Serializable;
import java.util.HashMap;

public class IntentData implements Serializable {
    /**
     * 跳转到哪个视图。选中的视图。
     */
    public int toView;
    public int requestCode;
    /**
     * May be null; HashMap is itself Serializable, so the whole object serializes.
     */
    public HashMap<String, Integer> hashMap;

}
