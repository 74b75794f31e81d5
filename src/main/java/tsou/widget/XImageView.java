/*
 * ImageView subclass with only the two-argument constructor that UserDefined calls.
 */
package tsou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class XImageView extends ImageView {
	public XImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
