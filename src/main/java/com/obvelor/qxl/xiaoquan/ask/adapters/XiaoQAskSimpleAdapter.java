/*
 * Another XiaoQAskAdapter subclass with nothing of its own; the constructor passes the context,
 * the view and the item list unchanged to the parent.
 */
package com.obvelor.qxl.xiaoquan.ask.adapters;

import android.content.Context;

import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.xiaoquan.ask.fragments.XiaoQAskView;

import java.util.List;

public class XiaoQAskSimpleAdapter extends XiaoQAskAdapter {

    public XiaoQAskSimpleAdapter(Context mContext, XiaoQAskView mXiaoQAskView, List<BaseItem> newsFeeds) {
        super(mContext,mXiaoQAskView,newsFeeds);

    }
}
