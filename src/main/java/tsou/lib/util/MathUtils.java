/*
 * Geometry helper for hit-testing a point against the corners of a Rect.
 */
package tsou.lib.util;

import android.graphics.PointF;
import android.graphics.Rect;

public class MathUtils {
	/**
	 * 点是否在矩形四个角围成的多边形内(射线法), top与bottom颠倒时也成立
	 */
	public static boolean pointInPolygon(Rect rect, PointF point) {
		float[] x = { rect.left, rect.right, rect.right, rect.left };
		float[] y = { rect.top, rect.top, rect.bottom, rect.bottom };
		boolean inside = false;
		for (int i = 0, j = 3; i < 4; j = i++) {
			// An edge counts when it straddles point.y, which also keeps y[j]-y[i] nonzero, and
			// its crossing lies to the right of the point. An odd count means the point is inside.
			if ((y[i] > point.y) != (y[j] > point.y)
					&& point.x < (x[j] - x[i]) * (point.y - y[i]) / (y[j] - y[i]) + x[i]) {
				inside = !inside;
			}
		}
		return inside;
	}
}
