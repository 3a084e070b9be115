package com.obvelor.qxl.xiaoquan.ask.adapters;

class TypeSelectForwarder implements AskQuestionTypeAdapter.OnTypeSelectListener {
  final AskQuestionTypeAdapter adapter;

  TypeSelectForwarder(AskQuestionTypeAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onSelect(Object item) {
    // Only the first selection sticks. Later taps still redraw and notify without changing
    // selected.
    if(adapter.selected==null){
      adapter.selected=item;
    }
    adapter.notifyDataSetChanged();
    if(adapter.listener!=null) adapter.listener.onSelect(item);
  }
}
