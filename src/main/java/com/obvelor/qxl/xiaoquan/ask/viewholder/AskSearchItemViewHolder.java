/*
 * Shows one question search result. The first match of the search word is coloured inside the
 * title, and the answer count is shown as text. build inflates the row and binds it, setData
 * renders an AskSearchItem, and row clicks and long clicks pass the stored data to the
 * ItemEventListener.
 */
package com.obvelor.qxl.xiaoquan.ask.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;
import com.obvelor.qxl.xiaoquan.ask.models.AskSearchItem;

public class AskSearchItemViewHolder<T> extends BaseViewHolderItem<T> implements
		View.OnClickListener, View.OnLongClickListener {
	@Bind(R.id.name)
	TextView name;
	@Bind(R.id.answercount)
	TextView answercount;
	private T data;
	private ItemEventListener listener;

	public AskSearchItemViewHolder(View itemView) {
		super(itemView);
		try {
			ButterKnife.bind(this, itemView);
		} catch (Exception e) {
		}

		itemView.setOnClickListener(this);

	}

	public static BaseViewHolderItem build(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.xiaoquan_ask_search_item, viewGroup, false);
		return new AskSearchItemViewHolder<>(view);
	}

	@Override
	public BaseViewHolderItem setData(T data) {
		this.data = data;
		// Any other data type is kept for clicks but leaves both texts unchanged.
		if (this.data != null && this.data instanceof AskSearchItem) {

			AskSearchItem item = (AskSearchItem) this.data;
			if (item != null) {
				// If the title or the search word is empty, the name text is not set at all.
				if (!TextUtils.isEmpty(item.getTitle())&&!TextUtils.isEmpty(item.getSearch_word())) {
					try {
						Spannable spannable = new SpannableString(item.getTitle());
						ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#6ba81c"));
						// The span covers only the first occurrence. For the title "grow rice" and
						// the word "rice", indexOf gives 5 and the span is 5 to 9. A word that is
						// not in the title gives -1, setSpan then throws, and the catch below
						// shows the plain title.
						spannable.setSpan(span, item.getTitle().indexOf(item.getSearch_word()), item.getTitle().indexOf(item.getSearch_word())+item.getSearch_word().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        name.setText(spannable);
					}catch (Exception ee){
						// Fallback whenever span building fails, showing the uncoloured title.
						name.setText(""+item.getTitle());
					}
				}
				if(item.getComment_count()>0){
					// A positive count is shown with the "个回答" suffix, for example "3个回答". Zero or
					// a negative count shows the fixed "暂无回答" text.
					answercount.setText(item.getComment_count()+"个回答");
				} else {
					answercount.setText("暂无回答");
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
		// Returning true consumes the long press, so onClick does not also fire.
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

}
