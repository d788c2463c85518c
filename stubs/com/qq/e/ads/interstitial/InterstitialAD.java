/*
 * Stand-in for Tencent GDT's interstitial ad, which no registry serves: loadAD always has its
 * placeholder ad and hands onADReceive to the listener; show logs the interstitial with its ids.
 */
package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.util.Log;

public class InterstitialAD {

	static final String TAG = "GDT";
	final String appId;
	final String posId;
	AbstractInterstitialADListener listener;

	public InterstitialAD(Activity activity, String appId, String posId) {
		this.appId = appId;
		this.posId = posId;
	}

	public void setADListener(AbstractInterstitialADListener listener) {
		this.listener = listener;
	}

	public void loadAD() {
		Log.i(TAG, "InterstitialAD loaded: " + appId + "/" + posId);
		// Calls onADReceive synchronously and never onNoAD, unlike GDT's network load.
		listener.onADReceive();
	}

	public void show() {
		Log.i(TAG, "InterstitialAD shown: " + appId + "/" + posId);
	}
}
