/*
 * Keeps a RelativeLayout's content within configured size bounds by rewriting its padding on every
 * measure pass, then handing measurement to RelativeLayout. The constructors read min/max width
 * and height from the LimitedSizeLayout styleable, where 0 means the attribute is absent, and
 * store the padding present at inflation as defaults. onMeasure recomputes all four paddings from
 * those stored defaults each time, so repeated passes never stack extra padding.
 */
package net.daum.mf.login.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import net.daum.mf.login.R;

public class LimitedSizeRelativelayout extends RelativeLayout {

    public LimitedSizeRelativelayout(Context context) {
        this(context, (AttributeSet) null);
    }

    public LimitedSizeRelativelayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitedSizeRelativelayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.LimitedSizeLayout);

        mMinWidth = array.getDimensionPixelSize(R.styleable.LimitedSizeLayout_min_width, 0);
        mMaxWidth = array.getDimensionPixelSize(R.styleable.LimitedSizeLayout_max_width, 0);
        mMinHeight = array.getDimensionPixelSize(R.styleable.LimitedSizeLayout_min_height, 0);
        mMaxHeight = array.getDimensionPixelSize(R.styleable.LimitedSizeLayout_max_height, 0);

        // Padding is read after super has applied the XML attributes, so these defaults hold the
        // inflated padding, not padding set later by onMeasure.
        mTopPaddingDefault = getPaddingTop();
        mLeftPaddingDefault = getPaddingLeft();
        mRightPaddingDefault = getPaddingRight();
        mBottomPaddingDefault = getPaddingBottom();

        array.recycle();
    }

    public LimitedSizeRelativelayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.LimitedSizeLayout);

        mMinWidth = array.getDimensionPixelSize(R.styleable.LimitedSizeLayout_min_width, 0);
        mMaxWidth = array.getDimensionPixelSize(R.styleable.LimitedSizeLayout_max_width, 0);
        mMinHeight = array.getDimensionPixelSize(R.styleable.LimitedSizeLayout_min_height, 0);
        mMaxHeight = array.getDimensionPixelSize(R.styleable.LimitedSizeLayout_max_height, 0);

        mTopPaddingDefault = getPaddingTop();
        mLeftPaddingDefault = getPaddingLeft();
        mRightPaddingDefault = getPaddingRight();
        mBottomPaddingDefault = getPaddingBottom();

        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The spec size is used whatever the measure mode is, and width is compared only after
        // removing the default horizontal padding.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        width = width - mLeftPaddingDefault - mRightPaddingDefault;
        if (mMaxWidth > 0 && mMaxWidth < width) {
            // The surplus is split evenly between the sides. For example, a spec width of 1000
            // with 20px default side padding leaves 960, and a max of 600 gives an excess of 180,
            // so each side becomes 200. Integer division drops an odd pixel.
            int excess = (width - mMaxWidth) / 2;
            mLeftPadding = mLeftPaddingDefault + excess;
            mRightPadding = mRightPaddingDefault + excess;
        } else if (mMinWidth > 0 && mMinWidth > width ) {
            // When the space is narrower than the minimum, both side paddings are replaced by a
            // fixed margin dimension instead of being added to the defaults.
            mLeftPadding = mRightPadding = (int)getResources().getDimension(R.dimen.limited_layout_default_min_margin);

        } else {
            mLeftPadding = mLeftPaddingDefault;
            mRightPadding = mRightPaddingDefault;
        }

        // Unlike width, height is compared with the full spec size without subtracting the default
        // vertical padding, and height has no minimum branch.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mMaxHeight > 0 && mMaxHeight < height) {
            int excess = (height - mMaxHeight) / 2;
            mTopPadding = mTopPaddingDefault + excess;
            mBottomPadding = mBottomPaddingDefault + excess;
        } else {
            mTopPadding = mTopPaddingDefault;
            mBottomPadding = mBottomPaddingDefault;
        }

        // Padding must be set before super.onMeasure so that RelativeLayout measures and places
        // children inside the adjusted area.
        setPadding(mLeftPadding, mTopPadding, mRightPadding, mBottomPadding);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    private int mLeftPadding;
    private int mRightPadding;
    private int mTopPadding;
    private int mBottomPadding;

    private final int mMinWidth;
    private final int mMaxWidth;
    private final int mMinHeight;
    private final int mMaxHeight;

    /**
     * These are set once at construction and are the baseline each measure pass starts from.
     */
    private final int mTopPaddingDefault;
    private final int mLeftPaddingDefault;
    private final int mRightPaddingDefault;
    private final int mBottomPaddingDefault;
}
