/*
 * Routes touches on a still sprite to its scene under the name the scene gave it. The scene has to
 * call setClickHandler before it registers the sprite as a touch area.
 */
package com.velvatec.princess.wonderful.makeup.spritetouch;

import com.velvatec.princess.wonderful.makeup.interfaces.SpriteClickHandler;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A sprite that hands its touches to the scene's SpriteClickHandler under the name the scene gave
 * it: down to identifyClickButton, move to moveParticularSprite and up to stopDesireFunction.
 */
public class GameSprite extends Sprite {

	private SpriteClickHandler clickHandler;
	private String currentObject;

	public GameSprite(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion, VertexBufferObjectManager vbom) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, vbom);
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
		// The handler must be set first or this throws; a missing name reaches the scene as null.
		if (pSceneTouchEvent.isActionDown())
			clickHandler.identifyClickButton(pSceneTouchEvent, currentObject);
		else if (pSceneTouchEvent.isActionMove())
			clickHandler.moveParticularSprite(pSceneTouchEvent, this, currentObject);
		else if (pSceneTouchEvent.isActionUp())
			clickHandler.stopDesireFunction(currentObject);
		// Returns true on any action, including ones none of the branches handles, so the touch
		// counts as handled.
		return true;
	}
}
