/*
 * Wraps the caller's adapter in WrapAdapter, which puts ArrowRefreshHeader at position 0 and
 * LoadingMoreFooter at the last position, so the caller's row n shows at n + 1. onTouchEvent feeds
 * vertical finger movement to the header while the header's row is attached and pull refresh is
 * on. On lift it asks the header whether a refresh starts. When scrolling stops, checkLoadMore
 * asks for more if the last inner row is shown and nothing is loading, refreshing or finished. The
 * flags isLoadingData and isNoMore hold this state between the listener's calls and the caller's
 * completion calls.
 */
package com.obvelor.qxl.common.widgets.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A RecyclerView with a pull-to-refresh header and a load-more footer. Pulling down past the
 * header's height and letting go calls LoadingListener.onRefresh; coming to rest with the last row
 * shown calls onLoadMore. The caller ends them with refreshComplete / loadMoreComplete, and
 * noMoreLoading (or loadNoMoreData) shows that the end of the data is reached.
 */
public class XRecyclerView extends RecyclerView {

    private static final int TYPE_REFRESH_HEADER = -5;
    private static final int TYPE_FOOTER = -3;
    /**
     * Finger movement is divided by this: a 90 px drag grows the header by 30 px.
     */
    private static final float DRAG_RATE = 3;

