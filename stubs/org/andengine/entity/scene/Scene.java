package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

/*
 * Stand-in for the AndEngine engine's scene: the root of what the engine steps, and the touch areas
 * it offers each touch to, oldest first or, after setOnAreaTouchTraversalFrontToBack, newest first.
 */
public class Scene extends Entity {

	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private boolean mFrontToBack, mBindingOnActionDown, mBindingOnActionMove;
	private ITouchArea mBoundTouchArea;

	public void registerTouchArea(final ITouchArea pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final ITouchArea pTouchArea) {
		return mTouchAreas.remove(pTouchArea);
	}

	public void clearTouchAreas() {
		mTouchAreas.clear();
		mBoundTouchArea = null;
	}

	/* This stand-in has no child scenes. */
	public void clearChildScene() {
	}

	public void setOnAreaTouchTraversalFrontToBack() {
		mFrontToBack = true;
	}

	/* The area that takes a DOWN gets the following MOVEs and the UP, wherever they are. */
	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
		mBindingOnActionDown = pEnabled;
	}

	/* The area that takes a MOVE gets the following MOVEs and the UP, wherever they are. */
	public void setTouchAreaBindingOnActionMoveEnabled(final boolean pEnabled) {
		mBindingOnActionMove = pEnabled;
	}

	/* This stand-in has no scene touch listener to bind. */
	public void setOnSceneTouchListenerBindingOnActionDownEnabled(final boolean pEnabled) {
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		final ITouchArea bound = mBoundTouchArea;
		if (!pSceneTouchEvent.isActionMove())
			mBoundTouchArea = null;
		if (bound != null && !pSceneTouchEvent.isActionDown())
			return onAreaTouchEvent(pSceneTouchEvent, bound);
		final ITouchArea[] touchAreas = mTouchAreas.toArray(new ITouchArea[0]);
		for (int i = 0; i < touchAreas.length; i++) {
			final ITouchArea touchArea = touchAreas[mFrontToBack ? touchAreas.length - 1 - i : i];
			if (touchArea.contains(x, y) && onAreaTouchEvent(pSceneTouchEvent, touchArea)) {
				// An area that its own touch unregistered, or whose scene it cleared, stays unbound.
				if ((mBindingOnActionDown && pSceneTouchEvent.isActionDown()
						|| mBindingOnActionMove && pSceneTouchEvent.isActionMove()) && mTouchAreas.contains(touchArea))
					mBoundTouchArea = touchArea;
				return true;
			}
		}
		return false;
	}

	private boolean onAreaTouchEvent(final TouchEvent pSceneTouchEvent, final ITouchArea pTouchArea) {
		final float[] local = pTouchArea instanceof Entity ? ((Entity) pTouchArea)
				.convertSceneCoordinatesToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) : null;
		return local == null ? pTouchArea.onAreaTouched(pSceneTouchEvent, Float.NaN, Float.NaN)
				: pTouchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
	}
}
