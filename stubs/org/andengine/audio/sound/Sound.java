package org.andengine.audio.sound;

import android.util.Log;

/* Stand-in for the AndEngine engine: a sound asset; playing it writes a log line, the plain stand-in of a speaker. */
public class Sound {

	private final String mAssetPath;

	public Sound(final String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public void play() {
		Log.i("Sound", "play " + mAssetPath);
	}
}
