/*
 * Mutable global settings: the backend root that every load appends a relative name to, so it
 * needs a trailing slash, plus switches and sizes for the home modules and the banner.
 */
package tsou.lib.config;

import android.view.Gravity;

import tsou.widget.ADLayout;

public class TsouConfig {
	/** 后台地址, 所有数据都从这里读取 */
	public static String BASE_URL = "http://localhost:8080/";
	public static boolean METRO_HAS_TEXT_SHOW = true;
	public static int LINE_DATA_END = 8;
	public static Class<? extends ADLayout> VIEW_AD_LAYOUT = ADLayout.class;
	public static int MY_AD_HEIGHT;
	public static boolean AD_COMPATIBLE = true;
	public static boolean AD_HAS_TITLE = true;
	public static boolean AD_HAS_POINTS = true;
	public static boolean AD_NAV_ABLE = true;
	public static int AD_POINTS_POSITION = Gravity.BOTTOM | Gravity.RIGHT;
	public static boolean AD_AUTO_SCROLL = true;
}
