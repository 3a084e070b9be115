/*
 * Pull-to-refresh list of Rank entries, shown through a MultiTypeAdapter and loaded page by page
 * by a RankPresenter. The list type comes from the fragment's arguments and goes with pageSize in
 * every request. Refresh passes 0 as the first value, and load-more passes the last Rank's score.
 * Errors show a retry view that reloads.
 */
package com.obvelor.qxl.xiaoquan.funnews.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.RefreshFragment;
import com.obvelor.qxl.common.adapters.MultiTypeAdapter;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.xiaoquan.funnews.activities.PageLoadView;
import com.obvelor.qxl.xiaoquan.funnews.presenter.RankPresenter;
import com.obvelor.qxl.xiaoquan.funnews.models.Rank;
import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;
import com.obvelor.qxl.xiaoquan.funnews.viewholder.RankViewHolder;

import java.util.HashMap;
import java.util.List;

public class RankListFragment<T> extends RefreshFragment implements PageLoadView {

    RankPresenter presenter;
    private MultiTypeAdapter adapter;
    /**
     * Read from the "type" argument, defaulting to 1 when the key is missing; with no arguments at
     * all it stays 0.
     */
    private int type;

    @Override
    public Activity getActivity2() {
        return super.getActivity();
    }

    /**
     * Loading is finished with the message before the error view and its retry listener are shown.
     */
    @Override
    public void showError(String message) {
        finishLoading(message);
        super.showError(message, new RankErrorClickListener(this));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter = new RankPresenter(this);
    }

    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 1);
        }
        // Padding and the first load happen only after the base class has built the view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        applyTopPadding();
        // The presenter is created before the first request, and requestRefresh and
        // requestLoadMore reuse it.
        presenter = new RankPresenter(this);
        presenter.onLiked(0L, pageSize, type);
        return view;
    }

    /**
     * Replaces only the top padding with the px30 dimension, keeping the list's existing left,
     * right and bottom padding.
     */
    private void applyTopPadding() {
        RecyclerView recyclerView = getRecyclerView();
        int paddingBottom = recyclerView.getPaddingBottom();
        int paddingLeft = recyclerView.getPaddingLeft();
        int paddingRight = recyclerView.getPaddingRight();
        int paddingTop = (int) getResources().getDimension(R.dimen.px30);
        getRecyclerView().setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public void requestRefresh() {
        presenter.onLiked(0L, pageSize, type);
    }

    /**
     * The next page is keyed by the last item's score. If the list is empty or its last item is
     * not a Rank, no request is sent.
     */
    @Override
    public void requestLoadMore() {
        Rank rank = null;
        BaseItem lastItem = getLastItem();
        if (lastItem != null && lastItem instanceof Rank) {
            rank = (Rank) lastItem;
        }
        if (rank != null) {
            presenter.onUnliked(rank.getScore(), pageSize, type);
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * Registers RankViewHolder for Rank items and stores the adapter for getAdapter. Unlike the
     * news list, no item listener is set here.
     */
    @Override
    public RecyclerView.Adapter createAdapter(List list) {
        HashMap registry = new HashMap<>();
        registry.put(Rank.class, RankViewHolder.class);
        return adapter = new MultiTypeAdapter<>(getContext(), list, registry);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * A null page makes no showData call.
     */
    @Override
    public void showPage(PageResponse page) {
        if (page != null) {
            super.showData(page.getResult());
        }
    }

}
