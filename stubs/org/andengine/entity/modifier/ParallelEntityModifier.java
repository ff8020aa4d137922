/*
 * Gives every modifier the same seconds and returns the most any of them used.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/* Stand-in for the AndEngine engine: runs its modifiers side by side. */
public class ParallelEntityModifier implements IEntityModifier {

	private final IEntityModifier[] mModifiers;

	public ParallelEntityModifier(final IEntityModifier... pModifiers) {
		mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float used = 0;
		for (final IEntityModifier modifier : mModifiers)
			used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pItem));
		return used;
	}

	@Override
	public boolean isFinished() {
		for (final IEntityModifier modifier : mModifiers)
			if (!modifier.isFinished())
				return false;
		return true;
	}

	@Override
	public void reset() {
		for (final IEntityModifier modifier : mModifiers)
			modifier.reset();
	}
}
