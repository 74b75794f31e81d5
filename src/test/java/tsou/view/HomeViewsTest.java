/*
 * Robolectric tests of each home module on a plain Activity, fed with the channel stubs. They
 * check which containers show for a given channel count, which channel each tile or tap opens, how
 * the banner loads and scrolls, and what the channel list screen shows. Shared static settings are
 * set before each test, and userId is reset after use.
 */
package tsou.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tsou.activity.zhihuichengshizhuhai.R;
import tsou.lib.activity.AppStart;
import tsou.lib.activity.AppStartTest;
import tsou.lib.activity.ChannelListActivity;
import tsou.lib.base.AppShareData;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.common.CommonAsyncTask;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.util.Skip;
import tsou.widget.ADLayout;

@RunWith(RobolectricTestRunner.class)
public class HomeViewsTest {
	private Activity activity;
	private List<ChannelBean> channels;

	@Before
	public void setUp() throws Exception {
		// Loads the stub channels directly without threads, and fixes a 320 px width with scale
		// 0.5 so UIResize halves design sizes.
		TsouConfig.BASE_URL = new File("stubs").toURI().toString();
		StaticConstant.sWidth = 320;
		AppStart.scaleRate_W = 0.5f;
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		channels = CommonAsyncTask.load("channel.json", ChannelBean.class).list;
	}

	/**
	 * subList views the first count stub channels, letting each test choose how many channels a
	 * module sees.
	 */
	private AsyncResult<ChannelBean> result(int count) {
		AsyncResult<ChannelBean> result = new AsyncResult<ChannelBean>();
		result.list = channels.subList(0, count);
		return result;
	}

