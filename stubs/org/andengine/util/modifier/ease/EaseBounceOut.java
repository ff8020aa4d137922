package org.andengine.util.modifier.ease;

/* Stand-in for the AndEngine engine's curve of this name: it moves linearly from start to end. */
public class EaseBounceOut extends EaseLinear {

	private static final EaseBounceOut INSTANCE = new EaseBounceOut();

	public static EaseBounceOut getInstance() {
		return INSTANCE;
	}
}
