/*
 * Shows a major's introduction text, which is passed as HTML through newInstance and kept in the
 * arguments bundle so it survives recreation. The view is inflated and bound, then filled once in
 * onCreateView.
 */
package com.obvelor.qxl.home.majors.details.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseFragment;

public class MajorInstructionFragment extends BaseFragment {

    @Bind(R.id.instruction)
    TextView instructionView;

    private static final String ARG_INSTRUCTION_TEXT = "instruction_text";

    private String instructionText;

    public static MajorInstructionFragment newInstance(String instructionText) {
        MajorInstructionFragment fragment = new MajorInstructionFragment();
        fragment.instructionText = instructionText;
        Bundle args = new Bundle();
        args.putString(ARG_INSTRUCTION_TEXT, instructionText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reading from the arguments overrides the field, because the bundle is the copy that
            // survives when the system recreates the fragment.
            instructionText = getArguments().getString(ARG_INSTRUCTION_TEXT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_major_detail_intro_item, container, false);
        // Binding must come before showInstruction, which writes to instructionView.
        ButterKnife.bind(this, view);

        showInstruction();

        return view;
    }

    private void showInstruction() {
        // Null or empty text leaves the view's layout text as it is; otherwise the HTML is parsed
        // and appended after a fixed two-character prefix.
        if (!TextUtils.isEmpty(instructionText)) {
            instructionView.setText("\u3000\u3000" + Html.fromHtml(instructionText));
        }
    }

}
