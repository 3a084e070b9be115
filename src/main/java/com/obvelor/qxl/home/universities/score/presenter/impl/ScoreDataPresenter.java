/*
 * Requests a college's admission scores and turns the response into list rows for ScoreFragment.
 * loadScores sends the request with a ScoreCallback that remembers the exam type. The callback
 * then calls showScores, which fills the header through showYearHeader and builds grouped rows.
 * Rows use type codes: 0 for a heading, 1 for a separator and 2 for a data row. The deprecated
 * buildScoreItems uses the same codes.
 */
package com.obvelor.qxl.home.universities.score.presenter.impl;

import android.text.TextUtils;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.models.CollegeScore;
import com.obvelor.qxl.common.models.CollegeScoreBenco;
import com.obvelor.qxl.common.models.CollegeScoreBencoItem;
import com.obvelor.qxl.common.models.CollegeScoreV2;
import com.obvelor.qxl.common.net.api.CollegeScoreApi;
import com.obvelor.qxl.home.universities.score.presenter.contract.ScoreFetcher;
import com.obvelor.qxl.home.universities.score.activities.ScoreFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreDataPresenter implements ScoreFetcher {
    /**
     * The fragment that receives results; ScoreCallback reads this field directly.
     */
    ScoreFragment fragment;
    private CollegeScoreApi requester;

    public ScoreDataPresenter(ScoreFragment fragment) {
        this.fragment = fragment;
        // The presenter is created in the fragment's onCreate, where getActivity already returns
        // the host activity.
        requester = new CollegeScoreApi(fragment.getActivity());

    }

    @Override
    public void loadScores(int collegeId, int provinceId, int type) {
        // The same type goes to the request and to the callback, so the header label matches what
        // was fetched.
        requester.getCollegeScore(collegeId, provinceId, type, new ScoreCallback(this, type));
    }

    /**
     * Builds the display rows from the response data and passes them to the fragment. A null data
     * list leaves the fragment untouched, and an empty list shows no rows.
     */
    public void showScores(CollegeScoreV2 scoreV2, int currentType) {
        List<CollegeScoreBencoItem> previousYears = scoreV2.getData();
        if (scoreV2 != null && previousYears != null) {
            List<CollegeScoreBencoItem> items = new ArrayList<>();
            if (previousYears != null && !previousYears.isEmpty()) {
                Map<String, CollegeScoreBencoItem> mapping = new HashMap<>();
                // The title and cut score come from the first item only.
                showYearHeader(previousYears.get(0), currentType);

                // one header and separator before the first item of each batch
                for (CollegeScoreBencoItem yearItem : previousYears) {
                    String year = yearItem.getBatch();
                    // Rows are not regrouped, and a batch gets a heading only the first time it
                    // appears. For batches A, A, B, A the output is heading A, separator, A, A,
                    // heading B, separator, B, A.
                    if (!mapping.containsKey(year)) {
                        CollegeScoreBencoItem it = new CollegeScoreBencoItem();
                        it.setContent("往年" + yearItem.getBatch() + "录取分数线");
                        it.setType(0);
                        items.add(it);
                        addSeparator(items);
                        mapping.put(year, it);

                    }
                    // Marks the response item itself as a data row and adds it without copying.
                    yearItem.setType(2);
                    items.add(yearItem);
                }
            }
            fragment.showScores(items);
        }


    }

    /**
     * A type 1 item with no content acts as the visual divider under a heading.
     */
    private void addSeparator(List<CollegeScoreBencoItem> items) {
        CollegeScoreBencoItem separator = new CollegeScoreBencoItem();
        separator.setType(1);
        items.add(separator);
    }

    /**
     * Sets the subject title and cut score from one year item.
     */
    public void showYearHeader(CollegeScoreBencoItem yearItem, int currentType) {
        String label = "";
        String scoreText = "";
        if (!TextUtils.isEmpty(yearItem.getYear())) {
            // An exam type of 1 is labeled 理科, and any other type is labeled 文科. For example, year
            // "X" with type 1 gives "X年理科录取分数线"; ScoreActivity's type 3 gives "X年文科录取分数线".
            label = yearItem.getYear() + "年" + (currentType == 1 ? "理科" : "文科") + "录取分数线";
            fragment.showSubjectTitle(label);
        } else {
            // With no year, the title is cleared instead of keeping an earlier one.
            fragment.showSubjectTitle("");
        }


        String min_score = yearItem.getMin_score();
        // A minimum of "-" falls back to the average score. ScoreFragment then shows "0" as "——"
        // and appends "分" to anything else.
        min_score = min_score.equals("-") ? yearItem.getAvg_score() : min_score;
        scoreText = min_score;
        fragment.showCutScore(scoreText);
    }

    /**
     * Older builder for the CollegeScore response. It returns null when the response or its data
     * is null. Otherwise it returns a list, possibly empty, made of up to seven sections in a
     * fixed order.
     */
    @Deprecated
    public List<CollegeScoreBencoItem> buildScoreItems(CollegeScore collegeScore) {
        List<CollegeScoreBencoItem> items = null;
        if (collegeScore == null || collegeScore.getData() == null) {
            return items;
        }
        items = new ArrayList<>();
        CollegeScoreBenco score = collegeScore.getData();
        // Each section follows the same pattern: a heading from a string resource, a separator,
        // then the section's items as type 2 rows. Sections that are null or empty add nothing.
        if (score.getBencoPre() != null && score.getBencoPre().size() > 0) {
            CollegeScoreBencoItem item = new CollegeScoreBencoItem();
            item.setContent(fragment.getString(R.string.score_bencopre));
            item.setType(0);
            items.add(item);
            item = new CollegeScoreBencoItem();
            item.setType(1);
            items.add(item);
            List<CollegeScoreBencoItem> scores = score.getBencoPre();
            for (CollegeScoreBencoItem score1 : scores) {
                score1.setType(2);
                items.add(score1);
            }
        }
        if (score.getBencoOne() != null && score.getBencoOne().size() > 0) {
            CollegeScoreBencoItem item = new CollegeScoreBencoItem();
            item.setContent(fragment.getString(R.string.score_bencoOne));
            item.setType(0);
            items.add(item);
            item = new CollegeScoreBencoItem();
            item.setType(1);
            items.add(item);
            List<CollegeScoreBencoItem> scores = score.getBencoOne();
            for (CollegeScoreBencoItem score1 : scores) {
                score1.setType(2);
                items.add(score1);
            }
        }

        // The remaining sections repeat that pattern for BencoTwo, BencoThr, SpecialtyPre,
        // SpecialtyOne and SpecialtyTwo, in that order.
        if (score.getBencoTwo() != null && score.getBencoTwo().size() > 0) {
            CollegeScoreBencoItem item = new CollegeScoreBencoItem();
            item.setContent(fragment.getString(R.string.score_bencoTwo));
            item.setType(0);
            items.add(item);
            item = new CollegeScoreBencoItem();
            item.setType(1);
            items.add(item);
            List<CollegeScoreBencoItem> scores = score.getBencoTwo();
            for (CollegeScoreBencoItem score1 : scores) {
                score1.setType(2);
                items.add(score1);
            }
        }
        if (score.getBencoThr() != null && score.getBencoThr().size() > 0) {
            CollegeScoreBencoItem item = new CollegeScoreBencoItem();
            item.setContent(fragment.getString(R.string.score_bencoThr));
            item.setType(0);
            items.add(item);
            item = new CollegeScoreBencoItem();
            item.setType(1);
            items.add(item);
            List<CollegeScoreBencoItem> scores = score.getBencoThr();
            for (CollegeScoreBencoItem score1 : scores) {
                score1.setType(2);
                items.add(score1);
            }
        }

        if (score.getSpecialtyPre() != null && score.getSpecialtyPre().size() > 0) {
            CollegeScoreBencoItem item = new CollegeScoreBencoItem();
            item.setContent(fragment.getString(R.string.score_specialtyPre));
            item.setType(0);
            items.add(item);
            item = new CollegeScoreBencoItem();
            item.setType(1);
            items.add(item);
            List<CollegeScoreBencoItem> scores = score.getSpecialtyPre();
            for (CollegeScoreBencoItem score1 : scores) {
                score1.setType(2);
                items.add(score1);
            }
        }

        if (score.getSpecialtyOne() != null && score.getSpecialtyOne().size() > 0) {
            CollegeScoreBencoItem item = new CollegeScoreBencoItem();
            item.setContent(fragment.getString(R.string.score_specialtyOne));
            item.setType(0);
            items.add(item);
            item = new CollegeScoreBencoItem();
            item.setType(1);
            items.add(item);
            List<CollegeScoreBencoItem> scores = score.getSpecialtyOne();
            for (CollegeScoreBencoItem score1 : scores) {
                score1.setType(2);
                items.add(score1);
            }
        }

        if (score.getSpecialtyTwo() != null && score.getSpecialtyTwo().size() > 0) {
            CollegeScoreBencoItem item = new CollegeScoreBencoItem();
            item.setContent(fragment.getString(R.string.score_specialtyTwo));
            item.setType(0);
            items.add(item);
            item = new CollegeScoreBencoItem();
            item.setType(1);
            items.add(item);
            List<CollegeScoreBencoItem> scores = score.getSpecialtyTwo();
            for (CollegeScoreBencoItem score1 : scores) {
                score1.setType(2);
                items.add(score1);
            }
        }
        // The list may be empty when every section is null or empty.
        return items;

    }
}
