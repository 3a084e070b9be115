/*
 * Shows a question and its answers in a RecyclerView, with one list of BaseItem driving both row
 * kinds. getItemViewType sends AskDetailQuestion entries to the header layout and all other
 * entries to the answer layout. onCreateViewHolder inflates the matching holder and hands it the
 * ItemActionListener, and the header holder also gets the AskDetailView. onBindViewHolder copies
 * profile, text, time and counts into the views. The holders report taps back through
 * ItemActionListener. removeItem, insertItem and setItems change the shared list and notify the
 * RecyclerView.
 */
package com.obvelor.qxl.xiaoquan.ask.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.Base64Helper;
import com.obvelor.qxl.common.util.DensityUtil;
import com.obvelor.qxl.common.util.ImageLoader;
import com.obvelor.qxl.common.util.TimeUtils;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.ListMemberModel;
import com.obvelor.qxl.common.widgets.banner.listener.OnItemClickListener;
import com.obvelor.qxl.common.widgets.circle.CircleImageView;
import com.obvelor.qxl.common.widgets.emoji.SimpleCommonUtils;
import com.obvelor.qxl.common.widgets.fancybuttons.FancyButton;
import com.obvelor.qxl.common.widgets.ninegrid.ImageLinearLayout;
import com.obvelor.qxl.home.homenews.items.NamedLink;
import com.obvelor.qxl.xiaoquan.ask.activities.AskDetailView;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailAnswer;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailQuestion;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailQuestionQuestion;

import java.util.List;

/**
 * 头像 回答人名称 回答人的简介 时间 内容
 */
