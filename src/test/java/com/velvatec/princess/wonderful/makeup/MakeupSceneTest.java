/*
 * Plays one whole makeup round with photo 1, tool by tool, and checks the scene's state after each
 * step. It checks the water drops, the soap's position, which instruction message is shown, the
 * nose hair, the mask alpha and the arrow, then moves to the face scene with a tap.
 */
package com.velvatec.princess.wonderful.makeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.velvatec.princess.wonderful.makeup.scene.MakeupScene;
import com.velvatec.princess.wonderful.makeup.spritetouch.GameAnimatedSprite;

import org.junit.Test;

public class MakeupSceneTest extends GameTestCase {

	@Test
	public void playsFromTheShowerToTheFaceScene() throws Exception {
		pickPhoto(1);
		MakeupScene scene = game.getMakeupScene();
		GameAnimatedSprite[] msg = field(scene, "msg");
		GameAnimatedSprite[] waterDrop = field(scene, "waterDrop");
		GameAnimatedSprite baby = field(scene, "baby"), soap = field(scene, "soap"), shower = field(scene, "shower");
		GameAnimatedSprite mask = field(scene, "mask"), arrow = field(scene, "rightArrow");
		// Photo 1 shows baby tile 17.
		assertEquals(17, baby.getCurrentTileIndex());
		assertShown(msg, 0);

		shower();
		play(1.1f);
		assertEquals(1, waterDrop[0].getAlpha(), 0);
		assertEquals(game.getSize("w", 80), shower.getX(), 0.01f);
		// The soap waits below the screen at 180 percent (1440 pixels) and rises to 86 percent
		// once the shower's wait is over.
		assertEquals(game.getSize("h", 180), soap.getY(), 0.01f);
		play(5f);
		assertEquals(game.getSize("h", 86), soap.getY(), 0.01f);
		assertShown(msg, 1);

		soap();
		play(1.3f);
		assertEquals(game.getSize("h", 180), soap.getY(), 0.01f);
		assertShown(msg, 2);

		towel();
		play(1.3f);
		assertEquals(0, waterDrop[0].getAlpha(), 0);
		assertShown(msg, 3);

		steamer();
		play(9.5f);
		// After 9.5 of the 11.5 seconds the steamer still shows message 3, so the wait has not
		// ended yet.
		assertShown(msg, 3);
		play(2f);
		assertShown(msg, 4);

		pimpleRemover();
		play(1.3f);
		assertShown(msg, 5);

		hairRemover();
		play(0.4f);
		assertFalse(((GameAnimatedSprite) field(scene, "noseHair")).isVisible());
		play(1.6f);
		assertShown(msg, 6);

		brush();
		assertTrue(mask.getAlpha() >= 0.9f);
		play(1.3f);
		assertShown(msg, 0);

		rinse();
		assertEquals(0, mask.getAlpha(), 0);
		assertTrue(arrow.isVisible());
		assertEquals(1, registrations(scene, arrow));
		tap(80, 15);
		assertSame(game.getFaceDecorateScene(), currentScene());
	}

	private void assertShown(GameAnimatedSprite[] msg, int shown) {
		// A message counts as shown when x is not negative and y is exactly 8 percent of the
		// height (64 pixels); the compare uses exact float equality.
		for (int i = 0; i < msg.length; i++)
			assertEquals("message " + i, i == shown, msg[i].getX() >= 0 && msg[i].getY() == game.getSize("h", 8));
	}
}
