package org.andengine.util.modifier.ease;

/* Stand-in for the AndEngine engine's curve of this name: it moves linearly from start to end. */
public class EaseElasticIn extends EaseLinear {

	private static final EaseElasticIn INSTANCE = new EaseElasticIn();

	public static EaseElasticIn getInstance() {
		return INSTANCE;
	}
}
