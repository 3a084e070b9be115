/*
 * Connects AccusationViewHolder's checkAccusa and checkContent fields to the item layout through
 * ButterKnife. bind finds each required view, failing if its id is missing, and casts it into the
 * field; unbind sets both fields back to null.
 */
package com.obvelor.qxl.common.widgets.accusation;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class AccusationViewHolder$$ViewBinder<T extends AccusationViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.check_accusa, "field 'checkAccusa'");
    target.checkAccusa = finder.castView(view, R.id.check_accusa, "field 'checkAccusa'");
    view = finder.findRequiredView(source, R.id.check_content, "field 'checkContent'");
    target.checkContent = finder.castView(view, R.id.check_content, "field 'checkContent'");
  }

  @Override public void unbind(T target) {
    target.checkAccusa = null;
    target.checkContent = null;
  }
}
