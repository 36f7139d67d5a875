/*
 * Launches the client activity under Robolectric before each test. Each test then checks which
 * library calls the activity makes, and in what order, mostly through the log lines the stub SDKs
 * write under the tags Flurry, XiaomiUpdate and Youmi. Work that client posts to the main thread
 * runs only when a test calls idle(), so tests can check state before and after it.
 */
package org.cocos2dx.LittleBattle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.*;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import java.util.*;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ClientTest {
	private ActivityController<client> controller;

	@Before
	public void launch() {
		// Runs onCreate, onStart and onResume, so every test begins with the launch log entries
		// already written.
		controller = Robolectric.buildActivity(client.class).create().start().resume();
	}

	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
		return messages;
	}

	/**
	 * getDeclaredField searches only the given class, so type must be the class that declares the
	 * field, as GLSurfaceView is below.
	 */
	private static Object field(Object owner, Class<?> type, String name) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	/**
	 * Runs the tasks queued on the main looper; the show tests check that nothing ran before this.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchShowsGameViewStartsServicesAndAddsHiddenBanner() throws Exception {
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		Object chooser = field(content.getChildAt(0), GLSurfaceView.class, "mEGLConfigChooser");
		String sizes = "";
		for (String name : new String[] {"Red", "Green", "Blue", "Alpha", "Depth", "Stencil"})
			sizes += field(chooser, chooser.getClass(), "m" + name + "Size") + " ";
		// Red 5, green 6, blue 5, no alpha, 16-bit depth and 8-bit stencil, each value followed by
		// a space.
		assertEquals("5 6 5 0 16 8 ", sizes);
		assertEquals("capture uncaught exceptions true", logs("Flurry").get(0));
		assertEquals(1, logs("XiaomiUpdate").size());
		// Launch writes four Youmi entries, which is why later tests look from index 4.
		assertEquals(List.of("init YOUR_APP_ID test=false", "offers app launch", "user data collect true", "spot ads loaded"), logs("Youmi"));
		assertSame(content, client._banner.getParent());
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, ((FrameLayout.LayoutParams) client._banner.getLayoutParams()).gravity);
		assertEquals(View.GONE, client._banner.getVisibility());
	}

	@Test
	public void sessionRunsFromStartToStop() {
		assertEquals("session start YOUR_FLURRY_API_KEY", logs("Flurry").get(1));
		controller.pause().stop();
		assertEquals("session end", logs("Flurry").get(2));
	}

	@Test
	public void destroyReleasesAds() {
		controller.pause().stop().destroy();
		// Indices 4 and 5 are the first entries after the four written at launch.
		assertEquals(List.of("spot screen receiver unregistered", "offers app exit"), logs("Youmi").subList(4, 6));
	}

	@Test
	public void setServerVersionStoresIt() {
		assertEquals(0, client.setServerVersion(7));
		assertEquals(7, client.server_version);
	}

	@Test
	public void logEventRecordsOneParameterPair() {
		assertEquals(0, client.logEvent("win", "level", "3"));
		// Index 2 follows the two launch entries; the map appears in its toString form.
		assertEquals("event win {level=3}", logs("Flurry").get(2));
	}

	@Test
	public void openURLStartsBrowser() {
		assertEquals(0, client.openURL("http://localhost/a?b=1"));
		Intent intent = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://localhost/a?b=1", intent.getDataString());
		assertEquals("com.android.browser/com.android.browser.BrowserActivity", intent.getComponent().flattenToString());
		// With checking on, the browser component has no matching activity, and setComponent(null)
		// below registers only the component-less intent, so the second call is expected to start
		// an intent with no component.
		shadowOf(controller.get().getApplication()).checkActivities(true);
		shadowOf(controller.get().getPackageManager()).addResolveInfoForIntent(intent.setComponent(null), new ResolveInfo());
		client.openURL("http://localhost/a?b=1");
		assertNull(shadowOf(controller.get()).getNextStartedActivity().getComponent());
	}

	@Test
	public void offersWallShowsThroughHandler() {
		client.showOffersWall_Youmi(0);
		// Only the four launch entries so far, because the wall is shown by a task that runs on
		// idle.
		assertEquals(4, logs("Youmi").size());
		idle();
		assertEquals("offers wall shown", logs("Youmi").get(4));
	}

	@Test
	public void spotAdShowsThroughHandler() {
		client.showSotAds_Youmi(0);
		assertEquals(4, logs("Youmi").size());
		idle();
		assertEquals("spot ad shown", logs("Youmi").get(4));
	}

	@Test
	public void bannerShowsOnNonzeroAndHidesOnZero() {
		// The banner stays hidden until the posted task runs.
		client.showOffersBanner_Youmi(2);
		assertEquals(View.GONE, client._banner.getVisibility());
		idle();
		assertEquals(View.VISIBLE, client._banner.getVisibility());
		client.showOffersBanner_Youmi(0);
		idle();
		assertEquals(View.GONE, client._banner.getVisibility());
	}

	@Test
	public void queryPointsSpendsAllStoredPoints() {
		assertEquals(0, client.queryPoints_Youmi(0));
		// These are the same file and key that the stub PointsManager reads.
		controller.get().getSharedPreferences("youmi_points", 0).edit().putInt("points", 30).commit();
		assertEquals(30, client.queryPoints_Youmi(0));
		// The first query returned all 30 and spent them, which leaves 0.
		assertEquals(0, client.queryPoints_Youmi(0));
	}
}
