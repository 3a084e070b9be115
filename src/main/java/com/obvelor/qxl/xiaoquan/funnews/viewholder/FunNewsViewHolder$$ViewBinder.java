/*
 * Connects a FunNewsViewHolder to its row layout. bind finds twelve views by id, casts each to its
 * field type and stores it on the holder, and unbind nulls the same twelve fields. The body text,
 * agree tab, comment tab and delete button each also get a debounced click listener that calls
 * contentClick, agreeClick, commentClick or onDelete on the holder.
 */
package com.obvelor.qxl.xiaoquan.funnews.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.ninegrid.ImageLinearLayout;

public class FunNewsViewHolder$$ViewBinder<T extends FunNewsViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.headView = finder.castView((View)finder.findRequiredView(source, R.id.head, "field 'headView'"), R.id.head, "field 'headView'");
        target.nicNameView = finder.castView((View)finder.findRequiredView(source, R.id.nic_name, "field 'nicNameView'"), R.id.nic_name, "field 'nicNameView'");

        target.eduView = finder.castView((View)finder.findRequiredView(source, R.id.edu, "field 'eduView'"), R.id.edu, "field 'eduView'");

        target.timeView = finder.castView((View)finder.findRequiredView(source, R.id.time, "field 'timeView'"), R.id.time, "field 'timeView'");
        // Reused for the four ids that need both a field and a click listener; it holds the uncast
        // view between the lookup and setOnClickListener.
        View view;
        view = finder.findRequiredView(source, R.id.content, "field 'contentView' and method 'contentClick'");
        target.contentView = finder.castView(view, R.id.content, "field 'contentView'");
        // Because the body text has its own listener, taps on it are handled here rather than by
        // the row's click listener.
        view.setOnClickListener(new FunNewsViewHolder$$ViewBinder$1(this, target));

        target.commentView = finder.castView((View)finder.findRequiredView(source, R.id.add_comment, "field 'commentView'"), R.id.add_comment, "field 'commentView'");

        target.agreeView = finder.castView((View)finder.findRequiredView(source, R.id.agree, "field 'agreeView'"), R.id.agree, "field 'agreeView'");

        target.agreeImageView = finder.castView((View)finder.findRequiredView(source, R.id.img_agree, "field 'agreeImageView'"), R.id.img_agree, "field 'agreeImageView'");
        // Taps on the agree area go to agree_tab, not to the agree count or icon bound just above.
        view = finder.findRequiredView(source, R.id.agree_tab, "field 'agreeTabView' and method 'agreeClick'");
        target.agreeTabView = finder.castView(view, R.id.agree_tab, "field 'agreeTabView'");
        view.setOnClickListener(new FunNewsViewHolder$$ViewBinder$2(this, target));
        view = finder.findRequiredView(source, R.id.comment_tab, "field 'commentTabView' and method 'commentClick'");
        target.commentTabView = finder.castView(view, R.id.comment_tab, "field 'commentTabView'");
        view.setOnClickListener(new FunNewsViewHolder$$ViewBinder$3(this, target));

        target.imageLinearLayout = finder.castView((View)finder.findRequiredView(source, R.id.image_list, "field 'imageLinearLayout'"), R.id.image_list, "field 'imageLinearLayout'");

        view = finder.findRequiredView(source, R.id.image_del, "field 'imageDel' and method 'onDelete'");
        target.imageDel = finder.castView(view, R.id.image_del, "field 'imageDel'");
        view.setOnClickListener(new FunNewsViewHolder$$ViewBinder$4(this, target));
    }

    @Override
    public void unbind(T target) {
        // unbind only nulls the fields; the click listeners set in bind stay on the views.
        target.headView = null;
        target.nicNameView = null;
        target.eduView = null;
        target.timeView = null;
        target.contentView = null;
        target.commentView = null;
        target.agreeView = null;
        target.agreeImageView = null;
        target.agreeTabView = null;
        target.commentTabView = null;
        target.imageLinearLayout = null;
        target.imageDel = null;
    }
}
