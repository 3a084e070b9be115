package com.obvelor.qxl.xiaoquan.ask.listener;

import android.content.Intent;
import android.view.View;

import com.obvelor.qxl.common.oss.models.ImageEventType;

import java.util.ArrayList;

/**
 * Contract for the publishing presenter: image grid, camera and gallery results, submission with
 * or without extra info, and the results of upload and post.
 */
public interface AnswerPublishView{
    void prepareCropParams();
    void showPublishSuccess(String message);
    void refreshImageGrid();
    void handlePickedImages(Intent data);
    void appendPickedImages(Intent data);
    void onItemClick(View view, int position);
    void showAskSuccess(String message);
    void uploadImages(ArrayList<String> imageUrlList);
    void showPickDialog();
    void dismissPickDialog();
    void takePhoto();
    void onActivityResult(int requestCode, int resultCode, Intent i);
    void publish(String categoryId, String content, ArrayList<String> tags);
    void submitPost(String categoryId, String content, ArrayList<String> imageUrls, String accessToken);
    void onEventAsync(ImageEventType event);
    void openGallery();
    void showShareSuccess(String message);
    void showPublishFailure(String message);
    void showAskFailure(String message);
    void showShareFailure(String message);
}
