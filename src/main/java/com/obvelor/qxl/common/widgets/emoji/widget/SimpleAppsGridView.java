/*
 * Shows a grid of app entries inflated from view_apps into this layout, with init filling in a
 * single picture entry.
 */
package com.obvelor.qxl.common.widgets.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.emoji.adapter.AppsAdapter;
import com.obvelor.qxl.common.widgets.emoji.data.AppBean;

import java.util.ArrayList;

public class SimpleAppsGridView extends RelativeLayout {

    protected View view;

    public SimpleAppsGridView(Context context) {
        this(context, null);
    }

    public SimpleAppsGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this as root the layout is attached directly, so view refers to this container.
        view = layoutInflater.inflate(R.layout.view_apps, this);
        // init runs from the constructor, so a subclass that overrides it sees its own fields
        // still unset, though view is already ready.
        init();
    }

    protected void init() {
        // gv_apps must exist in view_apps, or setAdapter fails on a null grid.
        GridView appsGridView = (GridView) view.findViewById(R.id.gv_apps);
        ArrayList<AppBean> apps = new ArrayList<>();
        // 添加发送图片
        apps.add(new AppBean(R.mipmap.icon_good, "图片"));
        AppsAdapter appsAdapter = new AppsAdapter(getContext(), apps);
        appsGridView.setAdapter(appsAdapter);

    }

}
