/*
 * Presenter that keeps a tag and a view object for its whole lifetime. Both are set once in the
 * constructor and never replaced. The view is reached through the ImageSelectorFragmentView
 * interface, so any class that implements it can be passed in.
 */
package com.obvelor.qxl.common.widgets.pickpic.presenters.impl;

import com.obvelor.qxl.common.widgets.imagebrowse.models.ImageItem;
import com.obvelor.qxl.common.widgets.pickpic.CropParams;
import com.obvelor.qxl.common.widgets.pickpic.fragments.ImageSelectorFragmentView;
import com.obvelor.qxl.common.widgets.pickpic.presenters.interfaces.ImageSelectorFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

public  class ImageSelectorFragmentPresenterImpl
        implements ImageSelectorFragmentPresenter {

    private ImageSelectorFragmentView imageSelectorFragmentView;
    private List<ImageItem> mData = new ArrayList<>();
    private CropParams mCropParams = null;

    private String TAG;

    /**
     * Neither argument is checked, so a null tag or view is stored as is.
     */
    public ImageSelectorFragmentPresenterImpl( String tag, ImageSelectorFragmentView imageSelectorFragmentView) {
        TAG = tag;
        this.imageSelectorFragmentView = imageSelectorFragmentView;
    }

    @Override
    public void onTakePhoto() {
    }

    @Override
    public   void  setCropParams() {

    }
}
