/*
 * Stand-in for Umeng analytics' online config, which no registry serves: updateOnlineConfig reads
 * the app's online parameters, a JSON object of names to string values, from the URL in the
 * system property umeng.online.config and keeps them in the app's SharedPreferences.
 */
package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

public class MobclickAgent {

	static final String PREFS = "umeng_online_config";

	public static void updateOnlineConfig(Context context) {
		// Reads synchronously on the calling thread, so parameters are ready on return; Umeng's
		// SDK updates them in the background.
		try (InputStream in = new URL(System.getProperty("umeng.online.config")).openStream()) {
			JSONObject params = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			SharedPreferences.Editor kept = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
			for (Iterator<String> names = params.keys(); names.hasNext();) {
				String name = names.next();
				kept.putString(name, params.getString(name));
			}
			kept.apply();
		} catch (IOException | JSONException e) {
			// Keeps the parameters it had.
			e.printStackTrace();
		}
	}

	public static String getConfigParams(Context context, String name) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(name, "");
	}
}
