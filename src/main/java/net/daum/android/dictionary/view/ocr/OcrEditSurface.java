/*
 * Shows a bitmap scaled to cover the view and dims everything outside a selection box (mRange). In
 * range mode it also draws eight handles on the box corners and edge midpoints. onTouchEvent sends
 * touches to myRange when range mode is on: dragging a handle resizes the box, and dragging inside
 * it moves the box, kept within margins and at least 87 pixels on each side. Otherwise touches go
 * to myEdit, where one finger pans through mOffsetLeft/mOffsetTop and two fingers zoom
 * mCurWidth/mCurHeight around one pointer. On release, CheckDisplay pulls the image back so it
 * covers the view. myDraw turns the offsets and current size into mDrawRect, and getImageOfRange
 * crops the boxed area exactly as it is placed on screen.
 */
package net.daum.android.dictionary.view.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import net.daum.android.dictionary.util.D7Event;
import net.daum.android.dictionary.util.DaumUtils;

/**
 * Shows a bitmap that can be panned and pinch-zoomed, with a selection box drawn over it. While
 * mIsRangeMode is true, touches edit the box instead of moving the image.
 */
public class OcrEditSurface extends View {

	/**
	 * Kept for the dp-to-pixel conversions used by the handle sizes and the bottom margin of the
	 * box.
	 */
	Context context;
	/**
	 * View-pixel position of the image's top-left corner; changed by panning and zooming and
	 * copied into mDrawRect by myDraw.
	 */
	float mOffsetLeft;
	float mOffsetTop;
	/**
	 * Last touch point seen while panning; each move adds the delta since this point and then
	 * replaces it, so the offsets build up step by step.
	 */
	float mStartX;
	float mStartY;
	/**
	 * Drawn image size in view pixels, starting from the covering size chosen in SetInit and
	 * changed by pinching and by CheckDisplay.
	 */
	float mCurWidth;
	float mCurHeight;

	/**
	 * Stays false until SetInit runs; until then onDraw draws nothing and onTouchEvent ignores
	 * touches.
	 */
	boolean mIsDraw = false;
	/**
	 * True from a second finger going down until a finger lifts; while it is set, moves zoom
	 * instead of pan.
	 */
	boolean mIsScale = false;
	/**
	 * Set by ActionDown_Sub; single-finger moves only pan while it is true.
	 */
	boolean mIsScroll = false;
	boolean mIsRangeMode = false;
	/**
	 * Holds the handle index from getSelectRangePointer while a box drag is in progress;
	 * RANGE_POS_OUTER means no drag.
	 */
	int mIsRangeScale = RANGE_POS_OUTER;

	/**
	 * Covers the whole bitmap, so onDraw stretches all of it into mDrawRect.
	 */
	Rect mDstImageRect;
	/**
	 * Destination of the bitmap in view coordinates; its left and top are the offsets rounded to
	 * whole pixels.
	 */
	RectF mDrawRect;
	/**
	 * A null value means nothing is drawn and every touch is consumed without effect.
	 */
	Bitmap mDstImage;
	/**
	 * Two-pointer snapshot taken at pointer-down and after each accepted zoom step;
	 * ActionPointMove divides the current finger distance by its distance.
	 */
	D7Event mSaveEvent = new D7Event();

	// 영역표시
	RectF mRange = new RectF();
	/**
	 * Last touch point of a box drag; RangePointerMove applies only the movement since this point.
	 */
	float mRangeStartX, mRangeStartY;

