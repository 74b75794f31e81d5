/*
 * Builds a secondary home page from an inflated layout: an advert carousel and a separator line go
 * into one list area, and a `MyLineView1` row of channels goes into another. `initView` must run
 * first, because it finds the containers that `onDataAttached` and `typeAD` use. The carousel is
 * created reflectively from a configured class and configured further once its advert data loads.
 */
package tsou.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import tsou.activity.zhihuichengshizhuhai.R;
import tsou.lib.activity.AppStart;
import tsou.lib.activity.UIFactory;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ADBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.common.Async;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.view.BaseView;
import tsou.widget.ADLayout;

public class OtherView extends BaseView {
	public LinearLayout ll_item, ll_item1;
	public UIFactory mUiFactory;
	public LinearLayout content;
	public RelativeLayout rl_title;
	public List<ChannelBean> channelBeans = new ArrayList<ChannelBean>();

	public OtherView(Context c) {
		super(c);
	}

	@Override
	protected void initView() {
		mUiFactory = new UIFactory(mContext);
		mContainer = inflate(R.layout.other_layout, null);
		ll_item = mContainer.findViewById(R.id.llItem);
		ll_item1 = mContainer.findViewById(R.id.llItem1);
		content = mContainer.findViewById(tsou.lib.R.id.content);
		rl_title = mContainer.findViewById(R.id.header_title);
		// The title bar height scales from a 100-pixel design value by the app's width ratio.
		rl_title.getLayoutParams().height =(int)(AppStart.scaleRate_W*100.0);
	}

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception {
		ll_item.addView(typeAD());
		ll_item.addView(mUiFactory.typeLine());
		// Only entries from `LINE_DATA_END` onward go to the channel row. `MyLineView1` then takes
		// the first four or five of those.
		ll_item1.addView(typeLine1(result.list.subList(TsouConfig.LINE_DATA_END, result.list.size())));
	}

	public View typeLine1(List<? extends TsouBean> mChannelBeans) throws Exception {
		BaseView baseView = new MyLineView1(mContext);
		// Wraps the beans in a fresh result so they reach `MyLineView1` through its normal
		// data-attachment path; the returned view is that row's inflated container.
		AsyncResult<TsouBean> asyncResult = new AsyncResult<TsouBean>();
		asyncResult.list = sArray(mChannelBeans);
		baseView.setDataSource(asyncResult);
		return baseView.getView();
	}

	/**
	 * 轮播类型
	 * 
	 * @return
	 * @throws Exception
	 */
	public View typeAD() throws Exception {
		// The carousel class comes from configuration and must have a public constructor taking a
		// `Context`; reflection failures propagate as exceptions to the caller.
		final ADLayout adLayout = TsouConfig.VIEW_AD_LAYOUT.getConstructor(Context.class).newInstance(
				mContext);
		// 初始化轮播背景的大小UI适配
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		ViewGroup.MarginLayoutParams l = null;
		if (content.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			l = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
		}
		TsouConfig.MY_AD_HEIGHT = (content.getPaddingLeft() + content.getPaddingRight() + l.leftMargin + l.rightMargin);
		// The width is the screen width minus the content area's horizontal padding and margins,
		// so the carousel lines up inside that area.
		params.width = StaticConstant.sWidth
				- (content.getPaddingLeft() + content.getPaddingRight() + l.leftMargin + l.rightMargin);

		// 宽高比为 2:1
		params.height = StaticConstant.sWidth / 2;
		adLayout.setLayoutParams(params);
		mCommonAsyncTask.taskInitAD(adLayout, null, new Async.TaskStatusListener<AsyncResult<ADBean>>() {

			@Override
			public void onResult(AsyncResult.ResultType status, AsyncResult<ADBean> result, Async.LoadedFrom loadedFrom) {
				// The configuration flags take effect only after a successful load; on any other
				// status the carousel keeps its defaults.
				if (status == AsyncResult.ResultType.SUCCESS) {
					if (TsouConfig.AD_COMPATIBLE) {
						if (!TsouConfig.AD_HAS_TITLE) {
							adLayout.hideTitle();
						}
						if (!TsouConfig.AD_HAS_POINTS) {
							adLayout.hidePoint();
						}
						if (TsouConfig.AD_NAV_ABLE) {
							adLayout.openNavigator();
						}
						FrameLayout.LayoutParams pointLay = (FrameLayout.LayoutParams) adLayout.getADPointLayout()
								.getLayoutParams();
						// The indicator dots are repositioned by changing the gravity of their
						// `FrameLayout` parameters, according to configuration.
						pointLay.gravity = TsouConfig.AD_POINTS_POSITION;
					}
					if (TsouConfig.AD_AUTO_SCROLL) {
						adLayout.openAutoScroll();
					}
				}
			}
		});
		return adLayout;
	}
}
