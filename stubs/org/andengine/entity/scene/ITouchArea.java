package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

/* Stand-in for the AndEngine engine: something a scene offers touches to. */
public interface ITouchArea {

	boolean contains(float pX, float pY);
	boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);

}
