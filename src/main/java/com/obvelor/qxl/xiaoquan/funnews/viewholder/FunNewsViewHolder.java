/*
 * Shows one post in a feed list. setData takes a FunNews and fills in the time, the body with
 * clickable topic spans, an optional image grid, the comment and like counts with a liked icon,
 * and the author's coloured name, profile line and avatar. Taps go to an ItemEventListener with an
 * action code: no code for the row or body, 0 for the comment tab, 1 for the agree tab, 2 for a
 * tapped span and 2001 for delete. agreeClick clears the item's clickAble flag, and setData copies
 * that flag to the agree tab on each bind. build must run before setData, because it stores the
 * context that setData reads.
 */
package com.obvelor.qxl.xiaoquan.funnews.viewholder;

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
import com.obvelor.qxl.common.util.TopicSpanUtils;
import com.obvelor.qxl.common.util.TimeUtils;
import com.obvelor.qxl.common.util.ImageLoader;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.hignSchool.BranchType;
import com.obvelor.qxl.common.models.type.AgreeState;
import com.obvelor.qxl.common.models.type.SexType;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;
import com.obvelor.qxl.common.widgets.ninegrid.ImageLinearLayout;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.models.Member;

import java.util.List;

public class FunNewsViewHolder<T> extends BaseViewHolderItem<T> implements View.OnClickListener{
    @Bind(R.id.head)
    ImageView headView;
    @Bind(R.id.nic_name)
    TextView nicNameView;
    @Bind(R.id.edu)
    TextView eduView;
    @Bind(R.id.time)
    TextView timeView;
    @Bind(R.id.content)
    TextView contentView;
    @Bind(R.id.add_comment)
    TextView commentView;
    @Bind(R.id.agree)
    TextView agreeView;
    @Bind(R.id.img_agree)
    ImageView agreeImageView;
    @Bind(R.id.agree_tab)
    RelativeLayout agreeTabView;
    @Bind(R.id.comment_tab)
    RelativeLayout commentTabView;
    @Bind(R.id.image_list)
    ImageLinearLayout imageLinearLayout;
    @Bind(R.id.image_del)
    ImageButton imageDel;
    /**
     * Package-private so FunNewsSpanClickListener can read it; while it is null, every tap is
     * ignored.
     */
    ItemEventListener listener;
    /**
     * Last value given to setData, including values that are not FunNews; every click callback
     * passes it on.
     */
    T data;
    /**
     * Static and shared by all holders; each build call overwrites it, and setData reads the
     * padding dimension through it.
     */
    private static Context mContext;
    public FunNewsViewHolder(View itemView) {
        super(itemView);
        // Bind errors are discarded, and the fields then stay null.
        try {
            ButterKnife.bind(this, itemView);
        } catch (Exception ex) {
        }
        // Taps on the row that land outside views with their own listeners end in onClick.
        itemView.setOnClickListener(this);
    }

    public static BaseViewHolderItem build(Context context,
                                           ViewGroup parent) {
        // The application context is stored so the static field does not hold the calling context.
        mContext=context.getApplicationContext();
        View view = LayoutInflater.from(context).inflate(R.layout.xiaoquan_fun_item, parent, false);
        FunNewsViewHolder holder = new FunNewsViewHolder(view);
        return holder;
    }

