/*
 * Feeds the nine-grid base adapter. The count comes from the list, and each cell shows one item's
 * image URL, reusing convertView only when it is already a NativeCustomImageView.
 */
package com.obvelor.qxl.xiaoquan.ask.adapters;

import android.content.Context;
import android.view.View;

import com.obvelor.qxl.common.widgets.gridview.NativeCustomImageView;
import com.obvelor.qxl.common.widgets.gridview.NineGridFor4ColBaseAdapter;
import com.obvelor.qxl.common.widgets.imagebrowse.models.ImageItem;

import java.util.List;

/**
 * The picked images of the ask/share editor, one NativeCustomImageView per image (the last one
 * may be the add-image tile).
 */
public class ImageGridAdapter extends NineGridFor4ColBaseAdapter {

    private Context context;
    private List<ImageItem> list;

    public ImageGridAdapter(Context context, List<ImageItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives a count of 0.
        return list == null ? 0 : list.size();
    }

    @Override
    public View getView(int position, View convertView) {
        // Any other kind of view passed in is discarded and a new image view is built.
        NativeCustomImageView imageView = convertView instanceof NativeCustomImageView
                ? (NativeCustomImageView) convertView : new NativeCustomImageView(context);
        imageView.setImageUrl(list.get(position).getImgUrl());
        return imageView;
    }
}
