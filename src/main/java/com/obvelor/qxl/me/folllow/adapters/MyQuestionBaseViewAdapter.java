/*
 * RecyclerView adapter for the followed-question list. XiaoQQuestion items become swipeable rows
 * showing the title, browse count and formatted add time, and any other item becomes an empty-data
 * placeholder row. It follows the same flow as the college adapter: the type comes from the item's
 * class, binding writes the position onto the item, and swipe callbacks close the previously
 * opened row. Click events reach the ItemEventListener set through setItemListener3, but only for
 * holders created after that call.
 */
package com.obvelor.qxl.me.folllow.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.util.TimeUtils;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;
import com.obvelor.qxl.common.viewholder.EmptyDataViewHolder;
import com.obvelor.qxl.me.folllow.widget.SwipeLayout;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;

import java.util.List;

public class MyQuestionBaseViewAdapter<T extends BaseItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeLayout.SwipeListener {

    private static final String TAG = MyQuestionBaseViewAdapter.class.getSimpleName();

    protected Context context;
    protected List<T> items;

    /**
     * The row last swiped fully open, or null; all holders reach it through the outer adapter.
     */
    SwipeLayout openedLayout;
    private final int VIEW_TYPE_QUESTION = 1;
    private final int VIEW_TYPE_EMPTY = 2;

    private ItemEventListener itemListener;

    public MyQuestionBaseViewAdapter(Context context, List<T> items) {
        this.context = context;
        // Kept by reference; the adapter reads the caller's list directly.
        this.items = items;
    }

    public SwipeLayout getOpenedLayout() {
        return openedLayout;
    }

    public void setOpenedLayout(SwipeLayout openedLayout) {
        this.openedLayout = openedLayout;
    }

    // 设置item 事件的监听器
    public void setItemListener3(ItemEventListener itemListener) {
        // Already-created holders keep their earlier listener.
        this.itemListener = itemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result = null;
        // 返回的是普通的自己定义的view
        if (viewType == VIEW_TYPE_QUESTION) {
            View v = LayoutInflater.from(context).inflate(R.layout.me_question_item_question_1, parent, false);
            // The listener is attached only at creation, so recycled holders keep the listener
            // they got then.
            result = new ViewHolderItem<>(v);
            if(itemListener != null) {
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
        T xiaoQuestion = items.get(position);
        // Null entries and non-question items map to the empty placeholder type.
        if (xiaoQuestion instanceof XiaoQQuestion) {
            return VIEW_TYPE_QUESTION;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        // Empty-data holders are not bound; question rows get their position stored on the item
        // first.
        if (holder instanceof ViewHolderItem && null != item) {
            item.setAdapterIndex(position);//设置所在的位置
            ((ViewHolderItem)holder).bindData(item);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows rather than a placeholder row.
        return items.size();
    }

    @Override
    public void onSwipeOpen(SwipeLayout layout) {
        // Opening a different row closes the tracked one first; reopening the same row only
        // re-records it.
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
        // Closes the other open row when a new drag starts; openedLayout is updated only on
        // onSwipeOpen.
        if (openedLayout != null && !layout.isSameView(openedLayout)) {
            openedLayout.close();
        }
    }

    @Override
    public void onSwipeEnd(SwipeLayout layout) {

    }

    // viewholder 的内部类
    public class ViewHolderItem<T> extends BaseViewHolderItem<T> {


        @Bind(R.id.title)
        TextView title;

        @Bind(R.id.cancel)
        TextView cancel;

        @Bind(R.id.swipe)
        SwipeLayout swipeLayout;

        @Bind(R.id.browse_count)
        TextView browseCount;

        @Bind(R.id.add_ts)
        TextView addTs;


        private ItemEventListener itemListener;

        private T data;

        @Override
        public BaseViewHolderItem setData(Object data) {
            // Unchecked cast into the holder's own T, which shadows the adapter's T.
            return bindData((T) data);
        }

        @Override
        public BaseViewHolderItem setItemListener(ItemEventListener listener) {
            return bindListener(listener);
        }

        public ViewHolderItem(View itemView) {
            super(itemView);
            // Must run before bindData, which writes to the bound views.
            ButterKnife.bind(this, itemView);
        }

        public ViewHolderItem bindData(T data) {
            this.data = data;
            // A null item leaves the previous texts on the row.
            if (this.data == null) {
                return this;
            }
            if (this.data instanceof XiaoQQuestion) {
                XiaoQQuestion myQuestion = (XiaoQQuestion) this.data;
                if (null != myQuestion) {
                    // The question id tags the row. The swipe listener is set before the texts, so
                    // a failure in the block below still leaves the row swipeable.
                    swipeLayout.setViewId(myQuestion.getId());
                    swipeLayout.setOnSwipeListener(MyQuestionBaseViewAdapter.this);

                    // Any exception while filling the texts is swallowed, and views after the
                    // failing line keep their previous content.
                    try {
                        title.setText(myQuestion.getTitle() + "");
                        browseCount.setText(myQuestion.getBrowseCount() + "");
                        // Formats the add timestamp with TimeUtils style 3.
                        addTs.setText(TimeUtils.formatTime(myQuestion.getAddTs(), 3));
                    } catch (Exception e) {

                    }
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
            // Closes the swipe first, then reports the bound item without a position.
            swipeLayout.close();
            if (itemListener != null) {
                itemListener.onItemClick(data);
            }
        }

        @OnClick(R.id.uni_content)
        void onContentClick(View view) {
            // May be NO_POSITION (-1) during removal; the listener receives it as is.
            int adapterPosition = getAdapterPosition();
            if (itemListener != null) {
                itemListener.onItemClick(data, adapterPosition);
            }
        }
    }
}
