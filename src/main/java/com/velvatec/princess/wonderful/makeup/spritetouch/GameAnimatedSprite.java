/*
 * Routes touches on an animated sprite to its scene under the name the scene gave it.
 * setClickHandler must be called before the scene registers it as a touch area.
 */
package com.velvatec.princess.wonderful.makeup.spritetouch;

import com.velvatec.princess.wonderful.makeup.interfaces.SpriteClickHandler;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The animated form of GameSprite: it hands its touches to the scene's SpriteClickHandler under
 * the name the scene gave it, in the same way.
 */
public class GameAnimatedSprite extends AnimatedSprite {

	private SpriteClickHandler clickHandler;
	private String currentObject;

	public GameAnimatedSprite(float pX, float pY, float pWidth, float pHeight,
			TiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager vbom) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, vbom);
	}

	public void updateCurrentObject(String currentObject) {
		this.currentObject = currentObject;
	}

	public void setClickHandler(SpriteClickHandler clickHandler) {
		this.clickHandler = clickHandler;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// A null handler throws here, and a null name is passed through as is.
		if (pSceneTouchEvent.isActionDown())
			clickHandler.identifyClickButton(pSceneTouchEvent, currentObject);
		else if (pSceneTouchEvent.isActionMove())
			clickHandler.moveParticularSprite(pSceneTouchEvent, this, currentObject);
		else if (pSceneTouchEvent.isActionUp())
			clickHandler.stopDesireFunction(currentObject);
		// Returns true for every action, cancel included, so the scene treats the touch as handled
		// by this sprite.
		return true;
	}
}
