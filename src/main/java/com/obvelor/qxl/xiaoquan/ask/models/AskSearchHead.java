package com.obvelor.qxl.xiaoquan.ask.models;

import com.obvelor.qxl.common.models.BaseItem;

/**
 * Head row of the question search list (the add-question button).
 */
public class AskSearchHead extends BaseItem {


}
