package org.andengine.util.modifier.ease;

/* Stand-in for the AndEngine engine's curve of this name: it moves linearly from start to end. */
public class EaseBackOut extends EaseLinear {

	private static final EaseBackOut INSTANCE = new EaseBackOut();

	public static EaseBackOut getInstance() {
		return INSTANCE;
	}
}
