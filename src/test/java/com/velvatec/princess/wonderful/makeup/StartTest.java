/*
 * Checks, through the GameTestCase helpers, that launch shows the menu scene, that a tap at (50,
 * 50) opens a BabySelectionScene, and that each built scene logs an interstitial request.
 */
package com.velvatec.princess.wonderful.makeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.velvatec.princess.wonderful.makeup.scene.BabySelectionScene;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class StartTest extends GameTestCase {

	@Test
	public void startsOnTheMenuAndPlayOpensThePhotoPick() {
		assertSame(game.getMenuScene(), currentScene());
		tap(50, 50);
		assertTrue(currentScene() instanceof BabySelectionScene);
	}

	@Test
	public void everySceneBuiltAsksForAnInterstitial() {
		// The InterstitialAd stub logs one line per loadAd call, so this count is the number of ad
		// requests: one after launch, and a second once the tap builds the next scene.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		tap(50, 50);
		assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
	}
}
