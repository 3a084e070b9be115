/*
 * Presenter for the college detail screen. loadCollege sends a detail request whose result comes
 * back through DetailDataCallback to showDetail or showError. loadCollegeFollow tells the view,
 * through setLoading, whether the id is among the stored followed ids. addDetailRow inflates a
 * title row whose InfoToggleListener opens and closes its content, and showInfoGroup closes every
 * row whose title differs from the selected one. InfoToggleListener reads the package fields view
 * and inflater.
 */
package com.obvelor.qxl.home.universities.detail.presenter.impl;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.UniversityDetail;
import com.obvelor.qxl.common.util.ExceptionUtil;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.home.universities.detail.activities.UniversityDetailView;
import com.obvelor.qxl.home.universities.detail.callbacks.DetailActions;
import com.obvelor.qxl.home.universities.detail.callbacks.DetailCallback;

import java.util.List;

public class DetailViewPresenter implements DetailCallback, DetailActions {
    LayoutInflater inflater;
    UniversityDetailView view;
    private UniversityDetailRequest request;

    /**
     * Leaves view, request and inflater null; it can only be called from inside this class.
     */
    private DetailViewPresenter(){
    }

    public DetailViewPresenter(UniversityDetailView view){
        this.view = view;
        // view.getActivity() must be non-null here, because both the request client and the
        // inflater are built from it.
        this.request = new UniversityDetailRequest(view.getActivity());
        this.inflater = LayoutInflater.from(view.getActivity());
    }

    @Override
    public void loadCollege(int collegdId) {
        HttpCallback<UniversityDetail> callback = createCallback();
        request.requestDetail(collegdId,callback);
    }

    @Override
    public void loadCollegeFollow(int collegdId) {
        if(view != null) {
            // Followed ids are stored as strings, so the int id is compared through its decimal
            // text, for example 42 matches "42".
            String[] ids = LoginHelper.getFollowedCollegeIds(view.getActivity());
            // With no stored ids the college is treated as not followed.
            if(ids == null || ids.length == 0) {
                view.setLoading(false);
            }else{
                boolean isLoading = false;
                // Scans every id without stopping early; any single match sets the flag to true.
                for(String id : ids) {
                    if(id.equals(collegdId + "")) isLoading = true;
                }
                view.setLoading(isLoading);
            }
        }

    }

    @Override
    public void addDetailRow(String title, String content) {
        // Rows with an empty title are never added. Null or empty content becomes "" so the row
        // still opens, showing empty text.
        if(view == null || TextUtils.isEmpty(title)) return;
        content = TextUtils.isEmpty(content)? "" : content;
        View info_item = inflater.inflate(R.layout.home_university_info_detail_item, null);
        final TextView info_name = (TextView) info_item.findViewById(R.id.info_name);
        final LinearLayout show_content = (LinearLayout) info_item.findViewById(R.id.show_content);
        info_name.setText(title);
        final String finalTitle = title;
        final String finalContent = content;
        // Each row gets its own listener holding its title, views and content; the content view is
        // only inflated when the row is opened.
        info_name.setOnClickListener(new InfoToggleListener(this,finalTitle, info_name, show_content, finalContent));
        view.addInfoView(info_item);
    }

    @Override
    public void showInfoGroup(List<View> rows, String selectedTitle) {
        try {
            if(rows != null && !rows.isEmpty()) {
                for(int i = 0; i < rows.size(); i++) {
                    View info_item = rows.get(i);
                    if(info_item != null) {
                        final TextView info_name = (TextView) info_item.findViewById(R.id.info_name);
                        final LinearLayout show_content = (LinearLayout)info_item.findViewById(R.id.show_content);
                        if(info_name != null && show_content != null) {
                            // A row is closed when no title is selected or its label differs from
                            // selectedTitle; the matching row is left as it is. For example,
                            // selectedTitle "Fees" closes every row except the one labelled
                            // "Fees".
                            if(TextUtils.isEmpty(selectedTitle) || (!selectedTitle.equals(info_name.getText().toString()))) {
                                info_name.setSelected(false);
                                // This is the same side arrow InfoToggleListener uses for a closed
                                // row. setBounds is needed because setCompoundDrawables draws
                                // nothing without bounds.
                                Drawable drawable = view.getActivity().getResources().getDrawable(R.mipmap.my_icon_arrow);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                info_name.setCompoundDrawables(null, null, drawable, null);

                                TextView tv = (TextView)show_content.findViewById(R.id.info_content);
                                // Removing the content views matches the closed state
                                // InfoToggleListener produces, so a later tap opens the row again
                                // cleanly.
                                show_content.removeAllViews();
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            // A failure while closing rows is logged, and the rows not yet reached stay as they
            // were.
            ExceptionUtil.logException(e);
        }
    }

    @Override
    public void showError(String msg) {
        if(view != null){
            view.showMessage(msg);
        }
    }

    @Override
    public void showDetail(UniversityDetail detail) {
        // view must be non-null here, unlike in showError.
        view.showDetail(detail);
    }

    private HttpCallback<UniversityDetail> createCallback(){
        return new DetailDataCallback(this);
    }
}
