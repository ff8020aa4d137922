/*
 * In this stub an entity only keeps its tree, its handlers and its modifiers and converts points;
 * a step skips all of them, children included, while updates are ignored.
 */
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

/*
 * Stand-in for the AndEngine engine's entity; it draws nothing. Position is the top left corner,
 * relative to the parent; scale and rotation (degrees, clockwise) turn about the entity's centre.
 */
public class Entity implements IEntity, IUpdateHandler {

	protected float mX, mY, mWidth, mHeight;
	private float mScale = 1, mRotation, mAlpha = 1;
	private boolean mVisible = true, mIgnoreUpdate;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setX(final float pX) {
		mX = pX;
	}

	public void setY(final float pY) {
		mY = pY;
	}

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getScaleX() {
		return mScale;
	}

	public void setScale(final float pScale) {
		mScale = pScale;
	}

	public void setRotation(final float pRotation) {
		mRotation = pRotation;
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void setAlpha(final float pAlpha) {
		mAlpha = pAlpha;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(final boolean pVisible) {
		mVisible = pVisible;
	}

	/* Nothing is drawn, so there is nothing to cull. */
	public void setCullingEnabled(final boolean pCullingEnabled) {
	}

	public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
		mIgnoreUpdate = pIgnoreUpdate;
	}

	/* Makes the entity update again, as a reused scene does when it is built anew. */
	public void reset() {
		// This stub clears only the ignore flag; AndEngine's reset also restores visibility,
		// rotation, scale and colour, and resets the modifiers and the children.
		mIgnoreUpdate = false;
	}

	public boolean hasParent() {
		return mParent != null;
	}

	public void attachChild(final Entity pEntity) {
		// AndEngine throws IllegalStateException when the entity already has a parent; this stub
		// attaches it anyway and leaves it in the old parent's child list.
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	private boolean detachChild(final Entity pEntity) {
		pEntity.mParent = null;
		return mChildren.remove(pEntity);
	}

	public void detachChildren() {
		for (final Entity child : mChildren)
			child.mParent = null;
		mChildren.clear();
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		return mUpdateHandlers.remove(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		mUpdateHandlers.clear();
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	/* One engine step: update handlers, then the modifiers newest first, then the children. */
	@Override
	public final void onUpdate(final float pSecondsElapsed) {
		if (!mIgnoreUpdate)
			onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler updateHandler : mUpdateHandlers.toArray(new IUpdateHandler[0]))
			updateHandler.onUpdate(pSecondsElapsed);
		final IEntityModifier[] modifiers = mEntityModifiers.toArray(new IEntityModifier[0]);
		for (int i = modifiers.length - 1; i >= 0; i--) {
			modifiers[i].onUpdate(pSecondsElapsed, this);
			if (modifiers[i].isFinished())
				mEntityModifiers.remove(modifiers[i]);
		}
		for (final Entity child : mChildren.toArray(new Entity[0]))
			child.onUpdate(pSecondsElapsed);
	}

	/* Undoes the position, rotation and scale of the parents and of this entity; null at scale 0. */
	public float[] convertSceneCoordinatesToLocalCoordinates(final float pX, final float pY) {
		final float[] point = mParent == null ? new float[] { pX, pY }
				: mParent.convertSceneCoordinatesToLocalCoordinates(pX, pY);
		if (point == null || mScale == 0)
			return null;
		final double angle = Math.toRadians(mRotation);
		final float dx = point[0] - mX - mWidth / 2, dy = point[1] - mY - mHeight / 2;
		point[0] = mWidth / 2 + (float) (dx * Math.cos(angle) + dy * Math.sin(angle)) / mScale;
		point[1] = mHeight / 2 + (float) (dy * Math.cos(angle) - dx * Math.sin(angle)) / mScale;
		return point;
	}

	public float[] convertLocalCoordinatesToSceneCoordinates(final float pX, final float pY) {
		final double angle = Math.toRadians(mRotation);
		final float dx = (pX - mWidth / 2) * mScale, dy = (pY - mHeight / 2) * mScale;
		final float x = mX + mWidth / 2 + (float) (dx * Math.cos(angle) - dy * Math.sin(angle));
		final float y = mY + mHeight / 2 + (float) (dx * Math.sin(angle) + dy * Math.cos(angle));
		return mParent == null ? new float[] { x, y } : mParent.convertLocalCoordinatesToSceneCoordinates(x, y);
	}
}
