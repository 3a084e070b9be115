/*
 * Lays out square image cells in up to three rows of four, sized from the screen width minus 80dp.
 * setAdapter picks rows and columns from the adapter count, replaces all children with the
 * adapter's views and positions them. onLayout repeats that positioning on each layout pass. Each
 * child must be a NativeCustomImageView. A child's click is passed with its index to the item
 * click listener when one is set.
 */
package com.obvelor.qxl.common.widgets.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obvelor.qxl.common.widgets.ninegrid.ScreenTools;

/**
 * 类似九宫格的图片布局，每行最多4列
 *
 */

public class NineGridFor4Collayout extends ViewGroup {

    /**
     * Source of the count and the child views; null leaves the layout empty.
     */
    private NineGridFor4ColBaseAdapter adapter;

    private int columns;
    private int rows;

    private int gap = 5;
    /**
     * Width available to the grid in pixels, fixed at construction; cells are sized from this, not
     * from the measured width.
     */
    private int totalWidth ;

    public NineGridFor4Collayout(Context context) {
        this(context, null);
    }

    public NineGridFor4Collayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridFor4Collayout(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
        ScreenTools instance = ScreenTools.instance(getContext());
        totalWidth = instance.getScreenWidth() - instance.dip2px(80);
    }

    public void setAdapter(NineGridFor4ColBaseAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            // Rows and columns must be set before layoutChildrenView, because findPosition and the
            // height depend on them.
            generateChildrenLayout(adapter.getCount());
            // Old children are dropped and every cell is rebuilt from the adapter with no recycled
            // view passed in.
            removeAllViews();
            for (int i = 0; i < adapter.getCount(); i++) {
                View childrenView = adapter.getView(i, null);
                LayoutParams layoutParams = generateDefaultLayoutParams();
                addView(childrenView, layoutParams);
            }
            layoutChildrenView();
            requestLayout();

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildrenView();
    }

    private void layoutChildrenView() {
        // The count is read from the adapter each pass, so it must still match the number of
        // children added in setAdapter.
        if (adapter == null || adapter.getCount() == 0){
            return;
        }
        int count = adapter.getCount();
        // Cells are square. With totalWidth 1000 and gap 5: (1000 - 20) / 4 = 245 px per cell.
        int itemWidth = (totalWidth - 4 * gap) / 4;

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Requires layout params to already exist. For two rows with 245 px cells the height is 2
        // * 245 + 5 = 495.
        layoutParams.height = rows * itemWidth + gap * (rows - 1);
        setLayoutParams(layoutParams);

        for (int i = 0; i < count; i++) {
            int[] positon = findPosition(i);

            // The sixth item (index 5) with four columns is row 1, column 1, so left = top = 1 *
            // (245 + 5) = 250.
            int left = positon[1] * (itemWidth + gap);
            int top = positon[0] * (itemWidth + gap);
            // The cast fails if the adapter returns any other view type.
            NativeCustomImageView childAt = (NativeCustomImageView) getChildAt(i);
            childAt.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            childAt.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (onItemClickListerner != null){
                        onItemClickListerner.onItemClick(v,index);
                    }

                }
            });
            childAt.layout(left, top, left+itemWidth, top+itemWidth);
        }

    }

    /**
     * 根据所有按照的位置 计算每个child应该在的位置
     * @param i
     *            位置编号
     * @return
     */
    private int[] findPosition(int i) {
        // Scans the grid for the cell whose row-major number equals i. An index with no matching
        // cell leaves both entries 0.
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
     * @param gap 距离
     */
    public void setGap(int gap) {
        this.gap = gap;
    }
    /**
     * Up to 4 items sit in one row with one column each, 5 to 8 in two rows of four, and anything
     * larger in three rows of four.
     */
    protected void generateChildrenLayout(int length) {
        if (length <= 4) {
            rows = 1;
            columns = length;
        } else if (length <= 8) {
            rows = 2;
            columns = 4;
        } else {
            rows = 3;
            columns = 4;
        }


    }
    /**
     * Package-visible and may stay null, in which case clicks are ignored.
     */
    OnItemClickListerner onItemClickListerner;

    public void setOnItemClickListerner(OnItemClickListerner onItemClickListerner) {
        this.onItemClickListerner = onItemClickListerner;
    }

    public interface OnItemClickListerner{
        void onItemClick(View view, int position);
    }


}
