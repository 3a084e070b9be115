/*
 * Wraps a CustomImageView with a small badge that is shown over its bottom-right corner when the
 * content is a GIF. init builds both children, and the URL setters and setGif decide the GIF flag.
 * onLayout stretches the image over the whole group, puts the badge in the corner and re-applies
 * the flag's visibility on every layout. Size, scale and background changes made on the group are
 * forwarded to the inner image.
 */
package com.obvelor.qxl.common.widgets.ninegrid;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.DensityUtil;
import com.obvelor.qxl.common.widgets.gridview.CustomImageView;

/**
 * 图片容器，gif 图片在右下角显示标记
 *
 */
public class CustomImageViewGroup extends FrameLayout{


	ImageView playView;
	CustomImageView customImageView;

	/**
	 * Decides badge visibility; written by both setImageUrl overloads and setGif, and re-read on
	 * every layout pass.
	 */
	private boolean isGif;
	private String url;

	private void init(Context mContext) {
		//添加图片
		customImageView = new CustomImageView(mContext);
		FrameLayout.LayoutParams ivLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		customImageView.setLayoutParams(ivLayoutParams);
		customImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		customImageView.setBackgroundColor(Color.parseColor("#f5f5f5"));

		//添加 gif 提示
		playView = new ImageView(mContext);
		WindowManager manager = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);


		// Badge width is 8% of the display width, e.g. 86 px on a 1080 px display; its height
		// follows the bitmap's aspect because adjustViewBounds is on.
		int widthpadding = (int)(manager.getDefaultDisplay().getWidth() * 0.08); //占屏幕8%
		FrameLayout.LayoutParams pvLayoutParams = new FrameLayout.LayoutParams(widthpadding,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		playView.setLayoutParams(pvLayoutParams);
		playView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		playView.setBackgroundColor(Color.parseColor("#00000000"));
		playView.setImageResource(R.mipmap.gif);
		playView.setAdjustViewBounds(true);
		// Hidden until a URL or setGif marks the content as a GIF.
		playView.setVisibility(GONE);
		//addImageView
		addView(customImageView);
		addView(playView);
	}


	public CustomImageViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CustomImageViewGroup(Context context) {
		super(context);
		init(context);
	}


	public TypeListener getListener() {
		return listener;
	}

	public void setListener(TypeListener listener) {
		this.listener = listener;
	}

	TypeListener listener;
	public interface TypeListener{
		void isGif(boolean isGif);
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		measureChildren(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// Inset of the badge from the right and bottom edges.
		int px5 = DensityUtil.dip2px(getContext(),getResources().getDimension(R.dimen.px5));
		// The image always fills the whole group, whatever its own measured size.
		customImageView.layout(0, 0, getWidth(), getHeight());
		int width = playView.getMeasuredWidth();
		int height = playView.getMeasuredHeight();
		int w = getWidth();
		int h = getHeight();
		// Example: a 300 x 300 group, an 86 x 86 badge and px5 of 5 put the badge at left 209, top
		// 209, right 295, bottom 295.
		playView.layout(w - width - px5, h - height - px5, w - px5, h - px5);
		if (isGif) playView.setVisibility(VISIBLE);
		else playView.setVisibility(GONE);

	}

	public void setImageUrl(String url,boolean isGif){
		this.url = url;
		this.isGif = isGif;
		customImageView.setImageUrl(url);
		if (isGif) playView.setVisibility(VISIBLE);
		else playView.setVisibility(GONE);
	}

	public void setGif(boolean isGif){
		this.isGif = isGif;
		if (isGif) playView.setVisibility(VISIBLE);
		else playView.setVisibility(GONE);
	}

	public void setImageUrl(String url){
		if(url!=null){
			// Detection is by suffix only and matches exactly ".gif" or ".GIF", so "a.Gif" gives
			// false; a null URL is ignored and keeps the previous image and flag.
			setImageUrl(url, (url.endsWith(".gif")||url.endsWith(".GIF"))?true:false);
		}
	}

	public void setScaleType(ImageView.ScaleType scaleType){
		customImageView.setScaleType(scaleType);
	}

	public void setAdjustViewBounds(boolean bool){
		customImageView.setAdjustViewBounds(bool);
	}

	public void setMaxHeight(int maxHeight){
		customImageView.setMaxHeight(maxHeight);
	}
	/**
	 * 同时把宽高设置到内部图片上
	 */
	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		// The group and its inner image get the same width and height, and null params are
		// ignored. Any exception while applying the image's params is swallowed, leaving the
		// image's earlier params in place.
		if(params!=null){
				super.setLayoutParams(params);
				ViewGroup.LayoutParams imgLp = customImageView.getLayoutParams();
				if(imgLp==null){
					imgLp = new MarginLayoutParams(params.width, params.height);
				}else{
					imgLp.width = params.width;
					imgLp.height = params.height;
				}
				try {
					customImageView.setLayoutParams(imgLp);
				} catch (Exception e) {
				}
		}
	}

	@Override
	public void setBackgroundResource(int resid) {
		super.setBackgroundResource(resid);
		// The background is applied to both the group and the inner image.
		customImageView.setBackgroundResource(resid);
	}

}
