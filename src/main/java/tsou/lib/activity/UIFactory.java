/*
 * Builds plain views for layouts; typeLine gives a light gray divider that fills the width, 2 raw
 * pixels tall, with params meant for a LinearLayout parent.
 */
package tsou.lib.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public class UIFactory {
	private Context mContext;

	public UIFactory(Context context) {
		mContext = context;
	}

	/**
	 * 分割线
	 */
	public View typeLine() {
		View line = new View(mContext);
		line.setBackgroundColor(Color.LTGRAY);
		line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
		return line;
	}
}
