/*
 * Supplies the home screen's title bar as a `BaseView`: it only inflates a fixed title layout,
 * ignores attached data, and answers whether a user is logged in.
 */
package tsou.view;

import android.content.Context;

import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.view.BaseView;

public class MainHomeTitleView extends BaseView
{

	public MainHomeTitleView(Context context) {
		super(context);
	}

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> result)
			throws Exception {

	}

	@Override
	protected void initView() {
		mContainer = inflate(tsou.activity.zhihuichengshizhuhai.R.layout.main_home_title,null);
	}
	
	public boolean isLogin()
	{
		return !AppShareData.userId.equals("");
	}

}
