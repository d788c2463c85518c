/*
 * Stores the created activity statically before calling AdControl.getInterface(), so ad code
 * reached from that call already finds it.
 */
package com.calrira.paint;

import android.app.Activity;
import android.os.Bundle;

import org.cyberio.apps.bt.AdControl;

/**
 * The launcher activity: the ad classes reach the app through Painter.painter.
 */
public class Painter extends Activity {

	public static Painter painter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		painter = this;
		AdControl.getInterface();
	}

}
