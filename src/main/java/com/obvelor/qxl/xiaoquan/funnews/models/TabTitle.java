package com.obvelor.qxl.xiaoquan.funnews.models;

import com.obvelor.qxl.common.models.BaseItem;

/**
 * Head row of the fun-news feed (search box, hot topics and ranking tabs).
 */
public class TabTitle extends BaseItem {


}
