/*
 * Opens or closes one detail row when its title is tapped. The title view's selected state records
 * whether the row is open. Opening sets it, switches to the down arrow and adds a freshly inflated
 * content view showing the HTML content. Closing clears it, restores the side arrow and removes
 * the content views. Every tap first reports the row's title to the view.
 */
package com.obvelor.qxl.home.universities.detail.presenter.impl;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvelor.qxl.R;

class InfoToggleListener implements View.OnClickListener {

    final DetailViewPresenter owner;
    final String title;
    final TextView titleView;
    final LinearLayout contentLayout;
    final String content;

    InfoToggleListener(DetailViewPresenter owner, String title, TextView titleView, LinearLayout contentLayout, String content) {
        this.owner = owner;
        this.title = title;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        // The title is reported on both opening and closing taps.
        owner.view.setTitle(title);
        if (titleView.isSelected()) {
            titleView.setSelected(false);
            Drawable drawable = owner.view.getActivity().getResources().getDrawable(R.mipmap.my_icon_arrow);
            // Bounds are required, or setCompoundDrawables draws nothing.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleView.setCompoundDrawables(null, null, drawable, null);
            TextView tv = (TextView)contentLayout.findViewById(R.id.info_content);
            if (tv != null) {
                tv.setText("");
            }
            // Removing all children means the next open adds exactly one content view instead of
            // stacking copies.
            contentLayout.removeAllViews();
        } else {
            titleView.setSelected(true);

            Drawable drawable = owner.view.getActivity().getResources().getDrawable(R.mipmap.ask_icon_arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleView.setCompoundDrawables(null, null, drawable, null);

            // Made visible explicitly in case the layout starts hidden; closing only removes
            // children and leaves visibility as it is.
            contentLayout.setVisibility(View.VISIBLE);

            // Inflated anew on each open and parsed as HTML, so tags in content render as
            // formatting rather than raw text.
            View info_content = owner.inflater.inflate(R.layout.home_university_info_content, null);
            TextView tv = (TextView)info_content.findViewById(R.id.info_content);
            tv.setText(Html.fromHtml(content));
            contentLayout.addView(info_content);
        }
    }
}
