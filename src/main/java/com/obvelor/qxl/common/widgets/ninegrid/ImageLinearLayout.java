/*
 * Shows a list of image URLs either as one bounded thumbnail or as a nine-grid, and reports taps
 * as a zero-based image index. The constructors record the display size and force the view itself
 * non-clickable, so only its children handle taps. Each setImages call replaces the children.
 * Exactly one URL gets a new CustomImageViewGroup; any other size reuses a single NineGridlayout.
 * Both paths forward taps to the listener set through setListner.
 */
package com.obvelor.qxl.common.widgets.ninegrid;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.gridview.NineGridlayout;

import java.util.List;

public class ImageLinearLayout extends FrameLayout{
    private List<String> images;
    /**
     * Created on the first call that takes the grid branch and reused afterwards, so grid state
     * carries over between lists.
     */
    private NineGridlayout nineGridlayou;

    /**
     * Read when a tap happens, so it may be set before or after setImages; taps are dropped while
     * it is null.
     */
    OnImageLinearClickListner listner;

    private int winWidth;
    private int winHeight;

    public ImageLinearLayout(Context context) {
        super(context);

        WindowManager mWm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        // Display size, assigned only in the constructors and used for the image sizing below.
        winWidth = mWm.getDefaultDisplay().getWidth();
        winHeight = mWm.getDefaultDisplay().getHeight();
        setBackgroundResource(android.R.color.transparent);
        super.setClickable(false);
    }

    public ImageLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        WindowManager mWm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        winWidth = mWm.getDefaultDisplay().getWidth();
        winHeight = mWm.getDefaultDisplay().getHeight();
        setBackgroundResource(android.R.color.transparent);
        super.setClickable(false);
    }

    public ImageLinearLayout(Context context, AttributeSet attrs,
                        int defStyle) {
        super(context, attrs, defStyle);

        WindowManager mWm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        winWidth = mWm.getDefaultDisplay().getWidth();
        winHeight = mWm.getDefaultDisplay().getHeight();
        setBackgroundResource(android.R.color.transparent);
        super.setClickable(false); //强制不可点击
    }


    /**
     * A null list leaves the existing children in place and only invalidates. An empty list takes
     * the default branch and hands an empty list to the grid.
     */
    public void setImages(List<String> images){
        this.images = images;
        if (images != null) {
            switch (images.size()) {
                case 1:
                    removeAllViews();
                    CustomImageViewGroup customImgGroup = new CustomImageViewGroup(getContext());
                    customImgGroup.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Example: on a 1080 px wide display the single image gets 324 x 324 params,
                    // copied onto the inner image as well, and a maximum height of 756.
                    int width = (int) (winWidth * 0.3);
                    int maxHeight = (int) (winWidth * 0.7);
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, width);
                    customImgGroup.setLayoutParams(lp);
                    customImgGroup.setAdjustViewBounds(true);
                    customImgGroup.setMaxHeight(maxHeight);
                    // Placeholder background, which CustomImageViewGroup applies to both itself
                    // and its inner image.
                    customImgGroup.setBackgroundResource(R.mipmap.img_default);
                    customImgGroup.setImageUrl(images.get(0));
                    customImgGroup.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A single image always reports index 0.
                            if (listner != null) listner.OnClick(0);
                        }
                    });
                    addView(customImgGroup);
                    break;
                default:
                    removeAllViews();
                    int parentWidth = getMeasuredWidth();
                    // Before the first measure pass the measured width is 0, so the display width
                    // is used instead.
                    if (parentWidth == 0) parentWidth = winWidth;
                    if (nineGridlayou == null)
                        nineGridlayou = new NineGridlayout(getContext());
                    FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(
                            parentWidth,
                            FrameLayout.LayoutParams.MATCH_PARENT);
                    nineGridlayou.setLayoutParams(viewParams);
                    // Spacing between grid cells, derived from the px3 dimension.
                    int gap = ScreenTools.instance(getContext()).dip2px((int) getResources().getDimension(R.dimen.px3));
                    nineGridlayou.setGap(gap);
                    nineGridlayou.setImagesData(images);
                    nineGridlayou.setListner(new NineGridlayout.NineGridListner() {
                        @Override
                        public void Onclick(int index) {
                            // The grid's index is passed through unchanged.
                            if (listner != null) listner.OnClick(index);
                        }
                    });
                    addView(nineGridlayou);
                    break;
            }
        }

        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setListner(OnImageLinearClickListner listner){this.listner = listner;}

    public interface OnImageLinearClickListner{
        public void OnClick(int position);
    }
}
