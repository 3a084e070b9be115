/*
 * Builds a three-slot header bar. It inflates a header layout, fills the left and right slots with
 * an icon or a text label, and fills the center with a title, a search field or a tab strip. The
 * two-argument constructor first copies the styled attributes into fields, then
 * initializeNavBarView applies them once while inflating, so the fields must be set before it
 * runs. Both side slots are configured by initLeftOrRight. For a title center, symLeftAndRight
 * reuses it to copy one side into the other as an invisible placeholder. Callers reach the inner
 * views through getters and receive slot clicks through OnClickNavBarListener.
 */
package com.obvelor.qxl.common.widgets.navbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.SearchEditText;
import com.obvelor.qxl.common.widgets.tabs.CommonTabLayout;

/**
 * 头部右左右三个位置自定义switch 和 conent部分的一些switch
 */
public class NavBarView extends LinearLayout{

    private Context mContext;

    private View navBarView;

    private ImageView mImageViewLeft;
    private TextView mTextViewLeft;
    private ImageView mImageViewRight;
    private TextView mTextViewRight;
    private TextView mTitleCenter;
    private SearchEditText mSearchCenter;
    private CommonTabLayout mTabCenter;

    private LinearLayout mLayoutLeft, mLayoutRight, mLayoutCenter;

    /**
     * Background given to the inflated layout; the two-argument constructor replaces it with
     * attribute index 0 when that attribute is present.
     */
    private int mDefaultBackgroundColor = 0xFF00FF00;

    /**
     * Left slot mode, read from attribute index 10; without attributes the left container is
     * hidden.
     */
    private int mDefaultLeftTyp = LEFT_GONE;
    private static final int LEFT_GONE = 0;
    private static final int LEFT_IMAGE_VIEW = 1;
    private static final int LEFT_TEXT_VIEW = 2;

    private int mDefaultRightTyp = RIGHT_GONE;
    private static final int RIGHT_GONE = 0;
    private static final int RIGHT_IMAGE_VIEW = 1;
    private static final int RIGHT_TEXT_VIEW = 2;

    /**
     * Center mode, read from attribute index 12; without attributes the center shows the title
     * view.
     */
    private int mDefaultCenterTyp = CENTER_TITLE;
    private static final int CENTER_TITLE = 0;
    private static final int CENTER_SEARCH_EDIT = 1;
    private static final int CENTER_TAB_LAYOUT = 2;


    private Drawable mIconDrawableLeft = null;
    private Drawable mIconDrawableRight = null;

    // 为textview时，文字按左，右，上，下的位置摆放 , DEAFULT 为 加载左边drawable 或 不加载
    private int DRAWABLE_LEFT = 0;
    private int DRAWABLE_RIGHT = 1;
    private int DRAWABLE_TOP = 2;
    private int DRAWABLE_BOTTOM = 3;
    /**
     * Where each side's icon sits around its text, from attribute indices 9 (right) and 8 (left):
     * 0 left, 1 right, 2 top, 3 bottom.
     */
    private int mTextviewDrawableRight = DRAWABLE_LEFT;
    private int mTextviewDrawableLeft = DRAWABLE_LEFT;

    /**
     * These may become null after attribute reading, because getString returns null for an unset
     * attribute; every use goes through TextUtils.isEmpty, which accepts null.
     */
    private String mStringLeft = "";
    private String mStringRight = "";
    private String mStringCenter = "";
    private String mSearchHint = "";

    private boolean  isLeftImageFinidsh = false;

    /**
     * Code-created bar with no attributes read: both sides are hidden, the center shows the title
     * with the layout's own text, and the default background is used.
     */
    public NavBarView(Context context) {
        super(context);
        mContext = context;
        initializeNavBarView(context);
    }

    public NavBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // Attributes are read before initializeNavBarView because inflation applies the field
        // values only once.
        final TypedArray aArray = context.obtainStyledAttributes(attrs,
                R.styleable.NavBarViewAttrs, 0, 0);

