/*
 * Draws one answer row in the ask-detail list. build inflates the row, and the constructor binds
 * its views through ButterKnife and registers the whole row for click and long click. setData
 * fills the views from an AskDetailAnswer and keeps the item. The three user actions go to the
 * ItemEventListener from setItemListener, each with the last item given to setData: a row tap
 * calls onItemClick(data), a long press calls onItemLongClick(data), and a tap on the like view
 * calls onItemClick(data, 2). Items of any other type are stored and forwarded but draw nothing.
 */
package com.obvelor.qxl.xiaoquan.ask.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.util.ImageLoader;
import com.obvelor.qxl.common.util.TimeUtils;
import com.obvelor.qxl.common.util.TopicSpanUtils;
import com.obvelor.qxl.common.models.ListMemberModel;
import com.obvelor.qxl.common.models.hignSchool.BranchType;
import com.obvelor.qxl.common.models.type.SexType;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;
import com.obvelor.qxl.common.widgets.circle.CircleImageView;
import com.obvelor.qxl.common.widgets.emoji.SimpleCommonUtils;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailAnswer;

public class AskDetailAnswerViewHolder<T> extends BaseViewHolderItem<T> implements View.OnClickListener, View.OnLongClickListener {
    @Bind(R.id.head)
    CircleImageView head;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.username)
    TextView username;
    @Bind(R.id.intro)
    TextView intro;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.likeImg)
    TextView likeImg;
    @Bind(R.id.answerTo)
    TextView answerTo;
    @Bind(R.id.paraentName)
    TextView paraentName;

    /**
     * Last item passed to setData. It is null until then and is handed back in every listener
     * callback.
     */
    private T data;
    private ItemEventListener listener;

    /**
     * The view is inflated against parent for its layout params but not attached (false); the
     * adapter attaches it.
     */
    public static BaseViewHolderItem build(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.xiaoquan_ask_detail_activity_answer, parent, false);
        return new AskDetailAnswerViewHolder(view);
    }

    public AskDetailAnswerViewHolder(View itemView) {
        super(itemView);

        try {
            // Fills the @Bind fields and wires likeImg to onLike through
            // AskDetailAnswerViewHolder$$ViewBinder.
            ButterKnife.bind(this, itemView);
        } catch (Exception e) {
        }

        // Row-level listeners. A tap on likeImg is consumed by its own listener, so it reaches
        // onLike and not onClick.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public BaseViewHolderItem setData(T data) {
        this.data = data;

        if (this.data != null && this.data instanceof AskDetailAnswer) {
            AskDetailAnswer mAskDetailAnswer = (AskDetailAnswer) this.data;

            try {
                if (mAskDetailAnswer != null) {
                    ListMemberModel mMember = mAskDetailAnswer.getCommentsMember();
                    if (mMember != null) {
                        // Each non-empty profile field is followed by a space. For example, region
                        // "R", college "C" and grade "3" give "R C 3 ", with a trailing space.
                        StringBuilder mStringBuilder = new StringBuilder();

                        if (!TextUtils.isEmpty(mMember.getRegion())) {
                            mStringBuilder.append(mMember.getRegion() + " ");
                        }
                        if (!TextUtils.isEmpty(mMember.getCollege())) {
                            mStringBuilder.append(mMember.getCollege() + " ");
                        }
                        // A branch string equal to ART's or SCIENT's numeric code, as text, is
                        // replaced by that type's display name. Any other value is appended
                        // unchanged.
                        if (!TextUtils.isEmpty(mMember.getBranch())) {
                            // map the branch code to its display name
                            if (mMember.getBranch().equals(BranchType.ART.getStateInt() + "")) {
                                mStringBuilder.append(BranchType.ART.getState() + " ");
                            } else if (mMember.getBranch().equals(BranchType.SCIENT.getStateInt() + "")) {
                                mStringBuilder.append(BranchType.SCIENT.getState() + " ");
                            } else {
                                mStringBuilder.append(mMember.getBranch() + " ");
                            }
                        }
                        if (!TextUtils.isEmpty(mMember.getMajor())) {
                            mStringBuilder.append(mMember.getMajor() + " ");
                        }
                        if (!TextUtils.isEmpty(mMember.getGrade())) {
                            mStringBuilder.append(mMember.getGrade() + " ");
                        }
                        intro.setText(mStringBuilder.toString());

                        // The default-user image shows while the avatar loads and if the load
                        // fails.
                        ImageLoader.getInstance(head.getContext()).load("" + mMember.getFace()).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().fitCenter().centerCrop().placeholder(com.obvelor.qxl.R.mipmap.unlogin_icon_default_user).error(com.obvelor.qxl.R.mipmap.unlogin_icon_default_user).into(head);
                    }

                    // Reset on every bind because rows are reused; nothing in this method shows
                    // these two views again.
                    answerTo.setVisibility(View.GONE);
                    paraentName.setVisibility(View.GONE);


                    // name colours depend on the author's sex
                    String mColorName = SexType.MALE_COLOR, paraentNameColor = SexType.MALE_COLOR;
                    // Any sex value other than the female code, including unknown ones, gets the
                    // male colour.
                    if (mMember.getSex() == SexType.FEMAIL.getSexTypeInt()) {
                        mColorName = SexType.FEMALE_COLOR;
                    } else {
                        mColorName = SexType.MALE_COLOR;
                    }

                    // The parent author's colour is chosen the same way, from the answer's own
                    // parentAuthorSex field.
                    if (mAskDetailAnswer.getParentAuthorSex() == SexType.FEMAIL.getSexTypeInt()) {
                        paraentNameColor = SexType.FEMALE_COLOR;
                    } else {
                        paraentNameColor = SexType.MALE_COLOR;
                    }

                    String mParentAuthorName = mAskDetailAnswer.getParentAuthorName();
                    String mNickName = mMember.getNickname() + "";

                    // With a parent author name, username becomes a reply line naming both people,
                    // each in its own colour. Without one, only the nickname shows. Both names go
                    // through truncateBytes with the limit 20 before display.
                    if (!TextUtils.isEmpty(mParentAuthorName)) {
                        TopicSpanUtils.setReplyHtml(username, true, TopicSpanUtils.truncateBytes(mNickName, 0, 20, "Utf-8"), mColorName, TopicSpanUtils.truncateBytes(mParentAuthorName, 0, 20, "Utf-8"), paraentNameColor);
                    } else {
                        TopicSpanUtils.setHtmlText(username, true, TopicSpanUtils.truncateBytes(mNickName, 0, 20, "Utf-8"), mColorName);
                    }

                    SimpleCommonUtils.spannableEmoticonFilter(content, "" + mAskDetailAnswer.getContent());

                    // Made visible first because the row may be reused from a to-answer entry,
                    // where it was hidden.
                    likeImg.setVisibility(View.VISIBLE);

                    if (mAskDetailAnswer.is_to_answer()) {
                        likeImg.setVisibility(View.GONE);
                    }
                    Drawable mDrawable = null;
                    // Only isLikes == 1 selects the filled icon_good1. Any other value shows
                    // icon_good.
                    if (mAskDetailAnswer.getIsLikes() == 1) {
                        mDrawable = likeImg.getContext().getResources().getDrawable(R.mipmap.icon_good1);
                    } else {
                        mDrawable = likeImg.getContext().getResources().getDrawable(R.mipmap.icon_good);
                    }
                    // setCompoundDrawables uses the drawable's own bounds, so they must be set
                    // here, or the icon draws at zero size.
                    mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
                    likeImg.setCompoundDrawables(mDrawable, null, null, null);

                    // The count shows only when positive. For example, 5 shows "5", while 0 leaves
                    // the text empty so only the icon remains.
                    String mLikeCount = "";
                    if (mAskDetailAnswer.getLikeCount() > 0) {
                        mLikeCount = mAskDetailAnswer.getLikeCount() + "";
                    }

                    likeImg.setText(mLikeCount);

                    // Uses the same format code 3 as the question header's times.
                    time.setText(TimeUtils.formatTime(mAskDetailAnswer.getTs(), 3));
                }
            } catch (Exception e) {
            }
        }

        // Returns this so calls can chain, e.g. setData(item).setItemListener(l).
        return this;
    }

    @Override
    public BaseViewHolderItem setItemListener(ItemEventListener listener) {
        this.listener = listener;

        return this;
    }

    @Override
    public boolean onLongClick(View v) {
        if (this.listener != null) {
            this.listener.onItemLongClick(this.data);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();


        if (this.listener != null) {
            this.listener.onItemClick(this.data);
        }
    }

    /**
     * Code 2 marks a like tap; the question holder's follow button uses 1 on the same listener
     * method.
     */
    @OnClick(R.id.likeImg)
    void onLike(View view) {
        if (this.listener != null) {
            this.listener.onItemClick(this.data, 2);
        }
    }
}
