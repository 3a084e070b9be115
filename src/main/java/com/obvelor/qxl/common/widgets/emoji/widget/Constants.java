/*
 * Holds the click type codes that tell text emoticons from big-image ones.
 */
package com.obvelor.qxl.common.widgets.emoji.widget;

/**
 * 常量
 */

public class Constants {

    public static int EMOTICON_CLICK_TEXT  = 1; //文字表情
    public static int EMOTICON_CLICK_BIGIMAGE  = 2; //大图表情
}
