/*
 * Renders one question in a list: its title with emoticons, view count, formatted add time, an
 * image grid, and up to three answerer avatars. When the question has no comments, a different
 * footer is shown instead of the avatars. build inflates the row layout and creates the holder,
 * and its constructor binds views and routes row clicks and long clicks to the ItemEventListener.
 * setData fills the views from a XiaoQQuestion, and showImageHead resets and then loads the avatar
 * slots.
 */
package com.obvelor.qxl.xiaoquan.ask.viewholder;

import android.content.Context;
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
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.util.ImageLoader;
import com.obvelor.qxl.common.util.NavigationHelper;
import com.obvelor.qxl.common.util.TimeUtils;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;
import com.obvelor.qxl.common.widgets.circle.CircleImageView;
import com.obvelor.qxl.common.widgets.emoji.SimpleCommonUtils;
import com.obvelor.qxl.common.widgets.ninegrid.ImageLinearLayout;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AskListViewHolder<T> extends BaseViewHolderItem<T> implements
		View.OnClickListener, View.OnLongClickListener {
	/**
	 * The last object passed to setData. It is handed back unchanged to the listener on click and
	 * long click.
	 */
	private T data;
	private ItemEventListener listener;

	@Bind(R.id.title)
	TextView title;
	@Bind(R.id.iv_ngrid_layout)
	ImageLinearLayout ivNgridLayout;
	@Bind(R.id.browse_count)
	TextView browseCount;
	@Bind(R.id.add_ts)
	TextView addTs;
	@Bind(R.id.right_arrow)
	ImageView rightArrow;
	@Bind({R.id.image_header1, R.id.image_header2, R.id.image_header3})
	List<CircleImageView> imageViews;
	@Bind(R.id.head_img_more)
	RelativeLayout headImgMore;
	@Bind(R.id.me_answer_more)
	 RelativeLayout meAnswerMore;
	public AskListViewHolder(View itemView) {
		super(itemView);
		// Any binding failure is swallowed, leaving the unbound fields null.
		try {
			ButterKnife.bind(this, itemView);
		} catch (Exception e) {
		}

		itemView.setOnClickListener(this);
		itemView.setOnLongClickListener(this);

	}

	/**
	 * The item view is inflated with attachToRoot false, so the RecyclerView can attach it when it
	 * is needed.
	 */
	public static BaseViewHolderItem build(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.xiaoq_ask_item, viewGroup, false);
		return new AskListViewHolder<>(view);
	}

	@Override
	public BaseViewHolderItem setData(T data) {
	    // Counts only the empty face entries, so each one gets a distinct key below.
	    int i=0;
		this.data = data;
		// Data of any other type is stored for clicks but leaves every view as it was.
		if (this.data != null && this.data instanceof XiaoQQuestion) {

			XiaoQQuestion question = (XiaoQQuestion) this.data;
			if(question!=null){
				SimpleCommonUtils
						.spannableEmoticonFilter(title, question.getTitle());
				browseCount.setText(String.valueOf(question.getBrowseCount()));
				String  addtime  = TimeUtils.formatTime(question.getAddTs(), 3);
				addTs.setText(addtime);
				// The lambda reads a final copy of the list, so a tap opens the images this row
				// was last bound with, starting at the tapped position.
				if(question.getQuestionImgs()!=null && !question.getQuestionImgs().isEmpty()){
					final List<String> questionImgs = question.getQuestionImgs();
					ivNgridLayout.setVisibility(View.VISIBLE);
					ivNgridLayout.setImages(question.getQuestionImgs());
					ivNgridLayout.setListner(new ImageLinearLayout.OnImageLinearClickListner() {
						@Override
						public void OnClick(int position) {
							NavigationHelper.openImageList(ivNgridLayout.getContext(), questionImgs, position);
						}
					});
				} else {
					ivNgridLayout.setVisibility(View.GONE);
				}

				// With comments, the avatar strip and arrow show. With a count of zero or less,
				// only the "more answers" footer shows.
				if (question.getCommentCount() > 0){
					headImgMore.setVisibility(View.VISIBLE);
					meAnswerMore.setVisibility(View.GONE);
					rightArrow.setVisibility(View.VISIBLE);
					if (question.getCommentFaces() != null && !question.getCommentFaces().isEmpty()){
						// faces are keyed by file name, so the same face is shown only once
						HashMap<String,String> headers = new HashMap<>();
						List<String> imgList = question.getCommentFaces();

						for (String item:imgList){
							if (item != null){
								// Each empty entry is kept under its own counter key, so two empty
								// faces give the keys "oss:/0" and "oss:/1" and neither overwrites
								// the other.
								if (TextUtils.isEmpty(item)){
									String key = "oss:/" + i;
									i++;
									headers.put(key,item);
								} else {
									// The key is the part from the last slash on, slash included,
									// so ".../a/face.png" gives "/face.png". Entries with no slash
									// are dropped.
									int pos = item.lastIndexOf("/");
									if (pos != -1){
										String key  = item.substring(pos,item.length());
										headers.put(key,item);
									}
								}
							}
						}
						// A HashMap does not keep list order, so which avatar lands in which slot
						// need not follow the comment order.
						showImageHead(headers);
					} else {
						// Passing null only hides all three slots.
						showImageHead(null);
					}

				}else{
					headImgMore.setVisibility(View.GONE);
					meAnswerMore.setVisibility(View.VISIBLE);
					rightArrow.setVisibility(View.GONE);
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

	@Override
	public boolean onLongClick(View v) {
		if (listener != null)
			listener.onItemLongClick(data);
		// Returning true consumes the long press, so no ordinary click follows it.
		return true;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		default:
			if (listener != null) {
				listener.onItemClick(data);
			}
		}

	}



	/**
	 * Every slot is hidden first, so slots left over from a recycled row never keep stale faces.
	 * Then one slot is shown and loaded per map value.
	 */
	public void showImageHead(Map<String,String> headers)
	{
		if (imageViews != null && imageViews.size() > 0){
			for (CircleImageView item:imageViews){
				if (item != null) {
					item.setVisibility(View.GONE);
				}
			}
		}
		int index = 0;
		if (headers != null && headers.size() > 0){
			Collection<String> values = headers.values();
			for (String  item:values){
				// Stops after index 2, since there are exactly three bound slots.
				if (index > 2){
					break;
				}
				CircleImageView imgView  = imageViews.get(index);
				if (imgView != null){
					imgView.setVisibility(View.VISIBLE);
					ImageLoader.getInstance(imgView.getContext()).load(item).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
							.centerCrop()
							.placeholder(R.mipmap.img_default)
							.error(R.mipmap.img_default)
							.into( imgView);
					index++;
				} else {
					// A null slot ends the loop, leaving any later slots hidden.
					return;
				}
			}
		}
	}

}
