/*
 * A plain public-field record of one notification: its kind, the object it concerns and that
 * object's parent, the notifier and the notified user, and a timestamp. toString prints only the
 * two type codes, the title and the content.
 */
package com.obvelor.qxl.xiaoquan.ask.models;

import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.ListMemberModel;

public class Notice extends BaseItem {
    public String id;
    public long ts;

    public int notifyType;
    public int objectType;

    public String objectId;
    public String objectParentID;
    public int objectParentType;
    public String objectTitle;

    public String notifyId;
    public String notifiedContent;
    public int notifiedUserId;

    public int notifierId;
    public ListMemberModel notifierInfo;


    @Override
    public String toString(){
        return "Notice[notifyType:"+notifyType+",objectType:"+objectType+",objectTitle:"+objectTitle+",notifiedContent:"+notifiedContent+"]";
    }
}
