/*
 * Runs a step-by-step face-care scene: the player drags tools over a character sprite, and each
 * finished step slides the next tool and the next of seven messages into view, until an arrow
 * leads to the face-decorating scene. createResource must run before createScene, because
 * createScene builds every sprite from the regions it loads and from the choice read from
 * BabySelectionScene. Named sprites call back moveParticularSprite, stopDesireFunction and
 * identifyClickButton through the click handler that performActionsOnSprite sets, and each
 * callback dispatches on the sprite's name string. The stepDone flags, the bubble and pimple
 * counters, and the alpha of the bubbles, water drops and mask are the shared state that decides
 * when a step is complete.
 */
package com.velvatec.princess.wonderful.makeup.scene;

import com.velvatec.princess.wonderful.makeup.Game;
import com.velvatec.princess.wonderful.makeup.interfaces.SpriteClickHandler;
import com.velvatec.princess.wonderful.makeup.manager.ResourcesManager;
import com.velvatec.princess.wonderful.makeup.manager.SceneManager;
import com.velvatec.princess.wonderful.makeup.spritetouch.GameAnimatedSprite;
import com.velvatec.princess.wonderful.makeup.spritetouch.GameSprite;

import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;
import org.andengine.util.modifier.ease.EaseElasticIn;
import org.andengine.util.modifier.ease.EaseElasticOut;

public class MakeupScene extends Scene implements SpriteClickHandler {
	/**
	 * Set by createResource; it is null until that runs, and then points at the last scene on
	 * which it ran.
	 */
	private static MakeupScene instance;
	private Game activity;
	private BabySelectionScene babySlcScreenInstance;

	/**
	 * Filled by createResource; transImgRegionnew, dialogRegion and arrowRegion are taken from
	 * Game and BabySelectionScene rather than loaded here.
	 */
	private TiledTextureRegion transImgRegion, bgRegion, dialogRegion, arrowRegion, transImgRegionnew, msgRegion,
			makeupScreenRegion, hairRemoverRegion;

	private BatchedSpriteParticleSystem particleSystem;
	/**
	 * Built in createScene and read by the touch callbacks, which use them without null checks, so
	 * the callbacks depend on createScene having run.
	 */
	private GameAnimatedSprite bg, transImg, transImgnew, baby, shower, soap, towel, steamer, pimpRemover,
			brush, hairRemover, mixtureBowl, transImgForBowl, transImgForPimp, mask, babyTowelHat, noseHair,
			hairRemoverOnFace, dialog, yesButton, noButton, rightArrow;

	/**
	 * Sized in createScene: 5 pimples, 7 messages, 52 soap bubbles and 40 water drops.
	 */
	private GameAnimatedSprite[] pimple, msg, soapBubble, waterDrop;

	/**
	 * Index read from BabySelectionScene; only 0 and 1 pick an idle animation for the baby, and
	 * any other value starts none.
	 */
	private int selectedBaby;

	private Random random;
	/**
	 * Ten flags, of which indices 0 to 7 are set here: 0 soap brought in, 1 towel brought in, 2
	 * steamer brought in, 3 pimple remover brought in, 4 hair remover brought in, 5 brush parked
	 * after the mask, 6 rinsing may reveal the arrow, 7 message 0 brought back.
	 */
	private boolean[] stepDone;
	/**
	 * These counters are reset only inside the tool loops, never at the start of a move event, so
	 * their values can carry over from one event to the next; initializeVariables zeroes them.
	 */
	private int soapBubbleAppearCounter, soapBubbleVanishCounter, pimpleCounter;

	/**
	 * Returns null until createResource has run on some instance.
	 */
	public static MakeupScene getMakeupSceneInstance() {
		return instance;
	}

	/**
	 * BabySelectionScene.getBabySelectionScene must already return a built scene, since its arrow
	 * region is borrowed here and its selected photo is read later in initializeVariables.
	 */
	public void createResource() {
		instance = this;

		activity = Game.getGameInstance();

		transImgRegionnew = activity.getTransparentResource();
		dialogRegion = activity.getDialogResource();

		babySlcScreenInstance = BabySelectionScene.getBabySelectionScene();
		arrowRegion = babySlcScreenInstance.getArrowRegion();
		
		// This region feeds the invisible hit-box sprites built in transImg() and is only ever
		// shown at frame 0.
		transImgRegion = getResourceManager().getTiledRegion( 32, 28,
				"gfx/splash_screen/trans_img.png", 1, 1);

		bgRegion = getResourceManager().getTiledRegion( 480, 800,
				"gfx/makeup_screen/bg.png", 1, 1);

		// Frames 0 to 2 of this region are played once when the face copy of the hair remover is
		// clicked.
		hairRemoverRegion = getResourceManager().getAnimatedRegion("gfx/makeup_screen/", "hair_remover.xml",
				new int[1], 3);

		// Shared by the baby, the tools, the bubbles, the drops and the mask; each sprite picks
		// its own frame index from it.
		makeupScreenRegion = getResourceManager().getAnimatedRegion("gfx/makeup_screen/", "makeup_screen.xml",
				new int[1], 28);

		// One frame per message: msg() shows frame i on msg[i] for i from 0 to 6.
		msgRegion = getResourceManager().getAnimatedRegion("gfx/makeup_screen/",
				"msg.xml", new int[1], 7);

	}

