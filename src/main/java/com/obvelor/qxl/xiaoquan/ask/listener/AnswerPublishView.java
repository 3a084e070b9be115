package com.obvelor.qxl.xiaoquan.ask.listener;

import android.content.Intent;
import android.view.View;

import com.obvelor.qxl.common.oss.models.ImageEventType;

import java.util.ArrayList;

/**
 * Contract for the answer publishing screen: text input, camera and gallery results, keyboard
 * control, and submission with or without extra info.
 */
public interface AnswerPublishView{
    void onShow();
    void onTextChanged(String text);
    void onSubmitClick();
    void onCameraResult(Intent i);
    void onImagesResult(Intent i);
    void onImageClick(View view, int position);
    void setTitle(String title);
    void showImages(ArrayList<String> pictureList);
    void clearInput();
    void showKeyboard();
    void hideKeyboard();
    void onActivityResult(int requestCode, int resultCode, Intent i);
    void submitAnswer(String type, String loadData, ArrayList<String> pictureList);
    void submitAnswerWithExtra(String type, String loadData, ArrayList<String> pictureList, String extraInfo);
    void onEventAsync(ImageEventType event);
    void finishView();
}
