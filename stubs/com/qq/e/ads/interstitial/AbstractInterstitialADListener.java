/*
 * Stand-in for Tencent GDT's interstitial listener, which no registry serves: the two callbacks
 * that AdGdt overrides.
 */
package com.qq.e.ads.interstitial;

public abstract class AbstractInterstitialADListener {

	public abstract void onNoAD(int code);

	public abstract void onADReceive();
}
