/*
 * RecyclerView holder that shows one placeholder state for a list with no real items. build
 * inflates the placeholder layout, and the constructor binds its views and makes the whole item
 * clickable. setData accepts any value but changes views only for an EmptyData: after hiding every
 * view it shows exactly one state, chosen in order among loading spinner, not-found image, reload
 * image with an error listener, or message with an optional image and button. Item clicks pass the
 * stored data to the ItemEventListener given through setItemListener.
 */
package com.obvelor.qxl.common.viewholder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.models.EmptyData;
import com.obvelor.qxl.common.util.ExceptionUtil;

public class EmptyDataViewHolder <T>  extends BaseViewHolderItem<T> implements
        View.OnClickListener,
        View.OnLongClickListener{


    private ItemEventListener listener;
    private T data;



    @Bind(R.id.custom_img)
     ImageView customImg;
    @Bind(R.id.custom_text_ti1)
     TextView customTextTi1;
    @Bind(R.id.custom_button)
     Button customButton;
    @Bind(R.id.empty_layout)
     RelativeLayout emptyLayout;
    @Bind(R.id.net_error_reload)
    ImageView netErrorReload;
    @Bind(R.id.progressImg)
    ImageView progressImg;
    @Bind(R.id.net_404)
    ImageView net404;


    public EmptyDataViewHolder(View itemView) {
        super(itemView);
        // A failed bind is only printed, leaving the view fields null.
        try {
            ButterKnife.bind(this, itemView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the click listener is attached to the item view here.
        itemView.setOnClickListener(this);
    }


    public static BaseViewHolderItem build(Context context, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the holder's view to parent itself.
        View v = LayoutInflater.from(context).inflate(R.layout.common_empty_item_show_view, parent, false);
        return new EmptyDataViewHolder<>(v);
    }


    private boolean useImageTip = true;

    /**
     * Any data is stored for the click callbacks; non-EmptyData values leave the views as they
     * were.
     */
    @Override
    public BaseViewHolderItem setData(T d) {
        data = d;
        if (data != null && data instanceof EmptyData) {

            final EmptyData emptyData = (EmptyData) data;
            if (emptyData != null) {

                //初始化隐藏所有布局
                emptyLayout.setVisibility(View.GONE);
                // Hiding everything first keeps views from a previous state from showing when the
                // holder is reused.
                customImg.setVisibility(View.GONE);
                customButton.setVisibility(View.GONE);
                customTextTi1.setVisibility(View.GONE);
                netErrorReload.setVisibility(View.GONE);
                net404.setVisibility(View.GONE);
                progressImg.setVisibility(View.GONE);

                // 加载中
                if (emptyData.is_loading()) {
                    // Loading takes priority: if is_loading and is_net_404 are both true, only the
                    // progress image is shown.
                    progressImg.setVisibility(View.VISIBLE);
                    try {
                        // 执行动画
                        AnimationDrawable animationDrawable = (AnimationDrawable) progressImg.getDrawable();
                        animationDrawable.start();
                    } catch (Exception e) {
                        ExceptionUtil.logException(e);
                    }
                } else if (emptyData.is_net_404()) {
                    // Reached only when not loading; the not-found image is shown with no click
                    // handling.
                    net404.setVisibility(View.VISIBLE);
                } else if (emptyData.getErrorListener() != null) {
                    // 网络错误
                    netErrorReload.setVisibility(View.VISIBLE);
                    // The click handler reads the error listener when clicked, so one cleared
                    // afterwards is skipped.
                    netErrorReload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (emptyData.getErrorListener() != null)
                                emptyData.getErrorListener().OnErrorClick();
                        }
                    });
                } else {

                    //特定处理
                    emptyLayout.setVisibility(View.VISIBLE);
                    // In the fallback state the image depends on is_show_img, while the message
                    // text is always shown.
                    if (emptyData.is_show_img()) {
                        customImg.setVisibility(View.VISIBLE);
                    }
                    //提示信息
                    customTextTi1.setVisibility(View.VISIBLE);
                    customTextTi1.setText(emptyData.getMsg());

                    // The button appears only when an empty listener exists, and its click reads
                    // the listener again at that time.
                    if (emptyData.getEmptyListener() != null) {
                        customButton.setVisibility(View.VISIBLE);
                        customButton.setText(emptyData.getButtonMsg());
                        customButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (emptyData.getEmptyListener() != null)
                                    emptyData.getEmptyListener().OnEmptyClick();
                            }
                        });
                    }
                }
            }
            // Returns the same holder whether or not data was EmptyData, so calls can be chained.
            return this;
        }
        return this;
    }


    @Override
    public BaseViewHolderItem setItemListener(ItemEventListener val) {
        listener = val;
        return this;
    }

    @Override
    public boolean onLongClick(View v) {
        if (listener != null) {
            listener.onItemLongClick(data);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
            // Every view id goes to the default branch, so any click sends the stored data to the
            // listener if one is set.
            switch (v.getId()) {
                default:
                    if (listener != null) {
                        listener.onItemClick(data);
                    }
                    break;
            }
    }
}
