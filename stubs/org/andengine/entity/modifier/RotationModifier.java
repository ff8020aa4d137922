package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/* Stand-in for the AndEngine engine: turns an entity from pFrom to pTo degrees. */
public class RotationModifier extends SingleValueSpanEntityModifier {

	public RotationModifier(final float pDuration, final float pFrom, final float pTo) {
		super(pDuration, pFrom, pTo, null, null);
	}

	@Override
	protected void onSetValue(final IEntity pEntity, final float pValue) {
		pEntity.setRotation(pValue);
	}
}
