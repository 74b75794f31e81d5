/*
 * Base for home modules: the constructor builds the view, setDataSource feeds it data, and getView
 * returns the container that AppStart stacks into the home page.
 */
package tsou.lib.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.common.CommonAsyncTask;
import tsou.lib.util.Skip;

/**
 * 首页模块的基类: initView()建立mContainer, setDataSource()绑定数据, 点击带ChannelBean的View进入该栏目
 */
public abstract class BaseView implements View.OnClickListener {
	protected Context mContext;
	protected View mContainer;
	protected CommonAsyncTask mCommonAsyncTask = new CommonAsyncTask();

	public BaseView(Context context) {
		mContext = context;
		// Both hooks run inside this constructor, before a subclass's own field initializers and
		// constructor body, so they cannot rely on those fields yet.
		onInitData(null);
		initView();
	}

	protected void onInitData(Bundle bundle) {
	}

	protected abstract void initView();

	protected abstract void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception;

	protected View inflate(int layout, ViewGroup root) {
		return LayoutInflater.from(mContext).inflate(layout, root);
	}

	/**
	 * Unchecked cast with no element check; a wrong T shows up later as a ClassCastException
	 * wherever an element is used.
	 */
	@SuppressWarnings("unchecked")
	protected <T> List<T> sArray(List<?> list) {
		return (List<T>) list;
	}

	public void setDataSource(AsyncResult<? extends TsouBean> result) throws Exception {
		onDataAttached(result);
	}

	public View getView() {
		return mContainer;
	}

	@Override
	public void onClick(View v) {
		// Views without a ChannelBean tag are ignored, so subclasses may register this listener on
		// every tile.
		if (v.getTag() instanceof ChannelBean) {
			new Skip(mContext).skipToListActivity((ChannelBean) v.getTag());
		}
	}
}
