/*
 * Robolectric tests that launch MainActivity and check its WebView settings, link handling,
 * JavaScript bridge and pull-to-refresh. JUnit builds a new instance for each test, so the field
 * initializers give every test a freshly set-up activity. Results are read back through
 * Robolectric shadows such as the last loaded URL and latest toast.
 */
package tv.welbetor.welbetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	WebView webview1 = activity.findViewById(R.id.webview1);

	@Test
	public void launchSetsUpWebViewAndLoadsStartPage() {
		assertTrue(webview1.getSettings().getJavaScriptEnabled());
		assertTrue(webview1.getSettings().getDomStorageEnabled());
		assertFalse(webview1.getSettings().getMediaPlaybackRequiresUserGesture());
		assertEquals("ultrahottv_app", webview1.getSettings().getUserAgentString());
		assertEquals("https://videoapp.example", shadowOf(webview1).getLastLoadedUrl());
	}

	@Test
	public void linkLoadsInTheSameWebView() {
		// The proxy returns the clip Uri for any method called on the request, so getUrl yields
		// that address without a real request object.
		WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse("https://videoapp.example/clip"));
		// A true result means the client handled the navigation itself; the next assert shows it
		// did so by loading the URL into this same view.
		assertTrue(shadowOf(webview1).getWebViewClient().shouldOverrideUrlLoading(webview1, request));
		assertEquals("https://videoapp.example/clip", shadowOf(webview1).getLastLoadedUrl());
	}

	@Test
	public void pageMessageShowsToast() throws Exception {
		Object bridge = shadowOf(webview1).getJavascriptInterface("android");
		Method msg = bridge.getClass().getMethod("msg");
		// WebView only exposes methods marked JavascriptInterface to page scripts, so the
		// annotation is checked before invoking.
		assertTrue(msg.isAnnotationPresent(JavascriptInterface.class));
		msg.invoke(bridge);
		assertEquals("Here is a message", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pullShowsSpinnerThenReloadsStartPage() throws Exception {
		SwipeRefreshLayout swipeRefreshLayout = activity.findViewById(R.id.swipe_container1);
		webview1.loadUrl("https://videoapp.example/clip");
		// SwipeRefreshLayout has no public way to fire its listener, so the private field is read
		// by reflection and depends on the name mListener.
		Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
		listener.setAccessible(true);
		((SwipeRefreshLayout.OnRefreshListener) listener.get(swipeRefreshLayout)).onRefresh();
		assertTrue(swipeRefreshLayout.isRefreshing());
		// Advancing the main looper 200 ms runs delayed posts, so the spinner must be cleared and
		// the start page reloaded, replacing the clip URL, within that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertFalse(swipeRefreshLayout.isRefreshing());
		assertEquals("https://videoapp.example", shadowOf(webview1).getLastLoadedUrl());
	}
}
