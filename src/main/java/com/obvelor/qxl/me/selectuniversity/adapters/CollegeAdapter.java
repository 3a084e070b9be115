/*
 * Shows CollegeDao records as one-line rows in a RecyclerView and hands the tapped record to a
 * CollegeSelectListener. The adapter and every holder share one list by reference.
 * onCreateViewHolder passes the list to each new holder, and onBindViewHolder points the holder at
 * the current list again on every bind. removeCollege and insertCollege change that same list in
 * place, and each sends its matching item notification so the rows stay in step with the data.
 */
package com.obvelor.qxl.me.selectuniversity.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.db.models.CollegeDao;
import com.obvelor.qxl.me.selectuniversity.activities.CollegeSelectListener;

import java.util.List;

/**
 * 大学
 *
 */
public class CollegeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private int mode = 1;
    private List<CollegeDao> colleges;
    private CollegeSelectListener listener;

    /**
     * Every row uses the same layout, so a single view type is enough.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * colleges is kept by reference and must not be null, because getItemCount calls size() on it.
     */
    public CollegeAdapter(Context context, List<CollegeDao> colleges, CollegeSelectListener listener){
        this.context = context;
        this.colleges = colleges;
        this.listener = listener;
    }

    /**
     * Replaces the list and redraws every row. Holders made earlier take the new list when they
     * are bound again.
     */
    public void setColleges(List<CollegeDao> colleges){
        this.colleges = colleges;
        this.notifyDataSetChanged();
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.me_select_univsersity_item,parent,false);
        return new ViewHolderItem(view,listener,colleges);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderItem mHolder = (ViewHolderItem) holder;
        mHolder.colleges = this.colleges;
        // Prefixing an empty string turns a null college name into the text "null" instead of
        // throwing.
        mHolder.high_school_title.setText(""+this.colleges.get(position).getCollege_name());
    }

    @Override
    public int getItemCount() {
        return colleges.size();
    }


    /**
     * position must be in 0..size()-1 or List.remove throws; the later rows then move up by one.
     */
    public void removeCollege(int position){
        colleges.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * position may range from 0 to size(); inserting at 2 into a three-item list makes the new
     * college third and pushes the old third row down.
     */
    public void insertCollege(CollegeDao college, int position){
        colleges.add(position,college);
        notifyItemInserted(position);
    }


    /**
     * Holds one row's title view, plus the listener and list needed to turn a tap into a
     * CollegeDao.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.high_school_title)
        TextView high_school_title;
        CollegeSelectListener listener;
        List<CollegeDao> colleges;

        public ViewHolderItem(View itemView, CollegeSelectListener listener, List<CollegeDao> colleges){
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
            this.listener = listener;
            this.colleges = colleges;
        }


        public ViewHolderItem(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position is read at click time, so rows shifted by insertCollege or
                // removeCollege since the last bind still map to the right element.
                int position = getAdapterPosition();
               CollegeDao college = colleges.get(position);
                listener.returnCollege(college);
            }
        }
    }
}
