/*
 * Declares no members beyond those inherited from BaseItem.
 */
package com.obvelor.qxl.home.homenews.models;

import com.obvelor.qxl.common.models.BaseItem;

public class TagGroupItem extends BaseItem {
}
