/*
 * Screen width in pixels, written by AppStart.onCreate before the home views exist.
 */
package tsou.lib.config;

public class StaticConstant {
	/** 屏幕宽度(像素) */
	public static int sWidth;
}
