package com.obvelor.qxl.xiaoquan.ask.adapters;

/**
 * Stores the new selection when it differs from the current one, then redraws and passes the new choice
 * on.
 */
class DataChangeForwarder implements QuestionTypeAdapter.OnTypeSelectListener {
    final QuestionTypeAdapter adapter;

    DataChangeForwarder(QuestionTypeAdapter adapter) {
      this.adapter = adapter;
    }

    @Override
    public void onSelect(Object selected) {
      if (selected != adapter.selected) {
          adapter.selected = selected;
      }
      adapter.notifyDataSetChanged();
      if (null != adapter.listener) {
          adapter.listener.onSelect(selected);
      }
    }
}
