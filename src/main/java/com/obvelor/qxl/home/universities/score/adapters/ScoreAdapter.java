/*
 * Feeds a RecyclerView from a list of college score entries, showing each one either as a title
 * row with its content text or as a five-column detail row. Each entry's own getType value drives
 * both getItemViewType and the layout chosen in onCreateViewHolder. onBindViewHolder then fills
 * the holder from the same list position. The list is held by reference: setItems swaps it with a
 * full refresh, while removeItem and insertItem change it in place and send positional
 * notifications.
 */
package com.obvelor.qxl.home.universities.score.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.models.CollegeScoreBencoItem;

import java.util.List;

public class ScoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<CollegeScoreBencoItem> items;

    private int displayMode = 3;
    private final int titleType = 0;
    private final int detailType = 2;

    public ScoreAdapter(Context context, List<CollegeScoreBencoItem> items) {
        this.context = context;
        this.items = items;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the item, so 0 selects the title layout and any other
        // value selects the detail layout.
        return items.get(position).getType();
    }

    /**
     * Replaces the backing list by reference and redraws every row, so later changes the caller
     * makes to the passed list also show here.
     */
    public void setItems(List<CollegeScoreBencoItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only type 0 gets a title holder; types 1, 2 and any other value all inflate the same
        // detail layout, so an unexpected type still shows as a detail row.
        if (viewType == 0) { // title
            View itemView = LayoutInflater.from(context).inflate(R.layout.home_university_fractional_score_name, parent, false);
            holder = new ViewHolderTitle(itemView);
        } else if (viewType == 1) {// detail
            View itemView = LayoutInflater.from(context).inflate(R.layout.home_university_score_item_detail, parent, false);
            holder = new ViewHolderDetail(itemView);
        } else {// detail
            View itemView = LayoutInflater.from(context).inflate(R.layout.home_university_score_item_detail, parent, false);
            holder = new ViewHolderDetail(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderTitle) {
            ViewHolderTitle view = (ViewHolderTitle) holder;
            view.name.setText(items.get(position).getContent());
        } else if (holder instanceof ViewHolderDetail && items.get(position).getType() == detailType) {
            ViewHolderDetail view = (ViewHolderDetail) holder;
            // Columns in order: year, highest, lowest, average and entry score.
            view.item_first.setText(items.get(position).getYear());
            view.item_second.setText(items.get(position).getMax_score());
            view.item_three.setText(items.get(position).getMin_score());
            view.item_four.setText(items.get(position).getAvg_score());
            view.item_five.setText(items.get(position).getEntry_score());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the title row's text view, bound from the inflated layout when the holder is
     * constructed.
     */
    static class ViewHolderTitle extends RecyclerView.ViewHolder {

        @Bind(R.id.name)
        TextView name;

        public ViewHolderTitle(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds a detail row's five text views, bound once at construction so onBindViewHolder can
     * reuse them when the row is recycled for another position.
     */
    static class ViewHolderDetail extends RecyclerView.ViewHolder {

        @Bind(R.id.item_first)
        TextView item_first;
        @Bind(R.id.item_second)
        TextView item_second;
        @Bind(R.id.item_three)
        TextView item_three;
        @Bind(R.id.item_four)
        TextView item_four;
        @Bind(R.id.item_five)
        TextView item_five;

        public ViewHolderDetail(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * position must lie in 0..size-1, or List.remove throws before any notification goes out;
     * notifyItemRemoved updates only that row.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * position may range from 0 to size, where size appends; the list changes first so the count
     * already includes the item when notifyItemInserted runs.
     */
    public void insertItem(CollegeScoreBencoItem item, int position) {
        items.add(position, item);
        notifyItemInserted(position);
    }
}
