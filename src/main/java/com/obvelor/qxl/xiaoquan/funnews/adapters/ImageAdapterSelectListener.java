/*
 * Proxy listener for ImageAdapter. It stores the clicked item as the selection, redraws all rows,
 * then forwards the item to the adapter's outside listener if one is set.
 */
package com.obvelor.qxl.xiaoquan.funnews.adapters;

class ImageAdapterSelectListener implements ImageAdapter.ItemSelectListener {
    @Override
    public void onItemSelected(Object item) {
        this.adapter.selectedItem = item;
        this.adapter.notifyDataSetChanged();
        if (adapter.listener != null) {
            adapter.listener.onItemSelected(item);
        }
    }

    final ImageAdapter adapter;

    ImageAdapterSelectListener(ImageAdapter imageAdapter) {
        this.adapter=imageAdapter;
    }
}
