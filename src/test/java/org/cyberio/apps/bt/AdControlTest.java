package org.cyberio.apps.bt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calrira.paint.Painter;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.nio.file.Files;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Drives AdControl through Painter's launch, with Umeng online parameters served from temporary
 * files, and judges which ad network each call reaches by the stub SDKs' log lines. Statics are
 * reset before every launch. Work that AdControl posts to the UI thread shows in the log only
 * after idle drains the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class AdControlTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Points the online config at a file whose adswitch is the given text. */
	void config(String adswitch) throws Exception {
		File file = folder.newFile();
		// Quoting nests the inner JSON as a string, so config("{\"vc\": 1}") writes {"adswitch":
		// "{\"vc\": 1}"}.
		Files.writeString(file.toPath(), "{\"adswitch\": " + JSONObject.quote(adswitch) + "}");
		// The stub reads this property only inside updateOnlineConfig, so a new file takes effect
		// after the next update call.
		System.setProperty("umeng.online.config", file.toURI().toString());
	}

	/** Launches Painter as the host does, with the given adswitch, and gives its AdControl. */
	AdControl start(String adswitch) throws Exception {
		config(adswitch);
		// Cleared so this launch builds new instances rather than reusing ones an earlier test
		// left in the statics.
		AdControl.ad = null;
		AdGdt.ad = null;
		Painter.painter = null;
		Robolectric.buildActivity(Painter.class).setup();
		// Drops only the launch's log lines; UI tasks it posted still wait for idle.
		ShadowLog.clear();
		return AdControl.ad;
	}

	static String log() {
		return ShadowLog.getLogs().stream().map(item -> item.msg).collect(Collectors.joining("\n"));
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startMakesOneAdControlOnTheChannel() throws Exception {
		AdControl ad = start("{\"vc\": 1, \"bd\": \"x\"}");
		assertNotNull(Painter.painter);
		assertNotNull(ad);
		assertEquals("bd", ad.CHANNEL);
		assertSame(ad, AdControl.getInterface());
		idle();
		assertTrue(log().contains("showInterstitialAd"));
	}

	@Test
	public void adSwitchRules() throws Exception {
		AdControl ad = start("{\"vc\": 1, \"bd\": \"z\"}");
		// With vc 1 as the version code, ad_sw is expected to take bd's value, here z.
		assertEquals(1, ad.getVersionCode());
		ad.getAdSwitch();
		assertEquals("z", ad.ad_sw);

		// A vc of 2 no longer matches, so the switch falls back to ON.
		config("{\"vc\": 2, \"bd\": \"x\"}");
		MobclickAgent.updateOnlineConfig(Painter.painter);
		ad.getAdSwitch();
		assertEquals(AdControl.ON, ad.ad_sw);

		// Without a bd entry the switch is ON as well.
		config("{\"vc\": 1}");
		MobclickAgent.updateOnlineConfig(Painter.painter);
		ad.getAdSwitch();
		assertEquals(AdControl.ON, ad.ad_sw);

		// The outer JSON stays valid, so the stub stores the text not json, and getAdSwitch must
		// then leave the OFF set below unchanged.
		config("not json");
		MobclickAgent.updateOnlineConfig(Painter.painter);
		ad.ad_sw = AdControl.OFF;
		ad.getAdSwitch();
		assertEquals(AdControl.OFF, ad.ad_sw);
	}

	@Test
	public void afterAReadBaiduInitsThenShowsAnInterstitial() throws Exception {
		AdControl ad = start("{\"vc\": 1, \"bd\": \"x\"}");
		ad.after_getAdSwitch();
		idle();
		String log = log();
		assertTrue(log.indexOf("initSdk") >= 0);
		// indexOf is -1 for a missing line, so the two checks together require initSdk to come
		// first.
		assertTrue(log.indexOf("initSdk") < log.indexOf("showInterstitialAd"));
	}

	@Test
	public void showInterBySwitchAndChannel() throws Exception {
		AdControl ad = start("{\"vc\": 1, \"bd\": \"x\"}");
		// As the poller does, from another thread: each interstitial waits for the UI thread.
		Thread poller = new Thread(ad::showInter);
		poller.start();
		poller.join();
		assertFalse(log().contains("showInterstitialAd"));
		idle();
		assertTrue(log().contains("showInterstitialAd"));

		// With ad_sw ON, GDT's interstitial is shown instead, carrying the placeholder ids.
		ad.ad_sw = AdControl.ON;
		poller = new Thread(ad::showInter);
		poller.start();
		poller.join();
		assertFalse(log().contains("InterstitialAD"));
		idle();
		assertTrue(log().contains("InterstitialAD shown: YOUR_APP_ID/YOUR_INTER_ID"));

		// Drains leftovers before clearing, so the last check sees only the OFF, non-Baidu case,
		// which logs nothing.
		idle();
		ShadowLog.clear();
		ad.ad_sw = AdControl.OFF;
		ad.CHANNEL = "other";
		ad.showInter();
		idle();
		assertEquals("", log());
	}

	@Test
	public void showAppListBySwitch() throws Exception {
		AdControl ad = start("{\"vc\": 1, \"bd\": \"x\"}");
		// With ad_sw as launched, Baidu's app list shows; ON switches to GDT's wall.
		ad.showAppList();
		assertTrue(log().contains("showAppList"));

		ad.ad_sw = AdControl.ON;
		ad.showAppList();
		Object wall = AdGdt.ad.wall;
		// A second call reuses the wall rather than building another.
		ad.showAppList();
		assertSame(wall, AdGdt.ad.wall);
		assertTrue(log().contains("APPWall shown: YOUR_APP_ID/YOUR_WALL_ID"));
	}

	@Test
	public void quitSdkOnlyOnBaiduWithTheSwitchOff() throws Exception {
		AdControl ad = start("{\"vc\": 1, \"bd\": \"x\"}");
		ad.ad_sw = AdControl.ON;
		// Baidu's quitSdk runs only with the switch OFF.
		ad.quitSdk();
		assertFalse(log().contains("quitSdk"));
		ad.ad_sw = AdControl.OFF;
		ad.quitSdk();
		assertTrue(log().contains("quitSdk"));
	}
}
