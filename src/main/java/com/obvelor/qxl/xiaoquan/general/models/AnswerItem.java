/*
 * Empty BaseItem subclass; only its type tells it apart.
 */
package com.obvelor.qxl.xiaoquan.general.models;

import com.obvelor.qxl.common.models.BaseItem;

public class AnswerItem extends BaseItem {
}