public class AskDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's own list, not a copy. It must be mutable for removeItem and insertItem.
     * Its entries must be AskDetailQuestion or AskDetailAnswer, because binding casts each entry
     * to one of these two types.
     */
    private List<BaseItem> items;
    private Context context;
    private int thumbWidth;
    private int thumbHeight;
    private ItemActionListener listener;
    /**
     * Stays null when the two-argument constructor is used. The follow button reports to the
     * listener instead.
     */
    private AskDetailView actionHandler;
    private int headerCount = 3;

    public AskDetailAdapter(Context context, List<BaseItem> items) {
        this.items = items;
        this.context = context;
        // The thumbnail size is 150 dp by 100 dp, converted to pixels for this context's screen
        // density.
        this.thumbWidth = DensityUtil.dpToPx(context, 150.0F);
        this.thumbHeight = DensityUtil.dpToPx(context, 100.0F);
    }

    public AskDetailAdapter(Context context, List<BaseItem> items, AskDetailView actionHandler) {
        this.items = items;
        this.context = context;
        this.actionHandler = actionHandler;
        this.thumbWidth = DensityUtil.dpToPx(context, 150.0F);
        this.thumbHeight = DensityUtil.dpToPx(context, 100.0F);
    }

    /**
     * Each holder copies the listener when it is created. Set the listener before the RecyclerView
     * creates rows, because holders made earlier keep the old value, null included.
     */
    public void setListener(ItemActionListener l) {
        this.listener = l;
    }

    public int getHeaderCount() {
        return headerCount;
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    /**
     * These are the type codes returned by getItemViewType and compared in onCreateViewHolder.
     */
    final private int viewTypeQuestion = 0;
    final private int viewTypeAnswer = 1;

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not an AskDetailQuestion gets the answer type, and that includes null.
        if (items.get(position) instanceof AskDetailQuestion) {
            return viewTypeQuestion;
        } else {
            return viewTypeAnswer;
        }
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * position must be a valid index of the list. notifyItemRemoved updates just that row instead
     * of rebinding every row.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * position may range from 0 to the current size. A position equal to the size appends the
     * item.
     */
    public void insertItem(BaseItem e, int position) {
        items.add(position, e);
        notifyItemInserted(position);
    }

    /**
     * This replaces the list reference, so later removeItem and insertItem calls change the new
     * list. notifyDataSetChanged rebinds every row.
     */
    public void setItems(List<BaseItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder was created for the view type that getItemViewType chose for this entry, so
        // the casts below match the entry's class.
        if (holder instanceof ViewHolderItem) {
            // A null entry passes this cast, and the null check below then skips binding.
            AskDetailAnswer answerItem = (AskDetailAnswer) items.get(position);
            if (answerItem != null) {
                try {
                    ListMemberModel answerMember = answerItem.getCommentsMember();
                    if (answerMember != null) {
                        ((ViewHolderItem) holder).username.setText(answerMember.getNickname() + "");
                        // Joins the non-empty profile parts in a fixed order, each followed by a
                        // space. For example, region "A" and grade "3" with the rest empty give "A
                        // 3 ", trailing space included. If every part is empty the intro is blank.
                        StringBuilder stringBuilder = new StringBuilder();
                        if (!TextUtils.isEmpty(answerMember.getRegion()))
                            stringBuilder.append(answerMember.getRegion() + " ");
                        if (!TextUtils.isEmpty(answerMember.getCollege()))
                            stringBuilder.append(answerMember.getCollege() + " ");
                        if (!TextUtils.isEmpty(answerMember.getBranch()))
                            stringBuilder.append(answerMember.getBranch() + " ");
                        if (!TextUtils.isEmpty(answerMember.getMajor()))
                            stringBuilder.append(answerMember.getMajor() + " ");
                        if (!TextUtils.isEmpty(answerMember.getGrade()))
                            stringBuilder.append(answerMember.getGrade() + " ");
                        ((ViewHolderItem) holder).intro.setText(stringBuilder.toString());
                        // The placeholder shows while the image loads, and the same default icon
                        // replaces it if the load fails. DiskCacheStrategy.ALL keeps both the
                        // source and the transformed image on disk.
                        if (!TextUtils.isEmpty(answerMember.getFace()))
                            ImageLoader.getInstance(context).load(answerMember.getFace()).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().centerCrop().placeholder(R.mipmap.unlogin_icon_default_user).error(R.mipmap.unlogin_icon_default_user).into(((ViewHolderItem) holder).head);
                    }
                    // Content is Base64-decoded before emoticon spans are applied. A null content
                    // is treated as empty.
                    SimpleCommonUtils.spannableEmoticonFilter(((ViewHolderItem) holder).content, Base64Helper.decodeBase64(answerItem.getContent() == null ? "" : answerItem.getContent() + ""));
                    ((ViewHolderItem) holder).time.setText(TimeUtils.formatTime(answerItem.getTs(), 3));
                } catch (Exception e) {
                    // Any exception during binding is logged. Every answer view is then reset to
                    // empty text and the default avatar, so the row shows nothing left over from
                    // the entry it showed before.
                    Log.e("AskDetailAdapter", "bind answer failed", e);
                    ((ViewHolderItem) holder).username.setText("");
                    ((ViewHolderItem) holder).intro.setText("");
                    ((ViewHolderItem) holder).content.setText("");
                    ((ViewHolderItem) holder).time.setText("");
                    ((ViewHolderItem) holder).head.setImageResource(R.mipmap.unlogin_icon_default_user);
                }
            }
        } else {
            AskDetailQuestion questionItem = (AskDetailQuestion) items.get(position);
            if (questionItem != null) {
                try {
                    // Only the value 1 shows the already-followed label. Any other value shows the
                    // follow prompt.
                    if (questionItem.isFollows() == 1) {
                        ((HeadViewHolderItem) holder).follow.setText(context.getString(R.string.had_follow));
                    } else {
                        ((HeadViewHolderItem) holder).follow.setText(context.getString(R.string.add_follow));
                    }
                    ListMemberModel questionMmeber = questionItem.getMember();
                    if (questionMmeber != null) {
                        ((HeadViewHolderItem) holder).username.setText(questionMmeber.getNickname() + "");
                        // This builds the same profile line as for answers: the non-empty parts in
                        // region, college, branch, major, grade order, each with a trailing space.
                        StringBuilder stringBuilder = new StringBuilder();
                        if (!TextUtils.isEmpty(questionMmeber.getRegion())) {
                            stringBuilder.append(questionMmeber.getRegion() + " ");
                        }
                        if (!TextUtils.isEmpty(questionMmeber.getCollege())) {
                            stringBuilder.append(questionMmeber.getCollege() + " ");
                        }
                        if (!TextUtils.isEmpty(questionMmeber.getBranch())) {
                            stringBuilder.append(questionMmeber.getBranch() + " ");
                        }
                        if (!TextUtils.isEmpty(questionMmeber.getMajor())) {
                            stringBuilder.append(questionMmeber.getMajor() + " ");
                        }
                        if (!TextUtils.isEmpty(questionMmeber.getGrade())) {
                            stringBuilder.append(questionMmeber.getGrade() + " ");
                        }
                        ((HeadViewHolderItem) holder).introView.setText(stringBuilder.toString());
                        if (!TextUtils.isEmpty(questionMmeber.getFace())) {
                            ImageLoader.getInstance(context).load(questionMmeber.getFace() + "").diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().centerCrop().placeholder(R.mipmap.unlogin_icon_default_user).error(R.mipmap.unlogin_icon_default_user).into(((HeadViewHolderItem) holder).headView);
                        }
                    }
                    AskDetailQuestionQuestion quetion = questionItem.getQuestion();
                    // The question's text is set as-is, without the Base64 decoding and emoticon
                    // spans that answer content gets, and the image grid is hidden.
                    if (quetion != null) {
                        ((HeadViewHolderItem) holder).timeView.setText(TimeUtils.formatTime(quetion.getAddTs(), 3));
                        ((HeadViewHolderItem) holder).content.setText(quetion.getContent() + "");
                        ((HeadViewHolderItem) holder).browse.setText(quetion.getBrowseCount() + "");
                        ((HeadViewHolderItem) holder).iv_ngrid_layout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Question entries get the header layout, and their holder also receives the
        // AskDetailView, which is null with the two-argument constructor. All other entries get
        // the answer layout.
        if (viewType == viewTypeQuestion) {
            View headerView = LayoutInflater.from(context).inflate(R.layout.xiaoquan_ask_detail_activity_question, parent, false);
            headerView.invalidate();
            holder = new HeadViewHolderItem(headerView, actionHandler);
            ((HeadViewHolderItem) holder).setListener(listener);
            return holder;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.xiaoquan_ask_detail_activity_answer, parent, false);
            holder = new ViewHolderItem(view);
            ((ViewHolderItem) holder).setListener(listener);
            return holder;
        }
    }

    /**
     * Holds one answer row. ButterKnife.bind in the constructor fills its fields from the ids in
     * the answer layout.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder implements OnItemClickListener {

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
        private ItemActionListener listener;

        public ViewHolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onItemClick(int position) {
            // Subtracts one for the question row at the top, so adapter position 3 gives itemIndex
            // 2. Both that index and the position received here are passed to onItemClick2.
            int itemIndex = getAdapterPosition() - 1;
            if (listener != null) {
                listener.onItemClick2(itemIndex, position);
            }
        }

        public void setListener(ItemActionListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Holds the question header row: the follow button, the asker's avatar and profile, the
     * question text, browse count and time.
     */
    static class HeadViewHolderItem extends RecyclerView.ViewHolder implements OnItemClickListener {

        @Bind(R.id.head)
        CircleImageView headView;
        @Bind(R.id.follow)
        FancyButton follow;
        @Bind(R.id.username)
        TextView username;
        @Bind(R.id.intro)
        TextView introView;
        @Bind(R.id.content)
        TextView content;
        @Bind(R.id.browse)
        TextView browse;
        @Bind(R.id.time)
        TextView timeView;
        @Bind(R.id.iv_ngrid_layout)
        ImageLinearLayout iv_ngrid_layout;

        private ItemActionListener listener;
        AskDetailView actionHandler;

        List<NamedLink> tags;

        public HeadViewHolderItem(View view, AskDetailView actionHandler) {
            super(view);
            ButterKnife.bind(this, view);
            this.actionHandler = actionHandler;
        }

        public void setListener(ItemActionListener listener) {
            this.listener = listener;
        }

        @Override
        public void onItemClick(int position) {
            // Uses the same offset as the answer rows, so with the question at position 0 the
            // header itself reports itemIndex -1.
            int itemIndex = getAdapterPosition() - 1;
            if (listener != null) {
                listener.onItemClick2(itemIndex, position);
            }
        }

        /**
         * Declared for ButterKnife as the click handler of the follow button.
         */
        @OnClick(R.id.follow)
        void OnFollow(View view) {
            // Reports the tap to listener.onFollowClick.
            if (listener != null) {
                listener.onFollowClick();
            }

        }


    }

    /**
     * Returns null past the end instead of throwing. A negative position still reaches List.get
     * and throws.
     */
    public BaseItem getItem(int position) {
        if (position < items.size())
            return items.get(position);
        else
            return null;

    }

    /**
     * Callbacks raised by the holders. The adapter only passes the instance to each holder when
     * the holder is created.
     */
    public interface ItemActionListener {
        void onFollowClick();

        void onItemClick2(int itemIndex, int position);

        void onRefresh();

    }
}
