/*
 * RecyclerView adapter for the followed-college list. Each FollowCollege item becomes a swipeable
 * row, and any other item becomes an empty-data placeholder row. The view type follows each item's
 * runtime class; onCreateViewHolder inflates the matching layout, and onBindViewHolder records the
 * position on the item and fills the row. Every row's SwipeLayout reports to this adapter, which
 * keeps openedLayout so opening one row closes the previously opened one. Clicks go to an
 * ItemEventListener, which is handed only to holders created after setItemListener2.
 */
package com.obvelor.qxl.me.folllow.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.util.ImageLoader;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;
import com.obvelor.qxl.common.viewholder.EmptyDataViewHolder;
import com.obvelor.qxl.me.folllow.models.FollowCollege;
import com.obvelor.qxl.me.folllow.widget.SwipeLayout;

import java.util.List;

public class FollowBaseViewAdapter<T extends BaseItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeLayout.SwipeListener {

    private static final String TAG = FollowBaseViewAdapter.class.getSimpleName();
    protected Context context;
    protected List<T> items;
    // 选中的view
    SwipeLayout openedLayout;
    private final int VIEW_TYPE_ITEM = 1;
    private final int VIEW_TYPE_EMPTY = 2;

    private ItemEventListener itemListener;

    public FollowBaseViewAdapter(Context context, List<T> items) {
        this.context = context;
        // The list is kept by reference, so later edits by the caller are what getItemCount and
        // binding read.
        this.items = items;
    }

    public SwipeLayout getOpenedLayout() {
        return openedLayout;
    }

    public void setOpenedLayout(SwipeLayout openedLayout) {
        this.openedLayout = openedLayout;
    }

    // 设置item 事件的监听器
    public void setItemListener2(ItemEventListener itemListener) {
        // Holders that already exist keep whatever listener they were given when created.
        this.itemListener = itemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result = null;
        // 返回的是普通的自己定义的view
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(context).inflate(R.layout.me_follow_uni_item, parent, false);
            result = new ViewHolderItem<>(v);
            if (itemListener != null) {
                ((ViewHolderItem) result).bindListener(itemListener);
            }
        } else if (viewType == VIEW_TYPE_EMPTY) {
            View v = LayoutInflater.from(context).inflate(R.layout.common_empty_item_show_view, parent, false);
            result = new EmptyDataViewHolder<>(v);
        }
        return result;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is not a FollowCollege, so it maps to the empty type; a list holding one
        // non-college BaseItem shows one placeholder row.
        T followCollege = items.get(position);
        if (followCollege instanceof FollowCollege) {
            return VIEW_TYPE_ITEM;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        // Placeholder holders are not bound. For college rows the current position is written onto
        // the item itself before the row is filled.
        if (holder instanceof ViewHolderItem && null != item) {
            item.setAdapterIndex(position);//设置所在的位置
            ((ViewHolderItem) holder).bindData(item);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so the placeholder appears only when the list actually
        // contains a non-college entry.
        return items.size();
    }

    @Override
    public void onSwipeOpen(SwipeLayout layout) {
        // Closes the previously opened row unless it is the same row, then records the new one;
        // reopening the same row leaves it open.
        if (openedLayout != null && !layout.isSameView(openedLayout)) {
            openedLayout.close();
        }
        openedLayout = layout;
    }

    @Override
    public void onSwipeClose(SwipeLayout layout) {

    }

    @Override
    public void onSwipeStart(SwipeLayout layout) {
        // Closes the other open row as soon as a new drag begins, but openedLayout changes only
        // when the new row reaches onSwipeOpen.
        if (openedLayout != null && !layout.isSameView(openedLayout)) {
            openedLayout.close();
        }
    }

    @Override
    public void onSwipeEnd(SwipeLayout layout) {

    }

    // viewholder 的内部类
    public class ViewHolderItem<T> extends BaseViewHolderItem<T> {

        @Bind(R.id.img)
        ImageView imgView;

        @Bind(R.id.uni_title)
        TextView uniTitleView;

        @Bind(R.id.follow_count)
        TextView followCountView;

        @Bind(R.id.cancel)
        TextView cancelView;

        @Bind(R.id.swipe)
        SwipeLayout swipeLayout;

        /**
         * Set once at creation by onCreateViewHolder and reused across rebinds of this holder.
         */
        private ItemEventListener itemListener;

        /**
         * The item last bound; click handlers pass it to the listener.
         */
        private T data;

        @Override
        public BaseViewHolderItem setData(Object data) {
            // Unchecked cast; the holder's own T shadows the adapter's T.
            return bindData((T) data);
        }

        @Override
        public BaseViewHolderItem setItemListener(ItemEventListener listener) {
            return bindListener(listener);
        }

        public ViewHolderItem(View itemView) {
            super(itemView);
            // Fills the @Bind fields through the ViewBinder; bindData relies on them being set.
            ButterKnife.bind(this, itemView);
        }

        public ViewHolderItem bindData(T data) {
            this.data = data;
            // A null item keeps the texts and image from the previous binding, since nothing is
            // reset.
            if (this.data == null) {
                return this;
            }
            if (this.data instanceof FollowCollege) {
                FollowCollege myFollowCollege = (FollowCollege) this.data;
                if (null != myFollowCollege) {
                    // Shows follow_num followed by a fixed text suffix; e.g. a count of 12 gives
                    // "12" plus that suffix.
                    followCountView.setText(myFollowCollege.getFollow_num() + "人已关注");
                    uniTitleView.setText(myFollowCollege.getColleage_name() + "");
                    // Loads the logo with all variants cached on disk; the bundled college icon
                    // shows while loading and on failure.
                    ImageLoader.getInstance(imgView.getContext())
                            .load(myFollowCollege.getLogo())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.mipmap.college_icon)
                            .placeholder(R.mipmap.college_icon).into(imgView);
                    // Tags the row with the college id as a string and re-registers the adapter as
                    // swipe listener on every bind.
                    swipeLayout.setViewId(myFollowCollege.getCollege_id() + "");
                    swipeLayout.setOnSwipeListener(FollowBaseViewAdapter.this);
                }
            }

            return this;
        }

        public ViewHolderItem bindListener(ItemEventListener itemListener) {
            this.itemListener = itemListener;
            return this;
        }


        @OnClick(R.id.cancel)
        void onFollowClick(View view) {
            // Closes the row first, then passes the bound item to the single-argument onItemClick,
            // with no position.
            swipeLayout.close();
            if (itemListener != null) {
                itemListener.onItemClick(data);
            }
        }


        @OnClick(R.id.uni_content)
        void onContentClick(View view) {
            // getAdapterPosition can be NO_POSITION (-1) while the row is being removed; the value
            // is passed on unchanged.
            int adapterPosition = getAdapterPosition();
            if (itemListener != null) {
                itemListener.onItemClick(data, adapterPosition);
            }
        }
    }
}
