package org.andengine.util.modifier.ease;

/* Stand-in for the AndEngine engine's curve of this name: it moves linearly from start to end. */
public class EaseExponentialInOut extends EaseLinear {

	private static final EaseExponentialInOut INSTANCE = new EaseExponentialInOut();

	public static EaseExponentialInOut getInstance() {
		return INSTANCE;
	}
}
