package com.obvelor.qxl.xiaoquan.ask.adapters;

class TypeSelectForwarder implements AskQuestionTypeAdapter.TypeSelectListener {
  final AskQuestionTypeAdapter adapter;

  TypeSelectForwarder(AskQuestionTypeAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onTypeSelected(Object item) {
    // Each tap makes the tapped item the selection, then redraws and notifies.
    if(adapter.selected!=item){
      adapter.selected=item;
    }
    adapter.notifyDataSetChanged();
    if(adapter.listener!=null) adapter.listener.onTypeSelected(item);
  }
}
