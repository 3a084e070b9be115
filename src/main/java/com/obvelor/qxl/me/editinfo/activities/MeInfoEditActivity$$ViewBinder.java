/*
 * Wires MeInfoEditActivity's fields and click handlers to the views of its layout. bind looks up
 * each required view by id and stores it in the target's field. For cancel, save and delete it
 * also attaches a listener that calls the matching activity method. unbind nulls the same five
 * fields, so any handler that runs afterward sees null views.
 */
package com.obvelor.qxl.me.editinfo.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class MeInfoEditActivity$$ViewBinder<T extends MeInfoEditActivity>
    implements ButterKnife.ViewBinder<T>
{


    public MeInfoEditActivity$$ViewBinder()
    {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        // The description string names both the field and the method, so ButterKnife's error for a
        // missing view says which binding failed.
        View view = (View)finder.findRequiredView(source, R.id.cancel, "field 'cancelBtn' and method 'onCancelClick'");
        target.cancelBtn = view;
        view.setOnClickListener(new CancelClickListener(this, target));
        view = (View)finder.findRequiredView(source, R.id.save, "field 'saveBtn' and method 'onSaveClick'");
        target.saveBtn = view;
        view.setOnClickListener(new SaveClickListener(this, target));
        target.titleView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'titleView'"), R.id.title, "field 'titleView'");
        target.textEdit = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.edit_nic_name, "field 'textEdit'"), R.id.edit_nic_name, "field 'textEdit'");
        view = (View)finder.findRequiredView(source, R.id.delete, "field 'deleteBtn' and method 'onDeleteClick'");
        target.deleteBtn = view;
        view.setOnClickListener(new DeleteClickListener(this, target));
    }

    @Override
    public void unbind(T target)
    {
        target.cancelBtn = null;
        target.saveBtn = null;
        target.titleView = null;
        target.textEdit = null;
        target.deleteBtn = null;
    }
}
