/*
 * Attaches the choose-province screen's views to the activity for Butter Knife. The title, cancel
 * button and search box each get their field set and a debouncing click listener that calls the
 * activity's onClick. The recycler view is looked up without a listener. Unbind clears all four
 * fields but leaves the listeners on the views.
 */
package com.obvelor.qxl.home.chooseprovince.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.SearchEditText;

public class ChooseProvinceActivity$$ViewBinder<T extends ChooseProvinceActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source)
  {
    // The same view local is reused for each clickable widget so it is looked up once, then both
    // cast and given its listener; a missing id or wrong type fails with the quoted description.
    View view = (View)finder.findRequiredView(source, R.id.title, "field 'titleView' and method 'onClick'");
    target.titleView = ((TextView)finder.castView(view, R.id.title, "field 'titleView'"));
    view.setOnClickListener(new TitleClickListener(this, target));
    view = (View)finder.findRequiredView(source, R.id.cancel, "field 'cancelView' and method 'onClick'");
    target.cancelView = ((ImageView)finder.castView(view, R.id.cancel, "field 'cancelView'"));
    view.setOnClickListener(new CancelClickListener(this, target));
    view = (View)finder.findRequiredView(source, R.id.search_input_view, "field 'searchInputView' and method 'onClick'");
    target.searchInputView = ((SearchEditText)finder.castView(view, R.id.search_input_view, "field 'searchInputView'"));
    view.setOnClickListener(new SearchClickListener(this, target));
    target.mRecyclerView = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.contents_view, "field 'mRecyclerView'"), R.id.contents_view, "field 'mRecyclerView'"));
  }

  @Override
  public void unbind(T target)
  {
    target.titleView = null;
    target.cancelView = null;
    target.searchInputView = null;
    target.mRecyclerView = null;
  }
}
