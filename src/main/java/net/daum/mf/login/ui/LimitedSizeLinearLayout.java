/*
 * Keeps its children centred by raising its own padding at each measure. Width beyond max_width
 * and height beyond max_height are split evenly between opposite sides. When the usable width is
 * under min_width, both side paddings drop to a fixed minimum margin.
 */
package net.daum.mf.login.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import net.daum.mf.login.R;

/**
 * LinearLayout which has limitations on the width and height.
 * if there is available space, the layout places in the center of screen.
 * To limiting layout, you can specify attributes below.
 * 
 * <pre>
 * {
 *     &#064;code
 *     &lt;attr name="min_width" format="dimension" /&gt;
 *     &lt;attr name="max_width" format="dimension" /&gt;
 *     &lt;attr name="max_height" format="dimension" /&gt;
 * }
 * </pre>
 * 
 * @see <code>limited_layout_default_min_margin</code>
 */
public class LimitedSizeLinearLayout extends LinearLayout {

    /**
     * Limits from XML; the default of 0 turns each limit off.
     */
    private final int mMinWidth;
    private final int mMaxWidth;
    private final int mMaxHeight;

    /**
     * Padding from XML, captured once so each measure starts from these values and not from the
     * padding the previous pass set.
     */
    private final int mTopPaddingDefault;
    private final int mLeftPaddingDefault;
    private final int mRightPaddingDefault;
    private final int mBottomPaddingDefault;

    private int mTopPadding;
    private int mLeftPadding;
    private int mRightPadding;
    private int mBottomPadding;

    public LimitedSizeLinearLayout(Context context) {
        this(context, null);
    }

    public LimitedSizeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LimitedSizeLayout);
        mMinWidth = a.getDimensionPixelSize(R.styleable.LimitedSizeLayout_min_width, 0);
        mMaxWidth = a.getDimensionPixelSize(R.styleable.LimitedSizeLayout_max_width, 0);
        mMaxHeight = a.getDimensionPixelSize(R.styleable.LimitedSizeLayout_max_height, 0);

        mTopPaddingDefault = getPaddingTop();
        mLeftPaddingDefault = getPaddingLeft();
        mRightPaddingDefault = getPaddingRight();
        mBottomPaddingDefault = getPaddingBottom();

        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int windowWidth = MeasureSpec.getSize(widthMeasureSpec);
        int safeWidth = windowWidth - mLeftPaddingDefault - mRightPaddingDefault;

        if (mMaxWidth > 0 && mMaxWidth < safeWidth) {
            // Example: width 1000 and side paddings of 20 give safeWidth 960; with max_width 600
            // each side gains (960 - 600) / 2 = 180, so left and right padding become 200.
            int paddingToSet = (safeWidth - mMaxWidth) / 2;
            mLeftPadding = mLeftPaddingDefault + paddingToSet;
            mRightPadding = mRightPaddingDefault + paddingToSet;
        } else if (mMinWidth > 0 && mMinWidth > safeWidth) {
            int defaultMinMargin = (int) getResources().getDimension(R.dimen.limited_layout_default_min_margin);
            // Here the XML padding is replaced by the dimension resource, not added to it.
            mLeftPadding = defaultMinMargin;
            mRightPadding = defaultMinMargin;
        } else {
            mLeftPadding = mLeftPaddingDefault;
            mRightPadding = mRightPaddingDefault;
        }

        int windowHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (mMaxHeight > 0 && mMaxHeight < windowHeight) {
            int paddingToSet = (windowHeight - mMaxHeight) / 2;
            mTopPadding = mTopPaddingDefault + paddingToSet;
            mBottomPadding = mBottomPaddingDefault + paddingToSet;
        } else {
            mTopPadding = mTopPaddingDefault;
            mBottomPadding = mBottomPaddingDefault;
        }

        // Padding is applied before super.onMeasure so the children are measured inside the
        // narrowed area.
        setPadding(mLeftPadding, mTopPadding, mRightPadding, mBottomPadding);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
