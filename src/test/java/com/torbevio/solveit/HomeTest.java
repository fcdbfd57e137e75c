package com.torbevio.solveit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	private final Home home = Robolectric.buildActivity(Home.class).setup().get();
	private final WebView webView = home.findViewById(R.id.webView);
	private final ShadowWebView shadow = shadowOf(webView);

	@Test
	public void launchLoadsTheGamePage() throws Exception {
		assertTrue(webView.isShown());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertNotNull(shadow.getJavascriptInterface("canvas"));
		assertNotNull(shadow.getWebChromeClient());
		home.getAssets().open("canvas.html").close();
		assertEquals("javascript:startNewGame()", shadow.getLastLoadedUrl());
	}
}
