package com.obvelor.qxl.common.widgets.guide.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obvelor.qxl.common.widgets.guide.activities.BaseGuideActivity;

import java.lang.reflect.Method;

/**
 * One guide slide: a full-screen picture. The last slide also has 立即体验, which calls the
 * activity's getStarted(View) as a layout onClick would (or onDonePressed when it has none).
 */
public class SlideFragment extends Fragment {

    private static final String ARG_DRAWABLE = "drawable";
    private static final String ARG_LAST = "last";

    public static Fragment newInstance(int drawable) {
        return newInstance(drawable, false);
    }

    public static Fragment newInstance(int drawable, boolean isLast) {
        SlideFragment fragment = new SlideFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DRAWABLE, drawable);
        args.putBoolean(ARG_LAST, isLast);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        int drawable = args == null ? 0 : args.getInt(ARG_DRAWABLE);
        boolean isLast = args != null && args.getBoolean(ARG_LAST);
        FrameLayout root = new FrameLayout(inflater.getContext());
        ImageView image = new ImageView(inflater.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (drawable != 0) image.setImageResource(drawable);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (isLast) {
            Button start = new Button(inflater.getContext());
            start.setText("立即体验");
            start.setTextColor(Color.WHITE);
            start.setBackgroundColor(0xFF1FB4A6);
            start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getStarted(v);
                }
            });
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = (int) (80 * getResources().getDisplayMetrics().density);
            root.addView(start, lp);
        }
        return root;
    }

    private void getStarted(View v) {
        Activity activity = getActivity();
        if (activity == null) return;
        try {
            Method method = activity.getClass().getMethod("getStarted", View.class);
            method.invoke(activity, v);
        } catch (NoSuchMethodException e) {
            if (activity instanceof BaseGuideActivity) {
                ((BaseGuideActivity) activity).onDonePressed();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
