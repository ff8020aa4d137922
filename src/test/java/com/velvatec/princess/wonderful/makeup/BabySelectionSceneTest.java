/*
 * Plays the photo-pick scene from the menu through its view. It checks that the tick moves to each
 * photo picked, that the arrow appears once a photo is picked and leads to the makeup scene with
 * that baby, and that the exit dialog opened by the back key blocks picks until no closes it.
 */
package com.velvatec.princess.wonderful.makeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.velvatec.princess.wonderful.makeup.scene.BabySelectionScene;
import com.velvatec.princess.wonderful.makeup.spritetouch.GameAnimatedSprite;
import com.velvatec.princess.wonderful.makeup.spritetouch.GameSprite;

import org.junit.Test;

public class BabySelectionSceneTest extends GameTestCase {

	@Test
	public void aPickedPhotoGetsTheTickAndTheArrowLeadsToMakeupWithThatBaby() throws Exception {
		// The play button spans 25 to 75 percent across and 45 to 55 down, so this tap leaves the
		// menu.
		tap(50, 50);
		BabySelectionScene scene = (BabySelectionScene) currentScene();
		play(1.1f);
		GameSprite tick = field(scene, "tick");
		GameAnimatedSprite arrow = field(scene, "rightArrow");
		assertFalse(arrow.isVisible());

		tap(71.5f, 52.5f);
		assertEquals(game.getSize("w", 65), tick.getX(), 0.01f);
		assertEquals(game.getSize("h", 50), tick.getY(), 0.01f);
		assertTrue(arrow.isVisible());
		tap(31.5f, 29.5f);
		assertEquals(game.getSize("w", 27), tick.getX(), 0.01f);
		assertEquals(game.getSize("h", 28), tick.getY(), 0.01f);
		// Picking twice must not register the arrow a second time.
		assertEquals(1, registrations(scene, arrow));
		play(0.5f);
		assertEquals(1, tick.getAlpha(), 0);

		tap(80, 91);
		assertSame(game.getMakeupScene(), currentScene());
		GameAnimatedSprite baby = field(game.getMakeupScene(), "baby");
		// The last pick was photo 0, which shows baby tile 16; photo 1 shows 17 in the makeup
		// test.
		assertEquals(16, baby.getCurrentTileIndex());
	}

	@Test
	public void backOpensTheExitDialogOverThePhotosAndNoHidesIt() throws Exception {
		tap(50, 50);
		play(1.1f);
		GameAnimatedSprite arrow = field(currentScene(), "rightArrow");
		// Goes through Game.onKeyDown, which calls this scene's appearDialog.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		play(0.5f);
		tap(71.5f, 52.5f);
		assertFalse(arrow.isVisible());

		tap(67, 55);
		tap(71.5f, 52.5f);
		assertTrue(arrow.isVisible());
	}
}
