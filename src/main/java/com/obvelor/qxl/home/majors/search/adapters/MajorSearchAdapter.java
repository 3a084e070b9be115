/*
 * Shows a list of majors by name in a RecyclerView, coloring the first occurrence of the search
 * keyword in each name. Row taps are reported by adapter position through OnItemClickListener2.
 * The list passed in is held by reference, so the caller's list and this adapter change together
 * through setData, removeItem and insertItem.
 */
package com.obvelor.qxl.home.majors.search.adapters;

import android.content.Context;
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
import com.obvelor.qxl.common.db.models.MajorDao;

import java.util.List;

public class MajorSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener2 listener;
    private Context context;
    private List<MajorDao> majors;
    private int matchMode = 1;
    /**
     * Must be set to a non-null value before any row with a name binds, since binding searches
     * each name for it.
     */
    private String keyword;

    public MajorSearchAdapter(Context context, List<MajorDao> majors, OnItemClickListener2 listener) {
        this.context = context;
        this.majors = majors;
        this.listener = listener;
    }

    /**
     * Replaces the list reference and redraws every row, with no per-item animation.
     */
    public void setData(List<MajorDao> majors) {
        this.majors = majors;
        notifyDataSetChanged();
    }

    public int getMatchMode() {
        return matchMode;
    }

    public void setMatchMode(int matchMode) {
        this.matchMode = matchMode;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params apply.
        view = LayoutInflater.from(context).inflate(R.layout.home_major_search_item, parent, false);
        return new MajorSearchAdapter.ViewHolderItem(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String major = majors.get(position).getName();
        // An empty or null name clears the text, which matters because holders are recycled and
        // may still show an earlier name.
        if (TextUtils.isEmpty(major)) {
            ((MajorSearchAdapter.ViewHolderItem) holder).titleView.setText("");
        } else {
            // highlight the searched keyword inside the major name
            SpannableString span = new SpannableString(major);
            // Only the first match is colored. For example, the name "Software Engineering" with
            // the keyword "Engineering" gives start 9 and end 20; with no match, start is -1 and
            // the span is skipped.
            int start = major.indexOf(keyword);
            int end = major.indexOf(keyword) + keyword.length();
            if (start >= 0) {
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#6ba81c")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ((MajorSearchAdapter.ViewHolderItem) holder).titleView.setText(span);
        }


    }

    @Override
    public int getItemCount() {
        return majors.size();
    }

    /**
     * Removing and inserting change the shared list and notify only the affected position, so the
     * other rows keep their views; positions must be within the list's range.
     */
    public void removeItem(int position) {
        majors.remove(position);
        notifyItemRemoved(position);
    }

    public void insertItem(MajorDao major, int position) {
        majors.add(position, major);
        notifyItemInserted(position);
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.major_name)
        TextView titleView;

        private OnItemClickListener2 listener;

        public ViewHolderItem(View itemView, OnItemClickListener2 listener) {
            super(itemView);
            this.listener = listener;
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION while the row is being removed or before
            // layout catches up, so such taps are dropped.
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position);
            }
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }
}
