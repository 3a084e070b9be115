/*
 * Shows one college in a list as a logo and a name, and passes taps and long presses on the whole
 * row to an ItemEventListener. build inflates the item layout and wraps it in a holder. setData
 * stores the item and, for CollegeDao values only, loads the logo and sets the name. The stored
 * item is what both click handlers report, so clicks carry data only after setData, and reach
 * anyone only after setItemListener.
 */
package com.obvelor.qxl.home.universities.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.db.models.CollegeDao;
import com.obvelor.qxl.common.util.ImageLoader;
import com.obvelor.qxl.common.util.PathUtil;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;

public class FindUniversityViewHolder <T> extends BaseViewHolderItem<T>  implements View.OnClickListener,  View.OnLongClickListener {

    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.title)
    TextView title;

    private T data;
    private ItemEventListener listener;

    public static BaseViewHolderItem build(Context context, ViewGroup parent){

        View convertView = LayoutInflater.from(context).inflate(R.layout.home_university_item, parent, false);
        BaseViewHolderItem holder = new FindUniversityViewHolder(convertView);
        return holder;

    }

    public FindUniversityViewHolder(View itemView) {
        super(itemView);

        try {
            ButterKnife.bind(this, itemView);
        } catch (Exception e) {
        }

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public BaseViewHolderItem setData(T data) {

        this.data = data;
        CollegeDao college = null;
        // Data that is not a CollegeDao, including null, is still stored for the click callbacks,
        // but the image and title are left unchanged.
        if (this.data != null && this.data instanceof CollegeDao) {
            college = (CollegeDao) data;
        } else {
            return this;
        }

        if (college != null){

            String name = college.getCollege_name();
            String url = college.getCollege_logo_path();

            // PathUtil turns the logo path into a full URL, and the image is cached on disk and
            // center-cropped. The college icon shows while loading and also if loading fails.
            ImageLoader
                    .getInstance(img.getContext()).load(PathUtil.toStaticUrl(url))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().placeholder(R.mipmap.college_icon)
                    .error(R.mipmap.college_icon).into(img);
            title.setText(name);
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

        if (listener != null){

            listener.onItemLongClick(data);
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    @Override
    public void onClick(View v) {

        // Only a default branch exists, so a click on any view id reports the current data to the
        // listener.
        switch (v.getId()) {

            default:
                if (listener != null) {

                    listener.onItemClick(data);
                }
                break;
        }
    }
}
