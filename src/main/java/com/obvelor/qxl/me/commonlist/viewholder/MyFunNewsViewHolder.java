/*
 * Displays one fun-news post in a list row: build inflates the row layout and creates the holder,
 * and the constructor binds views through the generated binder and makes the whole row clickable.
 * setData fills the author name, a dot-joined education line, avatar, timestamp, topic-linked
 * text, photo strip, and comment and like counts, but only when the item is a FunNews. Clicks go
 * to the ItemEventListener given to setItemListener: a row tap passes just the item, while the
 * comment tab, like tab and delete button pass the item with codes 0, 1 and 2001. The like tab's
 * enabled state is stored on the item, so it survives rebinding.
 */
package com.obvelor.qxl.me.commonlist.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.util.ImageLoader;
import com.obvelor.qxl.common.util.NavigationHelper;
import com.obvelor.qxl.common.util.TimeUtils;
import com.obvelor.qxl.common.util.TopicSpanUtils;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.hignSchool.BranchType;
import com.obvelor.qxl.common.models.type.AgreeState;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;
import com.obvelor.qxl.common.widgets.ninegrid.ImageLinearLayout;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.models.Member;

import java.util.List;

public class MyFunNewsViewHolder<T> extends BaseViewHolderItem<T> implements View.OnClickListener {
    /**
     * Static, so it is shared by every holder and overwritten with the application context on each
     * build call.
     */
    private static Context mContext;

    /**
     * The item last passed to setData, reported back on every click; it is null until setData
     * runs.
     */
    private T data;
    private ItemEventListener listener;

    /**
     * Bound fields are package-visible so the generated binder can assign them.
     */
    @Bind(R.id.add_comment)
    TextView commentView;

    @Bind(R.id.agree)
    TextView agreeView;

    @Bind(R.id.comment_tab)
    RelativeLayout commentTabView;

    @Bind(R.id.img_agree)
    ImageView agreeImageView;

    @Bind(R.id.agree_tab)
    RelativeLayout agreeTabView;

    @Bind(R.id.nic_name)
    TextView nicNameView;
    @Bind(R.id.head)
    ImageView headView;
    @Bind(R.id.edu)
    TextView eduView;
    @Bind(R.id.time)
    TextView timeView;
    @Bind(R.id.content)
    TextView contentView;
    @Bind(R.id.image_list)
    ImageLinearLayout imageLinearLayout;
    @Bind(R.id.image_del)
    ImageButton imageDel;

    /**
     * If binding throws, the exception is ignored, fields it did not reach stay null, and the row
     * click is still registered.
     */
    public MyFunNewsViewHolder(View itemView) {
        super(itemView);
        try {
            ButterKnife.bind(this, itemView);
        } catch (Exception e) {
        }
        itemView.setOnClickListener(this);
    }

    public static BaseViewHolderItem build(Context context, ViewGroup parent) {
        mContext = context.getApplicationContext();
        // attachToRoot is false because the list attaches the row itself; the parent is still
        // passed so the layout's params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.xiaoquan_fun_item, parent, false);
        return new MyFunNewsViewHolder(view);
    }

