package com.torbevio.solveit;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.torbevio.solveit.widgets.AlertDialog;

public class Home extends Activity {
	
	private static final String TAG = "Animation demo for android";
	private static WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.main);
		
		webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new MyWebChromeClient());

        // Exposed to the page as the global object canvas, so page script calls
        // canvas.clickOnLink().
        webView.addJavascriptInterface(new DemoJSInterface(), "canvas");
        webView.loadUrl("file:///android_asset/canvas.html");
        // The page's script exists only once it has loaded, so start the game then.
        webView.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
				webView.loadUrl("javascript:startNewGame()");
			}
		});
	}
	
	/** Handler for calling JS method in main thread (UI thread) */
	private Handler mHandler = new Handler();
	
	private class DemoJSInterface {
		public DemoJSInterface() {
		}
		
		/** This is not called on the UI thread. Post a runnable to invoke
		 * loadUrl on the UI thread.
		 */
		@JavascriptInterface
		public void clickOnLink() {
			mHandler.post(new Runnable() {
				public void run() {
					webView.loadUrl("javascript:wave()");
					Toast.makeText(Home.this,
							"Clicked",
							Toast.LENGTH_LONG)
							.show();
				}
			});
		}
	}/**
     * Provides a hook for calling "alert" from javascript.
     */
    final class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        	AlertDialog aDialog = new AlertDialog(Home.this, message);
        	aDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface dialog) {
					AlertDialog dia = (AlertDialog)dialog;
					// Yes releases the pending alert and starts a new game. No releases it and
					// ends the game.
					if(dia.getResultCode() == AlertDialog.FLAG_YES){
						result.confirm();
						webView.loadUrl("javascript:startNewGame()");
					} else if(dia.getResultCode() == AlertDialog.FLAG_NO){
						result.cancel();
						webView.loadUrl("javascript:endGame()");
					}
					
				}
			});
        	aDialog.show();
            Log.d(TAG, message);
            // Returning true takes over the alert. The page stays blocked until the dismiss
            // listener calls confirm or cancel on result.
            return true;
        }
    }

}
