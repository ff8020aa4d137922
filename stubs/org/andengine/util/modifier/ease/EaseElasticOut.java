package org.andengine.util.modifier.ease;

/* Stand-in for the AndEngine engine's curve of this name: it moves linearly from start to end. */
public class EaseElasticOut extends EaseLinear {

	private static final EaseElasticOut INSTANCE = new EaseElasticOut();

	public static EaseElasticOut getInstance() {
		return INSTANCE;
	}
}