    private final ArrowRefreshHeader mRefreshHeader;
    private final LoadingMoreFooter mFootView;
    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    /**
     * Set when onLoadMore is asked for and cleared by loadMoreComplete or noMoreLoading; while it
     * is set, no further loads are asked for.
     */
    private boolean isLoadingData = false;
    /**
     * Set by noMoreLoading; cleared by a new pull that starts a refresh, or by refreshComplete.
     */
    private boolean isNoMore = false;
    /**
     * -1 means no touch is being tracked, so the next event starts from its own position.
     */
    private float mLastY = -1;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeader = new ArrowRefreshHeader(context);
        mFootView = new LoadingMoreFooter(context);
        mFootView.setVisibility(GONE);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            // Disabling hides the footer at once.
            mFootView.setState(LoadingMoreFooter.STATE_COMPLETE);
        }
    }

    public void setRefreshProgressStyle(int style) {
        mRefreshHeader.setProgressStyle(style);
    }

    public void setLoadingMoreProgressStyle(int style) {
        mFootView.setProgressStyle(style);
    }

    public void setArrowImageView(int resId) {
        mRefreshHeader.setArrowImageView(resId);
    }

    /** A refreshed list starts over, so loading more is possible again (as the library's setNoMore(false)). */
    public void refreshComplete() {
        mRefreshHeader.refreshComplete();
        if (isNoMore) {
            isNoMore = false;
            // The footer is reset only when it was showing the end-of-data text.
            mFootView.setState(LoadingMoreFooter.STATE_COMPLETE);
        }
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        // Keeps the end-of-data text if noMoreLoading came first; otherwise hides the footer.
        mFootView.setState(isNoMore ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    /** The end of the data is reached: the footer says so and no more loads are asked for. */
    public void noMoreLoading() {
        isLoadingData = false;
        isNoMore = true;
        mFootView.setState(LoadingMoreFooter.STATE_NOMORE);
    }

    /** Same as noMoreLoading. */
    public void loadNoMoreData() {
        noMoreLoading();
    }

    public boolean isLoadingMore() {
        return isLoadingData;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // A null adapter also clears the wrapper, so checkLoadMore stops asking for more.
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            // Load-more is checked only when scrolling comes to rest, not on every scrolled pixel.
            checkLoadMore();
        }
    }

    /** Asks for more when the list rests with its last row shown. */
    void checkLoadMore() {
        // No load is asked for without a listener, while one is running, after the end is reached,
        // or while the header is refreshing or finishing.
        if (mLoadingListener == null || !loadingMoreEnabled || isLoadingData || isNoMore || mWrapAdapter == null
                || mRefreshHeader.getState() >= ArrowRefreshHeader.STATE_REFRESHING) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) return;
        int lastVisibleItemPosition;
        // GridLayoutManager extends LinearLayoutManager, so grids take this branch too.
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // A staggered grid reports one last position per span, and the largest one is used.
            int[] into = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisibleItemPosition = into[0];
            for (int value : into) {
                if (value > lastVisibleItemPosition) lastVisibleItemPosition = value;
            }
        } else {
            // Other layout managers never trigger load-more.
            return;
        }
        // The inner list must have rows, and the last of them (or the footer) must be shown.
        if (mWrapAdapter.adapter.getItemCount() > 0
                && lastVisibleItemPosition >= mWrapAdapter.getItemCount() - 2) {
            // Example: 10 inner rows make 12 wrapper rows, with the last inner row at 10 and the
            // footer at 11, so a last visible position of 10 or 11 asks for more. The flag is set
            // before the call, so a completion made during onLoadMore clears it.
            isLoadingData = true;
            mFootView.setState(LoadingMoreFooter.STATE_LOADING);
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When no down event was seen, the first event here sets the start point.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen Y, so the list's own scrolling does not change the measured distance.
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (isOnTop() && pullRefreshEnabled) {
                    mRefreshHeader.onMove(deltaY / DRAG_RATE);
                    if (mRefreshHeader.getVisibleHeight() > 0
                            && mRefreshHeader.getState() < ArrowRefreshHeader.STATE_REFRESHING) {
                        // While the header is being pulled open, the event is kept from the
                        // RecyclerView, so the rows do not scroll at the same time.
                        return false;
                    }
                }
                break;
            // Any other action, such as up or cancel, ends the gesture.
            default:
                mLastY = -1;
                if (isOnTop() && pullRefreshEnabled) {
                    // releaseAction may start the header's refresh even with no listener; only
                    // with a listener is onRefresh called, after the end-of-data state is cleared
                    // and the footer hidden.
                    if (mRefreshHeader.releaseAction()) {
                        if (mLoadingListener != null) {
                            isNoMore = false;
                            mFootView.setState(LoadingMoreFooter.STATE_COMPLETE);
                            mLoadingListener.onRefresh();
                        }
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isOnTop() {
        // The header has a parent only while its row is attached to the list, and that is taken to
        // mean the list is at its top.
        return mRefreshHeader.getParent() != null;
    }

    /** Puts the refresh header before and the footer after the caller's rows. */
    private class WrapAdapter extends Adapter<ViewHolder> {

        /**
         * The caller's adapter; positions in it are one less than in the wrapper.
         */
        final Adapter adapter;

        /**
         * Changes are passed on at the positions the inner adapter gives, as the library this
         * stands for did: adapters that notify ranges inside an XRecyclerView add the header's 1
         * themselves.
         */
        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // A move is passed on as a full change.
                    notifyDataSetChanged();
                }
            });
        }

        boolean isHeader(int position) {
            return position == 0;
        }

        boolean isFooter(int position) {
            // Example: with 10 inner rows, the footer is at 11.
            return position == getItemCount() - 1;
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager gridManager = (GridLayoutManager) manager;
                // The lookup in place at attach time is kept, so header and footer take a whole
                // grid row while the inner rows keep their own spans at their shifted positions.
                final GridLayoutManager.SpanSizeLookup inner = gridManager.getSpanSizeLookup();
                gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return (isHeader(position) || isFooter(position))
                                ? gridManager.getSpanCount() : inner.getSpanSize(position - 1);
                    }
                });
            }
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // In a staggered grid, the header and footer span all columns.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams
                    && (isHeader(holder.getLayoutPosition()) || isFooter(holder.getLayoutPosition()))) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                // The same header and footer views are used every time, and they are never bound.
                return new SimpleViewHolder(mRefreshHeader);
            } else if (viewType == TYPE_FOOTER) {
                return new SimpleViewHolder(mFootView);
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Header and footer need no binding; inner rows are bound at their position minus one.
            if (isHeader(position) || isFooter(position)) return;
            adapter.onBindViewHolder(holder, position - 1);
        }

        @Override
        public int getItemCount() {
            // Two extra rows, so an empty inner adapter still shows the header and footer.
            return adapter.getItemCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (isHeader(position)) return TYPE_REFRESH_HEADER;
            if (isFooter(position)) return TYPE_FOOTER;
            return adapter.getItemViewType(position - 1);
        }

        @Override
        public long getItemId(int position) {
            // Header and footer have no stable id.
            if (isHeader(position) || isFooter(position)) return NO_ID;
            return adapter.getItemId(position - 1);
        }
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
