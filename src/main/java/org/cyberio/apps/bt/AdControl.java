/*
 * Chooses an ad network from a Umeng online parameter: ON routes calls to AdGdt, and OFF on the BD
 * channel routes them to AdBt. The constructor starts a thread that re-reads the switch until it
 * leaves OFF, initialising AdBt when needed and showing an interstitial each round.
 */
package org.cyberio.apps.bt;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.calrira.paint.Painter;
import com.calrira.paint.R;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开关控制台
 * 
 * 
 */
public class AdControl {
	static AdControl ad = null;
	// fixme:VC_KEY是在友盟后台的key名字，key的内容是一个整数。
	static String VC_KEY = "vc";
	// fixme:OFF和ON分别表示关和开在友盟后台的名字，随意指定，友盟后台上写自己指定的名字。
	static String OFF = "x";
	static String ON = "y";
	// fixme:BD为百度的渠道号。
	static String BD = "bd";
	int version = 1;

	String CHANNEL = Painter.painter.getString(R.string.channel);
	/**
	 * Starts OFF so the polling loop runs at least once; any other value, even one matching
	 * neither OFF nor ON, ends the loop.
	 */
	String ad_sw = OFF;

	public AdControl() {
		System.out.println("CHANNEL==" + CHANNEL);
		MobclickAgent.updateOnlineConfig(Painter.painter);

		new Thread(new Runnable() {

			@Override
			public void run() {
				// 开关为关时，定时重新获取在线参数
				while (ad_sw.equals(OFF)) {
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					getAdSwitch();
					after_getAdSwitch();
					try {
						// With the 2 s wait above, each polling round takes about 182 s.
						Thread.sleep(60 * 3 * 1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}

		}).start();
	}

	/**
	 * The first call only builds the instance and starts polling; later calls also show an
	 * interstitial.
	 */
	public static AdControl getInterface() {
		if (ad == null) {
			ad = new AdControl();
		} else {
			ad.showInter();
		}
		return ad;
	}

	public void after_getAdSwitch() {
		if (CHANNEL.equals(BD)) {
			if (ad_sw.equals(OFF)) {
				AdBt.getInterface().init();
			}
		}
		showInter();
	}

	public void getAdSwitch() {
		String value = MobclickAgent
				.getConfigParams(Painter.painter, "adswitch");
		System.out.println("value==" + value);
		try {
			JSONObject data = new JSONObject(value);
			System.out.println(getVersionCode() + "==code=="
					+ data.getInt(VC_KEY));
			// 当前版本号小于后台的值时直接打开
			if (getVersionCode() < data.getInt(VC_KEY)) {
				ad_sw = ON;
			} else {
				// A missing channel key throws JSONException, which is caught, so ad_sw keeps its
				// previous value.
				ad_sw = data.getString(CHANNEL);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void showAppList() {
		if (ad_sw.equals(ON)) {
			AdGdt.getInterface().showAppList();
		}
		if (CHANNEL.equals(BD)) {
			if (ad_sw.equals(OFF)) {
				AdBt.getInterface().showAppList();
			}
		}
	}

	public void showInter() {
		if (ad_sw.equals(ON)) {
			AdGdt.getInterface().showInter();
		}
		if (CHANNEL.equals(BD)) {
			if (ad_sw.equals(OFF)) {
				AdBt.getInterface().showInter();
			}
		}
	}

	public void quitSdk() {
		if (CHANNEL.equals(BD)) {
			if (ad_sw.equals(OFF)) {
				AdBt.getInterface().quitSdk();
			}
		}
	}

	/**
	 * 获取版本号
	 * 
	 * @return 当前应用的版本号
	 */
	public int getVersionCode() {
		int versioncode = 0;
		try {
			PackageInfo pi = Painter.painter.getPackageManager()
					.getPackageInfo(Painter.painter.getPackageName(), 0);
			versioncode = pi.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return versioncode;
	}
}
