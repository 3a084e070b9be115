/*
 * Header row for the question search list, showing a name text and an add-question button. Tapping
 * the button reports the stored data to the ItemEventListener as an item click. setData only
 * stores its argument, and a tap elsewhere on the row does nothing.
 */
package com.obvelor.qxl.xiaoquan.ask.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;

public class AskSearchHeadViewHolder<T> extends BaseViewHolderItem<T> implements
		View.OnClickListener, View.OnLongClickListener {
	@Bind(R.id.name)
	TextView name;
	@Bind(R.id.add_question)
	Button addQuestion;
	/**
	 * Stored by setData and passed to the listener as is, without any type check.
	 */
	private T data;
	private ItemEventListener listener;

	public AskSearchHeadViewHolder(View itemView) {
		super(itemView);
		try {
			ButterKnife.bind(this, itemView);
		} catch (Exception e) {
		}

		// The row gets a click listener, but onClick is empty, so only the button reaches the
		// listener.
		itemView.setOnClickListener(this);

	}

	public static BaseViewHolderItem build(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.xiaoquan_ask_search_head, viewGroup, false);
		return new AskSearchHeadViewHolder<>(view);
	}

	@Override
	public BaseViewHolderItem setData(T data) {
		// No view is filled here, so the header's texts come from the layout alone.
		this.data = data;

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
		return true;
	}

	@Override
	public void onClick(View v) {
	}


	/**
	 * The button reports through onItemClick rather than a separate callback, so the listener must
	 * tell header clicks apart by the data it is given.
	 */
	@OnClick(R.id.add_question)
	void onCancelView(View v) {

		if (listener != null)
			listener.onItemClick(data);

	}

}
