/*
 * Plain holder for the four strings one share sends: text, title, target link and image URL.
 * Setters accept any value; ShareHelper.share treats null, empty or "null" as absent and fails
 * only when all four are absent.
 */
package com.obvelor.umenglib;

public class ShareContent {

    /*** 分享的内容 */
    private String text;
    /*** 分享的标题 */
    private String title;
    /*** 分享的链接 */
    private String targetUrl;
    /*** 分享的图片地址 */
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }


}
