/*
 * Shows a list of questions in a RecyclerView. Each XiaoQQuestion item fills a row with its title,
 * browse count, formatted time, image grid and up to three answerer avatars. By comment count, it
 * also shows either the avatar block or an answer prompt; other BaseItem types leave the row as
 * inflated. Binding stores the question id in the holder, and a row tap opens that question's
 * detail through Navigator. The list is kept by reference, so the edit methods change the caller's
 * list.
 */
package com.obvelor.qxl.xiaoquan.ask.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.util.ImageLoader;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.TimeUtils;
import com.obvelor.qxl.common.widgets.ninegrid.ImageLinearLayout;
import com.obvelor.qxl.xiaoquan.ask.fragments.XiaoQAskView;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;

import java.util.List;

/**
 * 消圈 问题列表适配器
 */

public class XiaoQAskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<BaseItem> items;
    private XiaoQAskView fragment;
    private final int defaultType = 0;

    public XiaoQAskAdapter(Context context, XiaoQAskView fragment, List<BaseItem> items) {
        this.fragment = fragment;
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted; every row uses the same layout.
        View view = LayoutInflater.from(context).inflate(R.layout.xiaoq_ask_item, parent, false);

        return new ViewHolderItem(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseItem item = items.get(position);
        if (item instanceof XiaoQQuestion) {
            XiaoQQuestion question = (XiaoQQuestion) item;
            ViewHolderItem holder1 = ((ViewHolderItem) holder);
            // Holders are reused, so the id is set on every bind to keep clicks pointing at the
            // question currently shown.
            holder1.setQuestionId(question.getId());
            holder1.title.setText(question.getTitle());
            holder1.browseCount.setText(String.valueOf(question.getBrowseCount()));
            //时间格式转变
            String time = TimeUtils.formatTime(question.getAddTs(), 3);
            holder1.addTs.setText(time);

            //缩略图片
            if (question.getQuestionImgs() != null && !question.getQuestionImgs().isEmpty()) {
                // The grid is made visible and filled only when the question has at least one
                // image.
                holder1.iv_ngrid_layout.setVisibility(View.VISIBLE);
                holder1.iv_ngrid_layout.setImages(question.getQuestionImgs());
            }

            //头像图片
            if (question.getCommentFaces() != null && !question.getCommentFaces().isEmpty()) {
                List<String> sources = question.getCommentFaces();
                int index = 0;
                // Fills avatar slots in order, skipping null or empty URLs, until all headerImages
                // slots are used; e.g. faces ["a","","b","c","d"] put a, b, c in slots 0, 1, 2,
                // and d is never read.
                for (int i = 0; i < sources.size() && index < holder1.headerImages.length; i++) {
                    String image = sources.get(i);
                    if (!TextUtils.isEmpty(image)) {
                        holder1.loadImage(image, index);
                        index++;
                    }

                }
            }

            //回答头像和我来回答
            if (question.getCommentCount() > 0) {
                // Exactly one block is visible: the avatars when there is at least one comment,
                // and the answer prompt when the count is zero or less.
                holder1.headImgMore.setVisibility(View.VISIBLE);
                holder1.meAnswerMore.setVisibility(View.GONE);
            } else {
                holder1.headImgMore.setVisibility(View.GONE);
                holder1.meAnswerMore.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void addItem(BaseItem object, int i) {
        items.add(i, object);
        notifyItemInserted(i);
    }

   // 清除列表全部内容
    public void clear() {
        // Empties the caller's list itself, not a copy, then redraws.
        items.clear();
        notifyDataSetChanged();
    }

    public void setItems(List<BaseItem> items) {

        // Only the reference changes and no notify is sent, so rows refresh only when a notify is
        // called afterwards.
        this.items = items;
    }

    public XiaoQAskView getFragment() {
        return fragment;
    }

    class ViewHolderItem extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.browse_count)
        TextView browseCount;
        @Bind(R.id.add_ts)
        TextView addTs;
        @Bind(R.id.iv_ngrid_layout)
        ImageLinearLayout iv_ngrid_layout;
        @Bind(R.id.head_img_more)
        RelativeLayout headImgMore;
        @Bind(R.id.me_answer_more)
        RelativeLayout meAnswerMore;

        @Bind(R.id.image_header1)
        ImageView imageHeader1;
        @Bind(R.id.image_header2)
        ImageView imageHeader2;
        @Bind(R.id.image_header3)
        ImageView imageHeader3;
        @Bind(R.id.right_arrow)
        ImageView rightRrrow;

        ImageView[] headerImages;

        private String questionId;

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            // Built after ButterKnife.bind, since the three fields are still null before it.
            headerImages = new ImageView[]{imageHeader1, imageHeader2, imageHeader3};
        }

        @Override
        public void onClick(View v) {
            // The row's context must be an Activity, otherwise this cast throws; questionId is
            // whatever the last bind set.
            Navigator.openAskDetail((Activity) v.getContext(), questionId);
        }

        /**
         * index must be 0..2 to fit headerImages. The request caches everything on disk, skips
         * animation, center-crops, and shows img_default while loading and on failure; then the
         * slot and arrow become visible.
         */
        public void loadImage(String image, int index) {
            ImageView holder = headerImages[index];
            ImageLoader.getInstance(context).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().centerCrop().placeholder(R.mipmap.img_default).error(R.mipmap.img_default).into(holder);
            holder.setVisibility(View.VISIBLE);
            rightRrrow.setVisibility(View.VISIBLE);
        }
    }

}
