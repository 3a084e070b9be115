/*
 * A full-width drop-down popup that shows selectable labels in a four-column grid. The constructor
 * inflates the layout, configures the window and looks up the grid view. showLabels installs an
 * adapter whose selections go through LabelItemClickForwarder. toggle opens the popup under an
 * anchor or closes it when already showing, and hide closes it.
 */
package com.obvelor.qxl.xiaoquan.ask.weiget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.Layout.AutoGridLayoutManager;
import com.obvelor.qxl.xiaoquan.ask.adapters.LabelAdapter;
import com.obvelor.qxl.xiaoquan.ask.models.LabelItem;

import java.util.List;

public class LabelPopWindow extends PopupWindow  {
    private Activity activity;
    private LabelSelectListener listener;
    private View contentView;
    RecyclerView labelList;
    private View.OnClickListener clickListener;
    private boolean locked = false;
    /**
     * Set after the first successful showLabels; later calls are ignored, so the grid keeps its
     * first list and adapter.
     */
    private boolean labelsLoaded = false;
    private boolean dismissPending = false;


    public LabelPopWindow(Activity activity, final LabelSelectListener listener) {
        this.activity = activity;
        this.listener = listener;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.xiaoquan_ask_label_pop, null);
        setContentView(contentView);
        ButterKnife.bind(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);

        update();
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        labelList = (RecyclerView) contentView.findViewById(R.id.label_layout);
    }

    public void showLabels(List<LabelItem> labels) {
        // If labels is null the grid is left untouched and labelsLoaded stays false, so a later
        // call can still load it.
        if(null != contentView && null != labels) {
            if(!labelsLoaded) {
                LabelAdapter<LabelItem> adapter = new LabelAdapter<LabelItem>(activity, labels);
                adapter.setListener(new LabelItemClickForwarder(this));

                AutoGridLayoutManager gridLayoutManager = new AutoGridLayoutManager(activity, 4);

                labelList.setLayoutManager(gridLayoutManager);
                labelList.setAdapter(adapter);
                update();

                labelsLoaded = true;
            }

        }
    }

    public void toggle(View anchor) {
        if(!isShowing()) {
            try {
                // Any exception from showing is printed and swallowed, so a failure leaves the
                // popup hidden instead of reaching the caller.
                showAsDropDown(anchor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            dismiss();
        }
    }

    public void hide() {
        dismiss();
    }

    public interface LabelSelectListener {
        void onLabelChosen(String label);
    }
}
