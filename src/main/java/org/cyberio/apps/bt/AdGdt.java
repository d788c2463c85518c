package org.cyberio.apps.bt;

import com.baidu.ops.appunion.sdk.AppUnionSDK;
import com.calrira.paint.Painter;
import com.qq.e.ads.appwall.APPWall;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;

public class AdGdt {

	static AdGdt ad = null;

	public static AdGdt getInterface() {
		if (ad == null) {
			ad = new AdGdt();
		}
		return ad;
	}

	String app_id = "YOUR_APP_ID";
	String wall_id = "YOUR_WALL_ID";
	String inter_id = "YOUR_INTER_ID";

	APPWall wall = null;

	public AdGdt() {
		AppUnionSDK.getInstance(Painter.painter).initSdk();
	}

	public void showAppList() {
		// The wall is created once and reused on later calls.
		if (wall == null) {
			wall = new APPWall(Painter.painter, app_id, wall_id);
		}
		wall.doShowAppWall();
	}

	public void showInter() {
		// A new ad is built and loaded on each call, on the UI thread, so callers such as the
		// AdControl polling thread can call this; it shows only when onADReceive fires, and
		// onNoAD just logs the code.
		Painter.painter.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				final InterstitialAD iad = new InterstitialAD(Painter.painter,
						app_id, inter_id);
				iad.setADListener(new AbstractInterstitialADListener() {

					@Override
					public void onNoAD(int code) {
						System.out.println("onNoAD" + code);
					}

					@Override
					public void onADReceive() {
						System.out.println("onADReceive");
						iad.show();
					}
				});
				iad.loadAD();
			}
		});
	}

	public void quitSdk() {
		AppUnionSDK.getInstance(Painter.painter).quitSdk();
	}

}
