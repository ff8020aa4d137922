package com.velvatec.princess.wonderful.makeup.scene;

import com.velvatec.princess.wonderful.makeup.Game;
import com.velvatec.princess.wonderful.makeup.interfaces.SpriteClickHandler;
import com.velvatec.princess.wonderful.makeup.manager.ResourcesManager;
import com.velvatec.princess.wonderful.makeup.manager.SceneManager;
import com.velvatec.princess.wonderful.makeup.spritetouch.GameAnimatedSprite;
import com.velvatec.princess.wonderful.makeup.spritetouch.GameSprite;

import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * The first screen, and the one a finished round returns to. Play leads to the photo pick; the
 * sound button switches the click sound off and on for every scene through "soundInfo".
 */
public class MenuScene extends Scene implements SpriteClickHandler {

	private Game activity;
	private TiledTextureRegion bgRegion;
	private TiledTextureRegion menuRegion;
	private GameAnimatedSprite soundButton;

	/**
	 * MakeupScene.createResource must run first, since the menu shares its background.
	 */
	public void createResource() {
		activity = Game.getGameInstance();
		bgRegion = activity.getMakeupScene().getBgResource();
		// Pack ids: 0 play button, 1 sound on, 2 sound off.
		menuRegion = ResourcesManager.getInstance().getAnimatedRegion(
				"gfx/menu_screen/", "menu.xml", new int[1], 3);
	}

	public void createScene() {
		actionsOnScene();
		background();
		playButton();
		soundButton();
		activity.admobInterstitial();
	}

	private void actionsOnScene() {
		reset();
		setOnAreaTouchTraversalFrontToBack();
		setTouchAreaBindingOnActionDownEnabled(true);
	}

	private void background() {
		GameAnimatedSprite bg = activity.getAnimatedSprite(0, 0, 100, 100,
				bgRegion);
		attachChild(bg);
		bg.animate(new long[] { 1 }, new int[] { 0 });
	}

	private void playButton() {
		GameAnimatedSprite playButton = activity.getAnimatedSprite(25, 45, 50,
				10, menuRegion);
		performActionsOnSprite(playButton, "playButton");
		playButton.animate(new long[] { 1 }, new int[] { 0 });
	}

	private void soundButton() {
		soundButton = activity.getAnimatedSprite(75, 3, 20, 8, menuRegion);
		performActionsOnSprite(soundButton, "soundButton");
		showSoundInfo();
	}

	/**
	 * "soundInfo" 0 (or missing) shows frame 1, sound on; 1 shows frame 2, sound off.
	 */
	private void showSoundInfo() {
		soundButton.animate(new long[] { 1 }, new int[] { 1 + getSoundInfo() });
	}

	private int getSoundInfo() {
		return activity.getSharedPreferences().getInt("soundInfo", 0);
	}

	private void performActionsOnSprite(GameAnimatedSprite sprite,
			String distinguish) {
		sprite.updateCurrentObject(distinguish);
		sprite.setClickHandler(this);
		attachChild(sprite);
		registerTouchArea(sprite);
	}

	private SceneManager getSceneManager() {
		return SceneManager.getInstance();
	}

	@Override
	public void identifyClickButton(TouchEvent pSceneTouchEvent,
			String distinguish) {
		// The click sound plays unless "soundInfo" is 1, as in the other scenes.
		if (getSoundInfo() != 1)
			activity.getSound()[0].play();

		if (distinguish.equals("playButton")) {
			getSceneManager().clearCurrentScene(getSceneManager().getCurrentScene());
			BabySelectionScene.getBabySelectionScene().createScene();
			getSceneManager().setScene(BabySelectionScene.getBabySelectionScene());
		} else if (distinguish.equals("soundButton")) {
			activity.getSharedPreferences().edit()
					.putInt("soundInfo", 1 - getSoundInfo()).commit();
			showSoundInfo();
		}
	}

	/**
	 * The remaining callbacks do nothing on this screen.
	 */
	@Override
	public void stopDesireFunction(String distinguish) {
	}

	@Override
	public void moveParticularSprite(TouchEvent pSceneTouchEvent,
			GameAnimatedSprite gameAnimatedSprite, String currentObject) {
	}

	@Override
	public void moveParticularSprite(TouchEvent pSceneTouchEvent,
			GameSprite gameSprite, String currentObject) {
	}
}
