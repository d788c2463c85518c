/*
 * Stand-in for Baidu's AppUnion ad SDK, which no registry serves: no ads and no network; each call
 * logs what it was asked to do.
 */
package com.baidu.ops.appunion.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class AppUnionSDK {

	static final String TAG = "AppUnionSDK";
	static AppUnionSDK sdk = null;

	public static AppUnionSDK getInstance(Context context) {
		if (sdk == null) {
			sdk = new AppUnionSDK();
		}
		return sdk;
	}

	public void initSdk() {
		Log.i(TAG, "initSdk");
	}

	public void showAppList() {
		Log.i(TAG, "showAppList");
	}

	public void showInterstitialAd(Activity activity) {
		Log.i(TAG, "showInterstitialAd on " + activity.getLocalClassName());
	}

	public void quitSdk() {
		Log.i(TAG, "quitSdk");
	}
}
