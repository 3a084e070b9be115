/*
 * Shows colleges as rows with a logo and a name, loading each logo from a static URL through the
 * app's image loader. Each holder keeps the list it was created with and, on a tap, opens the
 * detail screen for that row's college through Navigator. The constructor stores a
 * UniversityListener for refresh, load-more and move events.
 */
package com.obvelor.qxl.home.universities.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.db.models.CollegeDao;
import com.obvelor.qxl.common.util.ImageLoader;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.PathUtil;

import java.util.List;

public class UniversityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CollegeDao> colleges;
    private Context context;
    private int selectedTab = 1;

    private UniversityListener listener = null;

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

    public UniversityAdapter(Context context, List<CollegeDao> colleges, UniversityListener listener) {
        this.context = context;
        this.colleges = colleges;
        this.listener = listener;
    }

    public void setColleges(List<CollegeDao> colleges) {
        this.colleges = colleges;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.home_university_item, parent, false);
        // The holder keeps a reference to the list that is current when it is created and reads
        // tapped colleges from it.
        RecyclerView.ViewHolder vh = new ViewHolderItem(v, colleges);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String college_name = colleges.get(position).getCollege_name();
        String college_logo_path = colleges.get(position).getCollege_logo_path();
        // PathUtil turns the stored logo path into a full URL. The image is cached on disk in both
        // original and transformed form and cropped to fill the view, and the college icon is
        // shown while loading and when loading fails.
        ImageLoader.getInstance(context).load(PathUtil.toStaticUrl(college_logo_path))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.mipmap.college_icon)
                .error(R.mipmap.college_icon)
                .into(((ViewHolderItem) holder).image);
        ((ViewHolderItem) holder).title.setText(college_name);
    }

    @Override
    public int getItemCount() {
        return colleges.size();
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.img)
        ImageView image;
        @Bind(R.id.title)
        TextView title;

        private List<CollegeDao> colleges;

        public ViewHolderItem(View itemView, List<CollegeDao> colleges) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.colleges=colleges;
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition()-1;
            CollegeDao collegeDao = colleges.get(position);
            if(collegeDao!=null) {
                try {
                    // Casting the view's context to Activity throws when it is not one; that
                    // exception, like any from Navigator, is caught and the tap then does nothing.
                    Activity activity = (Activity) v.getContext();
                    Navigator.openUniversityDetail(activity, collegeDao.getCollege_id());
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Both edit the held list in place without notifying the RecyclerView, so a notify call has to
     * follow for the rows to change.
     */
    public void removeCollege(int position) {
        colleges.remove(position);
    }

    public void addCollege(CollegeDao college, int position) {
        colleges.add(position, college);
    }

    /**
     * Callback set for refresh, load-more and item-move events, supplied through the constructor.
     */
    public interface UniversityListener {
        void onRefresh();

        void onLoadMore();

        void onItemMoved(int from, int to);
    }
}
