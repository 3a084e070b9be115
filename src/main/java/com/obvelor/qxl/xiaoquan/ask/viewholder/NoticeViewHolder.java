/*
 * Renders one notification: an icon for the object type, either the comment text or a like icon
 * depending on the notify type, the object title, the notifier's name coloured by sex with their
 * avatar, and a formatted time. build inflates the row, and the constructor binds views and sends
 * row clicks to the ItemEventListener with the stored data. Unlike the other holders here, it
 * takes no long clicks.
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.models.ListMemberModel;
import com.obvelor.qxl.common.models.type.SexType;
import com.obvelor.qxl.common.util.ImageLoader;
import com.obvelor.qxl.common.util.TimeUtils;
import com.obvelor.qxl.common.util.TopicSpanUtils;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;
import com.obvelor.qxl.common.widgets.circle.CircleImageView;
import com.obvelor.qxl.common.widgets.emoji.SimpleCommonUtils;
import com.obvelor.qxl.xiaoquan.ask.models.Notice;

public class NoticeViewHolder<T> extends BaseViewHolderItem<T> implements
		View.OnClickListener{
	private T data;
	private ItemEventListener listener;
	@Bind(R.id.head_iv)
	CircleImageView head_iv;
	@Bind(R.id.name_tv)
	TextView name_tv;
	@Bind(R.id.time_tv)
	TextView time_tv;
	@Bind(R.id.delete_tv)
	ImageView delete_tv;
	@Bind(R.id.title_tv)
	TextView title_tv;
	@Bind(R.id.zan_iv)
	ImageView zan_iv;
	@Bind(R.id.type_iv)
	ImageView type_iv;
	@Bind(R.id.content_tv)
	 TextView content_tv;

	public NoticeViewHolder(View itemView) {
		super(itemView);
		try {
			ButterKnife.bind(this, itemView);
		} catch (Exception e) {
		}

		// Only a click listener is set, as this holder does not implement OnLongClickListener.
		itemView.setOnClickListener(this);
	}

	public static BaseViewHolderItem build(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.xiaoq_notice_activity_item, viewGroup, false);
		return new NoticeViewHolder<>(view);
	}

	@Override
	public BaseViewHolderItem setData(T data) {

		this.data = data;
		if (this.data != null && this.data instanceof Notice) {
			Notice notice = (Notice)data;
			// Any exception stops rendering silently, so views after the failing step keep their
			// earlier content.
			try {
				if (notice != null) {
					// Types 1, 2 and 3 each pick an icon. Any other value leaves the background
					// from the row's previous use.
					switch (notice.objectType){
						case 1:
							type_iv.setBackgroundResource(R.mipmap.icon_wen);
							break;
						case 2:
							type_iv.setBackgroundResource(R.mipmap.icon_xiao);
							break;
						case 3:
							type_iv.setBackgroundResource(R.mipmap.icon_da);
							break;
					}
					// Type 1 shows the content text and hides the like icon, and type 2 does the
					// reverse. Other values leave both visibilities unchanged.
					switch (notice.notifyType) {

						case 1:
							zan_iv.setVisibility(View.GONE);
							content_tv.setVisibility(View.VISIBLE);
							// An empty notifiedContent skips the text update, so the content view
							// keeps whatever it showed before.
							if (!TextUtils.isEmpty(notice.notifiedContent)) {
								SimpleCommonUtils.spannableEmoticonFilter(content_tv,
										notice.notifiedContent);
							}
							break;
						case 2:
							zan_iv.setVisibility(View.VISIBLE);
							content_tv.setVisibility(View.GONE);
							break;
						default:
							break;
					}
					if(!TextUtils.isEmpty(notice.objectTitle))
					SimpleCommonUtils.spannableEmoticonFilter(title_tv, "　　" + notice.objectTitle);
					ListMemberModel objectObj = notice.notifierInfo;
					if (objectObj != null) {
						// Appending "" turns a null nickname into the text "null" instead of
						// passing null on.
						String name = objectObj.getNickname() + "";
						String color = SexType.MALE_COLOR;
						// The default is the male colour, and the female colour is used only when
						// getSex equals SexType.FEMAIL's int value.
						if (objectObj.getSex() == SexType.FEMAIL.getSexTypeInt()) {
							color = SexType.FEMALE_COLOR;
						}
						TopicSpanUtils.setHtmlText(name_tv, true,
								TopicSpanUtils.truncateBytes(name, 0, 20, "Utf-8"), color);
						// An empty face URL shows the default avatar directly. Otherwise the same
						// image is used as placeholder and error fallback while loading.
						if (!TextUtils.isEmpty(objectObj.getFace())) {
							ImageLoader
									.getInstance(head_iv.getContext()).load(objectObj.getFace()).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
									.placeholder(R.drawable.img_boy).error(R.drawable.img_boy).into( head_iv);

						} else {
							head_iv.setImageResource(R.drawable.img_boy);
						}
					}
					// Formatted with mode 3, the same mode AskListViewHolder uses for the
					// question's add time.
					time_tv.setText(TimeUtils.formatTime(notice.ts,3));
				}
			}catch (Exception e){}
		}

		return this;
	}

	@Override
	public BaseViewHolderItem setItemListener(ItemEventListener listener) {
		this.listener = listener;
		return this;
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


}
