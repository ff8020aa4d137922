package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/*
 * Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: an interstitial that is asked
 * for and never loads, so its listener never hears onAdLoaded and nothing is shown.
 */
public class InterstitialAd {

	private String mAdUnitId;

	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
		mAdUnitId = pAdUnitId;
	}

	public void setAdListener(final AdListener pAdListener) {
	}

	public void loadAd(final AdRequest pAdRequest) {
		Log.i("InterstitialAd", "asked for " + mAdUnitId + "; the stand-in loads none");
	}

	public void show() {
	}
}
