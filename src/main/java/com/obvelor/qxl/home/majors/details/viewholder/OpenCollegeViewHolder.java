/*
 * Shows one recommended college as a list row: its name, its position number, its comma-separated
 * labels as tags, and a follow button whose text shows whether the college is followed. build
 * inflates the row layout and creates the holder, which binds its views with ButterKnife and
 * handles clicks and long presses on the whole row. setData fills the views only when the item is
 * a CollegeRecommend. A tap on the row opens the college's detail screen, while the follow button
 * and a long press hand the item to the listener given through setItemListener.
 */
package com.obvelor.qxl.home.majors.details.viewholder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.models.CollegeRecommend;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.TagViewHelper;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;
import com.obvelor.qxl.common.widgets.WordWrapView;
import com.obvelor.qxl.common.widgets.fancybuttons.FancyButton;

public class OpenCollegeViewHolder<T> extends BaseViewHolderItem<T> implements View.OnClickListener, View.OnLongClickListener {
    T data;
    ItemEventListener listener;
    @Bind(R.id.labels)
    WordWrapView labels;
    @Bind(R.id.number)
    TextView number;
    @Bind(R.id.follow)
    FancyButton follow;
    @Bind(R.id.college_title)
    TextView collegeTitle;

    private Context mContext;

    public OpenCollegeViewHolder(Context mContext, View itemView) {
        super(itemView);
        try {
            ButterKnife.bind(this, itemView);
        } catch (Exception e) {
        }
        this.mContext = mContext;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public static BaseViewHolderItem build(Context context, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters; the list adds the view
        // itself later.
        View view = LayoutInflater.from(context).inflate(R.layout.home_major_detail_university_item, parent, false);
        return new OpenCollegeViewHolder<>(context, view);
    }

    @Override
    public BaseViewHolderItem setData(T data) {
        this.data = data;
        if (this.data != null && this.data instanceof CollegeRecommend) {
            CollegeRecommend openCollege = (CollegeRecommend) this.data;
            if (openCollege != null) {
                collegeTitle.setText(openCollege.getCollege_name());
                // getAdapterPosition is zero-based, so the first row shows "0".
                number.setText(String.valueOf(getAdapterPosition()));
                if (!TextUtils.isEmpty(openCollege.getLabel())) {
                    labels.setVisibility(View.VISIBLE);
                    // Example: a label of "a,b," splits into ["a","b"], because String.split drops
                    // trailing empty strings, and two tags are drawn.
                    String[] sss = openCollege.getLabel().split(",");
                    TagViewHelper.bindTagsNoListener(mContext, labels, sss);
                } else {
                    labels.setVisibility(View.GONE);
                }
                if (openCollege.is_follow()) {
                    follow.setText(mContext.getString(R.string.had_follow));
                } else {
                    follow.setText(mContext.getString(R.string.add_follow));
                }
                if (follow != null) {
                    // A new listener is set on each setData call. It reads the holder's data field
                    // when the button is clicked, so it reports whichever item is bound at that
                    // moment. It expects setItemListener to have been called first.
                    follow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(OpenCollegeViewHolder.this.data);
                        }
                    });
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

    @Override
    public boolean onLongClick(View v) {
        if (listener != null) {
            listener.onItemLongClick(data);
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    @Override
    public void onClick(View view) {
        // Assumes the bound item is a CollegeRecommend and that the row's context is an Activity,
        // as Navigator requires.
        final CollegeRecommend openCollege = (CollegeRecommend) data;
        if (openCollege!=null){
            Navigator.openUniversityDetail((Activity) view.getContext(), openCollege.getCollege_id());
        }

    }
}
