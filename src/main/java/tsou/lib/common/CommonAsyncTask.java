/*
 * Loads JSON arrays and images from files under TsouConfig.BASE_URL. load parses synchronously,
 * while taskChannel and taskInitAD each run it on a new thread and pass the outcome to a listener
 * through a main-looper Handler. Any exception in a task becomes a FAILED report with a null
 * result, so listeners check the status before using the result.
 */
package tsou.lib.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.ADBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.TsouConfig;
import tsou.widget.ADLayout;

/**
 * 后台线程读取 TsouConfig.BASE_URL 下的数据, 结果在主线程回调
 */
public class CommonAsyncTask {
	/**
	 * Bound to the main looper, so posted work runs on the UI thread whichever thread created this
	 * object.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());

	private static InputStream open(String name) throws IOException {
		return new URL(TsouConfig.BASE_URL + name).openStream();
	}

	/**
	 * 读取一个JSON数组, 每项交给type的JSONObject构造方法
	 */
	public static <T extends TsouBean> AsyncResult<T> load(String name, Class<T> type) throws Exception {
		AsyncResult<T> result = new AsyncResult<T>();
		try (Scanner scanner = new Scanner(open(name), "UTF-8")) {
			// The \\A delimiter makes next() return the whole stream as one token; an empty file
			// throws, and the task methods turn that into FAILED.
			JSONArray array = new JSONArray(scanner.useDelimiter("\\A").next());
			for (int i = 0; i < array.length(); i++) {
				// type needs a public constructor that takes a JSONObject; a parse error in any
				// single item fails the whole load.
				result.list.add(type.getConstructor(JSONObject.class).newInstance(array.getJSONObject(i)));
			}
		}
		return result;
	}

	/**
	 * 一级栏目
	 */
	public void taskChannel(final Async.TaskStatusListener<AsyncResult<ChannelBean>> listener) {
		new Thread() {
			@Override
			public void run() {
				try {
					report(listener, AsyncResult.ResultType.SUCCESS, load("channel.json", ChannelBean.class));
				} catch (Exception e) {
					report(listener, AsyncResult.ResultType.FAILED, null);
				}
			}
		}.start();
	}

	/**
	 * 轮播: chid为null时是首页轮播, 后台只提供这一个
	 */
	public void taskInitAD(final ADLayout adLayout, final String chid,
			final Async.TaskStatusListener<AsyncResult<ADBean>> listener) {
		new Thread() {
			@Override
			public void run() {
				try {
					final AsyncResult<ADBean> result = load("ad.json", ADBean.class);
					final List<Bitmap> pictures = new ArrayList<Bitmap>();
					for (ADBean bean : result.list) {
						try (InputStream in = open(bean.getPic())) {
							pictures.add(BitmapFactory.decodeStream(in));
						}
					}
					// Posted before report on the same Handler, so the banner receives its items
					// and pictures before the listener runs; a single failed image fails the task
					// and leaves the banner empty.
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							adLayout.setData(result.list, pictures);
						}
					});
					report(listener, AsyncResult.ResultType.SUCCESS, result);
				} catch (Exception e) {
					report(listener, AsyncResult.ResultType.FAILED, null);
				}
			}
		}.start();
	}

	private <T> void report(final Async.TaskStatusListener<T> listener, final AsyncResult.ResultType status, final T result) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onResult(status, result, Async.LoadedFrom.NET);
			}
		});
	}
}
