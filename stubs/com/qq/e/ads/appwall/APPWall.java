/*
 * Stand-in for Tencent GDT's app wall, which no registry serves: shows no ads, logs the wall it
 * shows with its ids.
 */
package com.qq.e.ads.appwall;

import android.app.Activity;
import android.util.Log;

public class APPWall {

	final String appId;
	final String posId;

	public APPWall(Activity activity, String appId, String posId) {
		this.appId = appId;
		this.posId = posId;
	}

	public void doShowAppWall() {
		Log.i("GDT", "APPWall shown: " + appId + "/" + posId);
	}
}
