/*
 * Robolectric tests drive the Home activity's WebView from the Java side: the setup and first page
 * load, the dialog that stands in for JavaScript alerts, and the "canvas" bridge object. Each test
 * calls a client or bridge directly through the WebView's shadow. It then idles the main looper so
 * posted work runs, and checks the last URL the WebView was told to load, since each checked
 * reaction ends in a javascript: URL.
 */
package com.torbevio.solveit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/**
	 * setup() takes the activity through create, start and resume, and each test's instance builds
	 * its own.
	 */
	private final Home home = Robolectric.buildActivity(Home.class).setup().get();
	private final WebView webView = home.findViewById(R.id.webView);
	private final ShadowWebView shadow = shadowOf(webView);

	@Test
	public void launchLoadsTheGamePage() throws Exception {
		assertTrue(webView.isShown());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertNotNull(shadow.getJavascriptInterface("canvas"));
		assertNotNull(shadow.getWebChromeClient());
		// Opening the asset throws if canvas.html is absent, so the URL check below names a real
		// file.
		home.getAssets().open("canvas.html").close();
		assertEquals("file:///android_asset/canvas.html", shadow.getLastLoadedUrl());
		// Reporting the page as finished is what starts the game.
		shadow.getWebViewClient().onPageFinished(webView, shadow.getLastLoadedUrl());
		assertEquals("javascript:startNewGame()", shadow.getLastLoadedUrl());
	}

	private Dialog alert(JsResult result) {
		shadow.getWebChromeClient().onJsAlert(webView, "", "Solved! Again?", result);
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void alertYesStartsNewGameAndNoEndsIt() {
		List<JsResult> answered = new ArrayList<>();
		// The receiver adds each completed result to the list, showing whether a button reached
		// the alert.
		JsResult yes = new JsResult(answered::add);
		Dialog dialog = alert(yes);
		assertEquals("Solved! Again?", ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
		// Back must leave the dialog up and the alert unanswered, so only the buttons reply.
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		assertTrue(answered.isEmpty());
		dialog.findViewById(R.id.btnYes).performClick();
		// Work posted by the click runs only once the looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of(yes), answered);
		assertEquals("javascript:startNewGame()", shadow.getLastLoadedUrl());
		JsResult no = new JsResult(answered::add);
		alert(no).findViewById(R.id.btnNo).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(no).wasCancelled());
		assertEquals("javascript:endGame()", shadow.getLastLoadedUrl());
	}

	@Test
	public void pageLinkWavesThroughTheBridge() throws Exception {
		Object bridge = shadow.getJavascriptInterface("canvas");
		Method click = bridge.getClass().getMethod("clickOnLink");
		assertTrue(click.isAnnotationPresent(JavascriptInterface.class));
		// setAccessible lifts access checks, so invoke works even if the bridge's class is
		// private.
		click.setAccessible(true);
		click.invoke(bridge);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Clicked", ShadowToast.getTextOfLatestToast());
		assertEquals("javascript:wave()", shadow.getLastLoadedUrl());
	}
}
