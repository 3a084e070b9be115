/*
 * Contract of the simple version screen: it receives the character types to list, shows a message,
 * and supplies the hosting activity.
 */
package com.obvelor.qxl.home.charactertest.activities;

import android.app.Activity;

import com.obvelor.qxl.common.db.models.CharacterType;

import java.util.List;

public interface SimpleVersionView {

    void showTypes(List<CharacterType> characterTypes);

    void showMessage(String message);

    Activity getActivity();
}
