package org.andengine.entity.particle.emitter;

/* Stand-in for the AndEngine engine: the point particles start from. */
public class PointParticleEmitter {

	private float mCenterX, mCenterY;

	public PointParticleEmitter(final float pCenterX, final float pCenterY) {
		setCenter(pCenterX, pCenterY);
	}

	public void setCenter(final float pCenterX, final float pCenterY) {
		mCenterX = pCenterX;
		mCenterY = pCenterY;
	}
}
