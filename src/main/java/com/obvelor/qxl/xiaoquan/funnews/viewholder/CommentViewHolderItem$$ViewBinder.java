/*
 * Binds the five comment-row views of a CommentViewHolderItem by resource id and clears them again
 * on unbind. bind looks up each view through the ButterKnife Finder, casts it to the field's type
 * and stores it on the target; unbind sets the same five fields back to null.
 */
package com.obvelor.qxl.xiaoquan.funnews.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.circle.CircleImageView;

public class CommentViewHolderItem$$ViewBinder<T extends CommentViewHolderItem> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The quoted text names the field in the error that findRequiredView raises when the id is
        // not in the inflated layout, so every id used here must exist in that row layout.
        target.headView = finder.castView((View)finder.findRequiredView(source, R.id.head, "field 'headView'"), R.id.head, "field 'headView'");
        target.timeView = finder.castView((View)finder.findRequiredView(source, R.id.time, "field 'timeView'"), R.id.time, "field 'timeView'");
        target.usernameView = finder.castView((View)finder.findRequiredView(source, R.id.username, "field 'usernameView'"), R.id.username, "field 'usernameView'");
        target.introView = finder.castView((View)finder.findRequiredView(source, R.id.intro, "field 'introView'"), R.id.intro, "field 'introView'");
        target.contentView = finder.castView((View)finder.findRequiredView(source, R.id.content, "field 'contentView'"), R.id.content, "field 'contentView'");
    }

    @Override
    public void unbind(T target) {
        target.headView = null;
        target.timeView = null;
        target.usernameView = null;
        target.introView = null;
        target.contentView = null;
    }
}
