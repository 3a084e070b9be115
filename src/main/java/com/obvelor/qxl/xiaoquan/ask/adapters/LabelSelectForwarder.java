/*
 * Toggles LabelAdapter's selection by identity: tapping the selected label clears it and reports
 * null, and tapping another selects it; rows redraw before the outer listener hears.
 */
package com.obvelor.qxl.xiaoquan.ask.adapters;

class LabelSelectForwarder implements LabelAdapter.OnSelectListener {
  final LabelAdapter adapter;

  LabelSelectForwarder(LabelAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onSelect(Object item) {
    if(adapter.selected!=null && adapter.selected==item){
      adapter.selected=null;
      item=null;
    }else {
      adapter.selected=item;
    }
    adapter.notifyDataSetChanged();
    if(adapter.listener!=null) adapter.listener.onSelect(item);
  }
}
