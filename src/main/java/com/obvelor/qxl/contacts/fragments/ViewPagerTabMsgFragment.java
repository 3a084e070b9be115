/*
 * Shows a question-and-answer list: onCreateView inflates the layout, binds the RecyclerView,
 * gives it a vertical linear layout, and fills it through QAndAAdapter with data built in place.
 * The list holds one QuestionTopBar followed by four QuestionItem entries that all carry the same
 * question text.
 */
package com.obvelor.qxl.contacts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.xiaoquan.general.adapters.QAndAAdapter;
import com.obvelor.qxl.xiaoquan.general.models.QuestionItem;
import com.obvelor.qxl.xiaoquan.general.models.QuestionTopBar;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerTabMsgFragment extends Fragment{

    @Bind(R.id.questions)
    RecyclerView mRecyclerView;

    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    private Context context;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xiaoq_two, container, false);
        ButterKnife.bind(this, view);

        // Lets the RecyclerView skip re-measuring itself when item contents change.
        mRecyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        // The top bar is added first, so it sits at position 0 and the questions take positions 1
        // to 4.
        List<BaseItem> data = new ArrayList<>();
        data.add(new QuestionTopBar());
        for (int i = 0; i < 4; i++) {
            QuestionItem<String> item = new QuestionItem<>();
            item.setQuestion("学姐们,学音乐哪个大学好?");
            data.add(item);
        }

        adapter = new QAndAAdapter(getActivity(), data);
        mRecyclerView.setAdapter(adapter);
        return view;
    }


}
