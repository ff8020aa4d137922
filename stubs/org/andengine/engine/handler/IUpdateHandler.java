package org.andengine.engine.handler;

/* Stand-in for the AndEngine engine: something the engine steps, with the seconds since the last step. */
public interface IUpdateHandler {

	void onUpdate(float pSecondsElapsed);

}
