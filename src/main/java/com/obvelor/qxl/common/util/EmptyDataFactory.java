/*
 * Builds EmptyData items that carry a message, and falls back to a fixed string resource when the
 * given text is null or empty; createBaseItemList wraps one such item in a new list.
 */
package com.obvelor.qxl.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.EmptyData;

import java.util.ArrayList;
import java.util.List;

public class EmptyDataFactory {

    public static EmptyData createEmptyData(Context context, String message) {
        EmptyData data = new EmptyData();
        String text = TextUtils.isEmpty(message) ? context.getString(R.string.email_exist_error) : message;
        data.setMsg(text);

        return data;
    }

    /**
     * Gives the same result as createEmptyData; createBaseItemList goes through this one.
     */
    public static EmptyData createEmptyDataWithMessage(Context context, String message) {
        EmptyData data = new EmptyData();
        String text = TextUtils.isEmpty(message) ? context.getString(R.string.email_exist_error) : message;
        data.setMsg(text);

        return data;
    }


    /**
     * Returns a new mutable list that holds exactly one EmptyData.
     */
    public static List<BaseItem> createBaseItemList(Context context, String errMessage) {

        List<BaseItem> baseItems = new ArrayList<>();

        baseItems.add(createEmptyDataWithMessage(context, errMessage));

        return baseItems;
    }

}