    @Override
    public BaseViewHolderItem setData(T data) {
        this.data = data;
        // Values that are not a FunNews leave the views as the previous item set them.
        if (this.data != null&&this.data instanceof FunNews){
            FunNews funNews= (FunNews) this.data;
            if (funNews!=null){
                //*****头部*****//
                //---右上角删除---//
                imageDel.setVisibility(View.GONE);
                //删除按钮隐藏时调整时间的内边距
                if (imageDel.getVisibility() == View.GONE){
                    // The dimension is read in pixels and cast to int. The time view then gets top
                    // and right padding of that size, with left and bottom set to 0, replacing the
                    // layout's padding.
                    int px30=(int) mContext.getResources().getDimension( R.dimen.px30);
                    timeView.setPadding(0, px30, px30, 0) ;
                }
                //---点赞，评论---//
                agreeTabView.setClickable(funNews.isClickAble());
                //*****正文*****//
                timeView.setText(TimeUtils.formatTime(funNews.getAddTs(), 3));
                // Lets the body wrap over several lines; the span listener passed next reads the
                // tapped word from the view's content description.
                contentView.setSingleLine(false);
                //正文
                TopicSpanUtils.linkTopicsWithListener(contentView, funNews.getTitle(),onSpanClickListener);
                //图片
                List images = funNews.getPhotoPaths();
                // A null or empty photo list hides the grid; otherwise the grid gets the list and
                // a FunNewsImageClickListener that holds this holder and the same list.
                if (images != null && images.size() > 0) {
                    imageLinearLayout.setVisibility(View.VISIBLE);
                    imageLinearLayout.setImages(images);
                    imageLinearLayout.setListner(new FunNewsImageClickListener(this, images));
                } else {
                    imageLinearLayout.setVisibility(View.GONE);
                }

                //*****尾部*****//
                //评论数
                commentView.setText(funNews.getCommentCount() + "");
                //点赞
                agreeView.setText(funNews.getLikeCount() + "");
                // Only the AGREE state code shows the active icon; any other value shows the plain
                // one.
                if (funNews.getIsLikes() == AgreeState.AGREE.getStateInt()) {
                    agreeImageView.setImageResource(R.mipmap.icon_good_active);
                } else {
                    agreeImageView.setImageResource(R.mipmap.icon_good);
                }
                //---头像---//
                Member member = funNews.getMember();
                // A post without a member keeps the name, profile line and avatar from the
                // previous bind.
                if (member != null) {
                    // Any sex code other than the female one uses the male colour; unlike the
                    // comment row, the nickname is not truncated here.
                    String color = member.getSex() == SexType.FEMAIL.getSexTypeInt() ? SexType.FEMALE_COLOR : SexType.MALE_COLOR;
                    TopicSpanUtils.setHtmlText(nicNameView, true, member.getNickname() + "", color);
                    // Uses the same dot-joined profile line as the comment row, e.g. region
                    // "East", college "C", grade "3" gives "East.C.3 ".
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
                        // Branch codes equal to the ART or SCIENT number become their display
                        // text; other branch strings are kept as they are.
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
                    eduView.setText(builder.toString());
                    // Loader errors are dropped; the default user icon covers both loading and
                    // failure.
                    try {
                        ImageLoader.getInstance(imageLinearLayout.getContext())
                                .load(member.getFace())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontAnimate()
                                .centerCrop()
                                .placeholder(R.mipmap.unlogin_icon_default_user)
                                .error(R.mipmap.unlogin_icon_default_user)
                                .into(headView);
                    } catch (Exception ex) {
                    }
                }
            }
        }
        return this;
    }

    @Override
    public BaseViewHolderItem setItemListener(ItemEventListener listener) {
        this.listener = listener;
        return this;
    }
    /**
     * Field initialisers run before the constructor body, so this listener exists before the first
     * setData uses it.
     */
    private  View.OnClickListener onSpanClickListener=new FunNewsSpanClickListener(this);
    @Override
    public void onClick(View v) {
        // A plain row tap reports the data with no action code.
        if (listener != null) {
            listener.onItemClick(data);
        }
    }

    @OnClick(R.id.content)
    public void contentClick(){
        if (listener != null) {
            listener.onItemClick(data);
        }
    }
    //评论
    @OnClick(R.id.comment_tab)
    public void commentClick() {
        //评论可以反复点击，这里要去掉clickAble的重设置
        if (listener != null && data instanceof BaseItem && ((BaseItem) data).isClickAble()) {
            ((BaseItem) data).setClickAble(true);
            // Commenting keeps the item and the tab clickable so it can be tapped again, but it
            // still needs clickAble to be true, so it is blocked after agreeClick has cleared the
            // flag.
            commentTabView.setClickable(true);
            listener.onItemClick(data,0);
        }
    }
    //点赞
    @OnClick(R.id.agree_tab)
    public void agreeClick() {
        // An agree tap works once: clearing clickAble on the item and the tab blocks further agree
        // and comment taps until the flag is set true and setData copies it back to the tab.
        if (listener != null && data instanceof BaseItem && ((BaseItem) data).isClickAble()) {
            ((BaseItem) data).setClickAble(false);
            agreeTabView.setClickable(false);
            listener.onItemClick(data,1);
        }
    }
    //删除
    @OnClick(R.id.image_del)
    public void onDelete(){
        if (listener!= null) {
            // Sent without any clickAble check, unlike the two tab handlers.
            listener.onItemClick(data, 2001);
        }
    }

}
