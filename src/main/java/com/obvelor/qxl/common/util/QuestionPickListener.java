/*
 * Picker listener that reports the chosen QuestionType's question text and numeric type to a
 * PickListener.
 */
package com.obvelor.qxl.common.util;

import android.util.Log;

import com.obvelor.qxl.common.models.type.QuestionType;
import com.obvelor.qxl.common.widgets.pickview.OptionsPickerView;

import java.util.ArrayList;

final class QuestionPickListener implements OptionsPickerView.OnOptionsSelectListener {
    final ArrayList types;
    final PickerDialogs.PickListener callback;

    QuestionPickListener(ArrayList types, PickerDialogs.PickListener callback) {
        this.types = types;
        this.callback = callback;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        // A null entry produces no callback. The callback itself is not null-checked here, so it
        // must be set. Each pick is also logged at error level under the tag type.
        QuestionType questionType = (QuestionType)types.get(option1);
        if (questionType != null)
        {
            String value = questionType.getQuestion();
            int type = questionType.getType();
            Log.e("type","type:" + type + ",value:" + value);
            callback.onPickedWithIndex(value, type);
        }
    }
}
