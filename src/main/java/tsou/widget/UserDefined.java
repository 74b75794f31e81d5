/*
 * Metro tile: an XImageView with a white text line at the bottom, given fixed ids so module code
 * and tests can find them; the text is added second so it draws over the image.
 */
package tsou.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import tsou.activity.zhihuichengshizhuhai.R;

/**
 * Metro格子: 图片user_defined_iv, 底部文字user_defined_tv
 */
public class UserDefined extends FrameLayout {
	public UserDefined(Context context, AttributeSet attrs) {
		super(context, attrs);
		XImageView imageView = new XImageView(context, null);
		imageView.setId(R.id.user_defined_iv);
		addView(imageView);
		TextView textView = new TextView(context);
		textView.setId(R.id.user_defined_tv);
		textView.setTextColor(Color.WHITE);
		addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
	}
}
