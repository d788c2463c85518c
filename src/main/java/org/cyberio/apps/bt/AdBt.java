/*
 * Wraps the AppUnionSDK instance obtained for Painter.painter behind a lazily created shared
 * object, forwarding init, app-list, interstitial and quit calls.
 */
package org.cyberio.apps.bt;

import com.baidu.ops.appunion.sdk.AppUnionSDK;
import com.calrira.paint.Painter;

public class AdBt {

	static AdBt ad = null;

	public static AdBt getInterface() {
		if (ad == null) {
			ad = new AdBt();
		}
		return ad;
	}

	public void init() {
		AppUnionSDK.getInstance(Painter.painter).initSdk();
	}

	public void showAppList() {
		AppUnionSDK.getInstance(Painter.painter).showAppList();
	}

	public void showInter() {
		// Posted to the UI thread because callers include AdControl's background polling thread.
		Painter.painter.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				AppUnionSDK.getInstance(Painter.painter).showInterstitialAd(
						Painter.painter);
			}
		});
	}

	public void quitSdk() {
		AppUnionSDK.getInstance(Painter.painter).quitSdk();
	}

}
