/*
 * Example: w=200 with scaleRate_W 0.5 gives 100 px, truncated by the int cast. AppStart must have
 * set the ratio first, and the params type must match the parent layout.
 */
package tsou.lib.util;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import tsou.lib.activity.AppStart;

/**
 * 按设计尺寸(宽640)乘以屏幕比例设置View大小
 */
public class UIResize {
	public static void setLinearResizeUINew3(View view, int w, int h) {
		view.setLayoutParams(new LinearLayout.LayoutParams((int) (w * AppStart.scaleRate_W), (int) (h * AppStart.scaleRate_W)));
	}

	public static void setFrameResizeUI1(View view, int w, int h) {
		view.setLayoutParams(new FrameLayout.LayoutParams((int) (w * AppStart.scaleRate_W), (int) (h * AppStart.scaleRate_W)));
	}
}
