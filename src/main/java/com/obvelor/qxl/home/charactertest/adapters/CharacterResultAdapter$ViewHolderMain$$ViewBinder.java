/*
 * Wires the four text views of the result header row into a ViewHolderMain when Butter Knife binds
 * it, and clears them on unbind so the holder keeps no view references afterwards.
 */
package com.obvelor.qxl.home.charactertest.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class CharacterResultAdapter$ViewHolderMain$$ViewBinder<T extends CharacterResultAdapter.ViewHolderMain>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source)
  {
    // Each lookup fails with a message naming the field if the layout lacks the id or the view
    // found is not a TextView.
    target.titleView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'titleView'"), R.id.title, "field 'titleView'"));
    target.contentView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.content, "field 'contentView'"), R.id.content, "field 'contentView'"));
    target.domainView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.domain, "field 'domainView'"), R.id.domain, "field 'domainView'"));
    target.careerView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.career, "field 'careerView'"), R.id.career, "field 'careerView'"));
  }

  @Override
  public void unbind(T target)
  {
    target.titleView = null;
    target.contentView = null;
    target.domainView = null;
    target.careerView = null;
  }
}
