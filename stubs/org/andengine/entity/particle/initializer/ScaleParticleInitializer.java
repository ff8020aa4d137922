package org.andengine.entity.particle.initializer;

/* Stand-in for the AndEngine engine: a particle's starting scale, drawn from the range given. */
public class ScaleParticleInitializer implements IParticleInitializer {

	private final float mMinScale, mMaxScale;

	public ScaleParticleInitializer(final float pMinScale, final float pMaxScale) {
		mMinScale = pMinScale;
		mMaxScale = pMaxScale;
	}
}
