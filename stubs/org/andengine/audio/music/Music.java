package org.andengine.audio.music;

/* Stand-in for the AndEngine engine: a music asset that was found; nothing plays it. */
public class Music {

	public Music(final String pAssetPath) {
	}
}
