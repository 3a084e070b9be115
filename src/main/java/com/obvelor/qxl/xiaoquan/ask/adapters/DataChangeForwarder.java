package com.obvelor.qxl.xiaoquan.ask.adapters;

/**
 * Keeps an existing selection and only fills it when empty, then redraws and passes the new choice
 * on.
 */
class DataChangeForwarder implements QuestionTypeAdapter.OnTypeSelectListener {
    final QuestionTypeAdapter adapter;

    DataChangeForwarder(QuestionTypeAdapter adapter) {
      this.adapter = adapter;
    }

    @Override
    public void onSelect(Object selected) {
      if (null == adapter.selected) {
          adapter.selected = selected;
      }
      adapter.notifyDataSetChanged();
      if (null != adapter.listener) {
          adapter.listener.onSelect(selected);
      }
    }
}
