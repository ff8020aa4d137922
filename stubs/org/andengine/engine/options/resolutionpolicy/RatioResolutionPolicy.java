package org.andengine.engine.options.resolutionpolicy;

/* Stand-in for the AndEngine engine: keeps the camera's aspect ratio; nothing here is drawn. */
public class RatioResolutionPolicy {

	public RatioResolutionPolicy(final float pCameraWidth, final float pCameraHeight) {
	}
}
