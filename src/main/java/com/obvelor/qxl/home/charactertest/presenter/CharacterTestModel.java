/*
 * Stores a personality test's running scores and turns them into a result string. reset reads
 * every Question from the local database and either calls onShow when there are none or hides the
 * popup and shows them from question 1; findTypeByName looks a type up by name prefix. saveAnswer
 * adds 3 points to an answer's first direction and 2 to its second, and getLastAnswer walks the
 * scores in insertion order, pairing consecutive keys and keeping the higher-scored key of each
 * pair.
 */
package com.obvelor.qxl.home.charactertest.presenter;

import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.models.CharacterType;
import com.obvelor.qxl.common.db.models.Question;
import com.obvelor.qxl.home.charactertest.activities.MajorVersionView;
import com.obvelor.qxl.home.charactertest.callbacks.CharacterTypeRepository;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CharacterTestModel implements CharacterTypeRepository {

    private MajorVersionView view;

    /**
     * LinkedHashMap keeps keys in first-insertion order, which getLastAnswer relies on to pair
     * keys two by two.
     */
    private Map<String, Integer> scores;

    public CharacterTestModel(MajorVersionView view) {
        this.view = view;
        scores = new LinkedHashMap<>();
    }

    @Override
    public void reset() {
        if (view == null) {
            return;
        }
        List<Question> questions = DbManager.getInstance().queryAll(Question.class);
        if (questions == null || questions.isEmpty()) {
            view.onShow();
        } else {
            view.hidePop();
            view.showQuestion(questions, 1);
        }
    }

    @Override
    public CharacterType findTypeByName(String name) {
        List<CharacterType> types = DbManager.getInstance().
                queryWhereLike(CharacterType.class, "name", new String[]{name + "%"});
        // Returns the first match, or null when nothing matches.
        return types.isEmpty() ? null : types.get(0);
    }

    @Override
    public void saveAnswer(String direction1, String direction2) {
        // Only direction1 is checked before both are read, so a given direction1 is expected to
        // arrive with the same direction2 each time. Example: saveAnswer("E","I") twice gives E=6
        // and I=4.
        if (scores.containsKey(direction1)) {
            scores.put(direction1, scores.get(direction1) + 3);
            scores.put(direction2, scores.get(direction2) + 2);
        } else {
            scores.put(direction1, 3);
            scores.put(direction2, 2);
        }
    }

    @Override
    public String getLastAnswer() {
        String result = "";
        String tmp = "";
        int index = 1;
        int score1 = 0;
        int tmp_score = 0;
        // Scores start at 2 or 3 and only grow, so tmp_score being 0 marks the first key of a
        // pair; at each even index the higher of the two is appended, the second key winning ties,
        // and a trailing odd key is dropped. Example: E=6, I=4, S=3, N=5 gives "E", then "N", so
        // "EN".
        for (String key : scores.keySet()) {
            int score2 = scores.get(key);
            if (tmp_score == 0) {
                tmp = key;
                tmp_score = score2;
            } else {
                score1 = score2;
            }
            if (index % 2 == 0) {
                if (tmp_score > score1) {
                    result += tmp;
                } else {
                    result += key;
                }
                tmp_score = 0;
            }
            index++;
        }
        return result;
    }
}
