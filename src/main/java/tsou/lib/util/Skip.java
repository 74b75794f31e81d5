/*
 * Starts screens from a Context; skipToListActivity puts the serialized channel under
 * ChannelListActivity.CHANNEL, which that screen reads back in onCreate.
 */
package tsou.lib.util;

import android.content.Context;
import android.content.Intent;

import tsou.lib.activity.ChannelListActivity;
import tsou.lib.bean.ChannelBean;

/**
 * 页面跳转
 */
public class Skip {
	private Context mContext;

	public Skip(Context context) {
		mContext = context;
	}

	public void skipToListActivity(ChannelBean bean) {
		Intent intent = new Intent(mContext, ChannelListActivity.class);
		intent.putExtra(ChannelListActivity.CHANNEL, bean);
		mContext.startActivity(intent);
	}
}
