package com.obvelor.qxl.common.widgets.pickpic.fragments;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.imagebrowse.models.ImageItem;
import com.obvelor.qxl.common.widgets.imagebrowse.models.ImageItemList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A grid of the phone's images, newest first, with a camera cell in front when show_camera is set.
 * Single mode returns the tapped image; multi mode checks and unchecks images up to
 * max_select_count, and 完成 ends the choice. Everything is reported to the host's Callback.
 */
public class ImageSelectorFragment extends Fragment implements ImageSelectorFragmentView {

    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "image_path";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    public interface Callback {
        void onSingleImageSelected(String path);

        void onImageSelected(String path);

        void onImageUnselected(String path);

        void onCameraShot(Uri imageFile);

        void onMultiSelect();

        void onTakePhoto();
    }

    private Callback mCallback;
    private int mMaxCount = 9;
    private int mMode = MODE_MULTI;
    private boolean mShowCamera = true;
    private final List<String> mImages = new ArrayList<>();
    private final ArrayList<String> mSelected = new ArrayList<>();
    private ImageGridAdapter mAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Callback) {
            mCallback = (Callback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            mMaxCount = args.getInt(EXTRA_SELECT_COUNT, 9);
            mMode = args.getInt(EXTRA_SELECT_MODE, MODE_MULTI);
            mShowCamera = args.getBoolean(EXTRA_SHOW_CAMERA, true);
            ImageItemList selected = (ImageItemList) args.getSerializable(EXTRA_DEFAULT_SELECTED_LIST);
            if (selected != null && selected.getList() != null) {
                for (ImageItem item : selected.getList()) {
                    if (item != null && item.getImgUrl() != null) mSelected.add(item.getImgUrl());
                }
            }
        }
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GridView grid = new GridView(context);
        grid.setNumColumns(3);
        int gap = (int) (2 * context.getResources().getDisplayMetrics().density);
        grid.setHorizontalSpacing(gap);
        grid.setVerticalSpacing(gap);
        mAdapter = new ImageGridAdapter();
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onGridItemClick(position);
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        if (mMode == MODE_MULTI) {
            Button done = new Button(context);
            done.setText("完成");
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) mCallback.onMultiSelect();
                }
            });
            root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        loadImages();
        return root;
    }

    /** Reads the image paths from the media store, newest first. */
    private void loadImages() {
        mImages.clear();
        Activity activity = getActivity();
        if (activity == null) return;
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) mImages.add(path);
            }
        } catch (Exception e) {
            // no readable media store: the grid stays empty but for the camera
        } finally {
            if (cursor != null) cursor.close();
        }
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    private void onGridItemClick(int position) {
        if (mShowCamera && position == 0) {
            if (mCallback != null) mCallback.onTakePhoto();
            return;
        }
        String path = mImages.get(mShowCamera ? position - 1 : position);
        if (mMode == MODE_SINGLE) {
            if (mCallback != null) mCallback.onSingleImageSelected(path);
            return;
        }
        if (mSelected.contains(path)) {
            mSelected.remove(path);
            if (mCallback != null) mCallback.onImageUnselected(path);
        } else {
            if (mSelected.size() >= mMaxCount) {
                showTipDialog(getString(R.string.msg_amount_limit));
                return;
            }
            mSelected.add(path);
            if (mCallback != null) mCallback.onImageSelected(path);
        }
        mAdapter.notifyDataSetChanged();
    }

    /** Unchecks an image chosen elsewhere (the host's strip) and tells the host. */
    public void unSelectImage(String path) {
        if (mSelected.remove(path) && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mCallback != null) mCallback.onImageUnselected(path);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public boolean showTipDialog(String tip) {
        if (getActivity() == null) return false;
        Toast.makeText(getActivity(), tip, Toast.LENGTH_SHORT).show();
        return true;
    }

    private class ImageGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mImages.size() + (mShowCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            if (mShowCamera) return position == 0 ? null : mImages.get(position - 1);
            return mImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3
                    : context.getResources().getDisplayMetrics().widthPixels / 3;
            FrameLayout cell = new FrameLayout(context);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            if (mShowCamera && position == 0) {
                TextView camera = new TextView(context);
                camera.setText("拍摄照片");
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(Color.DKGRAY);
                camera.setTextColor(Color.WHITE);
                cell.addView(camera, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return cell;
            }
            String path = (String) getItem(position);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(ImageSelectorFragment.this).load(new File(path)).centerCrop().into(image);
            if (mSelected.contains(path)) {
                View mask = new View(context);
                mask.setBackgroundColor(0x88000000);
                cell.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return cell;
        }
    }
}