	private ResourcesManager getResourceManager() {
		return ResourcesManager.getInstance();
	}

	public TiledTextureRegion getBgResource() {
		return bgRegion;
	}

	public TiledTextureRegion getMakeupResource() {
		return makeupScreenRegion;
	}

	/**
	 * The call order matters. initializeVariables comes first because baby() reads selectedBaby
	 * and waterDrop() uses random; tool() must precede transImg(), which hangs hit boxes on the
	 * shower, pimple remover and bowl; baby() must precede waterDrop() and soapBubble(), which
	 * attach to the baby. Children attached later are drawn over earlier ones, so the dialog is
	 * built last.
	 */
	public void createScene() {
		initializeVariables();
		actionsOnScene();

		bg();
		baby();
		tool();
		particlesSystem(1, 8, 150, 0.5f, 1);
		waterDrop();
		transImg();
		soapBubble();
		msg();
		arrow();
		activity.admobInterstitial();

		dialog();
	}

	/**
	 * The transparent parent goes back to scale 1 and the dialog inside it, which sits at scale 0,
	 * grows to full size while turning 720 degrees, two full turns, in 0.4 s. Clearing first stops
	 * an earlier run of this effect from fighting the new one.
	 */
	public void appearDialog() {
		transImgnew.setScale(1);
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 0, 1), new RotationModifier(
				0.4f, 0, 720)));
	}

	/**
	 * Builds the exit dialog hidden. The yes and no buttons are children of the dialog, which is a
	 * child of transImgnew, so scaling transImgnew or the dialog to 0 hides the whole group, as
	 * the noButton branch of identifyClickButton does.
	 */
	private void dialog() {
		transImgnew = activity.getAnimatedSprite( 0, 0, 100, 100, transImgRegionnew);
		// transImgnew has no parent yet, so performActionsOnSprite attaches it to the scene; the
		// dialog itself gets no name or handler and is attached to it by hand below.
		performActionsOnSprite(transImgnew, "transImgnew");
		registerTouchArea(transImgnew);
		transImgnew.animate(new long[] { 1 }, new int[] { 0 });
		transImgnew.setScale(0);

		dialog = activity.getAnimatedSprite( 0, 25, 100, 50,
				dialogRegion);
		transImgnew.attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 2 });
		dialog.setScale(0);

		yesButton = activity.getAnimatedSprite( 10, 25, 35, 11,
				dialogRegion);
		dialog.attachChild(yesButton);
		// yesButton already has the dialog as parent here, so performActionsOnSprite only names it
		// and sets the handler without attaching it again.
		performActionsOnSprite(yesButton, "yesButton");
		registerTouchArea(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });

		noButton = activity.getAnimatedSprite( 50, 25, 35, 11, dialogRegion);
		dialog.attachChild(noButton);
		performActionsOnSprite(noButton, "noButton");
		registerTouchArea(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0 });
	}

	/**
	 * All seven messages start at the same spot, each on its own frame; only msg[0] moves in now,
	 * and later steps move one out and the next one in.
	 */
	private void msg() {
		msg = new GameAnimatedSprite[7];

		for (int i = 0; i < msg.length; i++) {
			msg[i] = activity.getAnimatedSprite( 15, -118, 70, 12, msgRegion);
			attachChild(msg[i]);
			msg[i].animate(new long[] { 1 }, new int[] { i });
		}

		moveMsg(msg[0], "in");
	}

	/**
	 * "in" waits 0.4 s and then moves the message on y to the h, 8 size with a bounce; any other
	 * direction slides it on x to the w, -100 size with an elastic-in ease. Both start from the
	 * current position, so a message that was moved out comes back in only on y and keeps its
	 * outer x unless it is reset first, as offScreenSprite does for msg[0].
	 */
	private void moveMsg(GameAnimatedSprite gameAnimatedSprite, String direction) {
		if (direction.equals("in"))
			gameAnimatedSprite.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.4f),
					new MoveYModifier(0.8f, gameAnimatedSprite.getY(), activity.getSize("h", 8),
							EaseBounceOut.getInstance())));
		else
			gameAnimatedSprite.registerEntityModifier(new MoveXModifier(0.5f, gameAnimatedSprite.getX(),
					activity.getSize("w", -100), EaseElasticIn.getInstance()));
	}

	/**
	 * Built hidden and with no touch area; visibleRightArrow registers the area and starts the
	 * motion later.
	 */
	private void arrow() {
		rightArrow = activity.getAnimatedSprite( 65, 10, 25, 11, arrowRegion);
		performActionsOnSprite(rightArrow, "rightArrow");
		rightArrow.animate(new long[] { 1 }, new int[] { 0 });
		rightArrow.setVisible(false);
	}

	private void visibleRightArrow() {
		// Every later move of the shower or towel finds the arrow already shown, touchable and
		// looping, and adds nothing.
		if (rightArrow.isVisible())
			return;
		rightArrow.setVisible(true);
		registerTouchArea(rightArrow);
		animateRightArrow(rightArrow);
	}

	/**
	 * Loops a one-second bounce to the right by the w, 6 size and a one-second plain move back,
	 * both computed from the x at the moment of the call, so the arrow keeps swinging around where
	 * it stood.
	 */
	private void animateRightArrow(GameAnimatedSprite gameAnimatedSprite) {
		gameAnimatedSprite.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(1,
				gameAnimatedSprite.getX(), gameAnimatedSprite.getX() + activity.getSize("w", 6),
				EaseBounceOut.getInstance()), new MoveXModifier(1, gameAnimatedSprite.getX() + activity.getSize("w", 6),
				gameAnimatedSprite.getX()))));

	}

	/**
	 * Lays out 52 bubbles on the baby, 42 on a 6-column grid and 10 placed by hand. Grid example:
	 * i = 13 gives column 13 % 6 = 1 and row 13 / 6 = 2, so x = 1*8+22 = 30 and y = 2*5+10 = 20.
	 */
	private void soapBubble() {
		soapBubble = new GameAnimatedSprite[52];

		int i = 0;
		for (; i <= 41; i++)
			soapBubble[i] = activity.getAnimatedSprite( i%6*8+22, i/6*5+10, 12, 9, makeupScreenRegion);
		soapBubble[42] = activity.getAnimatedSprite( 12, 28, 15, 10, makeupScreenRegion);
		soapBubble[43] = activity.getAnimatedSprite( 16, 35, 10, 15, makeupScreenRegion);
		soapBubble[43].setRotation(-20);
		soapBubble[44] = activity.getAnimatedSprite( 23, 46, 20, 7, makeupScreenRegion);
		soapBubble[45] = activity.getAnimatedSprite( 40, 46, 20, 7, makeupScreenRegion);
		soapBubble[46] = activity.getAnimatedSprite( 53, 46, 20, 7, makeupScreenRegion);
		soapBubble[47] = activity.getAnimatedSprite( 33, 50, 30, 7,
				makeupScreenRegion);
		soapBubble[48] = activity.getAnimatedSprite( 70, 18, 15, 10, makeupScreenRegion);
		soapBubble[49] = activity.getAnimatedSprite( 70, 25, 15, 10, makeupScreenRegion);
		soapBubble[50] = activity.getAnimatedSprite( 71, 28, 10, 24, makeupScreenRegion);
		soapBubble[50].setRotation(20);
		soapBubble[51] = activity.getAnimatedSprite( 12, 23, 15, 10, makeupScreenRegion);

		// All start at alpha 0 on frame 1; the soap and towel logic reads the alpha as state, 0
		// for clear and 1 for fully shown, with anything between meaning a fade is running.
		for (i = 0; i < soapBubble.length; i++) {
			baby.attachChild(soapBubble[i]);
			soapBubble[i].animate(new long[] { 1 }, new int[] { 1 });
			soapBubble[i].setAlpha(0.0f);
		}
	}

	/**
	 * Three invisible hit boxes are attached to tools so collision checks use only part of each
	 * tool: a 14 by 17 patch of the shower, a 3 by 2 patch at the pimple remover's origin and a 40
	 * by 3 strip of the bowl.
	 */
	private void transImg() {
		transImg = activity.getAnimatedSprite( 5, 2, 14, 17, transImgRegion);
		shower.attachChild(transImg);
		transImg.animate(new long[] { 1 }, new int[] { 0 });

		transImgForPimp = activity.getAnimatedSprite( 0.5f, 0, 3, 2, transImgRegion);
		pimpRemover.attachChild(transImgForPimp);
		transImgForPimp.animate(new long[] { 1 }, new int[] { 0 });

		transImgForBowl = activity.getAnimatedSprite( 2, 3, 40, 3, transImgRegion);
		mixtureBowl.attachChild(transImgForBowl);
		transImgForBowl.animate(new long[] { 1 }, new int[] { 0 });
	}

	/**
	 * Scatters 40 drops on the baby in 10 rows of 4, each jittered and sized at random. Example
	 * for i = 5: column 1 and row 1, so x = 13 + r + 25 with r from 0 to 19, giving 38 to 57, and
	 * y = 6 + r + 10 with r from 0 to 9, giving 16 to 25; width and height are each 2 or 3. Every
	 * createScene draws a new layout.
	 */
	private void waterDrop() {
		waterDrop = new GameAnimatedSprite[40];

		for (int i = 0; i < waterDrop.length; i++) {
			waterDrop[i] = activity.getAnimatedSprite( (i%4*13)+(random.nextInt(20))+25, (i/4*6)+random.nextInt(10)+10, random.nextInt(2)+2, random.nextInt(2)+2, makeupScreenRegion);
			baby.attachChild(waterDrop[i]);
			waterDrop[i].animate(new long[] { 1 }, new int[] { 22 });
			// Alpha 0 marks a drop as absent; the shower and steamer fade drops in from 0 and the
			// towel fades them out from 1.
			waterDrop[i].setAlpha(0.0f);
		}
	}

	/**
	 * Creates the particle system through Game and attaches it hidden; the shower and steamer
	 * branches show it during drags and stopDesireFunction hides it. Calling this again attaches
	 * another system and replaces the field, so later show and hide calls reach only the newest
	 * one.
	 */
	private void particlesSystem(float minSpeed, float maxSpeed, int count, float minScale, float maxScale) {
		particleSystem = activity.particleSystem(
				 minSpeed,  maxSpeed,  count,  minScale,  maxScale, 
				 activity.getParticleRegion(),  activity.getSize("w", 10),  activity.getSize("h", -10));
		attachChild(particleSystem);
		particleSystem.setVisible(false);
	}

	/**
	 * Creates the tools; only the shower is moved into play now, and the rest wait for their step.
	 * The mixture bowl gets no name or handler and is attached directly, so it serves only as a
	 * target for the brush.
	 */
	private void tool() {
		shower = activity.getAnimatedSprite( 4, 40, 180, makeupScreenRegion);
		shower.animate(new long[] { 1 }, new int[] { 4 });
		performActionsOnSprite(shower, "shower");
		registerTouchArea(shower);
		moveSprite(shower,85);

		soap = activity.getAnimatedSprite( 40, 180, 20, 11, makeupScreenRegion);
		soap.animate(new long[] { 1 }, new int[] { 5 });
		performActionsOnSprite(soap, "soap");
		registerTouchArea(soap);

		towel = activity.getAnimatedSprite( 40, 180, 25, 20, makeupScreenRegion);
		towel.animate(new long[] { 1 }, new int[] { 15 });
		performActionsOnSprite(towel, "towel");
		registerTouchArea(towel);

		steamer = activity.getAnimatedSprite( 25, 180, 50, 45, makeupScreenRegion);
		steamer.animate(new long[] { 1 }, new int[] { 14 });
		performActionsOnSprite(steamer, "steamer");
		registerTouchArea(steamer);

		pimpRemover = activity.getAnimatedSprite( 25, 180, 20, 25, makeupScreenRegion);
		pimpRemover.animate(new long[] { 1 }, new int[] { 6 });
		performActionsOnSprite(pimpRemover, "pimpRemover");
		registerTouchArea(pimpRemover);

		// The face copy starts hidden; it is shown when the hand-held hair remover is dragged onto
		// it, and a click on it plays the removal frames.
		hairRemoverOnFace = activity.getAnimatedSprite( 39, 58.5f, 20, 5, hairRemoverRegion);
		hairRemoverOnFace.animate(new long[] { 1 }, new int[] { 0 });
		performActionsOnSprite(hairRemoverOnFace, "hairRemoverOnFace");
		registerTouchArea(hairRemoverOnFace);
		hairRemoverOnFace.setVisible(false);
		
		hairRemover = activity.getAnimatedSprite( 40, 165, 20, 5, hairRemoverRegion);
		hairRemover.animate(new long[] { 1 }, new int[] { 0 });
		performActionsOnSprite(hairRemover, "hairRemover");
		registerTouchArea(hairRemover);

		mixtureBowl = activity.getAnimatedSprite( 30, 185, 40, 15, makeupScreenRegion);
		mixtureBowl.animate(new long[] { 1 }, new int[] { 12 });
		attachChild(mixtureBowl);

		// Starts at a negative y and is brought down by moveSprite's listener once the bowl
		// finishes its move.
		brush = activity.getAnimatedSprite( 48, -179, 30, 15, makeupScreenRegion);
		brush.animate(new long[] { 1 }, new int[] { 10 });
		performActionsOnSprite(brush, "brush");
		registerTouchArea(brush);
	}

	/**
	 * Waits 0.1 s, then moves the sprite on y from its current y to the h size of the given value
	 * with an elastic ease. The value also serves as a marker: the listener tests it against 84,
	 * which only the mixture bowl call passes.
	 */
	private void moveSprite(final GameAnimatedSprite sprite, final int y) {
		sprite.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.1f),new MoveYModifier(0.5f, sprite.getY(), activity.getSize("h", y), new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				// the mixture bowl arriving brings the brush down with it
				if(y==84)
				brush.registerEntityModifier(new MoveYModifier(1, brush.getY(), activity.getSize("h", 78)));
			}
		}, EaseElasticOut.getInstance())));
		
	}

	/**
	 * Gives the sprite the name that every callback switches on and routes its events to this
	 * scene; sprites that already have a parent, such as the dialog buttons, are left where they
	 * are.
	 */
	private void performActionsOnSprite(GameAnimatedSprite sprite, String name) {
		sprite.updateCurrentObject(name);
		sprite.setClickHandler(this);
		if (!sprite.hasParent())
			attachChild(sprite);
	}

	/**
	 * Builds the baby and the layers drawn over it, in attach order: mask, towel hat, five pimples
	 * and nose hair. The idle animation shows one frame for 2500 ms and the other for 150 ms, with
	 * the frame pair chosen by selectedBaby.
	 */
	private void baby() {
		baby = activity.getAnimatedSprite( 0, 25, 100, 75, makeupScreenRegion);
		attachChild(baby);

		if (selectedBaby == 0)
			baby.animate(new long[] { 2500, 150 }, new int[] { 16, 26 });
		else if (selectedBaby == 1)
			baby.animate(new long[] { 2500, 150 }, new int[] { 17, 27 });

		// Starts at alpha 0; the brush raises its alpha and the shower or towel lowers it again.
		mask = activity.getAnimatedSprite( 12.6f, 32.3f, 73, 50, makeupScreenRegion);
		attachChild(mask);
		mask.animate(new long[] { 1 }, new int[] { 21 });
	    mask.setAlpha(0.0f);

		babyTowelHat = activity.getAnimatedSprite( 7, 17, 84, 37, makeupScreenRegion);
		attachChild(babyTowelHat);
		babyTowelHat.animate(new long[] { 1 }, new int[] { 23 });

		pimple = new GameAnimatedSprite[5];
		// A pimple counts as removed once its x scale is no longer exactly 1, which the pimple
		// remover's ScaleModifier brings about.
		pimple[0] = activity.getAnimatedSprite( 25, 57, 1.5f, 1, makeupScreenRegion);
		pimple[1] = activity.getAnimatedSprite( 30, 62, 1.5f, 1, makeupScreenRegion);
		pimple[2] = activity.getAnimatedSprite( 45, 55, 1.5f, 1, makeupScreenRegion);
		pimple[3] = activity.getAnimatedSprite( 65, 65, 1.5f, 1, makeupScreenRegion);
		pimple[4] = activity.getAnimatedSprite( 60, 75, 1.5f, 1, makeupScreenRegion);

		for (int i = 0; i < pimple.length; i++) {
			attachChild(pimple[i]);
			pimple[i].animate(new long[] { 1 }, new int[] { 13 });
		}

		noseHair = activity.getAnimatedSprite( 42, 60, 10, 3, makeupScreenRegion);
		attachChild(noseHair);
		noseHair.animate(new long[] { 1 }, new int[] { 18 });
	}

	/**
	 * Resets the run state so a later createScene starts with no flags or counts left from an
	 * earlier run.
	 */
	private void initializeVariables() {
		selectedBaby = babySlcScreenInstance.getSelectedPhotoId();
		random = new Random();
		stepDone = new boolean[10];
		for (int i = 0; i < stepDone.length; i++) {
			stepDone[i] = false;
		}
		soapBubbleAppearCounter = 0;
		soapBubbleVanishCounter = 0;
		pimpleCounter = 0;
	}

	/**
	 * reset() clears the Scene before sprites are added. Front-to-back traversal hands a touch
	 * first to the sprites attached last, and binding on down and move keeps delivering a drag to
	 * the sprite it began on even when the finger leaves it.
	 */
	private void actionsOnScene() {
		reset();
		setCullingEnabled(true);
		setOnAreaTouchTraversalFrontToBack();
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true); 
	}

	private void bg() {
		bg = activity.getAnimatedSprite( 0, 0, 100, 100, bgRegion);
		attachChild(bg);
		bg.animate(new long[] { 1 }, new int[] { 0 });
	}

	private SceneManager getSceneManager() {
		return SceneManager.getInstance();
	}

	/**
	 * Plays the first sound unless the soundInfo preference is 1, then acts by name: transImgnew
	 * does nothing more, yes ends the process, no hides the dialog, the arrow switches scenes, and
	 * any other name parks finished tools through offScreenSprite.
	 */
	@Override
	public void identifyClickButton(TouchEvent pSceneTouchEvent, String currentObject) {
		if (activity.getSharedPreferences().getInt("soundInfo", 0) != 1)
			activity.getSound()[0].play();
		
		if (!currentObject.equals("transImgnew")) {

			if (currentObject.equals("yesButton"))
				System.exit(0);
			else if (currentObject.equals("noButton")) {
				transImgnew.setScale(0);
				dialog.clearEntityModifiers();
				dialog.setScale(0);
			}

			else if (currentObject.equals("rightArrow")) {
						// The face scene is built before it is set, so it is complete when it
						// becomes current.
						getSceneManager().clearCurrentScene(getSceneManager().getCurrentScene());
						activity.getFaceDecorateScene().createScene();
						getSceneManager().setScene(activity.getFaceDecorateScene());
			} else {
				offScreenSprite();
				if (currentObject.equals("hairRemoverOnFace")) {
					unregisterTouchArea(hairRemoverOnFace);
					// The touch area is dropped first so repeated clicks cannot restart the
					// animation. The three frames play once, and GameAnimationListener advances
					// the sequence when they end.
					hairRemoverOnFace.animate(new long[] { 100, 100, 100 },new int[] { 0, 1, 2 }, false,new GameAnimationListener("hairRemover"));
				}						
				}
	
		} 

	}

	/**
	 * Reacts to the end of a sprite animation according to the id it was given; only "hairRemover"
	 * has an action at the end.
	 */
	public class GameAnimationListener implements AnimatedSprite.IAnimationListener {
		private String spriteId;

		public GameAnimationListener(String spriteId) {
			this.spriteId = spriteId;
		}

		@Override
		public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
			// Runs for any id, so the nose hair disappears as soon as the face remover starts
			// playing.
			noseHair.setVisible(false);
		}

		@Override
		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

		}

		@Override
		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
		
		}

		@Override
		public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
			// Finishing hair removal hides the face remover, brings the bowl in, which in turn
			// brings the brush down, and swaps message 5 for message 6.
			if (spriteId.equals("hairRemover")) {
				hairRemoverOnFace.setVisible(false);
				moveSprite(mixtureBowl,84);
				moveMsg(msg[5],"out");
				moveMsg(msg[6],"in");
			}
		}
	}

	/**
	 * Ends the drag state: hides particles, parks finished tools, restores the idle animation and
	 * clears the mask's modifiers, so a brush or rinse fade stops at whatever alpha it had
	 * reached.
	 */
	@Override
	public void stopDesireFunction(String currentObject) {
		if (particleSystem != null)
			particleSystem.setVisible(false);
		offScreenSprite();
		if (selectedBaby == 0)
			baby.animate(new long[] { 2500, 150 }, new int[] { 16, 26 });
		else if (selectedBaby == 1)
			baby.animate(new long[] { 2500, 150 }, new int[] { 17, 27 });
		mask.clearEntityModifiers();
	}

	@Override
	public void moveParticularSprite(TouchEvent pSceneTouchEvent, GameSprite sprite,String currentObject) {

	}

	/**
	 * Handles each move of a dragged sprite by name. The baby holds one frame while anything is
	 * dragged; each branch puts the sprite under the finger with an offset, updates the overlays
	 * it touches, and tests for step completion either here or in a delayed callback.
	 */
	@Override
	public void moveParticularSprite(TouchEvent pSceneTouchEvent,GameAnimatedSprite sprite, String currentObject) {

		if (selectedBaby == 0)
			baby.animate(new long[] { 1 }, new int[] { 26 });
		else if (selectedBaby == 1)
			baby.animate(new long[] { 1 }, new int[] { 27 });

		if (currentObject.equals("shower")) {
			particleSystem.setVisible(true);
			activity.setParticlePos( shower.getX() + activity.getSize("w", -4), shower.getY()
							+ activity.getSize("h", 9));
			// The particle point above is computed from the shower's position before this move is
			// applied.
			sprite.setPosition(pSceneTouchEvent.getX() - activity.getSize("w", 20), pSceneTouchEvent.getY() - activity.getSize("h", 7));

			for (int i = 0; i < soapBubble.length; i++) {
			
				// Only bubbles at full alpha are faded out, so one that is still fading is not
				// given a second modifier.
				if(soapBubble[i].getAlpha()==1.0f)
					if (transImg.collidesWith(soapBubble[i]))
						soapBubble[i].registerEntityModifier(new AlphaModifier(1, 1, 0));
			}

			// Rinsing fades the mask from its current alpha to 0 over 6 s. The arrow to the next
			// scene appears only once the mask is fully gone and the brush step has set
			// stepDone[6].
			if (mask.getAlpha() > 0)
				mask.registerEntityModifier(new AlphaModifier(6, mask.getAlpha(), 0));
			else if (stepDone[6])
				visibleRightArrow();

			// Once message 5 has slid left past the w, 0 position, which happens after hair
			// removal, the shower stops adding drops and stops scheduling the soap.
			if (msg[5].getX() < activity.getSize("w", 0))
				return;
			
			
			// Only clear drops under the shower's hit box fade in.
			for (int i = 0; i < waterDrop.length; i++) {
				if(waterDrop[i].getAlpha()==0.0f)
					if (transImg.collidesWith(waterDrop[i]))
						waterDrop[i].registerEntityModifier(new AlphaModifier(1, 0, 1));
			}

		   // A new 8 s delay is registered on every move event. stepDone[0] lets only the first
		   // one to finish bring in the soap and switch messages.
		   registerEntityModifier(new DelayModifier(8,new IEntityModifier.IEntityModifierListener() {
				
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					
				}
				
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					if(!stepDone[0]){
						stepDone[0] = true;
						moveSprite(soap,86);
						moveMsg(msg[0],"out");
						moveMsg(msg[1],"in");
					}
				}
			}));
			
		} else if (currentObject.equals("soap")) {

			sprite.setPosition( pSceneTouchEvent.getX() - activity.getSize("w", 20), pSceneTouchEvent.getY() - activity.getSize("h", 7));
			// The counter drops to 0 at each clear bubble and counts the others, so afterwards it
			// holds the number of bubbles after the last clear one. With 52 bubbles, 45 is reached
			// when bubbles 7 to 51 are all shown or fading in; if bubble 7 is still clear the
			// count is 44. If no bubble is clear, the count from earlier events is kept and 52 is
			// added to it.
			for (int i = 0; i < soapBubble.length; i++) {
				if (soapBubble[i].getAlpha()==0.0f) {
					soapBubbleAppearCounter=0;
					if (soap.collidesWith(soapBubble[i]))
						soapBubble[i].registerEntityModifier(new AlphaModifier(1, 0, 1));
				}else {
					soapBubbleAppearCounter++;
				}
			}
			if(soapBubbleAppearCounter>=45)
				if(!stepDone[1]){
					stepDone[1] = true;
					moveSprite(towel,86);
					moveMsg(msg[1],"out");
					moveMsg(msg[2],"in");
				}
		} else if (currentObject.equals("towel")) {

			sprite.setPosition( pSceneTouchEvent.getX() - activity.getSize("w", 20), pSceneTouchEvent.getY() - activity.getSize("h", 7));
			for (int i = 0; i < waterDrop.length; i++) {
				if(waterDrop[i].getAlpha()==1.0f)
					if (towel.collidesWith(waterDrop[i]))
						waterDrop[i].registerEntityModifier(new AlphaModifier(1, 1, 0));
			}

			if (mask.getAlpha() > 0)
				mask.registerEntityModifier(new AlphaModifier(6, mask.getAlpha(), 0));
			else if (stepDone[6])
				visibleRightArrow();

			// The same pattern in reverse: the count resets at each fully shown bubble. With only
			// 52 bubbles, 55 can be reached only by carry-over: starting from 0 with no bubble at
			// alpha 1, one event leaves 52 and the next leaves 104.
			for (int i = 0; i < soapBubble.length; i++) {
				if (soapBubble[i].getAlpha()==1.0f) {
					soapBubbleVanishCounter=0;
					if (towel.collidesWith(soapBubble[i]))
						soapBubble[i].registerEntityModifier(new AlphaModifier(0.5f, 1, 0));
				}else {
					soapBubbleVanishCounter++;
				}
			}
			if(soapBubbleVanishCounter>=55)
				if(!stepDone[2]){
					stepDone[2] = true;
					// The steamer step attaches a fresh particle system, which the steamer branch
					// below shows during drags.
					moveSprite(steamer,55);
					particlesSystem(1, 8, 150, 0.5f, 1);
					moveMsg(msg[2],"out");
					moveMsg(msg[3],"in");
				}
		} else {
			if (currentObject.equals("steamer")) {
				particleSystem.setVisible(true);
				activity.setParticlePos( steamer.getX() + activity.getSize("w", 18),
								steamer.getY() + activity.getSize("h", 18));
				sprite.setPosition( pSceneTouchEvent.getX() - activity.getSize("w", 20),pSceneTouchEvent.getY() - activity.getSize("h", 7));
				// Clear drops under the steamer fade in, by the same alpha-0 rule as the shower.
				for(int i=0; i<waterDrop.length; i++){
					if(waterDrop[i].getAlpha()==0)
						if(steamer.collidesWith(waterDrop[i]))
							waterDrop[i].registerEntityModifier(new AlphaModifier(1,0,1));
						
				}
				
				// Same pattern as the shower: each move adds a 10 s delay, and stepDone[3] lets
				// only the first one bring in the pimple remover.
				registerEntityModifier(new DelayModifier(10,new IEntityModifier.IEntityModifierListener() {
					
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
						
					}
					
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						if(!stepDone[3]){
							stepDone[3] = true;
							moveSprite(pimpRemover,55);
							moveMsg(msg[3],"out");
							moveMsg(msg[4],"in");
						}
					}
				}));
			} else if (currentObject.equals("pimpRemover")) {
				sprite.setPosition( pSceneTouchEvent.getX() - activity.getSize("w", 14),
						pSceneTouchEvent.getY() - activity.getSize("h", 10));

				// pimpleCounter ends as the number of pimples not exactly at scale 1 after the
				// last one still at 1, plus carry-over if none is at 1. Example: with all five
				// shrinking or gone, one event adds 5 and meets the threshold.
				for (int i = 0; i < pimple.length; i++) {
					if(pimple[i].getScaleX()==1){
						pimpleCounter=0;
						if(transImgForPimp.collidesWith(pimple[i]))
							pimple[i].registerEntityModifier(new ScaleModifier(1, 1, 0)); 
					}else{
						pimpleCounter++;
					}
				}
				if(pimpleCounter>=pimple.length){
					if(!stepDone[4]){
						stepDone[4] = true;
						moveSprite(hairRemover,92);
						moveMsg(msg[4],"out");
						moveMsg(msg[5],"in");
					}
				}

			} else if (currentObject.equals("hairRemover")) {
				sprite.setPosition( pSceneTouchEvent.getX() - activity.getSize("w", 20),
									pSceneTouchEvent.getY() - activity.getSize("h", 7));
				// Dropping the hand remover on the hidden face copy swaps them: the hand one stops
				// taking touches and hides, and the face one appears and waits for a click.
				if(hairRemover.collidesWith(hairRemoverOnFace)){
					unregisterTouchArea(hairRemover);
					hairRemoverOnFace.setVisible(true);
					hairRemover.setVisible(false);
				}
			} else if (currentObject.equals("brush")) {
				sprite.setPosition(pSceneTouchEvent.getX() - activity.getSize("w", 20),pSceneTouchEvent.getY() - activity.getSize("h", 7));
			
				// Touching the bowl strip switches the brush to frame 11 and, 2 s later, sets the
				// bowl to the h, 180 position; every move event that still touches the strip
				// registers another such delay.
				if(brush.collidesWith(transImgForBowl)){
					brush.animate(new long[]{1}, new int[]{11});
				   registerEntityModifier(new DelayModifier(2,new IEntityModifier.IEntityModifierListener() {
					
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
						
					}
					
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						mixtureBowl.setY(activity.getSize("h", 180));
						
					}
				}));
							
				}
				
				// The brush builds the mask up towards alpha 1 over 6 s. At 0.9 the mask counts as
				// applied, the brush is parked, and stepDone[6] unlocks the arrow for when the
				// mask is rinsed off.
				if(brush.collidesWith(mask)){
					if(mask.getAlpha()<0.9f){
						mask.registerEntityModifier(new AlphaModifier(6,mask.getAlpha(),1));
					}else{
						if(!stepDone[5]){
							stepDone[5] = true;
							brush.setY(activity.getSize("h", 180));
                            stepDone[6] = true;
                        }
					}
				}
			}
		}
	}

	/**
	 * Returns released tools to set spots. The shower always goes to the w, 80 and h, 80 position;
	 * each other tool is moved only once its step flag is set, so before then it stays where it
	 * was dropped. The towel goes to w, 1 and h, 84 rather than to the spot shared by the others.
	 */
	private void offScreenSprite() {
		
		shower.setPosition(activity.getSize("w",80), activity.getSize("h",80));
		
		if(stepDone[1])
		 soap.setPosition(activity.getSize("w",40), activity.getSize("h",180));
		
		if(stepDone[2])
		towel.setPosition(activity.getSize("w",1), activity.getSize("h",84));
		
		if(stepDone[3])
		steamer.setPosition(activity.getSize("w",40), activity.getSize("h",180));
		
		if(stepDone[4])
		pimpRemover.setPosition(activity.getSize("w",40), activity.getSize("h",180));
        
		// After the mask step, messages 0 and 2 go back to their start spot and message 6 slides
		// out on every call. stepDone[7] lets message 0 drop in only once.
		if(stepDone[5]){
		brush.setPosition(activity.getSize("w",40), activity.getSize("h",180));
		msg[0].setPosition(activity.getSize("w",15), activity.getSize("h",-118));
		msg[2].setPosition(activity.getSize("w",15), activity.getSize("h",-118));
		moveMsg(msg[6],"out");
		if(!stepDone[7]){
			stepDone[7] = true;
			moveMsg(msg[0],"in");
		}
		}	
	}
}
