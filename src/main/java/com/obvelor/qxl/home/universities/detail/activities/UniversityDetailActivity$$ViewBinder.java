/*
 * Binds the university detail layout's views into UniversityDetailActivity's fields, attaches
 * click listeners, and clears the fields again in unbind. bind looks up each id in the source with
 * findRequiredView, which fails with an error naming the field when the view is missing. castView
 * then checks the view against the field's type. Three of the bound views, plus four button ids
 * that have no field, each get a listener object that holds this binder and the target.
 */
package com.obvelor.qxl.home.universities.detail.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.WordWrapView;
import com.obvelor.qxl.common.widgets.fancybuttons.FancyButton;

/**
 * T is bounded by UniversityDetailActivity so bind can assign the activity's view fields directly,
 * which means those fields must not be private.
 */
public class UniversityDetailActivity$$ViewBinder<T extends UniversityDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each line looks up one required view, casts it to its field's type and stores it; the
        // quoted description appears in the error if the id is missing or the type is wrong.
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        // The back field is bound to R.id.cancel, not to an id named back.
        target.back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.cancel, "field 'back'"), R.id.cancel, "field 'back'");
        target.icon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'");
        target.collegeTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.college_title, "field 'collegeTitle'"), R.id.college_title, "field 'collegeTitle'");
        // The follow view is kept in a local so the same instance can be stored in the field and
        // given a click listener; its description names both uses for the error message.
        View view = (View) finder.findRequiredView(source, R.id.follow, "field 'follow' and method 'onCollegeBtnwClick'");
        target.follow = (FancyButton) finder.castView(view, R.id.follow, "field 'follow'");
        view.setOnClickListener(new CollegeButtonClickListener(this, target));
        // The local view is reused for introduce, which is both stored and made clickable.
        view = (View) finder.findRequiredView(source, R.id.introduce, "field 'introduce' and method 'onMoreClick'");
        target.introduce = (TextView) finder.castView(view, R.id.introduce, "field 'introduce'");
        view.setOnClickListener(new MoreButtonClickListener(this, target));
        target.bannerPath = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.banner_path, "field 'bannerPath'"), R.id.banner_path, "field 'bannerPath'");
        target.labelsLayout = (WordWrapView) finder.castView((View) finder.findRequiredView(source, R.id.labels_view, "field 'labelsLayout'"), R.id.labels_view, "field 'labelsLayout'");
        target.universityInfoDetail = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.university_info_detail, "field 'universityInfoDetail'"), R.id.university_info_detail, "field 'universityInfoDetail'");
        // instructionMore is also stored and given its own listener, separate from the one on
        // introduce.
        view = (View) finder.findRequiredView(source, R.id.instruction_more, "field 'instructionMore' and method 'onMoreClick'");
        target.instructionMore = (ImageButton) finder.castView(view, R.id.instruction_more, "field 'instructionMore'");
        view.setOnClickListener(new IntroMoreClickListener(this, target));
        target.scrollview = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'"), R.id.scrollview, "field 'scrollview'");
        target.bannerLoading = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.banner_loading, "field 'bannerLoading'"), R.id.banner_loading, "field 'bannerLoading'");
        target.topLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.top_layout, "field 'topLayout'"), R.id.top_layout, "field 'topLayout'");
        ((View) finder.findRequiredView(source, R.id.college_btn_score, "method 'onCollegeBtnwClick'")).setOnClickListener(new CollegeMenuClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.college_btn_campus, "method 'onCollegeBtnwClick'")).setOnClickListener(new CollegeActionClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.college_btn_guid, "method 'onCollegeBtnwClick'")).setOnClickListener(new CollegeTabClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.college_btn_major, "method 'onCollegeBtnwClick'")).setOnClickListener(new CollegeNavClickListener(this, target));
    }

    /**
     * Nulls the thirteen fields that bind set so the activity stops holding the views. The click
     * listeners from bind stay on the views, and the four field-less buttons had nothing to clear.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.back = null;
        target.icon = null;
        target.collegeTitle = null;
        target.follow = null;
        target.introduce = null;
        target.bannerPath = null;
        target.labelsLayout = null;
        target.universityInfoDetail = null;
        target.instructionMore = null;
        target.scrollview = null;
        target.bannerLoading = null;
        target.topLayout = null;
    }
}
