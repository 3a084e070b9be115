/*
 * Binds the single text view of a major tip row to majorTipView, failing when the layout has no
 * major_tip id, and sets it to null on unbind. The adapter writes nothing into it.
 */
package com.obvelor.qxl.home.recommend.collegelist.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class RecommendCollegeListAdapter$ViewHolderMajorTip$$ViewBinder<T extends RecommendCollegeListAdapter.ViewHolderMajorTip> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.major_tip, "field 'majorTipView'");
    target.majorTipView = finder.castView(view, R.id.major_tip, "field 'majorTipView'");
  }

  @Override
  public void unbind(T target) {
    target.majorTipView = null;
  }
}
