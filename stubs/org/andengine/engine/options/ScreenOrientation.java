package org.andengine.engine.options;

/* Stand-in for the AndEngine engine: the orientation the game asks for. */
public enum ScreenOrientation {
	PORTRAIT_FIXED
}
