/*
 * Binds and releases the single text view of a result list row for Butter Knife: bind looks up the
 * major_content view in the source and stores it as titleView, and unbind clears it.
 */
package com.obvelor.qxl.home.charactertest.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class CharacterResultAdapter$ViewHolderItem$$ViewBinder<T extends CharacterResultAdapter.ViewHolderItem>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source)
  {
    target.titleView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.major_content, "field 'titleView'"), R.id.major_content, "field 'titleView'"));
  }

  @Override
  public void unbind(T target)
  {
    target.titleView = null;
  }
}
