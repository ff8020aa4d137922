/*
 * Callbacks a scene implements to receive events from its game sprites. A click and a stop request
 * each carry the string tag the sprite was given. The two drag overloads take either an animated
 * or a plain sprite together with its current tag. BabySelectionScene passes itself to each sprite
 * through setClickHandler and branches on that tag in identifyClickButton.
 */
package com.velvatec.princess.wonderful.makeup.interfaces;

import com.velvatec.princess.wonderful.makeup.spritetouch.GameAnimatedSprite;
import com.velvatec.princess.wonderful.makeup.spritetouch.GameSprite;

import org.andengine.input.touch.TouchEvent;

public interface SpriteClickHandler {
	
	public void identifyClickButton(final TouchEvent pSceneTouchEvent,final String distinguish);
	public void stopDesireFunction(final String distinguish);
	public void moveParticularSprite(final TouchEvent pSceneTouchEvent,final GameAnimatedSprite gameAnimatedSprite, String currentObject);
	public void moveParticularSprite(final TouchEvent pSceneTouchEvent,final GameSprite gameSprite, String currentObject);

}
