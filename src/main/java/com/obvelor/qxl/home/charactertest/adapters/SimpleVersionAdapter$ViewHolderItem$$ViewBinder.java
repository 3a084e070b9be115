/*
 * Connects the number and title text views of a character-type row to a SimpleVersionAdapter
 * holder when Butter Knife binds it, failing with a message naming the field if either is missing
 * or not a TextView, and nulls both on unbind.
 */
package com.obvelor.qxl.home.charactertest.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class SimpleVersionAdapter$ViewHolderItem$$ViewBinder<T extends SimpleVersionAdapter.ViewHolderItem>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source)
  {
    target.numberView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.number, "field 'numberView'"), R.id.number, "field 'numberView'"));
    target.titleView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'titleView'"), R.id.title, "field 'titleView'"));
  }

  @Override
  public void unbind(T target)
  {
    target.numberView = null;
    target.titleView = null;
  }
}
