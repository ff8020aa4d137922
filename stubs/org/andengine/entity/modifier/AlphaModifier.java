package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/* Stand-in for the AndEngine engine: fades an entity's alpha from pFrom to pTo. */
public class AlphaModifier extends SingleValueSpanEntityModifier {

	public AlphaModifier(final float pDuration, final float pFrom, final float pTo) {
		super(pDuration, pFrom, pTo, null, null);
	}

	@Override
	protected void onSetValue(final IEntity pEntity, final float pValue) {
		pEntity.setAlpha(pValue);
	}
}
