/*
 * Base view group that shows a list of image URLs as square cells in at most three rows of three,
 * sized from the screen width minus 80dp. setImagesData picks rows and columns from the list size
 * and adds or removes child views so their number follows the list. layoutChildrenView then gives
 * each child its URL, click handler and bounds. Children are positioned only from setImagesData,
 * because onLayout does nothing. Clicks are reported by index to the NineGridListner when one is
 * set.
 */
package com.obvelor.qxl.common.widgets.gridview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.ninegrid.ScreenTools;

import java.util.List;

/**
 * 类似九宫格的图片布局基类
 *
 */

public class NineGridlayout extends ViewGroup {
    /**
     * The list last passed to setImagesData, kept by reference; its size is taken as the current
     * child count.
     */
    protected List<String> listData;

    protected int columns;
    protected int rows;

    protected int gap = 5;
    /**
     * Width available to the grid in pixels, set in both constructors and not updated afterwards.
     */
    protected int totalWidth;

    public NineGridlayout(Context context) {
        super(context);
        ScreenTools instance = ScreenTools.instance(getContext());
        totalWidth = instance.getScreenWidth() - instance.dip2px(80);
    }

    public NineGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScreenTools instance = ScreenTools.instance(getContext());
        totalWidth = instance.getScreenWidth() - instance.dip2px(80);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Left empty; children get their bounds only when layoutChildrenView runs.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    protected void layoutChildrenView() {
        int count = listData.size();
        // With totalWidth 1000 and gap 5 each square cell is (1000 - 10) / 3 = 330 px, and two
        // rows give a height of 2 * 330 + 5 = 665.
        int itemWidth = (totalWidth - 2 * gap) / 3;

        // Requires layout params to already exist when images are set.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = rows * itemWidth + gap * (rows - 1);
        setLayoutParams(layoutParams);

        // A single image gets its url and click handler and is laid out in the first cell.
        if (count == 1) {
            CustomImageView childAt = (CustomImageView) getChildAt(0);
            childAt.setBackgroundResource(R.color.colorGrey);
            childAt.setImageUrl(listData.get(0));
            childAt.layout(0, 0, itemWidth, itemWidth);

            childAt.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listner != null){
                        listner.Onclick(0);
                    }
                }
            });
        } else {
            for (int i = 0; i < count; i++) {
                // Each child must be a CustomImageView, matching what generateImageView creates.
                CustomImageView childAt = (CustomImageView) getChildAt(i);
                childAt.setBackgroundResource(R.color.colorGrey);
                childAt.setImageUrl(listData.get(i));
                // With three columns, index 4 is row 1, column 1, so left = top = 335. With four
                // images the grid has two columns, so index 2 is row 1, column 0.
                int[] positon = findPosition(i);
                int left = positon[1] * (itemWidth + gap);
                int top = positon[0] * (itemWidth + gap);

                final int index = i;
                childAt.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listner != null){
                            listner.Onclick(index);
                        }
                    }
                });

                childAt.layout(left, top, left + itemWidth, top + itemWidth);
            }
        }
    }

    /**
     * 根据所有按照的位置 计算每个child应该在的位置
     *
     * @param i 位置编号
     * @return
     */
    protected int[] findPosition(int i) {
        // Searches row-major cells for number i. An index beyond rows * columns, such as a tenth
        // image, stays at row 0, column 0.
        int[] position = new int[2];
        for (int m = 0; m < rows; m++) {
            for (int n = 0; n < columns; n++) {
                if (m * columns + n == i) {// 在第m行，n列
                    position[0] = m;
                    position[1] = n;
                    break;
                }
            }
        }
        return position;
    }

    public int getGap() {
        return gap;
    }

    /**
     * 设置容器中间的gap
     *
     * @param gap 距离
     */
    public void setGap(int gap) {
        this.gap = gap;
    }

    /**
     * A null or empty list is ignored, leaving the previous images and children in place.
     */
    public void setImagesData(List<String> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        generateChildrenLayout(data.size());
        // On the first call one view is created per URL.
        if (listData == null) {
            for (int i = 0; i < data.size(); i++) {
                View v = generateImageView(i);
                LayoutParams layoutParams = generateDefaultLayoutParams();
                addView(v, layoutParams);
            }
        } else {
            // Later calls reuse existing children and only trim views from the end or append views
            // to make up the difference in size.
            int oldViewCount = listData.size();
            int newViewCount = data.size();
            if (oldViewCount > newViewCount) {
                removeViews(newViewCount, oldViewCount - newViewCount);
            } else if (oldViewCount < newViewCount) {
                for (int i = 0; i < newViewCount - oldViewCount; i++) {
                    View v = generateImageView(i);
                    LayoutParams layoutParams = generateDefaultLayoutParams();
                    addView(v, layoutParams);
                }
            }
        }
        // Stored before layout, because layoutChildrenView reads sizes and URLs from listData.
        listData = data;
        layoutChildrenView();

    }

    /**
     * Three or fewer images fill one row. Four form a 2x2 grid, five or six a 2x3 grid, and seven
     * or more a 3x3 grid.
     */
    protected void generateChildrenLayout(int length) {
        if (length <= 3) {
            rows = 1;
            columns = length;
        } else if (length <= 6) {
            rows = 2;
            columns = 3;
            if (length == 4) {
                columns = 2;
            }
        } else {
            rows = 3;
            columns = 3;
        }
    }

    /**
     * The index argument is not used. The light background set here is replaced by the colorGrey
     * resource in layoutChildrenView.
     */
    protected CustomImageView generateImageView(final int index) {
        CustomImageView iv = new CustomImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setBackgroundColor(Color.parseColor("#f5f5f5"));
        return iv;
    }

    /**
     * Package-visible; while it is null, taps on cells do nothing.
     */
    NineGridListner listner;

    public void setListner(NineGridListner listner) {
        this.listner = listner;
    }

    public interface NineGridListner {
        void Onclick(int index);
    }
}
