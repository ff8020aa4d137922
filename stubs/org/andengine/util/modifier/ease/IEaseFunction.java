package org.andengine.util.modifier.ease;

/* Stand-in for the AndEngine engine: the share, 0 to 1, of a modifier's change reached so far. */
public interface IEaseFunction {

	float getPercentage(float pSecondsElapsed, float pDuration);

}
