/*
 * Runs the publish screen for questions (publishType 0) and fun posts (1). It keeps the grid of
 * chosen images, where a trailing add-button item marks a free slot, and fills it from camera
 * capture and crop or from the image selector. publish validates the input and stores the
 * category, content and token. It then calls submitPost directly or starts an image upload, and
 * onEventAsync submits with the uploaded URLs once the upload succeeds. publishType also picks the
 * API call, upload action and result callbacks, and PublishCallback routes server replies to
 * showPublishSuccess or showPublishFailure.
 */
package com.obvelor.qxl.xiaoquan.ask.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.net.api.SaveQuestionApi;
import com.obvelor.qxl.common.oss.models.ImageEventType;
import com.obvelor.qxl.common.oss.models.PictureAction;
import com.obvelor.qxl.common.oss.presenters.impl.MultiPutObjectManager;
import com.obvelor.qxl.common.util.ImageFileUtil;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.common.widgets.dialog.ChooseDialog;
import com.obvelor.qxl.common.widgets.imagebrowse.models.ImageItem;
import com.obvelor.qxl.common.widgets.imagebrowse.models.ImageItemList;
import com.obvelor.qxl.common.widgets.pickpic.CropHandler;
import com.obvelor.qxl.common.widgets.pickpic.CropHelper;
import com.obvelor.qxl.common.widgets.pickpic.CropParams;
import com.obvelor.qxl.xiaoquan.ask.activities.AskQuestionView;
import com.obvelor.qxl.xiaoquan.ask.listener.AnswerPublishView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PublishPresenter
        implements ChooseDialog.OnChooseListener, CropHandler, AnswerPublishView {
    /**
     * Request code for the image browser opened from onItemClick. Its result comes back through
     * the REQUEST_IMAGE_PICK branch of onActivityResult, which has the same value.
     */
    public static final int REQUEST_IMAGE_BROWSE = 202;
    /**
     * Request code for the image selector opened by openGallery. Its OK result is handled by
     * appendPickedImages.
     */
    public static final int REQUEST_IMAGE_CROP = 204;
    public static final int REQUEST_IMAGE_PICK = 202;
    private AskQuestionView view;
    /**
     * onMenuClick maps index 0 to takePhoto and index 1 to openGallery, so the order of these
     * entries must match.
     */
    private String[] menuItems = new String[]{"拍照", "选择本地图片"};
    private ChooseDialog chooseDialog;
    /**
     * Items shown in the grid. When there is room, the last element is the add-button item whose
     * title and URL are the asset path. onItemClick, publish and onPhotoCropped recognise that
     * item by this exact string.
     */
    private List<ImageItem> imageList = new ArrayList<>();
    /**
     * Set by prepareCropParams before each camera capture. Its uri is where the photo is written,
     * and it is read again when the capture result arrives.
     */
    private CropParams cropParams = null;
    /**
     * Value 0 publishes a question with a category and value 1 a fun post whose text gets the '#'
     * topic check. For any other value, submitPost and the success and failure dispatchers do
     * nothing.
     */
    private int publishType;
    /**
     * Together with the next two fields, this is set by publish so that onEventAsync can submit
     * the post after the asynchronous upload.
     */
    private String content;
    private String accessToken;
    private String categoryId;
    private SaveQuestionApi saveQuestionApi;
    private String tag;

    public PublishPresenter(String tag, int publishType, AskQuestionView publishView) {
        this.tag = tag;
        this.publishType = publishType;
        this.view = publishView;
        this.saveQuestionApi = new SaveQuestionApi(view.getActivity());
    }

    @Override
    public void prepareCropParams() {
        // When there is no activity, or when building the file-backed params throws, a no-argument
        // CropParams is used instead. So cropParams is not left null after this call.
        Activity context = view.getActivity();
        if (context == null) {
            this.cropParams = new CropParams();
        } else {
            this.cropParams = null;
            try {
                String fileName = ImageFileUtil.generateImageName();
                this.cropParams = new CropParams(context, fileName);
            } catch (Exception e) {
                this.cropParams = new CropParams();
                e.printStackTrace();
            }
        }
    }

    /**
     * 刷新图片九宫格
     */
    @Override
    public void refreshImageGrid() {
        if (view == null) return;
        Activity context = view.getActivity();
        if (context == null) return;
        // An empty list gets only the add-button item, with setEnabled(true) and submit disabled.
        // A non-empty list gets setEnabled(false) and submit enabled. The grid is shown in both
        // cases.
        if (imageList.isEmpty()) {
            ImageItem item = new ImageItem();
            item.setTitle("file:///android_asset/ask_btn_add_img.png");
            item.setImgUrl("file:///android_asset/ask_btn_add_img.png");
            imageList.add(item);
            view.setEnabled(true);
            view.setSubmitEnabled(false);
        } else {
            view.setEnabled(false);
            view.setSubmitEnabled(true);
        }
        view.showImageBrowser(context, imageList);
    }

    /**
     * 九宫格条目点击事件
     */
    @Override
    public void onItemClick(View view, int position) {
        if (this.view == null) return;
        Activity context = this.view.getActivity();
        if (context == null) return;
        if (imageList == null || imageList.isEmpty()) return;
        int count = imageList.size();
        // A click on the last cell opens the pick dialog only when that cell is the add-button
        // item and there are at most nine entries. For example, with three photos plus the button
        // (count 4), position 3 opens the dialog and position 1 opens the browser.
        if (count <= 9 && position == (count - 1) && "file:///android_asset/ask_btn_add_img.png".equals(imageList.get(count - 1).getTitle())) {
            showPickDialog();
            return;
        }

        ImageItemList items = new ImageItemList();
        items.setList(imageList);
        Navigator.openAskQuestionImageBrowse(context, items, position, REQUEST_IMAGE_BROWSE);
    }

    /**
     * 选取菜单
     */
    @Override
    public void onMenuClick(int index) {
        // Indexes follow menuItems; any other index is ignored.
        switch (index) {
            case 0: {
                takePhoto();
                break;
            }
            case 1: {
                openGallery();
                break;
            }
        }
    }

    @Override
    public void showPickDialog() {
        if (view == null) return;
        if (view.getActivity() == null) return;
        try {
            // The dialog is built once and reused. It is not shown again while already visible,
            // and any exception from building or showing it is only printed.
            if (chooseDialog == null) {
                chooseDialog = new ChooseDialog(getContext(), this, menuItems);
            }
            if (!chooseDialog.isShowing()) {
                chooseDialog.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 关闭选取图片对话框
     */
    @Override
    public void dismissPickDialog() {
        if (chooseDialog != null && chooseDialog.isShowing()) {
            chooseDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The tests run in order. A browser result replaces the grid, camera and crop results go
        // to CropHelper, and an OK selector result updates the grid. The first branch only fires
        // when the browser returns a resultCode equal to REQUEST_IMAGE_BROWSE.
        if (requestCode == REQUEST_IMAGE_PICK && resultCode == REQUEST_IMAGE_BROWSE) {
            handlePickedImages(data);
            return;
        }
        if (requestCode == CropHelper.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            //拍照成功
            CropHelper.handleResult(this, requestCode, resultCode, data, getCropParams().uri);
            return;
        }
        if (requestCode == CropHelper.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            CropHelper.handleResult(this, requestCode, resultCode, data);
            return;
        }
        if (requestCode == REQUEST_IMAGE_CROP && resultCode == Activity.RESULT_OK) {
            appendPickedImages(data);
        }
    }

    /**
     * 图片九宫格初始化
     *
     * @param data 照片列表
     */
    @Override
    public void handlePickedImages(Intent data) {
        if (data == null) return;
        Activity context = view.getActivity();
        if (context == null) return;
        // The extra holds an ImageItemList. A missing extra or a null list leaves the grid as it
        // was.
        ImageItemList obj = (ImageItemList) data.getSerializableExtra("image_path");
        List<ImageItem> list = null;
        if (obj != null) {
            list = obj.getList();
        }
        if (list != null) {
            // clear empties the old list object before the field is pointed at the received list.
            // The add-button item is then appended, so a size of 1 means no photos came back and
            // the grid is not redrawn here.
            imageList.clear();
            imageList = list;
            ImageItem item = new ImageItem();
            item.setTitle("file:///android_asset/ask_btn_add_img.png");
            item.setImgUrl("file:///android_asset/ask_btn_add_img.png");
            imageList.add(item);
            if (imageList.size() == 1) {
                this.view.setEnabled(true);
                this.view.setSubmitEnabled(false);
            } else {
                this.view.setEnabled(false);
                this.view.setSubmitEnabled(true);
                this.view.showImageBrowser(context, imageList);
            }
        }
    }

    /**
     * 追加照片到九宫格
     *
     * @param data 照片列表
     */
    @Override
    public void appendPickedImages(Intent data) {
        if (data == null) return;
        if (this.view == null) return;
        Activity context = view.getActivity();
        if (context == null) return;
        // openGallery passes the current imageList to the selector, and the list that comes back
        // replaces imageList here rather than being added to it.
        ImageItemList obj = (ImageItemList) data.getSerializableExtra("image_path");
        List<ImageItem> list = null;
        if (obj != null) {
            list = obj.getList();
        }
        if (list != null) {
            imageList.clear();
            imageList = list;
            try {
                ImageItem item = new ImageItem();
                item.setTitle("file:///android_asset/ask_btn_add_img.png");
                item.setImgUrl("file:///android_asset/ask_btn_add_img.png");
                // The add-button item is appended only while there are fewer than nine entries.
                // For example, 8 photos become 9 cells including the button, but 9 photos stay 9
                // cells with no button.
                if (imageList.size() < 9) {
                    imageList.add(item);
                }
                view.showImageBrowser(context, imageList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 实现发布问题的接口
     *
     * @param content 内容
     */
    @Override
    public void publish(String categoryId, String content, ArrayList<String> tags) {
        // Every rejected step calls setCommitEnabled(true) before returning. A missing user or token
        // clears the images and submits nothing.
        if (view == null) return;
        Activity context = view.getActivity();
        if (context == null) return;
        // The application object must be an AppContext, because its session supplies the user and
        // access token checked below.
        AppContext myApp = (AppContext) context.getApplicationContext();
        if (myApp == null) {
            view.setCommitEnabled(true);
            view.showImageGrid();
            return;
        }
        User user = myApp.getSession();

        if (user == null || TextUtils.isEmpty(user.getAccessToken())) {
            view.setCommitEnabled(true);
            view.clearImages();
        } else {
            if (TextUtils.isEmpty(content)) {
                view.setCommitEnabled(true);
                view.showEmpty();
                return;
            }
            // A full-width '＃' is turned into ASCII '#' before the topic check and before the text
            // is stored and sent.
            content = content.replace("＃", "#");
            switch (publishType) {
                case 0: {
                    // A question needs a category: a null, empty or "-1" categoryId stops
                    // publishing and hides the keyboard.
                    if (categoryId == null || "".equals(categoryId) || "-1".equals(categoryId)) {
                        view.setCommitEnabled(true);
                        view.hideKeyboard();
                        return;
                    }
                    break;
                }
                case 1: {
                    // Only checked when '#' is present. There must be at least two '#': "#a#"
                    // passes, "#a" is rejected. A split into at most one piece is also rejected.
                    if (content.contains("#")) {
                        String[] strings = content.split("#");
                        boolean isMatch = content.matches("(?s)^.*[#].*[#].*$");
                        Log.e(tag, "isMatch：" + isMatch);
                        if (!isMatch) {
                            view.setCommitEnabled(true);
                            view.showToast("发布的话题要带两个'#'");
                            return;
                        }
                        // For example, "##" matches the pattern but split returns no pieces, so it
                        // gets the no-content toast.
                        if (isMatch && strings.length <= 1) {
                            view.setCommitEnabled(true);
                            view.showToast("发布的话题要有内容");
                            return;
                        }
                    }
                    break;
                }
            }
            this.categoryId = categoryId;
            this.content = content;
            this.accessToken = user.getAccessToken();

            view.dismissDialog();

            if (imageList == null || imageList.isEmpty()) {
                submitPost(categoryId, content, null, accessToken);
                return;
            }
            // The add-button item is skipped by its asset URL. For example, [photoA, button]
            // uploads one URL, and a grid holding only the button submits with no images.
            int count = imageList.size();
            ArrayList<String> imageUrlList = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                String url = imageList.get(i).getImgUrl();
                if (!"file:///android_asset/ask_btn_add_img.png".equals(url)) {
                    imageUrlList.add(url);
                }
            }
            if (imageUrlList.isEmpty()) {
                submitPost(categoryId, content, null, accessToken);
                return;
            }
            // The upload runs asynchronously. Nothing goes to SaveQuestionApi here, because the
            // post is submitted later from onEventAsync.
            uploadImages(imageUrlList);
        }
    }

    /**
     * 提交帖子到服务器
     *
     * @param categoryId 分类
     * @param content    问题内容
     * @param imageUrls  图片链接
     */
    @Override
    public void submitPost(String categoryId, String content, ArrayList<String> imageUrls, String accessToken) {
        Date dt = new Date();
        // The time is sent in whole seconds, with the remainder dropped; for example, 12345 ms
        // becomes 12.
        long time = dt.getTime() / 1000;
        // Type 0 sends the category with the question and type 1 sends none. Both use the shared
        // saveCallback.
        switch (this.publishType) {
            case 0: {
                saveQuestionApi.saveQuestion(content, categoryId, time, imageUrls, accessToken, this.saveCallback);
                break;
            }
            case 1: {
                saveQuestionApi.saveFun(content, time, imageUrls, accessToken, this.saveCallback);
                break;
            }
        }
    }

    @Override
    public void takePhoto() {
        if (view == null) return;
        Activity context = view.getActivity();
        if (context == null) return;
        dismissPickDialog();
        // New crop params are made before each capture, so every photo gets a newly generated file
        // name. onActivityResult later reads that uri back through getCropParams.
        prepareCropParams();
        context.startActivityForResult(CropHelper.buildCaptureIntent(getCropParams().uri), CropHelper.REQUEST_CAMERA);
    }

    @Override
    public void openGallery() {
        if (view == null) return;
        Activity context = view.getActivity();
        if (context == null) return;
        if (imageList == null) imageList = new ArrayList<>();
        dismissPickDialog();
        ImageItemList items = new ImageItemList();
        items.setList(imageList);
        // The selector receives the current images and the argument 1. Its result returns with
        // REQUEST_IMAGE_CROP to appendPickedImages.
        Navigator.openImageSelector(context, items, 1, REQUEST_IMAGE_CROP);
    }

    @Override
    public void onPhotoCropped(Uri uri) {
        if (view == null) return;
        Activity context = view.getActivity();
        if (context == null) return;
        // With no items in the grid, the cropped photo is not added.
        if (imageList == null || imageList.isEmpty()) return;
        try {

            ImageItem imageItem = new ImageItem();
            imageItem.setImgUrl(uri.getPath());
            imageItem.setTitle(uri.getPath());
            int count = imageList.size();
            ImageItem btnImageItem = imageList.get(count - 1);

            // The new photo normally goes just before the last item. At nine items with the
            // add-button last, the button is replaced instead, so 8 photos plus the button become
            // 9 photos. Below nine, 2 photos plus the button become 3 photos plus the button.
            if (imageList.size() == 9) {
                if ("file:///android_asset/ask_btn_add_img.png".equals(btnImageItem.getTitle())) {
                    imageList.remove(count - 1);
                    imageList.add(imageItem);
                } else {
                    imageList.add(imageList.size() - 1, imageItem);
                }
            } else {
                imageList.add(imageList.size() - 1, imageItem);
            }

            view.showImageBrowser(context, imageList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCropCancel() {
    }

    @Override
    public void onCropFailed(String message) {
        if (view == null) return;
        Activity context = view.getActivity();
        if (context != null) {
            ToastUtils.showToastMessage(context, "裁剪失败");
        }
    }

    @Override
    public CropParams getCropParams() {
        return cropParams;
    }

    @Override
    public Activity getContext() {
        // showPickDialog uses this as the dialog's context. It returns null when the view has no
        // activity, which is why callers check first.
        return view.getActivity();
    }

    @Override
    public void showPublishSuccess(String message) {
        // Dispatches on publishType to the ask or share variant. For any other type nothing runs
        // and the commit button is not re-enabled.
        switch (this.publishType) {
            case 0: {
                showAskSuccess(message);
                break;
            }
            case 1: {
                showShareSuccess(message);
                break;
            }
        }
    }

    @Override
    public void showAskSuccess(String message) {
        // Each outcome re-enables the commit button so the user can try again.
        this.view.setCommitEnabled(true);
        if (view != null) {
            view.onAskSuccess(message);
        }
    }

    @Override
    public void showShareSuccess(String message) {
        this.view.setCommitEnabled(true);
        if (this.view != null) {
            this.view.onShareSuccess(message);
        }
    }

    @Override
    public void showPublishFailure(String message) {
        // Uses the same dispatch as showPublishSuccess, with the same fall-through for unknown
        // types.
        switch (this.publishType) {
            case 0: {
                showAskFailure(message);
                break;
            }
            case 1: {
                showShareFailure(message);
                break;
            }
        }
    }

    @Override
    public void showAskFailure(String message) {
        this.view.setCommitEnabled(true);
        if (view != null) {
            view.onAskFailure(message);
        }
    }

    @Override
    public void showShareFailure(String message) {
        this.view.setCommitEnabled(true);
        if (view != null) {
            view.onShareFailure(message);
        }
    }

    /**
     * 上传多张图片
     *
     * @param imageUrlList 图片链接
     */
    @Override
    public void uploadImages(ArrayList<String> imageUrlList) {
        PictureAction action = null;
        switch (this.publishType) {
            case 0: {
                action = PictureAction.QUESTION;
                break;
            }
            case 1: {
                action = PictureAction.FUN;
                break;
            }
        }
        // onEventAsync handles ImageEventType events whose type is QUESTION or FUN, which matches
        // the action chosen here. When publishType is neither 0 nor 1, the action passed is null.
        MultiPutObjectManager.getInstance().startUpload(MultiPutObjectManager.Type.ASYNC, action, view.getActivity(), imageUrlList);
    }

    /**
     * A null event, bundle or type is reported through showAskFailure whatever the publishType. On
     * success, it submits with the categoryId, content and token stored by publish.
     */
    @Override
    public void onEventAsync(ImageEventType event) {
        if (event == null) {
            this.showAskFailure("上传图片失败");
            return;
        }
        Bundle bundle = event.getBundle();
        PictureAction type = event.getType();
        if (bundle == null || type == null) {
            this.showAskFailure("上传图片失败");
            return;
        }
        if (type == PictureAction.QUESTION || type == PictureAction.FUN) {
            //解析事件类型的代码 key_type
            String eventType = bundle.getString(ImageEventType.KEY_TYPE);
            if (!TextUtils.isEmpty(eventType)) {
                if (eventType.equals(ImageEventType.EVENT_POST_FAIL)) {
                    this.showAskFailure("上传图片失败");
                } else if (eventType.equals(ImageEventType.EVENT_POST_SUCCESS)) {
                    ArrayList<String> imageUrlList = bundle.getStringArrayList(ImageEventType.KEY_IMAGE_URL);
                    // Uses the values stored by the latest publish call. A second publish before
                    // this event arrives would therefore send the newer text and category with
                    // these images.
                    this.submitPost(this.categoryId, content, imageUrlList, accessToken);
                } else if (eventType.equals(ImageEventType.EVENT_TIP)) {
                    // 进度提示不处理
                }
            }
        }
    }

    /**
     * One PublishCallback instance is reused for every save request from this presenter.
     */
    HttpCallback<HttpResponse> saveCallback = new PublishCallback(this);
}