	/**
	 * Title of the channel the last click started, or null when the click started nothing.
	 */
	private String opened() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : ((ChannelBean) intent.getSerializableExtra(ChannelListActivity.CHANNEL)).getTitle();
	}

	private boolean shows(View view, String text) {
		ArrayList<View> found = new ArrayList<View>();
		view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return !found.isEmpty();
	}

	@Test
	public void titleBarTellsWhetherUserIsSet() {
		MainHomeTitleView title = new MainHomeTitleView(activity);
		assertTrue(shows(title.getView(), "City Guide"));
		// userId is static, so it is reset afterwards to keep later tests logged out.
		AppShareData.userId = "";
		assertFalse(title.isLogin());
		AppShareData.userId = "42";
		assertTrue(title.isLogin());
		AppShareData.userId = "";
	}

	@Test
	public void metroFillsContainerByChannelCount() throws Exception {
		MyMetroView metro = new MyMetroView(activity);
		// With 11 channels the metro uses container1 and hides container; its first tile shows
		// classify2 and opens News.
		metro.setDataSource(result(11));
		View view = metro.getView();
		assertEquals(View.GONE, view.findViewById(R.id.container).getVisibility());
		ImageView picture = view.findViewById(R.id.container1).findViewById(R.id.user_defined_iv);
		assertEquals(R.drawable.classify2, shadowOf(picture.getDrawable()).getCreatedFromResId());
		picture.performClick();
		assertEquals("News", opened());

		metro = new MyMetroView(activity);
		// With 5 channels it is the other way round, and the sixth tile has no picture and opens
		// nothing when clicked.
		metro.setDataSource(result(5));
		ViewGroup container = metro.getView().findViewById(R.id.container);
		assertEquals(View.GONE, metro.getView().findViewById(R.id.container1).getVisibility());
		picture = container.findViewById(R.id.user_defined_iv);
		assertEquals(R.drawable.classify5, shadowOf(picture.getDrawable()).getCreatedFromResId());
		View sixth = ((ViewGroup) container.getChildAt(2)).getChildAt(0);
		assertNull(((ImageView) sixth.findViewById(R.id.user_defined_iv)).getDrawable());
		sixth.findViewById(R.id.user_defined_iv).performClick();
		assertNull(opened());
	}

	@Test
	public void lineViewsPickTheirChannels() throws Exception {
		MyLineView1 firstLine = new MyLineView1(activity);
		// Ten channels: the first line hides the invisible view and its fifth tile opens Hotels,
		// while the first tile of MyLineView opens Services.
		firstLine.setDataSource(result(10));
		ViewGroup tiles = (ViewGroup) firstLine.getView();
		assertEquals(View.INVISIBLE, tiles.findViewById(R.id.invisible).getVisibility());
		tiles.getChildAt(4).performClick();
		assertEquals("Hotels", opened());

		MyLineView line = new MyLineView(activity);
		line.setDataSource(result(10));
		((ViewGroup) ((ViewGroup) line.getView()).getChildAt(0)).getChildAt(0).performClick();
		assertEquals("Services", opened());
	}

	/** Taps a MyRectView at a point given in its 640 wide design units (the screen here is 320 wide). */
	private void tap(View view, float x, float y) {
		// Halving the design coordinates matches scale 0.5; a DOWN followed by an UP forms a tap.
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x / 2, y / 2, 0));
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x / 2, y / 2, 0));
	}

	@Test
	public void rectViewMapsTapsToChannels() {
		// With all 13 stub channels the rect uses background home_other1 and these tap regions;
		// with 12 it uses home_other with different regions.
		AppShareData.channelList = channels;
		MyRectView rect = new MyRectView(activity);
		assertEquals(tsou.lib.R.drawable.home_other1, shadowOf(rect.getBackground()).getCreatedFromResId());
		tap(rect, 480, 500);
		assertEquals("Transport", opened());
		tap(rect, 470, 85);
		assertEquals("Food", opened());
		// A point near the corner maps to no channel, so nothing opens.
		tap(rect, 10, 10);
		assertNull(opened());

		AppShareData.channelList = channels.subList(0, 12);
		rect = new MyRectView(activity);
		assertEquals(tsou.lib.R.drawable.home_other, shadowOf(rect.getBackground()).getCreatedFromResId());
		tap(rect, 400, 100);
		assertEquals("Maps", opened());
		tap(rect, 450, 650);
		assertEquals("Weather", opened());
	}

	@Test
	public void channelScreenListsSubChannels() {
		// Channel 9 is Guide, and its second child is Phone book.
		new Skip(activity).skipToListActivity(channels.get(9));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		ChannelListActivity screen = Robolectric.buildActivity(ChannelListActivity.class, intent).setup().get();
		assertEquals("Guide", screen.getTitle().toString());
		assertEquals("Phone book", screen.getListAdapter().getItem(1));
	}

	@Test
	public void otherViewShowsBannerFromBackend() throws Exception {
		OtherView other = new OtherView(activity);
		other.setDataSource(result(13));
		activity.setContentView(other.getView());
		// setDataSource starts the banner load on a thread; finishTasks waits for it and delivers
		// the posted results.
		AppStartTest.finishTasks();
		ADLayout ad = (ADLayout) other.ll_item.getChildAt(0);
		ViewGroup points = (ViewGroup) ad.getADPointLayout();
		// Three dots for the three stub ad items, placed with the configured gravity.
		assertEquals(3, points.getChildCount());
		assertEquals(TsouConfig.AD_POINTS_POSITION, ((FrameLayout.LayoutParams) points.getLayoutParams()).gravity);
		assertEquals(10, TsouConfig.MY_AD_HEIGHT);
		assertEquals(2, other.ll_item.getChildCount());
		assertTrue(shows(ad, "Harbour by night"));
		// Advancing 3 s fires the auto-scroll once, moving to the second item; the Previous button
		// shows that the navigator is on.
		shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(shows(ad, "Island ferries"));
		assertTrue(shows(ad, "Previous"));

		((ViewGroup) other.ll_item1.getChildAt(0)).getChildAt(0).performClick();
		assertEquals("Events", opened());
	}

	@Test
	public void otherViewWithoutBackendLeavesBannerOptionsOff() throws Exception {
		// With the load failing, the banner gets no items, no dots and no navigator buttons.
		TsouConfig.BASE_URL = "file:/nonexistent/";
		OtherView other = new OtherView(activity);
		other.setDataSource(result(13));
		AppStartTest.finishTasks();
		ADLayout ad = (ADLayout) other.ll_item.getChildAt(0);
		assertEquals(0, ((ViewGroup) ad.getADPointLayout()).getChildCount());
		assertFalse(shows(ad, "Previous"));
	}
}
