/*
 * Checks the face scene after a full makeup round, driven as a player would through the view. One
 * test picks from three panels and checks the hair, earring and lips tiles and positions. The
 * other tests bring in the final buttons with the arrow and check that save writes the picture
 * once and then says it is already saved, that share starts a send chooser each time, and that the
 * store button opens the market search or, with no market app, the web store.
 */
package com.velvatec.princess.wonderful.makeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;

import com.velvatec.princess.wonderful.makeup.scene.FaceDecorateScene;
import com.velvatec.princess.wonderful.makeup.spritetouch.GameAnimatedSprite;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FaceDecorateSceneTest extends GameTestCase {

	private FaceDecorateScene scene;

	@Before
	public void reachTheFaceScene() {
		// Each test plays the whole round from the menu, since the face scene is only reached
		// through the makeup steps.
		playToFaceScene();
		scene = game.getFaceDecorateScene();
	}

	@Test
	public void picksChangeTheFace() throws Exception {
		tap(75, 15.5f);
		play(0.4f);
		tap(69, 67.5f);
		tap(23, 15.5f);
		play(0.4f);
		tap(75, 46);
		tap(49, 15.5f);
		play(0.4f);
		tap(51, 66);

		GameAnimatedSprite hair = field(scene, "hair"), earRing = field(scene, "earRing"), lips = field(scene, "lips");
		assertEquals(14, hair.getCurrentTileIndex());
		// -13.1 percent of 480 is about -62.9 pixels, so the picked hair sits partly off the left
		// edge.
		assertEquals(game.getSize("w", -13.1f), hair.getX(), 0.01f);
		assertEquals(7, earRing.getCurrentTileIndex());
		assertEquals(game.getSize("w", 14), earRing.getX(), 0.01f);
		assertEquals(23, lips.getCurrentTileIndex());
	}

	@Test
	public void afterClosingAPanelTheArrowBringsTheFinalButtons() throws Exception {
		tap(23, 15.5f);
		play(0.4f);
		tap(50, 36);
		tap(80, 94);
		play(1.1f);
		GameAnimatedSprite[] finalButton = field(scene, "finalButton");
		// After 1.1 seconds the third final button has grown to full scale.
		assertEquals(1, finalButton[2].getScaleX(), 0);
	}

	@Test
	public void saveWritesThePictureOnceAndSaysSo() {
		showFinalButtons();
		tap(51, 14);
		File picture = new File(Environment.getExternalStorageDirectory(), "Sample Games/MakerGame.png");
		assertTrue(picture.exists());
		assertEquals("Picture is saved in directry Sample Games", ShadowToast.getTextOfLatestToast());
		// The file already exists, so the second save gives a different message.
		tap(51, 14);
		assertEquals("Pic has been saved in directory Sample Games", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareCapturesThePictureAndOffersIt() {
		showFinalButtons();
		tap(79, 14);
		File picture = new File(Environment.getExternalStorageDirectory(), "Sample Games/MakerGame.png");
		assertTrue(picture.exists());
		Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		// The chooser wraps a send intent whose stream is the saved file.
		assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));
		tap(79, 14);
		// Unlike save, share starts a chooser again on each tap.
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(game).getNextStartedActivity().getAction());
	}

	@Test
	public void theStoreButtonOpensTheMarketSearch() {
		showFinalButtons();
		tap(23, 14);
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=Sample+Games&hl=en", intent.getDataString());

		// Without a market app the web store opens instead.
		shadowOf(game.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		String webLink = "http://play.google.com/store/search?q=Sample+Games&hl=en";
		// Only the web link is given a handler, a browser entry made up for the test.
		shadowOf(game.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(webLink)), browser);
		tap(23, 14);
		assertEquals(webLink, shadowOf(game).getNextStartedActivity().getDataString());
	}

	private void showFinalButtons() {
		tap(80, 94);
		play(1.1f);
	}
}
