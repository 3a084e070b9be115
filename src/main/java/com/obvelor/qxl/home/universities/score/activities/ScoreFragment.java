/*
 * Displays one exam type's admission scores for one college and province. newInstance stores the
 * ids as arguments; onCreate reads them back and creates a ScoreDataPresenter. onCreateView binds
 * the views and starts the first load. The presenter then calls back into showSubjectTitle,
 * showCutScore and showScores. reloadScores repeats the request with a new province id.
 */
package com.obvelor.qxl.home.universities.score.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseFragment;
import com.obvelor.qxl.common.models.CollegeScoreBencoItem;
import com.obvelor.qxl.home.universities.score.presenter.impl.ScoreDataPresenter;
import com.obvelor.qxl.home.universities.score.adapters.ScoreAdapter;

import java.util.List;

public class ScoreFragment extends BaseFragment implements ScoreView {
    @Bind(R.id.subject_title)
    TextView subjectTitle;
    @Bind(R.id.cut_score)
    TextView cutScore;
    @Bind(R.id.fraction_previous_year)
    RecyclerView fractionPreviousYear;

    private RecyclerView.LayoutManager layoutManager;
    private ScoreAdapter adapter;

    private ScoreDataPresenter presenter;
    /**
     * Holds the latest list given to showScores.
     */
    private List<CollegeScoreBencoItem> items;
    private Context context;
    private int collegeId;
    private int provinceId;
    private int examType;

    /**
     * The ids are placed in the fragment's argument Bundle and read back in onCreate.
     */
    public static ScoreFragment newInstance(int collegeId, int provinceId, int examType) {
        ScoreFragment scoreFragment = new ScoreFragment();
        Bundle args = new Bundle();
        args.putInt("collegeId", collegeId);
        args.putInt("provinceId", provinceId);
        args.putInt("examType", examType);
        scoreFragment.setArguments(args);
        return scoreFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt yields 0 for any key missing from the arguments.
        Bundle args = getArguments();
        if (args != null) {
            collegeId = args.getInt("collegeId");
            provinceId = args.getInt("provinceId");
            examType = args.getInt("examType");
        }
        // The presenter is built here, so reloadScores does nothing if it is called before
        // onCreate.
        presenter = new ScoreDataPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_university_score_fragment, container, false);
        ButterKnife.bind(this, view);

        // The request starts only after ButterKnife.bind, so the callbacks find bound views.
        presenter.loadScores(collegeId, provinceId, examType);
        return view;
    }
    @Override
    public void showScores(List<CollegeScoreBencoItem> items) {
        this.items = items;
        // A null list is ignored and the current contents stay.
        if (items != null) {
            // The first non-null list creates the adapter and layout manager; later lists are
            // swapped in through setItems.
            if (adapter == null) {
                adapter = new ScoreAdapter(getActivity(), items);
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                fractionPreviousYear.setLayoutManager(manager);
                fractionPreviousYear.setAdapter(adapter);
            } else {
                adapter.setItems(items);
            }
        }
    }
    @Override
    public void showSubjectTitle(String subjectTitle) {
        // Null becomes "", so setText never gets null.
        if (TextUtils.isEmpty(subjectTitle)) {
            subjectTitle = "";
        }
        this.subjectTitle.setText(subjectTitle);
    }
    @Override
    public void showCutScore(String cutScore) {
        if (TextUtils.isEmpty(cutScore)) {
            cutScore = "";
        }
        // "0" shows as "——", and any other value gets "分" appended. For example "512" becomes
        // "512分", while an empty or null input becomes "分".
        cutScore = cutScore.equals("0") ? "——" : cutScore + "分";
        this.cutScore.setText(cutScore);
    }
    @Override
    public void reloadScores(int provinceId) {
        if (presenter != null) {
            // The id is kept so that later use of this field matches the latest reload.
            this.provinceId = provinceId;
            presenter.loadScores(collegeId, provinceId, examType);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
