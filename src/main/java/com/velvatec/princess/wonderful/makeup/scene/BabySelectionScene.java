/*
 * Photo-picking screen. createResource loads the textures and must run before createScene builds
 * the entities. Two photos slide in; touching one marks it with a fading tick and reveals a
 * bouncing right arrow. Touching the arrow tears this scene down and switches to the makeup scene.
 * Each touchable sprite carries a string tag through performActionsOnSprite, and
 * identifyClickButton routes on it. An exit dialog with yes and no buttons is built hidden and
 * shown by appearDialog.
 */
package com.velvatec.princess.wonderful.makeup.scene;

import com.velvatec.princess.wonderful.makeup.Game;
import com.velvatec.princess.wonderful.makeup.interfaces.SpriteClickHandler;
import com.velvatec.princess.wonderful.makeup.manager.ResourcesManager;
import com.velvatec.princess.wonderful.makeup.manager.SceneManager;
import com.velvatec.princess.wonderful.makeup.spritetouch.GameAnimatedSprite;
import com.velvatec.princess.wonderful.makeup.spritetouch.GameSprite;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.ease.EaseBounceOut;
import org.andengine.util.modifier.ease.EaseExponentialInOut;

public class BabySelectionScene extends Scene implements
		SpriteClickHandler {

	private Game activity;
	private TextureRegion[] babySlcResource;
	private TiledTextureRegion arrowRegion;
	private GameSprite[] babySlcPhoto;
	private TiledTextureRegion transImgRegionnew;
	private TiledTextureRegion dialogRegion;
	private GameSprite tick;
	private int photoId;
	private GameAnimatedSprite transImgnew;
	private GameAnimatedSprite dialog;
	private GameAnimatedSprite yesButton;
	private GameAnimatedSprite noButton;
	private GameAnimatedSprite rightArrow;
	
	
	/**
	 * Set by createResource; getBabySelectionScene returns null before that.
	 */
	private static BabySelectionScene instance;
	
	public static BabySelectionScene getBabySelectionScene(){
		return instance;
	}

	public void createResource() {
		instance = this;
		activity = Game.getGameInstance();
		transImgRegionnew = activity.getTransparentResource();
		dialogRegion = activity.getDialogResource();
		// Array slots 0 and 1 are the photos, 2 is the background, and 3 (pack region 5) is the
		// tick.
		babySlcResource = getResourceManager().loadResource(
				"gfx/baby_selection_screen/", "baby_slc_screen.xml", new int[] {
						0, 1, 2, 5 });
		
		arrowRegion=getResourceManager().getAnimatedRegion("gfx/baby_selection_screen/", "baby_slc_screen.xml", new int[] {3}, 0);
	}
	public TiledTextureRegion getArrowRegion() {
		return arrowRegion;
	}

	public void createScene() {

		// Attach order sets draw order. The background comes first so it sits behind the photos,
		// the tick sits above them, and the dialog overlay is added last so it covers everything.
		actionsOnScene();
		background();
		babySlcPhoto();
		tick();
		arrow();

		activity.admobInterstitial();
		dialog();
	}

	public void appearDialog() {
		// Clearing first keeps an earlier show animation from stacking. The dialog then spins two
		// full turns while growing from 0 to full size in 0.4 seconds.
		transImgnew.setScale(1.0f);
		dialog.clearEntityModifiers();

		dialog.registerEntityModifier(new ParallelEntityModifier(
				new ScaleModifier(0.4f, 0.0f, 1.0f), new RotationModifier(0.4f,
						0.0f, 720f)));
	}

	private void dialog() {

		// Add Image
		transImgnew = activity.getAnimatedSprite(0, 0, 100, 100,
				transImgRegionnew);
		// The overlay is tagged before it has a parent, so it is attached to the scene. Its touch
		// area makes it absorb taps while shown, since identifyClickButton ignores its tag.
		performActionsOnSprite(transImgnew, "transImgnew");
		registerTouchArea(transImgnew);
		transImgnew.animate(new long[] { 1 }, new int[] { 0 });
		// At scale 0 the overlay and everything under it are hidden. The dialog is a child of the
		// overlay, and both buttons are children of the dialog.
		transImgnew.setScale(0.0f);

		// Add Image Back Ground
		dialog = activity.getAnimatedSprite(0, 25, 100, 50,
				dialogRegion);
		transImgnew.attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 2 });
		dialog.setScale(0.0f);

		// Add Yes Button
		yesButton = activity.getAnimatedSprite(10, 25, 35, 11,
				dialogRegion);
		dialog.attachChild(yesButton);
		// The button already has the dialog as its parent, so performActionsOnSprite only tags it
		// and leaves it attached under the dialog.
		performActionsOnSprite(yesButton, "yesButton");
		registerTouchArea(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });

		// Add No Button
		noButton = activity.getAnimatedSprite(50, 25, 35, 11,
				dialogRegion);
		dialog.attachChild(noButton);
		performActionsOnSprite(noButton, "noButton");
		registerTouchArea(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0 });

	}

	private void arrow() {

		rightArrow = activity.getAnimatedSprite(65, 86, 25, 11,
				arrowRegion);
		// Attached hidden and with no touch area, so it cannot be tapped until visibleRightArrow
		// runs.
		performActionsOnSprite(rightArrow, "rightArrow");
		rightArrow.animate(new long[] { 1 }, new int[] { 0 });
		rightArrow.setVisible(false);
	}

	/**
	 * Unlike the GameSprite overload, this one registers no touch area; callers register it
	 * themselves. It attaches to the scene only when the sprite has no parent yet.
	 */
	private void performActionsOnSprite(GameAnimatedSprite sprite, String distinguish) {

		sprite.updateCurrentObject(distinguish);
		sprite.setClickHandler(this);
		if (!sprite.hasParent())
			attachChild(sprite);
	}

	private void visibleRightArrow() {

		// A later pick finds the arrow already shown, touchable and looping, and adds nothing.
		if (rightArrow.isVisible())
			return;
		rightArrow.setVisible(true);
		registerTouchArea(rightArrow);
		animateRightArrow(rightArrow);
	}

	private void animateRightArrow(GameAnimatedSprite sprite) {

		// Bounces right by getSize("w", 6) over one second, then slides back over one second,
		// forever. The start x is read once, when the modifier is built.
		sprite.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(1,
						sprite.getX(),
						sprite.getX()
								+ activity.getSize("w", 6),
						EaseBounceOut.getInstance()), new MoveXModifier(
						1, sprite.getX()
								+ activity.getSize("w", 6),
						sprite.getX()))));

	}

	private void actionsOnScene() {

		// Front-to-back traversal sends a touch to the topmost area first, so the dialog overlay
		// catches taps before the sprites beneath it.
		reset();
		setCullingEnabled(true);
		setOnAreaTouchTraversalFrontToBack();
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);

	}

	private void tick() {

		tick = activity.getSimpleSprite(0, 0, 20, 8,
				babySlcResource[3]);
		attachChild(tick);
		// The tick stays invisible until a photo is picked; makeVisible fades it in.
		tick.setAlpha(0);
	}

	private void babySlcPhoto() {
		// Photo i starts at x argument i*200-100 (-100, then 100) and slides to i*40+9 (9, then
		// 49). Its tag starts with i, the digit that identifyClickButton parses.
		babySlcPhoto = new GameSprite[2];
		for (int i = 0; i < babySlcPhoto.length; i++) {
			babySlcPhoto[i] = activity.getSimpleSprite(i * 200 - 100, i * 23 + 16, 45, 27,
					babySlcResource[i]);
			performActionsOnSprite(babySlcPhoto[i], i + "babySlcPhoto");
			animateBabyPhoto(babySlcPhoto[i], i * 40 + 9);
		}
	}

	private void animateBabyPhoto(GameSprite sprite, float endXPos) {

		// One-second eased slide from the current x to getSize("w", endXPos).
		sprite.registerEntityModifier(new MoveXModifier(1, sprite
				.getX(), activity.getSize("w", endXPos),
				EaseExponentialInOut.getInstance()));
	}

	private ResourcesManager getResourceManager() {

		return ResourcesManager.getInstance();
	}

	private void background() {
		GameSprite bgSprite = activity.getSimpleSprite(0, 0, 100, 100,
				babySlcResource[2]);
		attachChild(bgSprite);
	}

	private void performActionsOnSprite(GameSprite sprite,
			String distinguish) {

		// Always attaches the sprite and registers its touch area.
		sprite.updateCurrentObject(distinguish);
		sprite.setClickHandler(this);
		attachChild(sprite);
		registerTouchArea(sprite);
	}

	private SceneManager getSceneManager() {

		return SceneManager.getInstance();
	}

	/* Click listener */
	@Override
	public void identifyClickButton(TouchEvent pSceneTouchEvent,
			String distinguish) {

		// The click sound plays unless the soundInfo preference equals 1; a missing preference
		// reads as 0, so the sound plays.
		if (activity.getSharedPreferences().getInt("soundInfo", 0) != 1)
			activity.getSound()[0].play();
		
		if (!distinguish.equals("transImgnew")) {
			// System.exit ends the whole process.
			if (distinguish.equals("yesButton"))
				System.exit(0);
			else if (distinguish.equals("noButton")) {
				// Hides the dialog again so the next appearDialog starts from nothing.
				transImgnew.setScale(0.0f);
				dialog.clearEntityModifiers();
				dialog.setScale(0.0f);

			}else if (!distinguish.equals("transImgnew")) {

				if (distinguish.equals("yesButton"))
					System.exit(0);

				else if (distinguish.equals("noButton")) {
					transImgnew.setScale(0.0f);
					dialog.clearEntityModifiers();
					dialog.setScale(0.0f);

				}

				else if (distinguish.equals("rightArrow")) {

					
					// Clears this scene first, then builds the makeup scene before showing it, so
					// the engine never displays a half-built scene.
					getSceneManager().clearCurrentScene(getSceneManager().getCurrentScene());
					activity.getMakeupScene().createScene();
					getSceneManager().setScene(activity.getMakeupScene());

				}else {

					// Reached by the two photo tags. The tick is hidden, moved, then faded back
					// in. For example, "1babySlcPhoto" gives photoId 1, which places the tick at
					// getSize("w", 65), getSize("h", 50).
					visibleRightArrow();
					tick.setAlpha(0);

					// Only the first character is parsed, which covers the single-digit tags made
					// in babySlcPhoto.
					photoId = Integer.parseInt(distinguish.substring(0, 1));
					if (photoId == 0)
						tick.setPosition(activity.getSize("w", 27),
								activity.getSize("h", 28));
					else if (photoId == 1)
						tick.setPosition(activity.getSize("w", 65),
								activity.getSize("h", 50));

					makeVisible();
				}

			}

		}
	}
	
	public int getSelectedPhotoId() {
		
		// Stays at 0 until a photo is picked, then holds the last pick.
		return  photoId;
	}

	private void makeVisible() {

		// Fades from 0 to 1 in half a second. The alpha is reset to 0 before each pick, so every
		// pick fades in again.
		tick.registerEntityModifier(new AlphaModifier(0.5f, 0, 1));

	}

	/**
	 * Empty; stop requests do nothing in this scene.
	 */
	@Override
	public void stopDesireFunction(String distinguish) {

	}

	/**
	 * Empty; drags of animated sprites are ignored here.
	 */
	@Override
	public void moveParticularSprite(TouchEvent pSceneTouchEvent,
			GameAnimatedSprite gameAnimatedSprite, String currentObject){}

	/**
	 * Empty; drags of plain sprites are ignored here.
	 */
	@Override
	public void moveParticularSprite(TouchEvent pSceneTouchEvent,
			GameSprite gameSprite, String currentObject){
	}

	
	
}
