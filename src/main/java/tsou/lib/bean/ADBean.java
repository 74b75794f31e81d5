/*
 * One banner item parsed from JSON, with both keys required; pic is a path that CommonAsyncTask
 * appends to BASE_URL to fetch the image.
 */
package tsou.lib.bean;

import org.json.JSONException;
import org.json.JSONObject;

import tsou.lib.base.TsouBean;

/**
 * 轮播项: 标题和图片地址
 */
public class ADBean extends TsouBean {
	private static final long serialVersionUID = 1L;
	private String title;
	private String pic;

	public ADBean(JSONObject json) throws JSONException {
		title = json.getString("title");
		pic = json.getString("pic");
	}

	public String getTitle() {
		return title;
	}

	public String getPic() {
		return pic;
	}
}
