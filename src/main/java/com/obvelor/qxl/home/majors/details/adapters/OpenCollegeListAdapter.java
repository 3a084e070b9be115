/*
 * Shows a numbered list of recommended colleges in a RecyclerView, one row per list element, each
 * with a name, comma-separated tags and a follow button. The adapter keeps the list reference it
 * is given, so removeItem, addItem, addItems and removeItems change the caller's list in place and
 * then notify the view. Follow taps reach OnCollegeActionListener with the college id through
 * FollowClickListener. Taps elsewhere on a row open the college detail screen.
 */
package com.obvelor.qxl.home.majors.details.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.models.CollegeRecommend;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.TagViewHelper;
import com.obvelor.qxl.common.widgets.WordWrapView;
import com.obvelor.qxl.common.widgets.fancybuttons.FancyButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenCollegeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<CollegeRecommend> colleges;

    private int columnCount = 2;
    /**
     * Maps a college id to a row position and is filled only through putPosition; looking up an
     * absent id gives -1.
     */
    private Map<Integer, Integer> positionMap = new HashMap<>();

    /**
     * Package-private so FollowClickListener can read it; a null value silences follow taps.
     */
    OnCollegeActionListener listener;

    public OpenCollegeListAdapter(Context context, List<CollegeRecommend> colleges, OnCollegeActionListener listener) {
        this.context = context;
        this.colleges = colleges;
        this.listener = listener;
    }

    public void setColleges(List<CollegeRecommend> colleges) {
        this.colleges = colleges;
        notifyDataSetChanged();
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so every row is built by onCreateViewHolder as a
        // ViewHolderCollege.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_major_detail_university_item, parent, false);
        return new ViewHolderCollege(view, colleges);
    }

    /**
     * Recycled holders are rebound here, so every visible value is rewritten: the holder's list,
     * the 1-based rank (position 3 shows "4"), tag visibility and the follow text. Nothing is left
     * over from a previous row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolderCollege) holder).colleges = colleges;
        ((ViewHolderCollege) holder).collegeTitle.setText(colleges.get(position).getCollege_name());
        ((ViewHolderCollege) holder).number.setText(String.valueOf(position + 1));

        //标签
        if (!TextUtils.isEmpty(colleges.get(position).getLabel())) {
            ((ViewHolderCollege) holder).labels.setVisibility(View.VISIBLE);
            // A label of "a,b" yields two tags; a label with no comma yields one.
            String[] labelArray = colleges.get(position).getLabel().split(",");
            TagViewHelper.bindTagsNoListener(context, ((ViewHolderCollege) holder).labels, labelArray);
        } else {
            ((ViewHolderCollege) holder).labels.setVisibility(View.GONE);
        }

        //关注 的 选中状态
        if (colleges.get(position).is_follow()) {
            ((ViewHolderCollege) holder).follow.setText(context.getString(R.string.had_follow));
        } else {
            ((ViewHolderCollege) holder).follow.setText(context.getString(R.string.add_follow));
        }

        // The listener captures the id, not the position, so the tap reports the college this row
        // was bound to.
        final int college_id = colleges.get(position).getCollege_id();

        if (((ViewHolderCollege) holder).follow != null) {
            ((ViewHolderCollege) holder).follow.setOnClickListener(new FollowClickListener(this, college_id));
        }
    }

    @Override
    public int getItemCount() {
        return colleges.size();
    }

    /**
     * Edits the list and then notifies only the affected range, so rows elsewhere are not rebound.
     */
    public void removeItem(int position) {
        colleges.remove(position);
        notifyItemRemoved(position);
    }

    public void addItem(CollegeRecommend item, int position) {
        colleges.add(position, item);
        notifyItemInserted(position);
    }

    public void addItems(List<CollegeRecommend> items, int position) {
        colleges.addAll(position, items);
        notifyItemRangeInserted(position, items.size());
    }

    /**
     * Only the first row whose id matches is updated and refreshed; a null list, an empty list or
     * no match changes nothing.
     */
    public void updateFollowState(int collegeId, boolean followed) {
        int position;
        if (colleges == null || colleges.isEmpty()) {
            return;
        }

        for (position = 0; position < colleges.size(); position++) {
            if (colleges.get(position).getCollege_id() == collegeId) {
                colleges.get(position).setIs_follow(followed);
                notifyItemChanged(position);
                break;
            }
        }
    }

    public void putPosition(int collegeId, int position) {
        positionMap.put(collegeId, position);
    }

    public void removePosition(int collegeId) {
        positionMap.remove(collegeId);
    }

    public boolean hasPosition(int collegeId) {
        return positionMap != null && positionMap.containsKey(collegeId);
    }

    public int getPosition(int collegeId) {
        if (positionMap != null && positionMap.containsKey(collegeId)) {
            return positionMap.get(collegeId);
        }
        return -1;
    }

    /**
     * Removing at the same index count times works because each removal shifts the rest left:
     * position 2 with count 3 removes the original elements 2, 3 and 4.
     */
    public void removeItems(int position, int count) {
        for (int i = 0; i < count; i++) {
            colleges.remove(position);
        }
        notifyItemRangeRemoved(position, count);
    }

    /**
     * Linear scan that returns the index of the first matching id, or -1 when none matches.
     */
    protected int findPositionById(int collegeId) {
        for (int i = 0; i < colleges.size(); i++) {
            if (collegeId == colleges.get(i).getCollege_id()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Row holder whose whole-row click opens the college detail screen; the adapter replaces its
     * list on each bind.
     */
    static class ViewHolderCollege extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.number)
        TextView number;
        @Bind(R.id.follow)
        FancyButton follow;
        @Bind(R.id.college_title)
        TextView collegeTitle;
        @Bind(R.id.labels)
        WordWrapView labels;

        private List<CollegeRecommend> colleges;

        public ViewHolderCollege(View view, List<CollegeRecommend> colleges) {
            super(view);
            this.colleges = colleges;
            // Fields must be bound before the holder is used; the row listener is separate from
            // the follow button's own listener.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION is reported while the row is detached or a data change is pending, so
            // the tap is dropped instead of indexing the list.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            CollegeRecommend college = colleges.get(position);
            if (college != null) {
                // The cast requires the row's context to be an Activity.
                Navigator.openUniversityDetail((Activity) v.getContext(), college.getCollege_id());
            }
        }
    }

    public interface OnCollegeActionListener {
        void onFollowClick(int id);

        void onCollegeStateChanged(int position, int itemId, boolean removed, int action);
    }
}
