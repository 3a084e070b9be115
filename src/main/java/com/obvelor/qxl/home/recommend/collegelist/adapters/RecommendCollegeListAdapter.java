/*
 * Renders a mixed list of recommended colleges and, under one expanded college, rows for its
 * majors. Every row is a CollegeRecommend whose getType picks the layout: 1 a major row, 2 a major
 * tip, anything else a college row. Only types 0 and 1 get data bound. Taps on a college row, its
 * tags or its title report the adapter position to CollegeActionListener.onClick. expandMajors
 * rebuilds the list from the college rows alone, splices the majors in after the chosen college,
 * records their count and tells the activity where to scroll and which list is current.
 */
package com.obvelor.qxl.home.recommend.collegelist.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.models.CollegeRecommend;
import com.obvelor.qxl.common.models.MajorRecommend;
import com.obvelor.qxl.common.util.ImageLoader;
import com.obvelor.qxl.common.util.PathUtil;
import com.obvelor.qxl.common.util.TagViewHelper;
import com.obvelor.qxl.common.widgets.WordWrapView;
import com.obvelor.qxl.common.widgets.fancybuttons.FancyButton;
import com.obvelor.qxl.home.recommend.collegelist.activities.RecommendCollegeListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendCollegeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Serves as the inflater context, for string lookups and image loading, and as the target of
     * the scroll and list updates made by expandMajors.
     */
    RecommendCollegeListActivity activity;
    /**
     * updateColleges and expandMajors replace this reference, while the add and remove methods
     * edit the list in place, so the list a caller passed in changes with them.
     */
    List<CollegeRecommend> colleges;
    CollegeActionListener listener;

    public interface CollegeActionListener {
        void onCollegeUpdated(int id, int position, boolean follow, String icon, int collegeId);
        void onFollowToggled(int collegeId);
        void onClick(int position);
    }

    /**
     * Starts at 1; in this class only the getter and setter touch it.
     */
    private int currentTab = 1;
    /**
     * Maps a college id to the number of major rows inserted under it. expandMajors leaves at most
     * one entry.
     */
    private Map<Integer, Integer> indexMap = new HashMap<>();

    public RecommendCollegeListAdapter(RecommendCollegeListActivity activity, List<CollegeRecommend> colleges, CollegeActionListener listener) {
        this.activity = activity;
        this.colleges = colleges;
        this.listener = listener;
    }


    /**
     * Swaps in a new list and forgets recorded major counts, since they describe the old list's
     * expansion. The rows' is_selected flags are kept as they come.
     */
    public void updateColleges(List<CollegeRecommend> colleges){
        this.colleges = colleges;
        if(indexMap != null && indexMap.size() > 0){
            indexMap.clear();
        }

        notifyDataSetChanged();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the row itself; onCreateViewHolder maps the value to a layout.
        return colleges.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;

        // view types: 1 = major row, 2 = major tip, anything else = college row
        if (viewType == 1) {
            view = LayoutInflater.from(activity).inflate(R.layout.home_recommend_college_list_major, parent, false);
            viewHolder = new ViewHolderMajor(view);
        } else if (viewType == 2) {
            view = LayoutInflater.from(activity).inflate(R.layout.home_recommend_college_list_major_tip, parent, false);
            viewHolder = new ViewHolderMajorTip(view);
        }  else {
            view = LayoutInflater.from(activity).inflate(R.layout.home_recommend_college_list_item, parent, false);
            // The listener goes into the holder so taps on the row, its tags or its title can
            // report the adapter position.
            viewHolder = new ViewHolderCollege(view, listener);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Switches on the same type that chose the holder, so each cast matches the holder created
        // for it. Tip rows of type 2 fall to default and get nothing bound.
        switch (getItemViewType(position)) {
            // College row: the batch and entry rate become plain text, the rate with a percent
            // sign, so 72 shows as "72%". The whole college object is stored as the tag of
            // majorRate.
            case 0:
                ((ViewHolderCollege) viewHolder).collegeTitle.setText(colleges.get(position).getCollege_name());

                ((ViewHolderCollege) viewHolder).majorRate.setTag(colleges.get(position));
                ((ViewHolderCollege) viewHolder).batch.setText(colleges.get(position).getBatch() + "");

                ((ViewHolderCollege) viewHolder).enterRate.setText(colleges.get(position).getEntry_rate() + "%");


                // Labels arrive as one comma-separated string; for example "985,211" becomes two
                // tags. The tags share the row holder as their click listener, so tapping a tag
                // reports the same position as tapping the row. A null or empty label hides the
                // tag area, which matters because a recycled holder may still show another row's
                // tags.
                if(!TextUtils.isEmpty(colleges.get(position).getLabel())){
                    ((ViewHolderCollege) viewHolder).labelsLayout.setVisibility(View.VISIBLE);
                    String[] labels = colleges.get(position).getLabel().split(",");
                    TagViewHelper.bindTags(activity,((ViewHolderCollege) viewHolder).labelsLayout,labels,((ViewHolderCollege) viewHolder).getClickListener());
                }else {
                    ((ViewHolderCollege) viewHolder).labelsLayout.setVisibility(View.GONE);
                }
                // Both texts come from string resources and both branches set one, so a recycled
                // holder never keeps another college's follow state.
                if(colleges.get(position).is_follow()){
                    ((ViewHolderCollege) viewHolder).follow.setText(activity.getString(R.string.had_follow));
                }else {
                    ((ViewHolderCollege) viewHolder).follow.setText(activity.getString(R.string.add_follow));
                }

                // Mirrors is_selected, which expandMajors sets true only for the college whose
                // majors are shown.
                if(colleges.get(position).is_selected()){
                    ((ViewHolderCollege) viewHolder).majorRate.setSelected(true);
                }else{
                    ((ViewHolderCollege) viewHolder).majorRate.setSelected(false);
                }

                // Final so the click listeners built below carry this row's id. They are rebuilt
                // on every bind because a recycled holder moves between colleges.
                final int college_id = colleges.get(position).getCollege_id();

                if(((ViewHolderCollege) viewHolder).majorRate != null){
                    ((ViewHolderCollege) viewHolder).majorRate.setOnClickListener(new CollegeSelectClickListener(this,college_id,position, viewHolder));

                }

                if(((ViewHolderCollege) viewHolder).follow != null){
                    ((ViewHolderCollege) viewHolder).follow.setOnClickListener(new CollegeRemoveClickListener(this, college_id));
                }

                // PathUtil turns the stored logo path into a URL. The college icon shows while
                // loading and on failure, and Glide keeps both the fetched and the resized image
                // in its disk cache.
                ImageLoader.getInstance(activity).load(PathUtil.toStaticUrl(colleges.get(position).getCollege_logo_path())).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().placeholder(R.mipmap.college_icon).error(R.mipmap.college_icon).into(((ViewHolderCollege) viewHolder).icon);
                break;
            // Major row: the four columns show name, enter rate, minimum entry rank and score,
            // each turned into text with + "", so a number such as 600 shows as "600".
            case 1:

                CollegeRecommend selectedItem = colleges.get(position);

                if(selectedItem != null){
                    MajorRecommend major = selectedItem.getMajors();

                    if(major != null){
                        ((ViewHolderMajor)viewHolder).itemFirst.setText(major.getMajor_name() + "");
                        ((ViewHolderMajor)viewHolder).itemSecond.setText(major.getEnter_rate() + "");
                        ((ViewHolderMajor)viewHolder).itemThree.setText(major.getEntry_min_rank() + "");
                        ((ViewHolderMajor)viewHolder).itemFour.setText(major.getScore() + "");
                    }

                }

                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        return colleges.size();
    }


    public void removeCollege(int position) {
        colleges.remove(position);
        notifyItemRemoved(position);
    }

    public void addCollege(CollegeRecommend college, int position) {
        colleges.add(position, college);
        notifyItemInserted(position);
    }

    /**
     * Inserts the items as one block; for example 3 items at 2 in a 5-row list take rows 2 to 4
     * and push the old rows 2 to 4 down to 5 to 7.
     */
    public void addColleges(List<CollegeRecommend> items, int position) {
        colleges.addAll(position, items);
        notifyItemRangeInserted(position, items.size());
    }

    /**
     * Shows one college's majors and collapses any earlier expansion. The majors are inserted as
     * given, so each row's own type decides how it renders.
     */
    public void expandMajors(int college_id, List<CollegeRecommend> majors) {

        // An id of 0 is taken as no college and leaves the list untouched, as does an empty or
        // null list.
        if(college_id == 0){
            return;
        }

        if(colleges == null || colleges.isEmpty()){
            return;
        }

        // Only one expansion is tracked, so the old entry goes before the new count is recorded. A
        // null or empty majors list records nothing.
        if(indexMap != null && indexMap.size() > 0){
            indexMap.clear();
        }else {
            indexMap = new HashMap<>();
        }
        if(majors != null && majors.size() > 0) {
            putIndex(college_id,majors.size());
        }


        // keep only the college rows, marking the expanded one as selected
        List<CollegeRecommend> newDataSource = new ArrayList<>();

        // Every row whose type is not 0 is dropped, along with null rows, so earlier major and tip
        // rows disappear. Each college row is reset to unselected except the one with the
        // requested id. Example: [A, B, m1, m2, C] with C requested becomes [A, B, C], with C
        // selected.
        for (CollegeRecommend college : colleges) {

            if(college != null){
                if(college.getType() == 0) {
                    college.setIs_selected(false);
                    if(college.getCollege_id() == college_id){
                        college.setIs_selected(true);
                    }
                    newDataSource.add(college);
                }
            }

        }

        // Indexes the collapsed list, where the college now sits. If no college row has the id, it
        // stays -1: the majors are not inserted and the activity is not called, though the count
        // recorded above stays.
        int position = -1;
        if(newDataSource != null && newDataSource.size() > 0){
            for (int i = 0; i < newDataSource.size(); i++) {
                if(newDataSource.get(i) != null && newDataSource.get(i).getCollege_id() == college_id){
                    position = i;
                    break;
                }
            }
        }

        if(position != -1 && majors != null && majors.size() > 0){
            // The majors go directly after their college; continuing the example with three majors
            // gives [A, B, C, x, y, z], and indexMap holds C mapped to 3.
            newDataSource.addAll(position + 1, majors);
        }

        // The list is replaced rather than edited, so only a full refresh fits here. The activity
        // then scrolls to the college and receives the same list the adapter now shows.
        this.colleges = newDataSource;
        notifyDataSetChanged();
        if(activity != null && position != -1){
            activity.scrollToCollege(position);
            activity.setCurrentList(newDataSource);
        }

    }

    /**
     * Updates the first row, in list order, whose college id matches and redraws just that row;
     * with no match nothing changes.
     */
    public void setFollowState(int college_id, boolean follow) {
        if(colleges == null || colleges.isEmpty()){
            return;
        }


        for (int i = 0; i < colleges.size(); i++) {
            if(colleges.get(i).getCollege_id() == college_id){
                colleges.get(i).setIs_follow(follow);
                notifyItemChanged(i);
                return;
            }
        }

    }

    public void putIndex(int college_id,int index){
        // Overwrites any earlier count for the same id.
        indexMap.put(college_id,index);
    }

    public void removeIndex(int college_id){
        indexMap.remove(college_id);
    }

    public boolean hasIndex(int college_id){
        return indexMap != null && indexMap.containsKey(college_id);
    }

    /**
     * Returns the recorded count, or -1 when the id has none.
     */
    public int getIndex(int college_id){
        if(indexMap != null && indexMap.containsKey(college_id)){
            return indexMap.get(college_id);
        }
        return -1;
    }

    /**
     * Deletes at the same index each time because the list closes up after every removal. Example:
     * (2, 3) on [a, b, c, d, e, f] deletes c, d and e, leaving [a, b, f]. itemCount must not reach
     * past the end of the list.
     */
    public void removeColleges(int positionStart, int itemCount) {

        for (int i = 0; i < itemCount; i++) {
            colleges.remove(positionStart);
        }
        notifyItemRangeRemoved(positionStart, itemCount);

    }

    /**
     * Holds the four text columns of a major row.
     */
    static class ViewHolderMajor extends RecyclerView.ViewHolder {
        @Bind(R.id.item_first)
        TextView itemFirst;
        @Bind(R.id.item_second)
        TextView itemSecond;
        @Bind(R.id.item_three)
        TextView itemThree;
        @Bind(R.id.item_four)
        TextView itemFour;

        public ViewHolderMajor(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    static class ViewHolderMajorTip extends RecyclerView.ViewHolder {
        @Bind(R.id.major_tip)
        TextView majorTipView;

        public ViewHolderMajorTip(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * College row holder. The item view and, through getClickListener, the label tags report taps
     * as the adapter position.
     */
    static class ViewHolderCollege extends RecyclerView.ViewHolder  implements View.OnClickListener{
        @Bind(R.id.icon)
        ImageView icon;
        @Bind(R.id.batch)
        TextView batch;
        @Bind(R.id.college_title)
        TextView collegeTitle;
        @Bind(R.id.labels_view)
        WordWrapView labelsLayout;
        @Bind(R.id.follow)
        FancyButton follow;
        @Bind(R.id.entry_rate_str)
        TextView entryRateStr;
        @Bind(R.id.enter_rate)
        TextView enterRate;
        @Bind(R.id.major_rate)
        TextView majorRate;

        private CollegeActionListener listener;

        public ViewHolderCollege(View view, CollegeActionListener listener) {
            super(view);
            this.listener = listener;
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, not at bind time, so it stays right after rows
            // above are added or removed.
            int position = getAdapterPosition();
            if(listener != null){
                listener.onClick(position);
            }
        }

        public View.OnClickListener getClickListener(){
            return this;
        }


        /**
         * Listed for the title text and the title area; it reports the same position a tap on the
         * whole row does.
         */
        @OnClick({R.id.college_title, R.id.title_layout})
        public void onUniversityTitleClick() {
            int position = getAdapterPosition();
            if(listener != null){
                listener.onClick(position);
            }
        }


    }

    /**
     * Linear search for the first row with the given college id, returning -1 if none has it.
     */
    protected int findCollegePosition(int college_id){
        int position = -1;

        for (int i = 0; i < colleges.size(); i++) {
            if(college_id == colleges.get(i).getCollege_id()){
                position = i;
                break;
            }
        }

        return position;
    }
}
