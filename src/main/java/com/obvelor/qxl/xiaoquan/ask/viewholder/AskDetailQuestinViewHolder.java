/*
 * Draws the question header of the ask-detail list from an AskDetailQuestion. build stores the
 * application context in a static field and inflates the header. setData then sets which views
 * show for the to-answer and edit modes, the follow state, the author's name, intro and avatar,
 * and the title, time, browse count and image grid. A row tap calls the listener's
 * onItemClick(data), and the follow button calls onItemClick(data, 1). The static context is
 * shared by all instances, and setData uses it to find the logged-in user, so that check is
 * skipped until build has run.
 */
package com.obvelor.qxl.xiaoquan.ask.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.util.ImageLoader;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.NavigationHelper;
import com.obvelor.qxl.common.util.TimeUtils;
import com.obvelor.qxl.common.util.TopicSpanUtils;
import com.obvelor.qxl.common.models.ListMemberModel;
import com.obvelor.qxl.common.models.hignSchool.BranchType;
import com.obvelor.qxl.common.models.type.SexType;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;
import com.obvelor.qxl.common.widgets.circle.CircleImageView;
import com.obvelor.qxl.common.widgets.emoji.SimpleCommonUtils;
import com.obvelor.qxl.common.widgets.fancybuttons.FancyButton;
import com.obvelor.qxl.common.widgets.ninegrid.ImageLinearLayout;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailQuestion;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailQuestionQuestion;

import java.util.List;

public class AskDetailQuestinViewHolder<T> extends BaseViewHolderItem<T> implements View.OnClickListener {
    @Bind(R.id.head)
    CircleImageView  headView;
    @Bind(R.id.follow)
    FancyButton      follow;
    @Bind(R.id.username)
    TextView         username;
    @Bind(R.id.intro)
    TextView         introView;
    @Bind(R.id.content)
    TextView         content;
    @Bind(R.id.browse)
    TextView         browse;
    @Bind(R.id.time)
    TextView         timeView;
    @Bind(R.id.iv_ngrid_layout)
    ImageLinearLayout iv_ngrid_layout;
    @Bind(R.id.right_time)
    TextView         rightTime;
    @Bind(R.id.show_msg)
    TextView showMsg;
    @Bind(R.id.top_banna)
    ImageView        topBanna;

    private T data;
    private ItemEventListener listener;
    /**
     * Written by every build call and read only in setData to look up the logged-in user.
     */
    private static Context context;

    public static BaseViewHolderItem build(Context context, ViewGroup parent) {
        // Stores the application context rather than the given one, so this static field does not
        // keep an Activity alive.
        AskDetailQuestinViewHolder.context = context.getApplicationContext();
        View view = LayoutInflater.from(context).inflate(R.layout.xiaoquan_ask_detail_activity_question, parent, false);
        return new AskDetailQuestinViewHolder(view);
    }

    public AskDetailQuestinViewHolder(View itemView) {
        super(itemView);

        try {
            ButterKnife.bind(this, itemView);
        } catch (Exception e) {
        }

        itemView.setOnClickListener(this);
    }

