package org.andengine.util.modifier;

/* Stand-in for the AndEngine engine: a change over time of the item it runs on. */
public interface IModifier<T> {

	/* Returns the seconds used of those given; a finished modifier uses none. */
	float onUpdate(float pSecondsElapsed, T pItem);
	boolean isFinished();
	void reset();

}
