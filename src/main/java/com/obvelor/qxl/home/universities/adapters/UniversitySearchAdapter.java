/*
 * Shows college search results as rows of names, with the first occurrence of the current query
 * drawn in a highlight color. setQuery stores the text that onBindViewHolder looks for.
 * setColleges swaps the whole list, while removeCollege and addCollege edit the held list in place
 * and animate a single row. A tap on a row opens, through Navigator, the detail screen of the
 * college at that position in the list the holder last received while binding.
 */
package com.obvelor.qxl.home.universities.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.db.models.CollegeDao;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.home.universities.detail.activities.UniversityDetailActivity1;

import java.util.List;

public class UniversitySearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CollegeDao> colleges;
    private Context context;
    private int selectedTab = 1;

    public int getSelectedTab() {
        return selectedTab;
    }

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public UniversitySearchAdapter(Context context, List<CollegeDao> colleges) {
        this.context = context;
        this.colleges = colleges;
    }

    /**
     * This replaces the list and redraws all rows. Each holder is given the current list when it
     * is bound and uses it for clicks.
     */
    public void setColleges(List<CollegeDao> colleges) {
        this.colleges = colleges;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.home_university_search_item, parent, false);
        RecyclerView.ViewHolder vh = new ViewHolderItem(v, colleges);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolderItem) holder).colleges = colleges;
        // A null or empty name shows an empty title; otherwise a null or empty query shows the
        // plain name.
        String college_name = colleges.get(position).getCollege_name();
        if (TextUtils.isEmpty(college_name)) {
            ((ViewHolderItem) holder).title.setText("");
        } else {
            if (TextUtils.isEmpty(query)) {
                ((ViewHolderItem) holder).title.setText("" + college_name);
            } else {
                // For the name "Eastlake University" and the query "lake", indexOf gives 4, so
                // characters 4 through 7 are colored. A query not found in the name makes indexOf
                // return -1, setSpan then throws, and the catch shows the plain name instead.
                try {
                    Spannable span = new SpannableString(college_name);
                    span.setSpan(
                            new ForegroundColorSpan(Color.parseColor("#6ba81c")),
                            college_name.indexOf(query),
                            college_name.indexOf(query) + query.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((ViewHolderItem) holder).title.setText(span);
                } catch (Exception e) {
                    ((ViewHolderItem) holder).title.setText("" + college_name);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return colleges.size();
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.title)
        TextView title;

        private List<CollegeDao> colleges;

        public ViewHolderItem(View itemView, List<CollegeDao> colleges) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.colleges = colleges;
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            Intent intent = new Intent(v.getContext(), UniversityDetailActivity1.class);
            // The position is the holder's current adapter position, read against the list set at
            // the last bind. A tap whose context is not an Activity fails the cast, and the tap is
            // ignored.
            CollegeDao collegeDao = colleges.get(position);
            if (collegeDao != null) {
                try {
                    Activity activity = (Activity) v.getContext();
                    Navigator.openUniversityDetail(activity, collegeDao.getCollege_id());
                } catch (Exception e) {

                }
            }

        }
    }

    /**
     * Both edit the held list, the same object the caller passed in, and notify RecyclerView of
     * that one row so it can animate it.
     */
    public void removeCollege(int position) {
        colleges.remove(position);
        notifyItemRemoved(position);
    }

    public void addCollege(CollegeDao college, int position) {
        colleges.add(position, college);
        notifyItemInserted(position);
    }

    private String query;

    public String getQuery() {
        return query;
    }

    /**
     * Only stores the text; rows use it the next time they are bound, so setColleges or another
     * notify call is needed to redraw with it.
     */
    public void setQuery(String query) {
        this.query = query;
    }
}