	// 8포인트 영역지정에 사용하는 값들
	static final int RANGE_POS_OUTER = -1; // 범위 밖
	static final int RANGE_POS_INNER = -2; // 범위 안
	static final int RANGE_POS_LeftTop = 0; // 좌측상단
	static final int RANGE_POS_MidTop = 1; // 중앙상단
	static final int RANGE_POS_RightTop = 2; // 우측상단
	static final int RANGE_POS_LeftBottom = 3; // 좌측하단
	static final int RANGE_POS_MidBottom = 4; // 중앙하단
	static final int RANGE_POS_RightBottom = 5; // 우측하단
	static final int RANGE_POS_MidLeft = 6; // 중앙좌측
	static final int RANGE_POS_MidRight = 7; // 중앙우측
	static final int RANGE_LIMIT_MARGIN = 10; // 막대기 제한 영역 : 화면 가장자리와의 최소 간격
	/**
	 * seeSelectRangePointer adds RANGE_POINT_DEPTH and RANGE_CLICK_DEPTH, so a handle accepts
	 * touches within 9 + 20 = 29 pixels of its centre on both axes, a 58-pixel square.
	 */
	static final int RANGE_POINT_DEPTH = 9; // Point점 깊이
	static final int RANGE_CLICK_DEPTH = 20; // Point클릭 깊이(Point점 깊이 기준)
	static final int RANGE_LINE_DEPTH = 50; // 라인클릭 깊이
	public static final int RANGE_MAX_HEIGHT = 200; // 최대 높이
	static final int RANGE_LINE_COLOR = Color.WHITE; // 라인 컬러
	static final int RANGE_8PONT_COLOR = Color.RED; // 8포인트 컬러
	static final int RANGE_BG_COLOR = 0x50000000; // 범위밖 Dim배경색

	public OcrEditSurface(Context context) {
		super(context);
		_init(context);
	}

	public OcrEditSurface(Context context, AttributeSet attrs) {
		super(context, attrs);
		_init(context);
	}

	public OcrEditSurface(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		_init(context);
	}

	/**
	 * Every constructor ends here, so a new view holds no bitmap and draws nothing until SetInit.
	 */
	public void _init(Context context) {
		this.context = context;
		mDstImage = null;
	}

	/**
	 * False until the view has been laid out with a non-zero width and height.
	 */
	public boolean isDrawable() {
		return (0 != getWidth()) && (0 != getHeight());
	}

	/**
	 * Picks the larger of the two view-to-bitmap ratios so the image covers the view. For example,
	 * a 1080x1920 view and a 720x960 bitmap give ratios 1.5 and 2.0; 2.0 wins, producing
	 * 1440x1920, which overflows the width. If the view has no size yet, the rect is the bitmap's
	 * own size and the method returns false.
	 */
	private boolean setDrawRectOfInit(float dw, float dh) {
		boolean result = false;
		int scrWidth = getWidth();
		int scrHeight = getHeight();
		if ((0 != scrWidth) && (0 != scrHeight)) {
			float fWRatio = (float) scrWidth / (float) dw;
			float fHRatio = (float) scrHeight / (float) dh;
			// 화면을 가득 채우도록 큰 비율을 사용
			float fRatio = (fWRatio < fHRatio) ? fHRatio : fWRatio;
			int sw = (int) (dw * fRatio);
			int sh = (int) (dh * fRatio);
			mDrawRect = new RectF(0, 0, sw, sh);
			result = true;
		} else
			mDrawRect = new RectF(0, 0, dw, dh);
		return result;
	}

	/**
	 * Expects a non-null bitmap. Resets pan and zoom to the origin at the covering size, turns
	 * range mode on, places the default box and redraws.
	 */
	public void SetInit(Bitmap bm) {
		mDstImage = bm;
		if (null != mDstImage)
			mDstImageRect = new Rect(0, 0, mDstImage.getWidth(), mDstImage.getHeight());

		setDrawRectOfInit(bm.getWidth(), bm.getHeight());

		// Later pinches scale from the covering size, not from the bitmap's pixel size.
		mCurWidth = mDrawRect.right;
		mCurHeight = mDrawRect.bottom;
		mOffsetLeft = 0;
		mOffsetTop = 0;
		mStartY = 0;
		mStartX = 0;

		mIsRangeMode = true;

		SetInitRange();
		mIsDraw = true;
		myDraw();
	}

	/**
	 * For a 1080-pixel-wide view: l = 540 - 84 = 456, giving a 168x168 box from (456,153) to
	 * (624,321).
	 */
	private void SetInitRange() {
		// 화면 가로 중앙에 정사각형 영역 배치
		int iw, t;
		iw = 168;
		t = 153;
		int l = (getWidth() / 2) - iw / 2;
		mRange.set(l, t, l + iw, t + iw);
		mRangeStartX = mRangeStartY = 0;
	}

