/*
 * Contract of the result screen: it receives the list of recommended majors and supplies the
 * current character type and the hosting activity.
 */
package com.obvelor.qxl.home.charactertest.activities;

import android.app.Activity;

import com.obvelor.qxl.home.charactertest.models.CharacterMajor;
import com.obvelor.qxl.home.charactertest.models.CharacterTypeItem;

import java.util.List;

public interface ResultView {

    void showMajors(List<CharacterMajor> models);

    CharacterTypeItem getCharacterType();

    Activity getActivity();
}
