/*
 * Wires RecommendCollegeActivity to its layout. bind finds each required view by resource id,
 * casts it to the field's declared type and stores it on the target. It also attaches a debouncing
 * listener to the five clickable views, so all their clicks reach onClickBtn. unbind clears the
 * same fields; it belongs after bind, and it leaves the listeners on the views.
 */
package com.obvelor.qxl.home.recommend.college.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.fancybuttons.FancyButton;

public class RecommendCollegeActivity$$ViewBinder<T extends RecommendCollegeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // One scratch variable is reused for every lookup. Each lookup overwrites it before its
        // listener is attached, so each listener lands on the view just found.
        View view;
        // findRequiredView fails with the quoted description when the id is missing from the
        // layout. castView fails when the view is not of the cast type. Either way, a layout
        // mismatch shows up here at bind time.
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");

        view = (View) finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
        target.cancel = (ImageView) finder.castView(view, R.id.cancel, "field 'cancel'");



        view = (View) finder.findRequiredView(source, R.id.local_province, "field 'localProvince' and method 'onClickBtn'");
        target.localProvince = (TextView) finder.castView(view, R.id.local_province, "field 'localProvince'");
        // The listener holds the target activity, and onClickBtn tells the five views apart by
        // getId.
        view.setOnClickListener(new LocalProvinceClickListener(this, target));

        view = (View) finder.findRequiredView(source, R.id.local_img, "field 'localImg' and method 'onClickBtn'");
        target.localImg = (ImageView) finder.castView(view, R.id.local_img, "field 'localImg'");
        view.setOnClickListener(new LocalImgClickListener(this, target));

        view = (View) finder.findRequiredView(source, R.id.art_btn, "field 'artBtn' and method 'onClickBtn'");
        target.artBtn = (Button) finder.castView(view, R.id.art_btn, "field 'artBtn'");
        view.setOnClickListener(new ArtButtonClickListener(this, target));

        view = (View) finder.findRequiredView(source, R.id.science_btn, "field 'scienceBtn' and method 'onClickBtn'");
        target.scienceBtn = (Button) finder.castView(view, R.id.science_btn, "field 'scienceBtn'");
        view.setOnClickListener(new ScienceButtonClickListener(this, target));

        view = (View) finder.findRequiredView(source, R.id.score_edit, "field 'scoreEdit'");
        target.scoreEdit = (EditText) finder.castView(view, R.id.score_edit, "field 'scoreEdit'");

        view = (View) finder.findRequiredView(source, R.id.rank_edit, "field 'rankEdit'");
        target.rankEdit = (EditText) finder.castView(view, R.id.rank_edit, "field 'rankEdit'");

        view = (View) finder.findRequiredView(source, R.id.submit_btn, "field 'submitEdit' and method 'onClickBtn'");
        target.submitEdit = (FancyButton) finder.castView(view, R.id.submit_btn, "field 'submitEdit'");
        view.setOnClickListener(new SubmitClickListener(this, target));
    }


    /**
     * Nulls every field set in bind, so the activity no longer holds the views after unbinding.
     */
    @Override
    public void unbind(T target) {

        target.title = null;
        target.cancel = null;
        target.localProvince = null;
        target.localImg = null;
        target.artBtn = null;
        target.scienceBtn = null;
        target.scoreEdit = null;
        target.rankEdit = null;
        target.submitEdit = null;
    }

}