	/**
	 * Returns null when no bitmap is set. Otherwise it renders the bitmap into a view-sized
	 * ARGB_8888 bitmap at its current mDrawRect, without the dim or handles, and cuts out mRange,
	 * so the crop matches what the user sees inside the box.
	 */
	public Bitmap getImageOfRange() {
		Bitmap result = null;
		if (null != mDstImage) {
			result = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
			Canvas resCanvas = new Canvas();
			resCanvas.setBitmap(result);
			resCanvas.drawBitmap(mDstImage, null, mDrawRect, null);

			float w, h;
			// Shrinks the crop when the box passes the view's edge; with a 1080-pixel width and a
			// box from 900 to 1100, w becomes 180 instead of 200.
			if ((int) mRange.right > result.getWidth())
				w = result.getWidth() - mRange.left;
			else
				w = mRange.right - mRange.left;
			if ((int) mRange.bottom > result.getHeight())
				h = result.getHeight() - mRange.top;
			else
				h = mRange.bottom - mRange.top;
			Bitmap tempBitmap = Bitmap.createBitmap(result, (int) mRange.left, (int) mRange.top, (int) w, (int) h);
			result.recycle();
			result = tempBitmap;
		}
		return result;
	}

	public boolean isEnable() {
		return mDstImage != null;
	}
	
	public boolean getIsRangeMode() {
		return mIsRangeMode;
	}

	/**
	 * Does nothing before SetInit or without a bitmap; the offsets are cast to int, so the image
	 * moves in whole pixels.
	 */
	private void myDraw() {
		if (null != mDstImage) {
			if (mIsDraw) {
				final float right = mCurWidth + mOffsetLeft;
				final float bottom = mCurHeight + mOffsetTop;
				mDrawRect.set((int) mOffsetLeft, (int) mOffsetTop, (int) right, (int) bottom);
				invalidate();
			}
		}
	}

	/**
	 * The mDrawRect check covers drawing before SetInit has created it; the box overlay is painted
	 * after the image so it sits on top.
	 */
	@Override
	public void onDraw(final Canvas canvas) {
		if ((null != mDstImage) && mIsDraw) {
			if (null != mDrawRect) {
				canvas.drawBitmap(mDstImage, mDstImageRect, mDrawRect, null);
				onDrawRange(canvas);
			}
		}
	}

	/**
	 * Only stores the flag; the handles appear or disappear and the touch routing changes from the
	 * next redraw and the next touch.
	 */
	public void SetRangeMode(boolean is) {
		mIsRangeMode = is;
	}

