/*
 * Acts as the game's Android activity, driving the engine's start-up through three callbacks in
 * order. onCreateEngineOptions builds the fixed 480 x 800 portrait camera with its HUD,
 * onCreateResources loads the shared regions and the click sound before each scene's resources,
 * and onCreateScene builds the menu and makes it the current scene. Scenes reach this object
 * through the static instance to turn percent positions into sprites, read the shared regions,
 * sound and preferences, and ask for toasts, particle systems and interstitial ads. The back key
 * is sent to the current scene's exit dialog.
 */
package com.velvatec.princess.wonderful.makeup;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.velvatec.princess.wonderful.makeup.manager.ResourcesManager;
import com.velvatec.princess.wonderful.makeup.manager.SceneManager;
import com.velvatec.princess.wonderful.makeup.scene.BabySelectionScene;
import com.velvatec.princess.wonderful.makeup.scene.FaceDecorateScene;
import com.velvatec.princess.wonderful.makeup.scene.MakeupScene;
import com.velvatec.princess.wonderful.makeup.scene.MenuScene;
import com.velvatec.princess.wonderful.makeup.spritetouch.GameAnimatedSprite;
import com.velvatec.princess.wonderful.makeup.spritetouch.GameSprite;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The game's activity and start. It loads every scene's resources, shows the menu, and gives the
 * scenes their sprites, sizes, sounds and shared regions. Positions and sizes are percents of the
 * 480 x 800 portrait camera.
 */
public class Game extends SimpleBaseGameActivity {

	/**
	 * Camera size in pixels and the base of every percent conversion, so getSize("w", 25) is 120
	 * and getSize("h", 8) is 64.
	 */
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;
	// The ad network's sample interstitial unit.
	private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

	/**
	 * Set in onCreate and null before it, so scenes must not ask for it until the activity has
	 * been created.
	 */
	private static Game instance;

	private Camera camera;
	private HUD hud;
	/**
	 * Loaded once in onCreateResources and handed to the scenes by the getters below.
	 */
	private TiledTextureRegion dialogRegion, transparentRegion;
	private TextureRegion particleRegion;
	private Sound[] sound;
	/**
	 * Holds only the emitter of the latest particleSystem call, so setParticlePos needs
	 * particleSystem to have run at least once.
	 */
	private PointParticleEmitter particleEmitter;
	private BabySelectionScene babySelectionScene;
	private MakeupScene makeupScene;
	private FaceDecorateScene faceDecorateScene;
	private MenuScene menuScene;

