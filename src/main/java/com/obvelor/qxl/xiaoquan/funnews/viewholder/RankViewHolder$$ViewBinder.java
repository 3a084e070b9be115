/*
 * Binds the six views of a RankViewHolder row: rank text, circular avatar, nickname, education
 * line, count text and cap image. Each step finds a required view by id and casts it to the
 * field's type. The Finder throws with the quoted field name when an id is missing or has another
 * type, so binding stops at the first such id. unbind nulls all six fields.
 */
package com.obvelor.qxl.xiaoquan.funnews.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.circle.CircleImageView;

public class RankViewHolder$$ViewBinder<T extends RankViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rank, "field 'rankView'");
        target.rankView = (TextView) finder.castView(view, R.id.rank, "field 'rankView'");
        view = (View) finder.findRequiredView(source, R.id.head, "field 'headView'");
        // The head view must be a CircleImageView or a subclass of it, otherwise castView fails.
        target.headView = (CircleImageView) finder.castView(view, R.id.head, "field 'headView'");
        view = (View) finder.findRequiredView(source, R.id.nic_name, "field 'nicNameView'");
        target.nicNameView = (TextView) finder.castView(view, R.id.nic_name, "field 'nicNameView'");
        view = (View) finder.findRequiredView(source, R.id.edu, "field 'eduView'");
        target.eduView = (TextView) finder.castView(view, R.id.edu, "field 'eduView'");
        view = (View) finder.findRequiredView(source, R.id.count, "field 'countView'");
        target.countView = (TextView) finder.castView(view, R.id.count, "field 'countView'");
        view = (View) finder.findRequiredView(source, R.id.rank_cap, "field 'rankCapView'");
        // RankViewHolder.setData shows or hides rankCapView depending on the rank.
        target.rankCapView = (ImageView) finder.castView(view, R.id.rank_cap, "field 'rankCapView'");
    }

    @Override
    public void unbind(T target) {
        target.rankView = null;
        target.headView = null;
        target.nicNameView = null;
        target.eduView = null;
        target.countView = null;
        target.rankCapView = null;
    }
}
