/*
 * Shows one comment row. setData takes a NewsComment and fills in the content, the time, a
 * coloured author line (or an author replying to a parent author), a dot-joined profile line and
 * the round avatar. The constructor binds the annotated views through ButterKnife and registers
 * the holder as the row's click and long-click listener. Both callbacks hand the last value given
 * to setData to the ItemEventListener set through setItemListener. build inflates the comment
 * layout and wraps it in a new holder.
 */
package com.obvelor.qxl.xiaoquan.funnews.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.util.TopicSpanUtils;
import com.obvelor.qxl.common.util.TimeUtils;
import com.obvelor.qxl.common.util.ImageLoader;
import com.obvelor.qxl.common.models.hignSchool.BranchType;
import com.obvelor.qxl.common.models.type.SexType;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;
import com.obvelor.qxl.common.widgets.circle.CircleImageView;
import com.obvelor.qxl.common.widgets.emoji.SimpleCommonUtils;
import com.obvelor.qxl.xiaoquan.funnews.models.Member;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;

/**
 * 评论ViewHolder
 */

public class CommentViewHolderItem<T> extends BaseViewHolderItem<T> implements View.OnClickListener , View.OnLongClickListener {

    @Bind(R.id.head)
    CircleImageView headView;
    @Bind(R.id.time)
    TextView timeView;
    @Bind(R.id.username)
    TextView usernameView;
    @Bind(R.id.intro)
    TextView introView;
    @Bind(R.id.content)
    TextView contentView;

    /**
     * Receives click and long-click events; it stays null until setItemListener is called, and
     * until then taps do nothing.
     */
    private ItemEventListener listener;
    /**
     * Last value passed to setData, kept even when it is not a NewsComment, and passed unchanged
     * to the listener callbacks.
     */
    private T data;

    public CommentViewHolderItem(View itemView) {
        super(itemView);
        // Any exception from binding is discarded, and the view fields then stay null.
        try {
            ButterKnife.bind(this, itemView);
        } catch (Exception ex) {
        }
        itemView.setOnLongClickListener(this);
        itemView.setOnClickListener(this);
    }

    public static BaseViewHolderItem build(Context context,
                                           ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the caller attaches
        // the view.
        View view = LayoutInflater.from(context).inflate(R.layout.xiaoquan_fun_comment_detail_item, parent, false);
        CommentViewHolderItem holder = new CommentViewHolderItem(view);
        return holder;
    }

    @Override
    public BaseViewHolderItem setData(T data) {
        this.data = data;

        // Anything other than a NewsComment, including null, only replaces the stored data and
        // leaves the views showing the previous row's content.
        if (this.data != null && this.data instanceof NewsComment){
            try {
              NewsComment comment= (NewsComment) this.data;
              String content=comment.getContent();
                // Appending an empty string turns a null content into the text "null" instead of
                // passing null to the emoticon filter.
                SimpleCommonUtils.spannableEmoticonFilter(contentView,content+"");
              timeView.setText(TimeUtils.formatTime(comment.getTs(),3));
                // Without a commenting member, the name, profile line and avatar keep whatever the
                // previous bind set.
                if (comment.getCommentsMember()!=null){
                    Member member=comment.getCommentsMember();
                    String userName=member.getNickname()+"";
                    String parentName=comment.getParentAuthorName();
                    // LinkMovementMethod lets clickable spans in the name line respond to taps.
                    usernameView.setMovementMethod(LinkMovementMethod.getInstance());
                    // Any sex code other than the female one, including unknown codes, gets the
                    // male colour; the parent author's colour is chosen the same way.
                    String usercolor=member.getSex()==SexType.FEMAIL.getSexTypeInt()?SexType.FEMALE_COLOR:SexType.MALE_COLOR;
                    String parentColor=comment.getParentAuthorSex()==SexType.FEMAIL.getSexTypeInt()?SexType.FEMALE_COLOR:SexType.MALE_COLOR;
                    // A non-empty parent author name makes this a reply, and both names are
                    // rendered, each in its own colour; otherwise only the commenter's name is
                    // shown.
                    if (!TextUtils.isEmpty(parentName)){
                        TopicSpanUtils.setReplyHtml(usernameView, true, TopicSpanUtils.truncateBytes(userName,0,20, "Utf-8"),usercolor, TopicSpanUtils.truncateBytes(parentName,0,20, "Utf-8"),parentColor);
                    }else{
                        TopicSpanUtils.setHtmlText(usernameView,true, TopicSpanUtils.truncateBytes(userName,0,20, "Utf-8"),usercolor);
                    }
                    // Builds region, college, branch, major and grade joined by dots, adding a dot
                    // only when something is already appended, e.g. region "North", empty college
                    // and branch, major "Math" gives "North.Math ".
                    StringBuilder builder=new StringBuilder();
                    if (!TextUtils.isEmpty(member.getRegion())){
                        builder.append(member.getRegion());
                    }
                    if (!TextUtils.isEmpty(member.getCollege())){
                        if (!TextUtils.isEmpty(builder.toString()))builder.append(".");
                        builder.append(member.getCollege());
                    }
                    if (!TextUtils.isEmpty(member.getBranch())){
                        if (!TextUtils.isEmpty(builder.toString()))builder.append(".");
                        // A branch equal to the ART or SCIENT code number is replaced by that
                        // type's display text; any other branch string is shown as it is.
                        if (member.getBranch().equals(BranchType.ART.getStateInt()+"")){
                            builder.append(BranchType.ART.getState()+" ");
                        }else if (member.getBranch().equals(BranchType.SCIENT.getStateInt()+"")){
                            builder.append(BranchType.SCIENT.getState()+" ");
                        }else{
                            builder.append(member.getBranch()+" ");
                        }
                    }
                    if (!TextUtils.isEmpty(member.getMajor())){
                        if (!TextUtils.isEmpty(builder.toString()))builder.append(".");
                        builder.append(member.getMajor()+" ");
                    }
                    if (!TextUtils.isEmpty(member.getGrade())){
                        if (!TextUtils.isEmpty(builder.toString()))builder.append(".");
                        builder.append(member.getGrade()+" ");
                    }
                    introView.setText(builder.toString());
                    // Errors from the image loader are printed and ignored so the row still shows;
                    // the default user icon is used both while loading and on failure.
                    try {
                        ImageLoader.getInstance(headView.getContext())
                                .load(member.getFace())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontAnimate()
                                .centerCrop()
                                .placeholder(R.mipmap.unlogin_icon_default_user)
                                .error(R.mipmap.unlogin_icon_default_user)
                                .into(headView);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }catch (Exception ex){

            }

        }
        // Returns this for chaining, whichever branch was taken.
        return this;
    }

    @Override
    public BaseViewHolderItem setItemListener(ItemEventListener listener) {
        // Replaces any earlier listener; passing null disables both click callbacks.
        this.listener = listener;
        return this;
    }

    @Override
    public boolean onLongClick(View v) {
        if (listener != null) {
            listener.onItemLongClick(data);
        }

        // Returns true even without a listener, so the long press is always consumed and no normal
        // click follows it.
        return true;
    }
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(data);
        }
    }
}