        //获取自定义属性并赋值给相应的变量
        initAttributsArray(aArray);
        // Recycled before inflation, since every needed value has already been copied into a
        // field.
        aArray.recycle();
        initializeNavBarView(context);
    }

    public void initializeNavBarView(Context context) {
        // Inflated without a parent, then added below as this view's child, filling it in both
        // directions.
        navBarView = View.inflate(context, R.layout.common_head_navbar_view, null);
        if (navBarView == null) return;

        navBarView.setBackgroundColor(mDefaultBackgroundColor);
        mLayoutLeft = (LinearLayout) navBarView.findViewById(R.id.left_lyout);
        mImageViewLeft = (ImageView) navBarView.findViewById(R.id.img_left);
        mTextViewLeft = (TextView) navBarView.findViewById(R.id.text_left);
        mLayoutRight = (LinearLayout) navBarView.findViewById(R.id.right_lyout);
        mImageViewRight = (ImageView) navBarView.findViewById(R.id.img_right);
        mTextViewRight = (TextView) navBarView.findViewById(R.id.text_right);
        mLayoutCenter =(LinearLayout) navBarView.findViewById(R.id.center_layout);
        mTitleCenter = (TextView) navBarView.findViewById(R.id.title);
        mSearchCenter = (SearchEditText) navBarView.findViewById(R.id.center_search);
        mTabCenter = (CommonTabLayout) navBarView.findViewById(R.id.center_tablayout);

        // left content
        initLeftOrRight(mLayoutLeft,mImageViewLeft,mTextViewLeft,mIconDrawableLeft,mStringLeft,
                mDefaultLeftTyp, mTextviewDrawableLeft,View.VISIBLE);
        // right content
        initLeftOrRight(mLayoutRight,mImageViewRight,mTextViewRight,mIconDrawableRight,mStringRight,mDefaultRightTyp, mTextviewDrawableRight,
                View.VISIBLE);

        // center  content
        switch (mDefaultCenterTyp){
            // Only the chosen center view is made visible; the title text or search hint is set
            // only when a non-empty string was given, so the layout's own text remains otherwise.
            case CENTER_TITLE:
                if (mTitleCenter != null) {
                    mTitleCenter.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mStringCenter)) {
                        mTitleCenter.setText(mStringCenter);
                    }
                }
                // Runs after both sides are configured, because it reads their final child
                // visibilities; only title mode balances the sides.
                symLeftAndRight();
                break;

            case CENTER_SEARCH_EDIT:
                if (mSearchCenter != null){
                    mSearchCenter.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mSearchHint)){
                        mSearchCenter.setHint(mSearchHint);
                    }
                }
                break;

            case CENTER_TAB_LAYOUT:
                if (mTabCenter != null){
                    mTabCenter.setVisibility(View.VISIBLE);
                }
                break;
            // Any center value other than 0, 1 or 2 shows the title like mode 0 but skips the side
            // balancing.
            default:
                if (mTitleCenter != null) {
                    mTitleCenter.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mStringCenter)) {
                        mTitleCenter.setText(mStringCenter);
                    }
                }
                break;
        }

        // in the end
        if (navBarView != null){
            LinearLayout.LayoutParams StartParamsParameterLinearHead =  new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(navBarView, StartParamsParameterLinearHead);
        }
    }

    /**
     * 如果左右为不显示，则中间title 和 左右占位栏互换
     */
    public void symLeftAndRight(){
        // A side counts as empty only when both its text and image views exist and are GONE; a
        // missing view makes the side count as filled.
        boolean isLeftEmpty = (mTextViewLeft != null && mTextViewLeft.getVisibility() == View.GONE);
        isLeftEmpty = isLeftEmpty && (mImageViewLeft != null && mImageViewLeft.getVisibility() == View.GONE);

        boolean isRightEmpty = (mTextViewRight != null && mTextViewRight.getVisibility() == View.GONE);
        isRightEmpty = isRightEmpty && (mImageViewRight != null && mImageViewRight.getVisibility() == View.GONE);

        // Example: left text and image both GONE, right showing text "Save". The left slot is
        // given the right's mode, text and icon but stays INVISIBLE, so it takes the same width as
        // the right slot while drawing nothing, which keeps the title centred.
        if (isLeftEmpty && !isRightEmpty){
            mLayoutLeft.setVisibility(View.INVISIBLE);

            initLeftOrRight(mLayoutLeft,mImageViewLeft,mTextViewLeft,mIconDrawableRight,mStringRight,mDefaultRightTyp,
                    mTextviewDrawableRight,View.INVISIBLE);
        }

        // Mirror case, where the right slot becomes an invisible copy of the left; when both sides
        // are empty or both are filled, nothing changes.
        if (!isLeftEmpty && isRightEmpty){
            mLayoutRight.setVisibility(View.INVISIBLE);

            initLeftOrRight(mLayoutRight,mImageViewRight,mTextViewRight,mIconDrawableLeft,mStringLeft,mDefaultLeftTyp, mTextviewDrawableLeft,
                    View.INVISIBLE);
        }

    }

    /**
     * Configures one side slot, and both sides pass their own views here despite the parameter
     * names. The RIGHT_* case values equal the LEFT_* ones (0, 1, 2), so either side's mode
     * matches. VisibilityInit is VISIBLE for normal setup and INVISIBLE for mirrored placeholders.
     */
    private void initLeftOrRight(LinearLayout mLayoutRight,ImageView mImageViewRight,TextView textViewRight,
                                 Drawable mIconDrawableRight,String mStringRight,int mDefaultTyp, int textDrawablePostion, int VisibilityInit){
        if (mLayoutRight == null) return;
        switch (mDefaultTyp){
            case RIGHT_GONE:
                mLayoutRight.setVisibility(View.GONE);
                break;
            case RIGHT_IMAGE_VIEW:
                // Image mode without a drawable leaves the image view as the layout declares it.
                if (mImageViewRight != null && mIconDrawableRight != null){
                    mImageViewRight.setVisibility(VisibilityInit);
                    mImageViewRight.setImageDrawable(mIconDrawableRight);
                }
                break;
            case RIGHT_TEXT_VIEW:
                // A missing text view returns from the whole method, not just from this case.
                if (textViewRight == null) return;
                textViewRight.setVisibility(VisibilityInit);
                if (mIconDrawableRight != null){
                    // setCompoundDrawables draws with the drawable's current bounds, so they are
                    // set to its minimum size first; unset bounds could leave the icon drawn at
                    // zero size.
                    mIconDrawableRight.setBounds(0, 0, mIconDrawableRight.getMinimumWidth(), mIconDrawableRight.getMinimumHeight());

                    Drawable topDraw = null;
                    Drawable bottomDraw = null;
                    Drawable leftDraw = null;
                    Drawable rightDraw = null;
                    // Example: position 2 places the icon above the text. A value outside 0 to 3
                    // leaves all four null, so the call below clears any compound drawables.
                    if (textDrawablePostion == DRAWABLE_LEFT){
                        leftDraw = mIconDrawableRight;
                    }else if (textDrawablePostion == DRAWABLE_RIGHT){
                        rightDraw = mIconDrawableRight;
                    }else if (textDrawablePostion == DRAWABLE_TOP){
                        topDraw = mIconDrawableRight;
                    }else if(textDrawablePostion == DRAWABLE_BOTTOM) {
                        bottomDraw = mIconDrawableRight;
                    }

                    textViewRight.setCompoundDrawables(leftDraw, topDraw, rightDraw, bottomDraw);
                }
                if (!TextUtils.isEmpty(mStringRight)){
                    textViewRight.setText(mStringRight);
                }
                break;
            default:
                // 如果设置值不存在，默认 gone
                mLayoutRight.setVisibility(View.GONE);
                break;
        }
    }



    /**
     * Values are read by raw index, so these numbers must follow the attribute order of the
     * NavBarViewAttrs styleable; reordering that declaration changes which field gets which value.
     */
    private void initAttributsArray(TypedArray aArray){
        // 参数为 NavBarViewAttrs 中的属性下标
        mDefaultBackgroundColor = aArray.getColor(0, mDefaultBackgroundColor);
        mDefaultLeftTyp = aArray.getInt(10, mDefaultLeftTyp);
        mDefaultRightTyp = aArray.getInt(11, mDefaultRightTyp);
        mDefaultCenterTyp = aArray.getInt(12, mDefaultCenterTyp);

        mTextviewDrawableLeft = aArray.getInt(8, DRAWABLE_LEFT);
        mTextviewDrawableRight = aArray.getInt(9, DRAWABLE_LEFT);

        mStringLeft = aArray.getString(3);
        mStringRight = aArray.getString(4);
        mStringCenter = aArray.getString(5);
        mSearchHint = aArray.getString(6);

        // Only reported back through isLeftImageFinish; nothing else in this class reads it.
        isLeftImageFinidsh = aArray.getBoolean(7, false);

        // A failing drawable lookup is treated as no icon: image mode then shows nothing and text
        // mode shows text only.
        try{
            mIconDrawableLeft = aArray.getDrawable(1);
        }catch (Exception e){
            mIconDrawableLeft = null;
        }

        try{
            mIconDrawableRight = aArray.getDrawable(2);
        }catch (Exception e){
            mIconDrawableRight = null;
        }
    }

    public ImageView getmImageViewLeft() {
        return mImageViewLeft;
    }

    public TextView getmTextViewLeft() {
        return mTextViewLeft;
    }

    public ImageView getmImageViewRight() {
        return mImageViewRight;
    }

    public TextView getmTextViewRight() {
        return mTextViewRight;
    }

    public TextView getmTitleCenter() {
        return mTitleCenter;
    }

    public void setTitle(String title){
        if (mTitleCenter != null && !TextUtils.isEmpty(title)){
            mTitleCenter.setText(title);
        }
    }

    /**
     * True only when attribute index 7 was set true and the layout provides a left image view.
     */
    public boolean isLeftImageFinish(){
        return (mImageViewLeft != null && isLeftImageFinidsh);
    }

    public SearchEditText getmSearchCenter() {
        return mSearchCenter;
    }

    public CommonTabLayout getmTabCenter() {
        return mTabCenter;
    }

    public interface OnClickNavBarListener{
        public void OnClickLeft(View view);

        public void OnClickRight(View view);
    }

    /**
     * Listens on the whole side containers, so a tap anywhere in a slot counts. The listener is
     * dereferenced at click time and so must not be null. Calling again replaces the previous
     * listeners.
     */
    public void setOnClickNavBarListener(final OnClickNavBarListener listener){
        if (mLayoutLeft != null){
            mLayoutLeft.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.OnClickLeft(view);
                }
            });
        }
        if (mLayoutRight != null){
            mLayoutRight.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.OnClickRight(view);
                }
            });
        }
    }
}
