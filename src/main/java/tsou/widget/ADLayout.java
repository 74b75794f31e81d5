/*
 * Banner view: setData installs items with their pictures and one dot per item, show displays one
 * item, and the optional navigator buttons and auto-scroll move through the items one step at a
 * time. All movement goes through show, which wraps the index and does nothing while there are no
 * items.
 */
package tsou.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tsou.activity.zhihuichengshizhuhai.R;
import tsou.lib.bean.ADBean;

/**
 * 轮播: 当前图片, 标题, 每项一个圆点
 */
public class ADLayout extends FrameLayout {
	private List<ADBean> mData = new ArrayList<ADBean>();
	/**
	 * show reads this list at the same index as mData, so it needs at least as many pictures as
	 * there are items.
	 */
	private List<Bitmap> mPictures = new ArrayList<Bitmap>();
	private int mCurrent;
	private ImageView mImage;
	private TextView mTitle;
	private LinearLayout mPoints;

	public ADLayout(Context context) {
		super(context);
		mImage = new ImageView(context);
		mImage.setScaleType(ImageView.ScaleType.FIT_XY);
		addView(mImage);
		mTitle = new TextView(context);
		mTitle.setTextColor(Color.WHITE);
		// Semi-transparent black behind the white title text.
		mTitle.setBackgroundColor(0x80000000);
		addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		mPoints = new LinearLayout(context);
		addView(mPoints, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
	}

	public void setData(List<ADBean> data, List<Bitmap> pictures) {
		mData = data;
		mPictures = pictures;
		mPoints.removeAllViews();
		for (int i = 0; i < data.size(); i++) {
			View point = new View(getContext());
			// Dot size and margins are raw pixels, not scaled by UIResize.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(12, 12);
			params.setMargins(4, 4, 4, 8);
			mPoints.addView(point, params);
		}
		show(0);
	}

	/**
	 * 显示第index项, 标题和圆点跟随
	 */
	private void show(int index) {
		if (mData.isEmpty()) {
			return;
		}
		// Wraps in both directions: with 3 items, -1 gives 2 and 3 gives 0. Steps here are only
		// ±1, which this formula covers.
		mCurrent = (index + mData.size()) % mData.size();
		mImage.setImageBitmap(mPictures.get(mCurrent));
		mTitle.setText(mData.get(mCurrent).getTitle());
		for (int i = 0; i < mPoints.getChildCount(); i++) {
			// The current item's dot is white and all other dots are gray.
			mPoints.getChildAt(i).setBackgroundColor(i == mCurrent ? Color.WHITE : Color.GRAY);
		}
	}

	public void hideTitle() {
		mTitle.setVisibility(View.GONE);
	}

	public void hidePoint() {
		mPoints.setVisibility(View.GONE);
	}

	public View getADPointLayout() {
		return mPoints;
	}

	/**
	 * 上一张/下一张按钮
	 */
	public void openNavigator() {
		addNavigator(R.string.previous, Gravity.LEFT, -1);
		addNavigator(R.string.next, Gravity.RIGHT, 1);
	}

	private void addNavigator(int text, int gravity, final int step) {
		Button button = new Button(getContext());
		button.setText(text);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				show(mCurrent + step);
			}
		});
		addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity | Gravity.CENTER_VERTICAL));
	}

	/**
	 * 每3秒自动切换到下一张
	 */
	public void openAutoScroll() {
		postDelayed(new Runnable() {
			@Override
			public void run() {
				show(mCurrent + 1);
				// Reschedules itself after each switch, so the banner keeps advancing every 3 s
				// for as long as the view's queue runs.
				postDelayed(this, 3000);
			}
		}, 3000);
	}
}
