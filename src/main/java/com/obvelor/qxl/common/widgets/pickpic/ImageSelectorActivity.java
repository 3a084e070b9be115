/*
 * An image picker screen that hosts a grid fragment and shows each chosen picture as a thumbnail
 * in a horizontal strip. onCreate reads the limits and any preselected images from the "bundle"
 * extra, then passes them on to ImageSelectorFragment as its arguments. The fragment's callbacks
 * keep imgList and the strip's views in step. A thumbnail's close button asks the fragment to
 * unselect that image, and the fragment reports back through onImageUnselected. The camera path
 * runs onTakePhoto, then onActivityResult and CropHelper, then onPhotoCropped. Multi-select and
 * camera results return imgList to the caller under "image_path".
 */
package com.obvelor.qxl.common.widgets.pickpic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.util.ImageFileUtil;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.common.widgets.imagebrowse.models.ImageItem;
import com.obvelor.qxl.common.widgets.imagebrowse.models.ImageItemList;
import com.obvelor.qxl.common.widgets.pickpic.fragments.ImageSelectorFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImageSelectorActivity extends BaseActivity implements CropHandler,ImageSelectorFragment.Callback {

    /**
     * Keys read from the incoming "bundle" extra and copied into the fragment's arguments.
     * EXTRA_RESULT carries the single path returned in single mode.
     */
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_RESULT = "select_result";
    private static final String TAG = ImageSelectorActivity.class.getSimpleName();
    // 单选 还是 多选  select_count_mode
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    /**
     * Maximum count passed to the fragment, 9 when the caller gives none.
     */
    private int mDefaultCount;
    //截图
    private CropParams mCropParams = null;

    /**
     * Current selection, kept in the order images were added and matched by getImgUrl. It is the
     * list returned to the caller.
     */
    private List<ImageItem> imgList = new ArrayList<>();
    private LinearLayout selectLinearLayout;
    /**
     * Maps an image path to its thumbnail in the strip, so a path gets only one thumbnail and that
     * thumbnail can be removed later.
     */
    private HashMap<String, View> selectViewMap = new HashMap<>();

    private final int STATUS_CHOOSE_PIC = 1;
    private int currentStatus = STATUS_CHOOSE_PIC;
    Fragment selectPicFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_setting_choose_pic);
        // The caller must put a Bundle under "bundle". If it is absent, getBundleExtra returns
        // null and the getInt call below fails.
        Bundle bundle = getIntent().getBundleExtra("bundle");

        mDefaultCount = bundle.getInt(EXTRA_SELECT_COUNT,9);
        int mode = bundle.getInt(EXTRA_SELECT_MODE, MODE_MULTI);
        boolean isShow = bundle.getBoolean(EXTRA_SHOW_CAMERA, true);
        // 默认选择
        if(mode == MODE_MULTI && bundle.containsKey("image_path")){
            ImageItemList data = (ImageItemList) bundle.getSerializable("image_path");
            if(data != null){
                this.imgList = data.getList();
            }
            if (imgList == null || (imgList != null && imgList.isEmpty())) {
                imgList = new ArrayList<>();
            } else {
                int pathsNum = imgList.size();
                ImageItem last = imgList.get(pathsNum - 1);
                // 去掉末尾的"添加图片"占位项
                if(pathsNum<=9 && "file:///android_asset/ask_btn_add_img.png".equals(last.getTitle())){
                    imgList.remove(imgList.size()-1);
                }
            }
        }

        // Also covers single mode and calls with no preselection, so imgList is never null after
        // this point.
        if (imgList == null || (imgList != null && imgList.isEmpty())) {
            imgList = new ArrayList<>();
        }
        Bundle b =new Bundle();
        b.putInt(EXTRA_SELECT_COUNT, mDefaultCount);
        b.putInt(EXTRA_SELECT_MODE, mode);
        b.putBoolean(EXTRA_SHOW_CAMERA, isShow);
        ImageItemList imageItemList = new ImageItemList();
        imageItemList.setList(imgList);
        // Hands the current selection to the fragment together with the limits.
        b.putSerializable("image_path", imageItemList);
        /**
         * 选择照片
         */
        selecFragment(STATUS_CHOOSE_PIC, b);
        // Must be found before addMultiImage, because addOneImage appends to this layout.
        selectLinearLayout = (LinearLayout) findViewById(R.id.select_images);
        addMultiImage(imgList);
    }
    /**
     * Acts only for STATUS_CHOOSE_PIC, and replace keeps a single fragment in image_grid.
     */
    private void selecFragment(int position, Bundle b) {
        if (position == STATUS_CHOOSE_PIC) {
            currentStatus = STATUS_CHOOSE_PIC;
            selectPicFragment = Fragment.instantiate(this, ImageSelectorFragment.class.getName(), b);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.image_grid, selectPicFragment).commit();
        }

    }

    @Override
    public void onSingleImageSelected(String path) {
        Intent data = new Intent();
        // A null path still yields RESULT_OK, but with no EXTRA_RESULT extra.
        if (path != null) data.putExtra(EXTRA_RESULT, path);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onImageSelected(String path) {
        // Adds the path to the list only if no item already has that URL. The thumbnail check on
        // selectViewMap is separate, so neither gets a duplicate.
        boolean isHave = false;
        for (int i=0;i<imgList.size();i++){
            if(imgList.get(i).getImgUrl().equals(path)){
                isHave = true;
                break;
            }
        }
        if(!isHave){
            ImageItem item = new ImageItem();
            item.setTitle(path);
            item.setImgUrl(path);
            imgList.add(item);
        }
        if(!selectViewMap.containsKey(path))addOneImage(path);
    }

    private void addMultiImage(List<ImageItem> paths){
        if(paths!=null){
            for (int i=0;i<paths.size();i++){
                addOneImage(paths.get(i).getImgUrl());
            }
        }
    }

    private void addOneImage(String path){
        View view = LayoutInflater.from(this).inflate(R.layout.me_setting_image_h_item,null);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.image_complex);
        ImageView imageView = (ImageView) view.findViewById(R.id.select_img);
        ImageView close = (ImageView) view.findViewById(R.id.close);
        // The tag carries the path to the click handler. The click itself removes nothing; the
        // list entry and thumbnail go only in onImageUnselected.
        close.setTag(path);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v.getTag()!=null){
                    String k = ""+v.getTag();
                    if(selectPicFragment instanceof ImageSelectorFragment){
                        ((ImageSelectorFragment)selectPicFragment).unSelectImage(k);
                    }

                }
            }
        });
        File f=new File(path);
        int desiredWidth = (int) getResources().getDimension(R.dimen.image_size_h); //图片宽度
        Glide.with(this).load(f).centerCrop().placeholder(R.mipmap.ic_launcher).crossFade().into(imageView);
        // The FrameLayout, not the inflated root, is what gets stored and added to the strip.
        selectViewMap.put(path,frameLayout);
        selectLinearLayout.addView(frameLayout);
    }

    @Override
    public void onImageUnselected(String path) {
        // Removes only the first item whose URL matches the path.
        for (int i=0;i<imgList.size();i++){
            if(imgList.get(i).getImgUrl().equals(path)){
                imgList.remove(i);
                break;
            }
        }
        if(selectViewMap.containsKey(path)){
            View v = selectViewMap.get(path);
            selectLinearLayout.removeView(v);
            selectViewMap.remove(path);
        }

    }

    @Override
    public void onCameraShot(Uri imagePath) {
            // Appended without a duplicate or limit check, and the result is returned to the
            // caller at once.
            ImageItem item = new ImageItem();
            item.setImgUrl(imagePath.getPath());
            item.setTitle(imagePath.getPath());
            imgList.add(item);
            finishActivity();

    }

    @Override
    public void onMultiSelect() {
        finishActivity();
    }

    /**
     * Returns the whole selection under the same "image_path" key that onCreate reads.
     */
    private void finishActivity(){
        Intent data = new Intent();
        ImageItemList imageItemList = new ImageItemList();
        imageItemList.setList(imgList);
        data.putExtra("image_path", imageItemList);
        setResult(RESULT_OK, data);
        finish();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results need the output uri from the CropParams that onTakePhoto created.
        // Cancelled results for either request are ignored.
        if (requestCode == CropHelper.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            Log.e(TAG, "onPhotoCropped>>>onActivityResult: "+requestCode);
            CropHelper.handleResult(this, requestCode, resultCode, data,getCropParams().uri);
        }
        else if (requestCode == CropHelper.REQUEST_CROP && resultCode == RESULT_OK){
            CropHelper.handleResult(this, requestCode, resultCode, data);
        }
    }

    /**
     * Creates fresh params for each shot. If generating the name or building the params throws, it
     * falls back to the no-argument CropParams.
     */
    public void setCropParams(){
        if(getContext()!=null){
            mCropParams = null;
            try {

                String path = ImageFileUtil.generateImageName();
                mCropParams = new CropParams(getContext(),path);

            } catch (Exception e) {
                mCropParams = new CropParams();
            }
        }

    }

    /**
     * 点击拍照的回调
     */
    @Override
    public void onTakePhoto() {
        // Compares against the literal 9, independent of mDefaultCount.
        if(imgList.size()>=9){
            ToastUtils.showToastMessage(getContext(), getContext().getString(R.string.msg_amount_limit));
        }else{
            if(getContext()!=null){
                setCropParams();
                // The capture intent writes to the uri of the params just created, which
                // onActivityResult later reads back.
                startActivityForResult(CropHelper.buildCaptureIntent(getCropParams().uri), CropHelper.REQUEST_CAMERA);
            }
        }

    }

    @Override
    public void onPhotoCropped(Uri imagePath) {
        // getContext returns this activity, so the check always passes.
        if(getContext()!=null){
            onCameraShot(imagePath);
        }

    }

    @Override
    public void onCropCancel() {

    }

    /**
     * @param message 裁剪失败信息
     */
    @Override
    public void onCropFailed(String message) {
        if(getContext()!=null){
            // Shows fixed text rather than the message argument.
            ToastUtils.showToastMessage(getContext(), "裁剪失败");
        }

    }

    @Override
    public CropParams getCropParams() {
        return mCropParams;
    }

    @Override
    public Activity getContext() {
        return this;
    }
}
