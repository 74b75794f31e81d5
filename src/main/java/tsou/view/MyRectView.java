/*
 * Draws one background image with a fixed set of tappable rectangles and opens the channel list
 * for the rectangle that was pressed. `init` derives a scale from the screen width against a
 * 640-pixel-wide design. `initData` builds the channel list and a matching rectangle list, then
 * scales the rectangles into screen pixels. `onTouchEvent` remembers the down point and, on
 * release, hit-tests it against the rectangles. Children are measured but never positioned.
 */
package tsou.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.R;
import tsou.lib.base.AppShareData;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.util.MathUtils;
import tsou.lib.util.Skip;

@SuppressLint("ClickableViewAccessibility")
public class MyRectView extends ViewGroup {

	private int mOriginalW = 640;
	/**
	 * Design-space height. It changes to 583 when the shared channel list has exactly 13 entries.
	 */
	private int mOriginalH = 758;
	private float mScale;
	private int mWidth;
	private int mHeight;
	private List<Rect> rectList;

	private List<ChannelBean> mData = new ArrayList<ChannelBean>();

	private PointF downPoint = new PointF();

	private int size;

	private Skip skip;

	public MyRectView(Context context) {
		super(context);
		init();
	}

	public MyRectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MyRectView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		if (AppShareData.channelList.size() == 13) {
			mOriginalH = 583;
		} else {
			mOriginalH = 758;
		}

		mWidth = StaticConstant.sWidth;
		// Example: a screen width of 1080 gives a scale of 1.6875 and a height of
		// (int)(1.6875×758) = 1279.
		mScale = mWidth * 1.0f / mOriginalW;
		mHeight = (int) (mScale * mOriginalH);
		initData();
	}

	private void initData() {
		if (AppShareData.channelList.size() != 13) {
			// With a non-13-entry list, the data is the first channel, then the sons of the
			// channel whose id matches the literal, then channels 1 to 6. The size of that result
			// chooses the rectangle set below.
			mData.add(AppShareData.channelList.get(0));
			for (ChannelBean bean : AppShareData.channelList) {
				if ("102613".equals(bean.getChid())) {
					mData.addAll(bean.getSon());
				}
			}
			mData.addAll(AppShareData.channelList.subList(1, 7));
		} else {
			// A 13-entry list contributes channels 0 to 5, which yields six entries and the
			// six-rectangle layout.
			mData.addAll(AppShareData.channelList.subList(0, 6));
		}

		size = mData.size();
		skip = new Skip(getContext());
		// 点击区域
		rectList = new ArrayList<Rect>();
		// Rectangle `i` is the tap area for data entry `i`, so the rectangle order must match the
		// data order.
		if (size == 6) {
			rectList.add(new Rect(56, 20, 255, 125));
			rectList.add(new Rect(320, 35, 415, 135));
			rectList.add(new Rect(415, 35, 525, 135));
			rectList.add(new Rect(525, 35, 625, 135));
			rectList.add(new Rect(365, 225, 580, 325));
			rectList.add(new Rect(380, 435, 595, 550));
			setBackgroundResource(R.drawable.home_other1);
		} else {
			setBackgroundResource(R.drawable.home_other);
			rectList.add(new Rect(56, 20, 280, 155));
			rectList.add(new Rect(345, 36, 450, 165));
			rectList.add(new Rect(480, 12, 580, 142));
			rectList.add(new Rect(56, 195, 255, 300));
			rectList.add(new Rect(320, 210, 415, 310));
			rectList.add(new Rect(415, 210, 525, 310));
			rectList.add(new Rect(525, 210, 625, 310));
			rectList.add(new Rect(365, 400, 580, 500));
			rectList.add(new Rect(380, 610, 595, 725));
		}

		// 缩放
		for (Rect p : rectList) {
			// Casting truncates. With a scale of 1.6875, `Rect(56,20,255,125)` becomes
			// `(94,33,430,210)`.
			p.left = (int) (p.left * mScale);
			p.top = (int) (p.top * mScale);
			p.right = (int) (p.right * mScale);
			p.bottom = (int) (p.bottom * mScale);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 测量所有孩子
		this.measureChildren(widthMeasureSpec, heightMeasureSpec);
		// The size is fixed by the screen width and the design aspect, whatever the children
		// request.
		setMeasuredDimension(mWidth, mHeight);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downPoint.x = event.getX();
			downPoint.y = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// Only the down point is tested, so a press that moves and then lifts still counts for
			// the rectangle where it started; the first matching rectangle wins.
			for (int i = 0; i < size; i++) {
				if (MathUtils.pointInPolygon(rectList.get(i), downPoint)) {
					ChannelBean bean = mData.get(i);
					skip.skipToListActivity(bean);
					return true;
				}
			}
		} else {
			// Consuming every event, including `ACTION_DOWN`, keeps the gesture coming to this
			// view so that `ACTION_UP` arrives.
			return true;
		}
		return true;
	}
}
