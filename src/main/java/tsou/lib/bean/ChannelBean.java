/*
 * A channel and its nested children, parsed from JSON and serializable so it can travel in an
 * Intent; chid and title are required keys.
 */
package tsou.lib.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.base.TsouBean;

/**
 * 栏目, son为其子栏目
 */
public class ChannelBean extends TsouBean {
	private static final long serialVersionUID = 1L;
	private String chid;
	private String title;
	private List<ChannelBean> son = new ArrayList<ChannelBean>();

	public ChannelBean(JSONObject json) throws JSONException {
		chid = json.getString("chid");
		title = json.getString("title");
		// optJSONArray gives null when son is absent or not an array, so such a channel has no
		// children; each child is parsed recursively by this same constructor.
		JSONArray array = json.optJSONArray("son");
		for (int i = 0; array != null && i < array.length(); i++) {
			son.add(new ChannelBean(array.getJSONObject(i)));
		}
	}

	public String getChid() {
		return chid;
	}

	public String getTitle() {
		return title;
	}

	public List<ChannelBean> getSon() {
		return son;
	}
}
