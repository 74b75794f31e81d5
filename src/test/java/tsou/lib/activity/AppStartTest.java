/*
 * Robolectric tests of the startup screen, run against the stub files in stubs and against a
 * missing backend.
 */
package tsou.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tsou.activity.zhihuichengshizhuhai.R;
import tsou.lib.base.AppShareData;
import tsou.lib.bean.ChannelBean;
import tsou.lib.common.CommonAsyncTask;
import tsou.lib.config.TsouConfig;
import tsou.view.MyRectView;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	/** Waits for the backend loads started so far, then runs what they posted to the main thread. */
	public static void finishTasks() throws InterruptedException {
		// Anonymous Thread subclasses in CommonAsyncTask report it as their enclosing class, so
		// this joins only the background loads; idle then runs the results they posted.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getClass().getEnclosingClass() == CommonAsyncTask.class) {
				thread.join();
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startOpensHomeFromStubs() throws Exception {
		TsouConfig.BASE_URL = new File("stubs").toURI().toString();
		AppStart activity = Robolectric.buildActivity(AppStart.class).setup().get();
		finishTasks();
		// The first round delivers the channels and builds the home, which starts the banner load;
		// the second round waits for that load.
		finishTasks();
		// 0.5 reflects a 320 px wide test display: 320 / 640.
		assertEquals(0.5f, AppStart.scaleRate_W, 0);
		assertEquals(13, AppShareData.channelList.size());
		ViewGroup content = activity.findViewById(android.R.id.content);
		// content holds the ScrollView, whose only child is the home LinearLayout.
		ViewGroup home = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		// Five module views plus MyRectView, which showHome inserts at index 4.
		assertEquals(6, home.getChildCount());
		assertTrue(home.getChildAt(4) instanceof MyRectView);

		// The first tile image found belongs to the metro module and is tagged with the News
		// channel.
		activity.findViewById(R.id.user_defined_iv).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ChannelListActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("News", ((ChannelBean) intent.getSerializableExtra(ChannelListActivity.CHANNEL)).getTitle());
	}

	@Test
	public void startWithoutBackendSaysSo() throws Exception {
		// No such directory exists, so openStream fails, the channel task reports FAILED, and
		// onResult shows the load_failed toast.
		TsouConfig.BASE_URL = "file:/nonexistent/";
		Robolectric.buildActivity(AppStart.class).setup();
		finishTasks();
		assertEquals("Could not load the channels", ShadowToast.getTextOfLatestToast());
	}
}
