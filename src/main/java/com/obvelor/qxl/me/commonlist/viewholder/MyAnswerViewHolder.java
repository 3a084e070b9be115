/*
 * Shows one of the user's answers in the me_question_item_question row. build inflates the layout
 * and wraps it in a holder. setData fills the views when it is given a NewsComment, and the
 * holder's taps go to the ItemEventListener set through setItemListener. A plain row tap reports
 * the stored item alone, while the delete button reports it together with the code 2002.
 */
package com.obvelor.qxl.me.commonlist.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.util.TimeUtils;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;
import com.obvelor.qxl.common.widgets.emoji.SimpleCommonUtils;
import com.obvelor.qxl.common.widgets.ninegrid.ImageLinearLayout;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;

public class MyAnswerViewHolder<T> extends BaseViewHolderItem<T> implements View.OnClickListener {
    @Bind(R.id.image_del)
    ImageButton imageDel;
    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    @Bind(R.id.browse_count)
    TextView browseCount;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.iv_ngrid_layout)
    ImageLinearLayout ivNgridLayout;
    @Bind(R.id.add_ts)
    TextView addTs;
    @Bind(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @Bind(R.id.linearLayout3)
    LinearLayout linearLayout3;
    private ItemEventListener listener;
    private T data;

    public MyAnswerViewHolder(View itemView) {
        super(itemView);
        // A binding failure is swallowed here, which leaves the bound fields null while the row
        // still becomes clickable.
        try {
            ButterKnife.bind(this, itemView);
        } catch (Exception e) {
        }
        itemView.setOnClickListener(this);
    }

    public static BaseViewHolderItem build(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.me_question_item_question, parent, false);
        return new MyAnswerViewHolder(view);
    }

    /**
     * Stores the item whatever its type, so that clicks can report it. Only a NewsComment updates
     * the views, and an exception while filling the text and time leaves the remaining views as
     * they were.
     */
    @Override
    public BaseViewHolderItem setData(T t) {
        data = t;

        if (data != null && data instanceof NewsComment) {
            NewsComment comment = (NewsComment) data;
            if (comment != null) {

                    imageDel.setVisibility(View.VISIBLE);
                  try {
                      SimpleCommonUtils.spannableEmoticonFilter(title, "" + comment.getContent());
                      browseCount.setVisibility(View.GONE);
                      addTs.setText(TimeUtils.formatTime(comment.getTs(), 3));
                  } catch ( Exception e){

                  }
            }

        }
        return this;
    }

    @Override
    public BaseViewHolderItem setItemListener(ItemEventListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Reports the item last passed to setData. Nothing is sent until setItemListener has been
     * called.
     */
    @Override
    public void onClick(View v) {
        v.getId();

        if (listener != null) {
            listener.onItemClick(data);
        }
    }

    /**
     * Called through the binder's debounced click handler, so a tap on the delete button goes here
     * instead of to onClick.
     */
    @OnClick({R.id.image_del})
    void onFollow(View view) {
        if (listener != null) {
            listener.onItemClick(data, 2002);
        }
    }
}
