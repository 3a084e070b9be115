package com.obvelor.qxl.xiaoquan.ask.adapters;

class TypeSelectForwarder implements AskQuestionTypeAdapter.TypeSelectListener {
  final AskQuestionTypeAdapter adapter;

  TypeSelectForwarder(AskQuestionTypeAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onTypeSelected(Object item) {
    // Only the first selection sticks. Later taps still redraw and notify without changing
    // selected.
    if(adapter.selected==null){
      adapter.selected=item;
    }
    adapter.notifyDataSetChanged();
    if(adapter.listener!=null) adapter.listener.onTypeSelected(item);
  }
}
