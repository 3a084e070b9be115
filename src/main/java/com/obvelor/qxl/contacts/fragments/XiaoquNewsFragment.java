/*
 * Shows a static page: the fragment only inflates its layout without attaching it to the
 * container.
 */
package com.obvelor.qxl.contacts.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvelor.qxl.R;

public class XiaoquNewsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.xiaoq_news_fragment, container, false);
    }

}