	/**
	 * Paints a 4-pixel white outline, then four translucent strips around the box, then the
	 * handles in range mode. The strips start at the view's origin and reach mDrawRect's width and
	 * height, not its position.
	 */
	public void onDrawRange(Canvas cvs) {

		Paint PntLine = new Paint();

		// 4줄로 표시
		PntLine.setColor(RANGE_LINE_COLOR);
		PntLine.setStyle(Paint.Style.STROKE);
		PntLine.setStrokeWidth(4);
		cvs.drawRect(mRange, PntLine);

		// Draw Dim
		float dLeft = 0;
		float dTop = 0;
		float dRight = mDrawRect.width();
		float dBottom = mDrawRect.height();
		// The top and bottom strips span the full width and the left and right strips only the box
		// height, so the four tile around the box without overlapping.
		RectF RectT = new RectF(dLeft, dTop, dRight, mRange.top);
		RectF RectL = new RectF(dLeft, mRange.top, mRange.left, mRange.top + mRange.height());
		RectF RectR = new RectF(mRange.left + mRange.width(), mRange.top, dRight, mRange.top + mRange.height());
		RectF RectB = new RectF(dLeft, mRange.top + mRange.height(), dRight, dBottom);
		// 배경색 표시
		Paint PntPaint = new Paint();
		PntPaint.setColor(RANGE_BG_COLOR);
		cvs.drawRect(RectT, PntPaint);
		cvs.drawRect(RectL, PntPaint);
		cvs.drawRect(RectR, PntPaint);
		cvs.drawRect(RectB, PntPaint);

		if (mIsRangeMode) {
			RectF TestRect = new RectF();

			PntPaint.setStrokeJoin(Paint.Join.ROUND);
			PntPaint.setStrokeMiter(2f);
			PntPaint.setColor(RANGE_8PONT_COLOR);
			float CenterX = (mRange.right + mRange.left) / 2;
			float CenterY = (mRange.bottom + mRange.top) / 2;
			// Same eight positions that getSelectRangePointer tests for hits.
			onDrawRange_PointRectF(cvs, PntPaint, TestRect, mRange.left, mRange.top); // 좌상
			onDrawRange_PointRectF(cvs, PntPaint, TestRect, mRange.right, mRange.top); // 우상
			onDrawRange_PointRectF(cvs, PntPaint, TestRect, mRange.left, mRange.bottom); // 좌하
			onDrawRange_PointRectF(cvs, PntPaint, TestRect, mRange.right, mRange.bottom); // 우하
			onDrawRange_PointRectF(cvs, PntPaint, TestRect, CenterX, mRange.top); // 상
			onDrawRange_PointRectF(cvs, PntPaint, TestRect, CenterX, mRange.bottom); // 하
			onDrawRange_PointRectF(cvs, PntPaint, TestRect, mRange.left, CenterY); // 좌
			onDrawRange_PointRectF(cvs, PntPaint, TestRect, mRange.right, CenterY); // 우
		}
	}

	/**
	 * Draws a white rounded square with a 5dp half-size and 2.5dp corner radius, then a blue
	 * square with a 2.8dp half-size on top. TestRect is reused across the eight calls.
	 */
	private void onDrawRange_PointRectF(Canvas cvs, Paint paint, RectF TestRect, float CenterX, float CenterY) {
		int bigOutRectSize = (int)DaumUtils.convertDpToPixel(5.0f, context);
		int bigOutRectRx = (int)DaumUtils.convertDpToPixel(2.5f, context);
		paint.setColor(Color.WHITE);
		RectF bigOutRect = new RectF(CenterX - bigOutRectSize, CenterY - bigOutRectSize, CenterX + bigOutRectSize, CenterY + bigOutRectSize);
		cvs.drawRoundRect(bigOutRect, bigOutRectRx, bigOutRectRx, paint);
		
		int smallInRectSize = (int)DaumUtils.convertDpToPixel(2.8f, context);
		paint.setColor(Color.BLUE);

		TestRect.set(CenterX - smallInRectSize, CenterY - smallInRectSize, CenterX + smallInRectSize, CenterY + smallInRectSize);
		cvs.drawRect(TestRect, paint);
	}

	/**
	 * Anchors panning at the given point and arms mIsScroll; always returns true so the gesture
	 * keeps being delivered.
	 */
	private boolean ActionDown_Sub(float eX, float eY) {
		mStartX = eX;
		mStartY = eY;
		mIsScroll = true;

		return true;
	}

