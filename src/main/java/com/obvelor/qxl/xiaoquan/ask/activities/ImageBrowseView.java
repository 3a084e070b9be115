/*
 * View callbacks for image browsing: receiving the image list and reacting to deletion, cancel and
 * finish.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import com.obvelor.qxl.common.widgets.imagebrowse.models.ImageItem;

import java.util.List;

public interface ImageBrowseView {
    void showImages(List<ImageItem> imageItems);

    void onImageDeleted();

    void onBrowseCancelled();

    void onBrowseFinished();

}
