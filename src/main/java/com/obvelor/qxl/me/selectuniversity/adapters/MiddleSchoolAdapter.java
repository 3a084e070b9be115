/*
 * Lists MiddleSchool records by name in a RecyclerView and passes the tapped school to a
 * CollegeSelectListener through returnMiddleSchool. It inflates the same row layout as the college
 * list and uses one view type for every row. The schools list is shared by reference between the
 * adapter and its holders, and onBindViewHolder re-points each holder at the current list.
 * insertSchool and removeSchool edit that list in place, and each follows with its own item
 * notification.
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
import com.obvelor.qxl.common.models.MiddleSchool;
import com.obvelor.qxl.me.selectuniversity.activities.CollegeSelectListener;

import java.util.List;

/**
 * 初中or 高中
 *
 */
public class MiddleSchoolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private int mode = 1;
    private List<MiddleSchool> schools;
    private CollegeSelectListener listener;

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * schools must be non-null before the first layout pass, because getItemCount reads its size.
     */
    public MiddleSchoolAdapter(Context context, List<MiddleSchool> schools, CollegeSelectListener listener){
        this.context = context;
        this.schools = schools;
        this.listener = listener;
    }

    /**
     * Replaces the list and redraws every row. Each holder takes the current list when it is
     * bound.
     */
    public void setSchools(List<MiddleSchool> schools){
        this.schools = schools;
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
        return new ViewHolderItem(view,listener,schools);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderItem mHolder = (ViewHolderItem) holder;
        mHolder.schools = this.schools;
        // A null school name is shown as the text "null".
        mHolder.high_school_title.setText(""+this.schools.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return schools.size();
    }


    /**
     * Valid positions are 0 to size()-1; removing index 0 from [A, B, C] leaves [B, C], and the B
     * and C rows slide up.
     */
    public void removeSchool(int position){
        schools.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Accepts 0 to size(); inserting at size() appends a row at the end.
     */
    public void insertSchool(MiddleSchool school, int position){
        schools.add(position,school);
        notifyItemInserted(position);
    }


    static class ViewHolderItem extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.high_school_title)
        TextView high_school_title;
        CollegeSelectListener listener;
        List<MiddleSchool> schools;

        public ViewHolderItem(View itemView, CollegeSelectListener listener, List<MiddleSchool> schools){
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
            this.listener = listener;
            this.schools = schools;
        }


        /**
         * This holder has no listener, so onClick returns at once and its rows ignore taps.
         */
        public ViewHolderItem(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Reading the adapter position now, rather than at bind time, keeps later inserts
                // and removals from selecting a neighbouring school.
                int position = getAdapterPosition();
                MiddleSchool school = schools.get(position);
                // Null entries in the list are not passed to the listener.
                if(school != null) {
                    listener.returnMiddleSchool(school);
                }
            }
        }
    }
}