	/**
	 * Events are always consumed, even with no image, so touches never fall through to views
	 * behind.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent evnt) {
		if ((null != mDstImage) && mIsDraw) {
			if(mIsRangeMode) 
				return myRange(evnt);
			else
				return myEdit(evnt);
		} else
			return true;
	}

	/**
	 * ACTION_DOWN decides which handle, if any, is grabbed, and ACTION_UP releases it. A move that
	 * began outside the box returns false and changes nothing.
	 */
	public boolean myRange(MotionEvent evnt) {
		int action = evnt.getAction();
		int pure_action = action & MotionEvent.ACTION_MASK;
		int pid = (MotionEvent.ACTION_POINTER_INDEX_MASK & action) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

		switch (pure_action) {
		case MotionEvent.ACTION_DOWN:
			mRangeStartX = evnt.getX();
			mRangeStartY = evnt.getY();
			mIsRangeScale = getSelectRangePointer(evnt);
			break;
		case MotionEvent.ACTION_UP:
			mIsRangeScale = RANGE_POS_OUTER;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mIsRangeScale == RANGE_POS_OUTER)
				return false;
			return RangePointerMove(pid, evnt);
		}
		return true;
	}

	/**
	 * State machine for pan and pinch. DOWN starts panning, a second finger switches to zooming,
	 * lifting one of two fingers goes back to panning from the remaining finger, and the last UP
	 * snaps the image back into place through CheckDisplay.
	 */
	public boolean myEdit(MotionEvent evnt) {
		boolean result = true;
		int ecount = evnt.getPointerCount();
		int action = evnt.getAction();
		int pure_action = action & MotionEvent.ACTION_MASK;
		int pid = (MotionEvent.ACTION_POINTER_INDEX_MASK & action) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

		switch (pure_action) {
		case MotionEvent.ACTION_DOWN:
			result = ActionDown_Sub(evnt.getX(), evnt.getY());
			break;
		case MotionEvent.ACTION_UP:
			mIsScroll = false;
			CheckDisplay();
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			mSaveEvent.set(evnt);
			mIsScale = true;
			break;
		// i is the index of the lifting pointer; when it is 1, panning continues from pointer 0,
		// otherwise from pointer 1, so the image does not jump.
		case MotionEvent.ACTION_POINTER_UP: {
			mIsScale = false;
			int i = getPointerIndexOfId(evnt, evnt.getPointerId(pid));
			result = (1 == i) ? ActionDown_Sub(evnt.getX(0), evnt.getY(0)) : ActionDown_Sub(evnt.getX(1), evnt.getY(1));
		}
			break;
		case MotionEvent.ACTION_MOVE:
			if (mIsScale) {
				// A pinch flag with only one pointer left falls back to panning from that pointer.
				if (1 == ecount) {
					mIsScale = false;
					result = ActionDown_Sub(evnt.getX(), evnt.getY());
				} else
					result = ActionPointMove(pid, evnt);
			} else if (mIsScroll) {
				mOffsetLeft += (evnt.getX() - mStartX);
				mOffsetTop += (evnt.getY() - mStartY);
				myDraw();
				mStartX = evnt.getX();
				mStartY = evnt.getY();
			}
			break;

		default:
			break;
		}
		return result;
	}

	/**
	 * Zoom ratio is the current finger distance over the saved distance; for example, 250 / 200 =
	 * 1.25 turns a 1440-pixel width into 1800. A step that would take either side above 9600 or
	 * below 50 is dropped, and the snapshot is kept, so the next move is compared with the last
	 * accepted one.
	 */
	private boolean ActionPointMove(int pID, MotionEvent e) {
		int bi, scale_index;

		D7Event eventPoint;
		eventPoint = D7Event.CreateEvent(e);
		float fRatio = eventPoint.getDistance() / mSaveEvent.getDistance();
		float changedWidth = mCurWidth * fRatio;
		float changedHeight = mCurHeight * fRatio;

		// 크기 제한 범위 안에서만 확대/축소
		if (!((9600 < changedWidth) || (9600 < changedHeight) || (50 > changedWidth) || (50 > changedHeight))) {
			mCurWidth = changedWidth;
			mCurHeight = changedHeight;
			// scale_index picks one pointer as the zoom anchor and bi is the other; bi's movement
			// since the snapshot (nx, ny) is added as a pan.
			scale_index = mSaveEvent.getMinMovedIndex(eventPoint);
			bi = (1 == scale_index) ? 0 : 1;
			float nx = eventPoint.getX(bi) - mSaveEvent.getX(bi);
			float ny = eventPoint.getY(bi) - mSaveEvent.getY(bi);

			float fx1 = (eventPoint.getX(scale_index) - mOffsetLeft);
			float fy1 = (eventPoint.getY(scale_index) - mOffsetTop);
			float fx2 = fx1 * fRatio;
			float fy2 = fy1 * fRatio;
			// difx = (x - offset) * (1 - ratio) keeps the image point under the anchor pointer
			// fixed. With offset 0, anchor x 400 and ratio 1.25, difx is -100, so the image moves
			// left 100 pixels.
			float difx = eventPoint.getX(scale_index) - mOffsetLeft - fx2;
			float dify = eventPoint.getY(scale_index) - mOffsetTop - fy2;

			mOffsetLeft += (nx + difx);
			mOffsetTop += (ny + dify);
			myDraw();
			// Refreshing the snapshot makes each later ratio relative to this step, not to the
			// start of the pinch.
			mSaveEvent.set(e);
		}

		return true;
	}

	/**
	 * Corner handles move two edges and edge handles move one, each through its check function.
	 * Left and top stay at least 10 pixels from the view edge, right at most width minus 10,
	 * bottom at most height minus 70dp, and each side stays at least 87 pixels long.
	 */
	private boolean RangePointerMove(int pID, MotionEvent e) {
		float dRangeDeltaX = e.getX() - mRangeStartX;
		float dRangeDeltaY = e.getY() - mRangeStartY;
		float changedLeft = mRange.left;
		float changedTop = mRange.top;
		float changedRight = mRange.right;
		float changedBottom = mRange.bottom;

		switch (mIsRangeScale) {
		case RANGE_POS_LeftTop:
			changedLeft = checkRangePointerLeft(changedLeft + dRangeDeltaX, changedRight);
			changedTop = checkRangePointerTop(changedTop + dRangeDeltaY, changedBottom);
			break;
		case RANGE_POS_RightTop:
			changedTop = checkRangePointerTop(changedTop + dRangeDeltaY, changedBottom);
			changedRight = checkRangePointerRight(changedRight + dRangeDeltaX, changedLeft);
			break;
		case RANGE_POS_LeftBottom:
			changedLeft = checkRangePointerLeft(changedLeft + dRangeDeltaX, changedRight);
			changedBottom = checkRangePointerBottom(changedBottom + dRangeDeltaY, changedTop);
			break;
		case RANGE_POS_RightBottom:
			changedRight = checkRangePointerRight(changedRight + dRangeDeltaX, changedLeft);
			changedBottom = checkRangePointerBottom(changedBottom + dRangeDeltaY, changedTop);
			break;
		case RANGE_POS_MidTop:
			changedTop = checkRangePointerTop(changedTop + dRangeDeltaY, changedBottom);
			break;
		case RANGE_POS_MidBottom:
			changedBottom = checkRangePointerBottom(changedBottom + dRangeDeltaY, changedTop);
			break;
		case RANGE_POS_MidLeft:
			changedLeft = checkRangePointerLeft(changedLeft + dRangeDeltaX, changedRight);
			break;
		case RANGE_POS_MidRight:
			changedRight = checkRangePointerRight(changedRight + dRangeDeltaX, changedLeft);
			break;
		// Reached for RANGE_POS_INNER and moves the whole box at its size. With width 1080 and a
		// 150-wide box at 900..1050, dx 40 gives right 1090, which is beyond 1070, so the box is
		// pushed back to 920..1070.
		default:
			float changedW = changedRight - changedLeft; 
			float changedH = changedBottom -changedTop; 
			changedLeft = checkRangePointerLeft(changedLeft + dRangeDeltaX, changedRight + dRangeDeltaX);
			changedTop = checkRangePointerTop(changedTop + dRangeDeltaY, changedBottom + dRangeDeltaY);
			changedRight  = changedLeft + changedW;
			changedBottom  = changedTop + changedH;
			
			if (changedRight > getWidth() - RANGE_LIMIT_MARGIN) {
				changedRight = getWidth() - RANGE_LIMIT_MARGIN;
				changedLeft = changedRight - changedW;			
			}
			float rangeLimitMarginBottom = getRangeLimitBottomMargin();
			if (changedBottom > getHeight() - rangeLimitMarginBottom) {
				changedBottom = getHeight() - rangeLimitMarginBottom;
				changedTop = changedBottom - changedH;
			}
			break;
		}
		mRange.set(changedLeft, changedTop, changedRight, changedBottom);
		invalidate();
		// Updating the start point keeps the next move's delta incremental.
		mRangeStartX = e.getX();
		mRangeStartY = e.getY();
		return true;
	}

	/**
	 * Also updates mOffsetLeft so a later myDraw keeps this position; returns true to request a
	 * redraw.
	 */
	private boolean CheckDisplay_SetLeft(float left) {
		mDrawRect.left = left;
		mDrawRect.right = (int) mCurWidth + left;
		mOffsetLeft = left;
		return true;
	}

	private boolean CheckDisplay_SetTop(float top) {
		mDrawRect.top = top;
		mDrawRect.bottom = mCurHeight + top;
		mOffsetTop = top;
		return true;
	}

	/**
	 * Runs when the last finger lifts. An edge that leaves a gap is moved back to 0, and a side
	 * larger than the view has its far edge pulled to the view edge. For example, width 1080, w
	 * 1440, left -500 gives right 940, and moving by 140 puts it at -360..1080. An image at the
	 * origin and smaller than the view in both directions grows by the larger ratio to cover it
	 * again.
	 */
	private void CheckDisplay() {
		boolean bPlay = false;
		float w = mDrawRect.right - mDrawRect.left;
		float h = mDrawRect.bottom - mDrawRect.top;

		// left & top check
		if (0 < mDrawRect.left)
			bPlay = CheckDisplay_SetLeft(0);
		else if ((0 > mDrawRect.left) && (w < getWidth()))
			bPlay = CheckDisplay_SetLeft(0);

		if (0 < mDrawRect.top)
			bPlay = CheckDisplay_SetTop(0);
		else if ((0 > mDrawRect.top) && (h < getHeight()))
			bPlay = CheckDisplay_SetTop(0);

		float fWForSet = getWidth() - (mDrawRect.left + w);
		float fHForSet = getHeight() - (mDrawRect.top + h);
		if ((0 > mDrawRect.left) && (mDrawRect.right < getWidth()) && (w >= getWidth()))
			bPlay = CheckDisplay_SetLeft(mDrawRect.left + fWForSet);

		if ((0 > mDrawRect.top) && (mDrawRect.bottom < getHeight()) && (h >= getHeight()))
			bPlay = CheckDisplay_SetTop(mDrawRect.top + fHForSet);

		float testRatio = 0;
		float fRatioW = (float) getWidth() / (float) w;
		float fRatioH = (float) getHeight() / (float) h;
		// For example, 1080x1920 view and 540x1200 image: ratios 2.0 and 1.6, so it becomes
		// 1080x2400.
		if ((0 == mDrawRect.left) && (mCurWidth < getWidth())) {
			if ((0 == mDrawRect.top) && (mCurHeight < getHeight()))
				testRatio = (fRatioW > fRatioH) ? fRatioW : fRatioH;
		}
		if (0 != testRatio) {
			mCurWidth *= testRatio;
			mCurHeight *= testRatio;
			bPlay = CheckDisplay_SetLeft(0);
			bPlay = CheckDisplay_SetTop(0);
		}

		if (bPlay)
			invalidate();
	}

	/**
	 * Linear search; returns -1 when no pointer has that id.
	 */
	private int getPointerIndexOfId(MotionEvent e, int id) {
		int point_count = e.getPointerCount();
		int midx = -1;
		for (int i = 0; i < point_count; i++) {
			int test_id = e.getPointerId(i);
			if (test_id == id) {
				midx = i;
				break;
			}
		}
		return midx;
	}
	
	/**
	 * At a density of 3 this is 210 pixels, far more than the 10-pixel margin on the other sides.
	 */
	private float getRangeLimitBottomMargin()
	{
		return DaumUtils.convertDpToPixel(70.0F, context);
	}

	/**
	 * The margin check comes first, so it wins when both limits conflict. With right at 300, a
	 * proposed left of 250 becomes 213 to keep the 87-pixel minimum width.
	 */
	private float checkRangePointerLeft(float changedLeft, float changedRight) {
		float result;
		if (changedLeft < RANGE_LIMIT_MARGIN)
			result = RANGE_LIMIT_MARGIN;
		else if (changedLeft > (changedRight - 87))
			result = changedRight - 87;
		else
			result = changedLeft;

		return result;
	}

	private float checkRangePointerTop(float changedTop, float changedBottom) {
		float result;
		if (changedTop < RANGE_LIMIT_MARGIN)
			result = RANGE_LIMIT_MARGIN;
		else if (changedTop > (changedBottom - 87))
			result = changedBottom - 87;
		else
			result = changedTop;
		return result;
	}

	/**
	 * The right margin is checked before the minimum width, so the margin wins on a conflict.
	 */
	private float checkRangePointerRight(float changedRight, float changedLeft) {
		float result;
		if (changedRight > getWidth() - RANGE_LIMIT_MARGIN)
			result = getWidth() - RANGE_LIMIT_MARGIN;
		else if (changedRight < (changedLeft + 87))
			result = changedLeft + 87;
		else
			result = changedRight;
		return result;
	}

	private float checkRangePointerBottom(float changedBottom, float changedTop) {
		float result;
		float rangeLimitMarginBottom = getRangeLimitBottomMargin();
		if (changedBottom > getHeight() - rangeLimitMarginBottom)
			result = getHeight() - rangeLimitMarginBottom;
		else if (changedBottom < (changedTop + 87))
			result = changedTop + 87;
		else
			result = changedBottom;
		return result;
	}

	/**
	 * Corners are tested before edge midpoints, and edge midpoints before the inside. At the
	 * 87-pixel minimum size, a midpoint lies 43.5 pixels from its corners, which is closer than
	 * the 58-pixel hit squares, so a touch in the overlap picks the corner. The inside test is
	 * strict, so a touch exactly on an edge line returns RANGE_POS_OUTER.
	 */
	private int getSelectRangePointer(MotionEvent e) {
		int result = RANGE_POS_OUTER;
		float CenterX = (mRange.right + mRange.left) / 2;
		float CenterY = (mRange.bottom + mRange.top) / 2;
		if (seeSelectRangePointer(mRange.left, mRange.top, e))
			result = RANGE_POS_LeftTop;
		else if (seeSelectRangePointer(mRange.right, mRange.top, e))
			result = RANGE_POS_RightTop;
		else if (seeSelectRangePointer(mRange.left, mRange.bottom, e))
			result = RANGE_POS_LeftBottom;
		else if (seeSelectRangePointer(mRange.right, mRange.bottom, e))
			result = RANGE_POS_RightBottom;
		else if (seeSelectRangePointer(CenterX, mRange.top, e))
			result = RANGE_POS_MidTop;
		else if (seeSelectRangePointer(CenterX, mRange.bottom, e))
			result = RANGE_POS_MidBottom;
		else if (seeSelectRangePointer(mRange.left, CenterY, e))
			result = RANGE_POS_MidLeft;
		else if (seeSelectRangePointer(mRange.right, CenterY, e))
			result = RANGE_POS_MidRight;
		else if ((mRange.left < e.getX()) && (e.getX() < mRange.right))
			if ((mRange.top < e.getY()) && (e.getY() < mRange.bottom))
				result = RANGE_POS_INNER;

		return result;
	}

	/**
	 * The hit square includes its borders on both axes.
	 */
	private boolean seeSelectRangePointer(float x, float y, MotionEvent e) {
		boolean result = false;
		float l = x - RANGE_POINT_DEPTH - RANGE_CLICK_DEPTH;
		float t = y - RANGE_POINT_DEPTH - RANGE_CLICK_DEPTH;
		float r = x + RANGE_POINT_DEPTH + RANGE_CLICK_DEPTH;
		float b = y + RANGE_POINT_DEPTH + RANGE_CLICK_DEPTH;
		float ex = e.getX();
		float ey = e.getY();
		result = ((l <= ex) && (r >= ex));
		if (result)
			result = ((t <= ey) && (b >= ey));
		return result;
	}

}
