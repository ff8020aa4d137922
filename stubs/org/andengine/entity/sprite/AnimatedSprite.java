/*
 * Frame time grows by each step's milliseconds after the entity update; a looping animation wraps
 * its leftover time modulo the whole loop, and a single play stops on its last frame and reports
 * both the loop and the animation as finished.
 */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/* Stand-in for the AndEngine engine's animated sprite: it steps through tiles of its region. */
public class AnimatedSprite extends Sprite {

	private long[] mFrameDurations;
	private int[] mFrames;
	private boolean mLoop, mAnimationRunning;
	private IAnimationListener mAnimationListener;
	private int mFrameIndex;
	private float mFrameMillis;

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	/* Loops for ever: pFrames[i] shows for pFrameDurations[i] milliseconds. */
	public void animate(final long[] pFrameDurations, final int[] pFrames) {
		animate(pFrameDurations, pFrames, true, null);
	}

	/* The first frame shows at once; without pLoop the animation plays once. */
	public void animate(final long[] pFrameDurations, final int[] pFrames, final boolean pLoop,
			final IAnimationListener pAnimationListener) {
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mLoop = pLoop;
		mAnimationListener = pAnimationListener;
		mFrameIndex = 0;
		mFrameMillis = 0;
		mAnimationRunning = true;
		if (pAnimationListener != null)
			pAnimationListener.onAnimationStarted(this, pLoop ? -1 : 1);
	}

	public int getCurrentTileIndex() {
		return mFrames == null ? 0 : mFrames[mFrameIndex];
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (mAnimationRunning)
			mFrameMillis += pSecondsElapsed * 1000;
		while (mAnimationRunning && mFrameMillis >= mFrameDurations[mFrameIndex]) {
			mFrameMillis -= mFrameDurations[mFrameIndex];
			if (mFrameIndex + 1 < mFrames.length) {
				mFrameIndex++;
				if (mAnimationListener != null)
					mAnimationListener.onAnimationFrameChanged(this, mFrameIndex - 1, mFrameIndex);
			} else if (mLoop) {
				mFrameIndex = 0;
				long loopMillis = 0;
				for (final long duration : mFrameDurations)
					loopMillis += duration;
				mFrameMillis %= loopMillis;
			} else {
				mAnimationRunning = false;
				if (mAnimationListener != null) {
					mAnimationListener.onAnimationLoopFinished(this, 0, 1);
					mAnimationListener.onAnimationFinished(this);
				}
			}
		}
	}

	public interface IAnimationListener {
		void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);
		void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);
		void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);
		void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}
}
