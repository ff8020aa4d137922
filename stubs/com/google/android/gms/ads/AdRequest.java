package com.google.android.gms.ads;

/* Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: a request for an ad. */
public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