	public static Game getGameInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so the instance is already in place when the base
		// activity starts its engine set-up.
		instance = this;
		super.onCreate(savedInstanceState);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		hud = new HUD();
		camera.setHUD(hud);
		// The true argument asks for full screen, and the ratio policy keeps the 480:800 shape on
		// any screen by letterboxing.
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
	}

	/**
	 * The scenes' createResource read each other's regions, so the order matters: the photo pick,
	 * the makeup scene, the face scene, then the menu, which shares the makeup background.
	 */
	@Override
	protected void onCreateResources() {
		// Must run before getInstance and every region load below, because they all use the
		// engine, context and buffer manager it is given.
		ResourcesManager.prepareManager(mEngine, this, camera,
				getVertexBufferObjectManager());
		ResourcesManager resourcesManager = ResourcesManager.getInstance();
		// Dialog frames: 0 no button, 1 the face scene's dialog, 2 the exit dialog, 3 yes button.
		dialogRegion = resourcesManager.getAnimatedRegion("gfx/dialog/",
				"dialog.xml", new int[1], 4);
		transparentRegion = resourcesManager.getTiledRegion(32, 28,
				"gfx/splash_screen/trans_img.png", 1, 1);
		particleRegion = resourcesManager.getSimpleRegion(16, 16,
				"gfx/particle.png");
		// Index 0 is the click that every scene plays in identifyClickButton unless "soundInfo" is
		// 1.
		sound = resourcesManager.loadSoundResource(new String[] { "click.wav" });

		babySelectionScene = new BabySelectionScene();
		babySelectionScene.createResource();
		makeupScene = new MakeupScene();
		makeupScene.createResource();
		faceDecorateScene = new FaceDecorateScene();
		faceDecorateScene.createResource();
		menuScene = new MenuScene();
		menuScene.createResource();
	}

	@Override
	protected Scene onCreateScene() {
		// createScene also asks for an interstitial, so an ad request goes out once the menu is
		// built.
		menuScene.createScene();
		// Registering the menu as current is what lets onKeyDown compare against it later.
		SceneManager.getInstance().setScene(menuScene);
		return menuScene;
	}

	/**
	 * Back opens the current scene's exit dialog; on the menu it does what Android does.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Scene currentScene = SceneManager.getInstance().getCurrentScene();
		// A back key on a scene that is none of the four still returns true, so the event is
		// consumed and nothing happens.
		if (keyCode != KeyEvent.KEYCODE_BACK || currentScene == menuScene)
			return super.onKeyDown(keyCode, event);
		if (currentScene == babySelectionScene)
			babySelectionScene.appearDialog();
		else if (currentScene == makeupScene)
			makeupScene.appearDialog();
		else if (currentScene == faceDecorateScene)
			faceDecorateScene.appearDialog();
		return true;
	}

	/**
	 * type "w" gives percent of the camera's width, anything else percent of its height.
	 */
	public float getSize(String type, float percent) {
		// The comparison is case-sensitive, so "W" gives a height percent; a null type throws. For
		// example, getSize("h", 45) is 800 * 45 / 100 = 360.
		return (type.equals("w") ? CAMERA_WIDTH : CAMERA_HEIGHT) * percent / 100;
	}

	public GameAnimatedSprite getAnimatedSprite(float x, float y, float width,
			float height, TiledTextureRegion region) {
		// x and width scale by the camera width, y and height by its height; the menu's play
		// button (25, 45, 50, 10) becomes 120, 360, 240, 80.
		return new GameAnimatedSprite(getSize("w", x), getSize("h", y),
				getSize("w", width), getSize("h", height), region,
				getVertexBufferObjectManager());
	}

	/**
	 * The sprite takes the size of the region's frame, in camera units.
	 */
	public GameAnimatedSprite getAnimatedSprite(int frame, float x, float y,
			TiledTextureRegion region) {
		// frame must be a valid tile index of region, or the lookup fails.
		TextureRegion frameRegion = region.getTextureRegion(frame);
		return new GameAnimatedSprite(getSize("w", x), getSize("h", y),
				frameRegion.getWidth(), frameRegion.getHeight(), region,
				getVertexBufferObjectManager());
	}

	public GameSprite getSimpleSprite(float x, float y, float width,
			float height, TextureRegion region) {
		return new GameSprite(getSize("w", x), getSize("h", y), getSize("w",
				width), getSize("h", height), region,
				getVertexBufferObjectManager());
	}

	public SharedPreferences getSharedPreferences() {
		// Preferences private to this activity; the scenes keep "soundInfo" here.
		return getPreferences(MODE_PRIVATE);
	}

	/**
	 * count is the most particles alive at once; setParticlePos moves the emitter of the last
	 * system made.
	 */
	public BatchedSpriteParticleSystem particleSystem(float minSpeed,
			float maxSpeed, int count, float minScale, float maxScale,
			TextureRegion region, float x, float y) {
		particleEmitter = new PointParticleEmitter(x, y);
		// count serves as the minimum and the maximum spawn rate per second as well as the
		// particle cap.
		BatchedSpriteParticleSystem particleSystem = new BatchedSpriteParticleSystem(
				particleEmitter, count, count, count, region,
				getVertexBufferObjectManager());
		// The same speed range is used on both axes, so each particle draws its x and its y speed
		// separately from it.
		particleSystem.addParticleInitializer(new VelocityParticleInitializer(
				minSpeed, maxSpeed, minSpeed, maxSpeed));
		particleSystem.addParticleInitializer(new ScaleParticleInitializer(
				minScale, maxScale));
		return particleSystem;
	}

	public void setParticlePos(float x, float y) {
		particleEmitter.setCenter(x, y);
	}

	public void toastOnUIThread(final String text) {
		// Callers may be on the engine's update thread, so the toast is posted to the UI thread,
		// where Android expects it to be made.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(Game.this, text, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Asks for an interstitial and shows it once it has loaded.
	 */
	public void admobInterstitial() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Each call makes a new ad object; it is shown only from onAdLoaded, so a failed
				// load shows nothing.
				final InterstitialAd interstitialAd = new InterstitialAd(Game.this);
				interstitialAd.setAdUnitId(AD_UNIT_ID);
				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						interstitialAd.show();
					}
				});
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
	}

	public HUD getHud() {
		return hud;
	}

	public TiledTextureRegion getDialogResource() {
		return dialogRegion;
	}

	public TiledTextureRegion getTransparentResource() {
		return transparentRegion;
	}

	public TextureRegion getParticleRegion() {
		return particleRegion;
	}

	public Sound[] getSound() {
		return sound;
	}

	public MakeupScene getMakeupScene() {
		return makeupScene;
	}

	public FaceDecorateScene getFaceDecorateScene() {
		return faceDecorateScene;
	}

	public MenuScene getMenuScene() {
		return menuScene;
	}
}
