/*
 * Channel screen: expects a ChannelBean under CHANNEL, as Skip puts it, and shows that channel's
 * title as the screen title with its children's titles as the list. A channel with no children
 * gives an empty list.
 */
package tsou.lib.activity;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.bean.ChannelBean;

/**
 * 栏目页: 标题为栏目名, 列出其子栏目
 */
public class ChannelListActivity extends ListActivity {
	public static final String CHANNEL = "channel";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ChannelBean bean = (ChannelBean) getIntent().getSerializableExtra(CHANNEL);
		setTitle(bean.getTitle());
		List<String> titles = new ArrayList<String>();
		for (ChannelBean son : bean.getSon()) {
			titles.add(son.getTitle());
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
	}
}
