/*
 * Shows the emoji from EmojiDisplay.EMOJIS in a seven-column grid and inserts a tapped one into
 * the attached EditText at its cursor. The panel starts hidden. Taps have no effect until
 * setEditText has been called. panelHeight gives the panel's 200dp height in pixels.
 */
package com.obvelor.qxl.common.widgets.emoji.view;

import android.content.Context;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.obvelor.qxl.common.widgets.emoji.EmojiDisplay;

/** The emoticon grid: a tap puts the emoji into the edit text at its cursor. */
class EmoticonsPanel extends GridView {

    private EditText editText;

    EmoticonsPanel(Context context) {
        super(context);
        setNumColumns(7);
        setGravity(Gravity.CENTER);
        setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, EmojiDisplay.EMOJIS) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The root of simple_list_item_1 is a TextView, so the cast holds. This override
                // only enlarges and centres the emoji.
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(22);
                return tv;
            }
        });
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no edit text attached, the tap is ignored.
                if (editText == null) return;
                Editable text = editText.getText();
                // getSelectionStart is -1 when there is no cursor, so the emoji then goes at the
                // start. With text "ab" and the cursor at 1, it lands between a and b. A selected
                // range is not replaced.
                int start = Math.max(editText.getSelectionStart(), 0);
                text.insert(start, EmojiDisplay.EMOJIS[position]);
            }
        });
        setVisibility(GONE);
    }

    void setEditText(EditText editText) {
        this.editText = editText;
    }

    int panelHeight() {
        // 200dp, so 400 px at density 2.
        return (int) (200 * getResources().getDisplayMetrics().density);
    }
}
