/*
 * Shows one fixed site inside the activity through a WebView with scripts, DOM storage,
 * wide-viewport scaling and media autoplay turned on. onCreate configures the view, registers the
 * activity as a script bridge, keeps links inside the WebView and loads the start page.
 * Pull-to-refresh reloads that start page.
 */
package tv.welbetor.welbetor;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MainActivity extends AppCompatActivity {
	/**
	 * Set on each onCreate; held by this activity instance alone.
	 */
	WebView webview1;
	SwipeRefreshLayout swipeRefreshLayout;
	/**
	 * Page script can call this as android.msg() through the bridge registered in onCreate.
	 */
	@JavascriptInterface
	public void msg(){
		Toast.makeText(MainActivity.this, "Here is a message", Toast.LENGTH_SHORT).show();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		webview1  = findViewById(R.id.webview1);
		webview1.setPadding(0,0,0,0);
		webview1.setInitialScale(1);
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setDomStorageEnabled(true);
		webview1.getSettings().setMediaPlaybackRequiresUserGesture(false);
		webview1.getSettings().setLoadWithOverviewMode(true);
		webview1.getSettings().setUseWideViewPort(true);
		webview1.getSettings().setUserAgentString("ultrahottv_app");
		webview1.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		webview1.setHorizontalScrollBarEnabled(true);
		webview1.setVerticalScrollBarEnabled(true);
		webview1.addJavascriptInterface(this, "android");
		webview1.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				// Loading the URL here and returning true keeps navigation in this WebView instead
				// of passing it to another app.
				view.loadUrl(String.valueOf(request.getUrl()));
				return true;
			}
		});
		webview1.loadUrl("https://videoapp.example");
        // Register the pull event
        swipeRefreshLayout = findViewById(R.id.swipe_container1);
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				swipeRefreshLayout.setRefreshing(true);
				// After 200 ms the spinner stops and the fixed start page loads, not the current
				// page's URL.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						swipeRefreshLayout.setRefreshing(false);
                                                webview1.loadUrl("https://videoapp.example");
					}
				}, 200);
			}
		});
	}
}
