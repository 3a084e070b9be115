/*
 * Binds the four views of a PopularityViewHolderItem row: rank, topic and count text plus an
 * image. Each required id is looked up in the source and cast into the matching target field. A
 * missing id or a view of another type makes the Finder throw with the quoted field name. unbind
 * sets all four fields back to null so the holder drops its view references.
 */
package com.obvelor.qxl.xiaoquan.funnews.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class PopularityViewHolderItem$$ViewBinder<T extends PopularityViewHolderItem> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rank, "field 'rankView'");
        target.rankView = (TextView) finder.castView(view, R.id.rank, "field 'rankView'");
        view = (View) finder.findRequiredView(source, R.id.topic, "field 'topicView'");
        target.topicView = (TextView) finder.castView(view, R.id.topic, "field 'topicView'");
        view = (View) finder.findRequiredView(source, R.id.count, "field 'countView'");
        target.countView = (TextView) finder.castView(view, R.id.count, "field 'countView'");
        view = (View) finder.findRequiredView(source, R.id.img, "field 'imgView'");
        target.imgView = (ImageView) finder.castView(view, R.id.img, "field 'imgView'");
    }

    @Override
    public void unbind(T target) {
        target.rankView = null;
        target.topicView = null;
        target.countView = null;
        target.imgView = null;
    }
}