    @Override
    public BaseViewHolderItem setData(T data) {
        this.data = data;

        if (this.data != null && this.data instanceof AskDetailQuestion) {
            AskDetailQuestion mAskDetailQuestion = (AskDetailQuestion) this.data;

            if (mAskDetailQuestion != null) {
                try {
                    // Every bind first resets the default visibilities, since holders are reused.
                    // To-answer mode then swaps in rightTime and hides follow, time, browse count,
                    // message and banner.
                    topBanna.setVisibility(View.VISIBLE);
                    timeView.setVisibility(View.VISIBLE);
                    browse.setVisibility(View.VISIBLE);
                    follow.setVisibility(View.VISIBLE);
                    rightTime.setVisibility(View.GONE);
                    showMsg.setVisibility(View.VISIBLE);

                    if (mAskDetailQuestion.is_to_answer()) {
                        follow.setVisibility(View.GONE);
                        rightTime.setVisibility(View.VISIBLE);
                        timeView.setVisibility(View.GONE);
                        browse.setVisibility(View.GONE);
                        showMsg.setVisibility(View.GONE);
                        topBanna.setVisibility(View.GONE);
                    }

                    follow.setTextSize(12);
                    // Only 1 counts as followed. 0 or any other value shows the add-follow text.
                    if (mAskDetailQuestion.isFollows() == 1) {
                        follow.setText(follow.getContext().getString(R.string.had_follow));
                    } else {
                        follow.setText(follow.getContext().getString(R.string.add_follow));
                    }

                    ListMemberModel mMember = mAskDetailQuestion.getMember();
                    String colorStr = SexType.MALE_COLOR;

                    if (mMember != null) {
                        // Compares the logged-in member id with the author's numeric memberId as
                        // text, so "1024" matches 1024. This runs after the mode toggles, so it
                        // can only hide the button further.
                        if (context != null && LoginHelper.getUserFromContext(context) != null && !TextUtils.isEmpty(LoginHelper.getUserFromContext(context).getMember_id()) && LoginHelper.getUserFromContext(context).getMember_id().equals(mMember.getMemberId() + "")) {
                            // the current user cannot follow their own question
                            follow.setVisibility(View.GONE);
                        }

                        // The colour stays MALE_COLOR unless the author's sex equals the female
                        // code.
                        if (mMember.getSex() == SexType.FEMAIL.getSexTypeInt()) {
                            colorStr = SexType.FEMALE_COLOR;
                        } else {
                            colorStr = SexType.MALE_COLOR;
                        }
                        String mNickName = mMember.getNickname();
                        TopicSpanUtils.setHtmlText(username, true, mNickName, colorStr);

                        // Non-empty parts are joined by "." with no leading dot. Branch, major and
                        // grade also add a trailing space. For example, region "R", branch "X" and
                        // major "M" give "R.X .M ".
                        StringBuilder mStringBuilder = new StringBuilder();
                        if (!TextUtils.isEmpty(mMember.getRegion())) {
                            mStringBuilder.append(mMember.getRegion());
                        }

                        if (!TextUtils.isEmpty(mMember.getCollege())) {
                            if (!TextUtils.isEmpty(mStringBuilder.toString())) {
                                mStringBuilder.append(".");
                            }

                            mStringBuilder.append(mMember.getCollege());
                        }

                        if (!TextUtils.isEmpty(mMember.getBranch())) {
                            if (!TextUtils.isEmpty(mStringBuilder.toString())) {
                                mStringBuilder.append(".");
                            }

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
                            if (!TextUtils.isEmpty(mStringBuilder.toString())) {
                                mStringBuilder.append(".");
                            }

                            mStringBuilder.append(mMember.getMajor() + " ");
                        }

                        if (!TextUtils.isEmpty(mMember.getGrade())) {
                            if (!TextUtils.isEmpty(mStringBuilder.toString())) {
                                mStringBuilder.append(".");
                            }

                            mStringBuilder.append(mMember.getGrade() + " ");
                        }

                        introView.setText(mStringBuilder.toString());

                        // A load is started only for a non-empty face URL. It uses the same
                        // default image for the placeholder and for errors.
                        if (!TextUtils.isEmpty(mMember.getFace())) {
                            ImageLoader.getInstance(follow.getContext()).load("" + mMember.getFace()).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().centerCrop().placeholder(R.mipmap.unlogin_icon_default_user).error(R.mipmap.unlogin_icon_default_user).into(headView);
                        }
                    }

                    // Edit mode shows a 3-line preview of the title. Otherwise up to 100 lines
                    // show.
                    if (mAskDetailQuestion.is_edit()) {
                        content.setMaxLines(3);

                    } else {
                        content.setMaxLines(100);
                    }

                    AskDetailQuestionQuestion mQuestionQuestion = mAskDetailQuestion.getQuestion();
                    if (mQuestionQuestion != null) {
                        // Both time views get the same text; the to-answer mode decides which one
                        // is visible.
                        timeView.setText(TimeUtils.formatTime(mQuestionQuestion.getAddTs(), 3));
                        rightTime.setText(TimeUtils.formatTime(mQuestionQuestion.getAddTs(), 3));
                        SimpleCommonUtils.spannableEmoticonFilter(content, mQuestionQuestion.getTitle());

                        browse.setText(mQuestionQuestion.getBrowseCount() + "");

                        // The grid is hidden by default and shown only when albums is non-empty
                        // and the question is not in edit mode.
                        iv_ngrid_layout.setVisibility(View.GONE);

                        if(mAskDetailQuestion.getAlbums() != null && mAskDetailQuestion.getAlbums().size() > 0 && !mAskDetailQuestion.is_edit()){
                            iv_ngrid_layout.setVisibility(View.VISIBLE);
                            iv_ngrid_layout.setImages(mAskDetailQuestion.getAlbums());

                            // The list is captured when the grid is filled, so a tap opens that
                            // list at the tapped index.
                            final List<String> albums = mAskDetailQuestion.getAlbums();

                            iv_ngrid_layout.setListner(new ImageLinearLayout.OnImageLinearClickListner() {
                                @Override
                                public void OnClick(int index) {
                                    NavigationHelper.openImageList(iv_ngrid_layout.getContext(), albums, index);
                                }
                            });
                        }

                    }
                } catch (Exception e) {
                }
            }
        }

        // Returns this so setData and setItemListener can be chained.
        return this;
    }

    @Override
    public BaseViewHolderItem setItemListener(ItemEventListener listener) {
        this.listener = listener;

        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (this.listener != null) {
            this.listener.onItemClick(this.data);
        }
    }

    /**
     * Code 1 marks a follow tap, as distinct from the plain row click and the answer row's like
     * code 2.
     */
    @OnClick(R.id.follow)
    void onFollow(View view) {
        if (this.listener != null) {
            this.listener.onItemClick(this.data, 1);
        }
    }
}
