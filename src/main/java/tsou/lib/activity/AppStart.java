/*
 * Startup screen: records the screen width and its ratio to a 640-wide design, then loads the
 * top-level channels on a background thread. On success the channels go into AppShareData and a
 * scrolling home is built from the module views, each fed the same result. The callback arrives on
 * the main thread, so it may touch views directly. Any failure, whether in loading or in building,
 * ends in a short toast and leaves no content view.
 */
package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import tsou.activity.zhihuichengshizhuhai.R;
import tsou.lib.base.AppShareData;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.common.Async;
import tsou.lib.common.CommonAsyncTask;
import tsou.lib.config.StaticConstant;
import tsou.lib.view.BaseView;
import tsou.view.MainHomeTitleView;
import tsou.view.MyLineView;
import tsou.view.MyLineView1;
import tsou.view.MyMetroView;
import tsou.view.MyRectView;
import tsou.view.OtherView;

/**
 * 启动页: 读取一级栏目后显示首页
 */
public class AppStart extends Activity {
	/** 屏幕宽度与设计宽度640之比 */
	public static float scaleRate_W;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StaticConstant.sWidth = getResources().getDisplayMetrics().widthPixels;
		// Example: a 320 px wide screen gives 0.5, so a 640 design width becomes 320 px. This is
		// set before any module view sizes itself through UIResize.
		scaleRate_W = StaticConstant.sWidth / 640f;
		new CommonAsyncTask().taskChannel(new Async.TaskStatusListener<AsyncResult<ChannelBean>>() {

			@Override
			public void onResult(AsyncResult.ResultType status, AsyncResult<ChannelBean> result, Async.LoadedFrom loadedFrom) {
				try {
					if (status != AsyncResult.ResultType.SUCCESS) {
						throw new Exception("channels not loaded");
					}
					AppShareData.channelList = result.list;
					showHome(result);
				} catch (Exception e) {
					Toast.makeText(AppStart.this, R.string.load_failed, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	private void showHome(AsyncResult<ChannelBean> result) throws Exception {
		LinearLayout home = new LinearLayout(this);
		home.setOrientation(LinearLayout.VERTICAL);
		BaseView[] views = { new MainHomeTitleView(this), new MyMetroView(this), new MyLineView1(this),
				new MyLineView(this), new OtherView(this) };
		for (BaseView view : views) {
			view.setDataSource(result);
			home.addView(view.getView());
		}
		// Index 4 places the rect module after the first four views and before OtherView.
		home.addView(new MyRectView(this), 4);
		ScrollView scrollView = new ScrollView(this);
		scrollView.addView(home);
		setContentView(scrollView);
	}
}
