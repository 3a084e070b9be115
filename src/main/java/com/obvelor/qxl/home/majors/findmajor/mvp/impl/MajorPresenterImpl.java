/*
 * Sits between the majors fragment and MajorModelImpl. It creates the model with itself as the
 * MajorView and forwards the fragment's load requests to it. It passes successful results back to
 * the fragment. Lists reach the fragment only when non-null, while a MajorList is passed on
 * without a check. Most failure, progress and empty-state callbacks do nothing, and a type failure
 * is only logged.
 */
package com.obvelor.qxl.home.majors.findmajor.mvp.impl;

import android.content.Context;
import android.util.Log;

import com.obvelor.qxl.common.db.models.MajorList;
import com.obvelor.qxl.common.db.models.MajorTypeDao;
import com.obvelor.qxl.home.majors.findmajor.view.listener.MajorPresenter;
import com.obvelor.qxl.home.majors.findmajor.view.listener.MajorView;
import com.obvelor.qxl.home.majors.findmajor.view.listener.MajorSelectionListener;
import com.obvelor.qxl.home.majors.findmajor.fragments.MajorsView;
import com.obvelor.qxl.home.majors.findmajor.models.Major;

import java.util.List;

public class MajorPresenterImpl implements MajorPresenter, MajorView {
    private MajorsView fragment;
    private MajorSelectionListener model;

    public MajorPresenterImpl(MajorsView fr, Context context) {
        this.fragment = fr;
        // The model keeps this presenter as its view, so all model results come back through the
        // MajorView methods below.
        model = new MajorModelImpl(this, context);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public void loadMajors() {
        // The result arrives asynchronously through showMajors, or through onMajorListFailed on
        // failure.
        model.onReset();
    }

    @Override
    public void loadTopMajorTypes(int type) {
        // type is passed to the model as the ascription; the database query runs on the calling
        // thread.
        model.onSelect(type);
    }

    @Override
    public void loadMajorsByType(int type, int parentId) {
        // parentId becomes the model's position argument; the result comes back through
        // showMajorList or onMajorTypesEmpty.
        model.onRangeSelect(type, parentId);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void hideEmpty() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void hideError() {
    }

    @Override
    public void onMajorLookupFailed() {

    }

    @Override
    public void onMajorListFailed() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onMajorDetailFailed() {

    }

    @Override
    public void onMajorDetailLoaded() {

    }

    @Override
    public void onMajorTypeFailed() {
        Log.v("show_log","访问错误");
    }

    @Override
    public void showMajorTypes(List<MajorTypeDao> majors) {
        // A null list is skipped, so the fragment keeps the types it already shows.
        if (majors != null) {
            fragment.setMajorTypes(majors);
        }
    }

    @Override
    public void onMajorTypesEmpty() {

    }

    @Override
    public void showMajorList(MajorList majorList) {
        // onRangeSelect always builds a new MajorList, so no null check is done here.
        fragment.showMajorList(majorList);
    }

    @Override
    public void showMajors(List<Major> majors) {
        // A null result, such as a lookup that returned no Major, leaves the fragment unchanged.
        if (majors != null) {
            fragment.showMajors(majors);
        }
    }

}
