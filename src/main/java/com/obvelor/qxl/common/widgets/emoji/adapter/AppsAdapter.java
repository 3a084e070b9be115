/*
 * Adapts a list of AppBeans for a grid, building each cell in code as a centred icon over its
 * name. Positions double as item ids.
 */
package com.obvelor.qxl.common.widgets.emoji.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvelor.qxl.common.widgets.emoji.data.AppBean;

import java.util.ArrayList;

/** The app panel's grid: each AppBean as its icon over its name. */
public class AppsAdapter extends BaseAdapter {

    private final Context mContext;
    private final ArrayList<AppBean> mDdata;

    public AppsAdapter(Context context, ArrayList<AppBean> data) {
        this.mContext = context;
        // A null list is treated as empty, so getCount returns 0 instead of failing. A given list
        // is kept by reference.
        this.mDdata = data == null ? new ArrayList<AppBean>() : data;
    }

    @Override
    public int getCount() {
        return mDdata.size();
    }

    @Override
    public Object getItem(int position) {
        return mDdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they stay stable only while the list order does not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell view is built on each call.
        LinearLayout item = new LinearLayout(mContext);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        // 8dp of padding, so 16 px at density 2.
        int pad = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        item.setPadding(pad, pad, pad, pad);
        AppBean appBean = mDdata.get(position);
        ImageView icon = new ImageView(mContext);
        icon.setImageResource(appBean.getIcon());
        TextView name = new TextView(mContext);
        name.setText(appBean.getFuncName());
        name.setGravity(Gravity.CENTER);
        item.addView(icon);
        item.addView(name);
        return item;
    }
}
