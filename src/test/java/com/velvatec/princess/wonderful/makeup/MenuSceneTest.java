/*
 * Checks that the menu's sound button turns the click sound off and on, with the off state also
 * silencing the next scene, and that yes in the face scene's exit dialog returns to the menu for a
 * second round that plays like the first.
 */
package com.velvatec.princess.wonderful.makeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.KeyEvent;

import com.velvatec.princess.wonderful.makeup.spritetouch.GameAnimatedSprite;

import org.junit.Test;

public class MenuSceneTest extends GameTestCase {

	@Test
	public void theSoundButtonSwitchesTheClickSoundOffAndOn() {
		// The button spans 75 to 95 percent across and 3 to 11 down; the click plays because
		// "soundInfo" is read as 0 before it is flipped to 1.
		tap(85, 7);
		assertEquals(1, clicks());
		assertEquals(1, game.getSharedPreferences().getInt("soundInfo", 0));
		tap(85, 7);
		// "soundInfo" was 1 when read, so no click plays, and it flips back to 0.
		assertEquals(1, clicks());
		tap(85, 7);
		assertEquals(2, clicks());
		tap(50, 50);
		tap(71.5f, 52.5f);
		// The next tap goes to the photo-pick scene while the sound is off, and no click plays
		// there either.
		assertEquals(2, clicks());
	}

	@Test
	public void yesInTheFaceSceneReturnsToTheMenuForASecondRound() throws Exception {
		playToFaceScene();
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		play(0.5f);
		tap(27, 55);
		assertSame(game.getMenuScene(), currentScene());

		pickPhoto(1);
		assertSame(game.getMakeupScene(), currentScene());
		shower();
		play(6.1f);
		GameAnimatedSprite soap = field(game.getMakeupScene(), "soap");
		assertEquals(game.getSize("h", 86), soap.getY(), 0.01f);
	}
}
