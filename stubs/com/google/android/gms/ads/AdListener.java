package com.google.android.gms.ads;

/* Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: hears that an ad has loaded. */
public abstract class AdListener {

	public void onAdLoaded() {
	}
}
