// Local stand-in for SlidingMenu (com.jeremyfeinstein.slidingmenu.lib.SlidingMenu), written from the app's callers.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A menu that lies beside the activity's content and is shown or hidden by calls; the swipe
 * gestures and animations of the library are not rebuilt (the touch mode is only kept). The menu
 * is as wide as this view less the behind offset, on the side the mode names.
 */
public class SlidingMenu extends FrameLayout {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;
    public static final int SLIDING_WINDOW = 0;
    public static final int SLIDING_CONTENT = 1;

    public interface OnOpenedListener {
        void onOpened();
    }

    private final FrameLayout menuFrame;
    private View content;
    private int mode = LEFT;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private int behindOffset;
    private int shadowWidth;
    private int shadowDrawableRes;
    private float fadeDegree;
    private OnOpenedListener onOpenedListener;

    public SlidingMenu(Context context) {
        super(context);
        menuFrame = new FrameLayout(context);
        menuFrame.setVisibility(GONE);
        addView(menuFrame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setMode(int mode) {
        this.mode = mode;
        updateMenuLayout();
    }

    public void setTouchModeAbove(int touchMode) {
        this.touchModeAbove = touchMode;
    }

    public int getTouchModeAbove() {
        return touchModeAbove;
    }

    /**
     * Shadow width, shadow drawable and fade degree are only stored and never drawn in this stub,
     * while the library paints a shadow beside the content and fades the menu as it opens.
     */
    public void setShadowWidth(int width) {
        this.shadowWidth = width;
    }

    public void setShadowDrawable(int resId) {
        this.shadowDrawableRes = resId;
    }

    public void setBehindOffset(int offset) {
        this.behindOffset = offset;
        updateMenuLayout();
    }

    public void setFadeDegree(float degree) {
        this.fadeDegree = degree;
    }

    public void setOnOpenedListener(OnOpenedListener listener) {
        this.onOpenedListener = listener;
    }

    /** Wraps the window's whole view (SLIDING_WINDOW) or the content view (SLIDING_CONTENT). */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup parent = slideStyle == SLIDING_WINDOW
                ? (ViewGroup) activity.getWindow().getDecorView()
                : (ViewGroup) activity.findViewById(android.R.id.content);
        View child = parent.getChildAt(0);
        if (child != null) {
            parent.removeView(child);
            setContent(child);
        }
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setContent(View view) {
        if (content != null) {
            removeView(content);
        }
        content = view;
        addView(view, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setMenu(View view) {
        menuFrame.removeAllViews();
        menuFrame.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isMenuShowing() {
        return menuFrame.getVisibility() == VISIBLE;
    }

    public void showMenu() {
        showMenu(true);
    }

    /**
     * The animate flag is ignored: the menu frame simply becomes visible and onOpened fires before
     * this returns. The library slides the content aside when animate is true.
     */
    public void showMenu(boolean animate) {
        if (isMenuShowing()) {
            return;
        }
        menuFrame.setVisibility(VISIBLE);
        menuFrame.bringToFront();
        if (onOpenedListener != null) {
            onOpenedListener.onOpened();
        }
    }

    public void showContent() {
        showContent(true);
    }

    public void showContent(boolean animate) {
        menuFrame.setVisibility(GONE);
    }

    public void toggle() {
        toggle(true);
    }

    public void toggle(boolean animate) {
        if (isMenuShowing()) {
            showContent(animate);
        } else {
            showMenu(animate);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMenuLayout();
    }

    private void updateMenuLayout() {
        LayoutParams params = (LayoutParams) menuFrame.getLayoutParams();
        int width = getWidth() > 0 ? Math.max(0, getWidth() - behindOffset) : ViewGroup.LayoutParams.MATCH_PARENT;
        int gravity = (mode == RIGHT ? Gravity.END : Gravity.START) | Gravity.FILL_VERTICAL;
        if (params.width != width || params.gravity != gravity) {
            params.width = width;
            params.gravity = gravity;
            menuFrame.setLayoutParams(params);
        }
    }
}