    @Override
    public BaseViewHolderItem setData(T data) {
        this.data = data;

        // An item that is null or not a FunNews leaves every view as it was from its previous
        // binding.
        if (this.data != null) {
            if (this.data instanceof FunNews) {
                FunNews news = (FunNews) this.data;
                if (news != null) {
                    // Shown for every FunNews item.
                    imageDel.setVisibility(View.VISIBLE);
                    timeView.setText(TimeUtils.formatTimestamp(news.getAddTs(), 3));
                    // Multi-line mode is set again on every bind because the view may be reused.
                    contentView.setSingleLine(false);
                    TopicSpanUtils.linkTopics(contentView, news.getTitle());
                    final List<String> photoPaths = news.getPhotoPaths();
                    // A null or empty photo list hides the strip with GONE, so it takes no space
                    // in the row.
                    if (photoPaths != null && photoPaths.size() > 0) {
                        imageLinearLayout.setVisibility(View.VISIBLE);
                        imageLinearLayout.setImages(photoPaths);
                        // The listener is replaced on each bind and captures this item's list, so
                        // a tap opens the image viewer on this item's photos at the tapped index.
                        imageLinearLayout.setListner(new ImageLinearLayout.OnImageLinearClickListner() {
                            @Override
                            public void OnClick(int pathindex) {
                                NavigationHelper.openImageList(imageLinearLayout.getContext(), photoPaths, pathindex);
                            }
                        });
                    } else {
                        imageLinearLayout.setVisibility(View.GONE);
                    }

                    // Appending "" turns the count into its decimal text, so 12 shows as "12".
                    this.commentView.setText(news.getCommentCount() + "");
                    // Restores the like tab from the item, because agreeClick disables it on both
                    // the item and the view, and a recycled view would otherwise keep another
                    // item's state.
                    agreeTabView.setClickable(news.isClickAble());

                    this.agreeView.setText(news.getLikeCount() + "");
                    // Only the AGREE state value shows the active icon; any other value shows the
                    // plain one.
                    if (news.getIsLikes() == AgreeState.AGREE.getStateInt()) {
                        this.agreeImageView.setImageResource(R.mipmap.icon_good_active);
                    } else {
                        this.agreeImageView.setImageResource(R.mipmap.icon_good);

                    }
                    // Without a member, the name, education line and avatar keep their previous
                    // contents.
                    Member member = news.getMember();
                    if (member != null) {
                        nicNameView.setText(member.getNickname());
                        String des = "";
                        // Joins region, college, branch, major and grade, adding a dot before a
                        // part only when text precedes it; branch, major and grade also end with a
                        // space. With only region "R", major "M" and grade "G", the result is "R.M
                        // .G ".
                        StringBuilder builder = new StringBuilder();
                        if (!TextUtils.isEmpty(member.getRegion())) {
                            builder.append(member.getRegion());
                        }
                        if (!TextUtils.isEmpty(member.getCollege())) {
                            if (!TextUtils.isEmpty(builder.toString())) {
                                builder.append(".");
                            }
                            builder.append(member.getCollege());
                        }

                        if (!TextUtils.isEmpty(member.getBranch())) {
                            if (!TextUtils.isEmpty(builder.toString())) {
                                builder.append(".");
                            }
                            // A branch equal to the ART or SCIENT number is replaced by that
                            // type's label; any other value is shown as given.
                            if (member.getBranch().equals(BranchType.ART.getStateInt() + "")) {
                                builder.append(BranchType.ART.getState() + " ");
                            } else if (member.getBranch().equals(BranchType.SCIENT.getStateInt() + "")) {
                                builder.append(BranchType.SCIENT.getState() + " ");
                            } else {
                                builder.append(member.getBranch() + " ");
                            }
                        }

                        if (!TextUtils.isEmpty(member.getMajor())) {
                            if (!TextUtils.isEmpty(builder.toString())) {
                                builder.append(".");
                            }
                            builder.append(member.getMajor() + " ");
                        }

                        if (!TextUtils.isEmpty(member.getGrade())) {
                            if (!TextUtils.isEmpty(builder.toString())) {
                                builder.append(".");
                            }
                            builder.append(member.getGrade() + " ");
                        }
                        des = builder.toString();
                        eduView.setText(des);

                        try {
                            // Loads the avatar with every variant cached on disk, center-cropped
                            // and without a fade, and shows the default user icon while loading
                            // and on failure; exceptions thrown while starting the load are
                            // ignored.
                            ImageLoader.getInstance(imageLinearLayout.getContext())
                                    .load(member.getFace())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .centerCrop()
                                    .dontAnimate()
                                    .error(R.mipmap.unlogin_icon_default_user)
                                    .placeholder(R.mipmap.unlogin_icon_default_user)
                                    .into(headView);
                        } catch (Exception e1) {
                        }
                    }
                }
            }
        }
        // Returns itself so that calls such as setItemListener can be chained.
        return this;
    }

    @Override
    public BaseViewHolderItem setItemListener(ItemEventListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * A row tap reports only the item through the one-argument callback, and does nothing when no
     * listener is set.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (listener != null) {
            listener.onItemClick(data);
        }

        final int position = getLayoutPosition();
        final int position2 = getAdapterPosition();
    }

    /**
     * Reports the comment tab with code 0, but only when a listener is set, the item is a BaseItem
     * and its clickable flag is true; the flag and the tab stay clickable afterwards.
     */
    @OnClick(R.id.comment_tab)
    public void commentClick() {
        if (listener != null && data instanceof BaseItem) {
            if (listener != null && data instanceof BaseItem && ((BaseItem) data).isClickAble()) {
                ((BaseItem) data).setClickAble(true);
                commentTabView.setClickable(true);

                listener.onItemClick(data, 0);
            }
        }
    }

    /**
     * Reports the like tab with code 1 under the same checks. It clears the item's flag and the
     * tab's clickable state before calling the listener, so later taps are ignored until setData
     * reads the flag as true again.
     */
    @OnClick(R.id.agree_tab)
    public void agreeClick() {
        if (listener != null && data instanceof BaseItem && ((BaseItem) data).isClickAble()) {
            ((BaseItem) data).setClickAble(false);
            agreeTabView.setClickable(false);
            listener.onItemClick(data, 1);

        }
    }

    /**
     * Reports the delete button with code 2001 and the current item, with no clickable check.
     */
    @OnClick(R.id.image_del)
    public void onDelete() {
        if (listener != null) {
            listener.onItemClick(data, 2001);

        }
    }

}
