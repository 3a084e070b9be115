/*
 * Shows one of the user's questions in a list row. build inflates the question layout, and the
 * constructor binds the views and registers a row click. For an XiaoQQuestion item, setData fills
 * the title with emoticons, the browse count and the formatted time. Taps go to the listener from
 * setItemListener: the whole row reports only the item, and the image_del button reports the item
 * with code 2003.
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
import com.obvelor.qxl.common.widgets.fancybuttons.FancyButton;
import com.obvelor.qxl.common.widgets.ninegrid.ImageLinearLayout;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;

public class MyQuestinViewHolder<T> extends BaseViewHolderItem<T> implements View.OnClickListener {
    @Bind(R.id.image_del)
    ImageButton imageDel;
    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.iv_ngrid_layout)
    ImageLinearLayout ivNgridLayout;
    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    @Bind(R.id.browse_count)
    TextView browseCount;
    @Bind(R.id.add_ts)
    TextView addTs;
    @Bind(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @Bind(R.id.follow)
    FancyButton follow;
    @Bind(R.id.linearLayout3)
    LinearLayout linearLayout3;

    private T data;
    private ItemEventListener listener;


    public MyQuestinViewHolder(View itemView) {
        super(itemView);

        // If binding throws, the exception is ignored, fields it did not reach stay null, and the
        // row click is still registered.
        try {
            ButterKnife.bind(this, itemView);
        } catch (Exception e) {
        }
        itemView.setOnClickListener(this);
    }

    public static BaseViewHolderItem build(Context context, ViewGroup parent) {

        View view = LayoutInflater.from(context).inflate(R.layout.me_question_item_question, parent, false);
        return new MyQuestinViewHolder(view);
    }

    @Override
    public BaseViewHolderItem setData(T data) {
        this.data = data;

        // A null item or any other type leaves the row's views unchanged.
        if (this.data != null) {
            if (this.data instanceof XiaoQQuestion) {
                XiaoQQuestion list = (XiaoQQuestion) this.data;
                if (list != null) {
                    // Shown for every question item.
                    imageDel.setVisibility(View.VISIBLE);
                    // An exception in any of these three updates is ignored and skips the updates
                    // after it, so a failure on the title leaves the count and the time as they
                    // were.
                    try {

                        SimpleCommonUtils.spannableEmoticonFilter(title, list.getTitle() + "");
                        // Appending "" renders the count as decimal text.
                        browseCount.setText(list.getBrowseCount() + "");
                        addTs.setText(TimeUtils.formatTimestamp(list.getAddTs(), 3));
                    } catch (Exception e) {
                    }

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
     * A row tap uses the one-argument callback and does nothing when no listener is set.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (listener != null) {
            listener.onItemClick(data);
        }
    }

    /**
     * Reports the current item with code 2003 when a listener is set.
     */
    @OnClick(R.id.image_del)
    void onFollow(View view) {
        if (listener != null) {
            listener.onItemClick(data, 2003);
        }
    }

}
