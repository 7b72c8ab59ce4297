/*
 * Base for tests that talk to a local portal server: one server per test class, started on a free
 * port, with the JVM's HTTP proxy pointed at it so the app's plain http URLs reach it whatever
 * host they name. Subclasses drive screens with click and wait for background work with waitFor.
 */
package com.android.zhixun.slw;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import portal.PortalServer;

/** Starts the stand-in portal and points the app's HTTP at it through the proxy setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTestCase {
	protected static HttpServer portal;

	@BeforeClass
	public static void startPortal() throws Exception {
		portal = PortalServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		// HttpURLConnection reads these properties for http URLs; calling startPortal again after
		// stopping the server repoints them to the new port.
		System.setProperty("http.proxyPort", String.valueOf(portal.getAddress().getPort()));
	}

	@AfterClass
	public static void stopPortal() {
		portal.stop(0);
	}

	/** The app's "preference" preferences. */
	public static SharedPreferences preference() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("preference", Context.MODE_PRIVATE);
	}

	/** Clicks the view whose text is exactly the given words, as a user does. */
	public static void click(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		for (View view : found) {
			// findViewsWithText matches substrings and ignores case, so the exact comparison keeps
			// a longer label from being clicked.
			if (text.equals(((TextView) view).getText().toString())) {
				view.performClick();
				return;
			}
		}
		fail("nothing shows " + text);
	}

	/** Runs the main looper until the app's background work has shown its result. */
	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 5000;
		while (!done.getAsBoolean()) {
			// done is checked before the deadline, so the 5000 ms limit fails only a condition
			// that is still false. Idling runs posted handler messages, and the sleep gives worker
			// threads time.
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}
}
