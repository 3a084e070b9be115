/*
 * Toggles ImageItenAdapter's selection by identity: choosing the selected image again clears it
 * and reports null, and any other image becomes selected; all rows redraw, then the outer listener
 * is told.
 */
package com.obvelor.qxl.xiaoquan.ask.adapters;

class ImageSelectForwarder implements ImageItenAdapter.ImageSelectListener {
  final ImageItenAdapter adapter;

  ImageSelectForwarder(ImageItenAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onImageSelected(Object item) {
    if(adapter.selected!=null && adapter.selected==item){
      adapter.selected=null;
      item=null;
    }else {
      adapter.selected=item;
    }
    adapter.notifyDataSetChanged();
    if(adapter.listener!=null) adapter.listener.onImageSelected(item);
  }
}
