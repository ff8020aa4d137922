/*
 * Process-wide holder of the engine, activity, camera and vertex buffer manager, plus loaders that
 * turn asset files into textures, sounds, music and fonts. prepareManager fills the shared fields
 * and must run before any loader, because every loader reads activity or engine. The TexturePacker
 * loaders all go through getTexturePack, which reads and uploads the whole pack on each call, and
 * then pick regions from it by index. The bitmap loaders create a fresh atlas per call instead.
 * Music and sound are read from the mfx/ asset folder.
 */
package com.velvatec.princess.wonderful.makeup.manager;

import com.velvatec.princess.wonderful.makeup.Game;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class ResourcesManager {

	/**
	 * Created on the first getInstance call and reused by every later call.
	 */
	private static ResourcesManager INSTANCE;

	private Engine engine;
	private Game activity;
	private Camera camera;
	private VertexBufferObjectManager vbom;

	/**
	 * Writes onto the shared instance, so the fields are visible to every later getInstance
	 * caller. SceneManager reads the engine when it is constructed, so this must run before the
	 * first SceneManager.getInstance.
	 */
	public static void prepareManager(Engine engine, Game activity,
			Camera camera, VertexBufferObjectManager vbom) {

		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().setCamera(camera);
		getInstance().setVbom(vbom);
	}

	/**
	 * Returns null until prepareManager has run.
	 */
	public Engine getGameEngine() {
		return getInstance().engine;
	}

	/*--------------------Get Instance------------------------*/

	public static ResourcesManager getInstance() {
		return INSTANCE == null ? INSTANCE = new ResourcesManager()
				: INSTANCE;
	}

	/**
	 * If allOrNot is 0, takes the pack regions listed in imgIds, in that order. Any other value
	 * takes regions 0..allOrNot-1 and ignores imgIds; for example, 4 gives ids 0, 1, 2, 3. A
	 * negative value throws NegativeArraySizeException.
	 */
	public TiledTextureRegion getAnimatedRegion(String absolutePath,
			String texturePackerXml, int[] imgIds, int allOrNot) {

		// Example from BabySelectionScene: imgIds {3} with allOrNot 0 gives a one-tile region
		// whose tile 0 is pack region 3.
		TexturePackerTextureRegion texturePackerTextureRegion[] = null;
		TexturePack texturePack = getTexturePack(
				absolutePath, texturePackerXml);
		TexturePackTextureRegionLibrary tp = texturePack
				.getTexturePackTextureRegionLibrary();

		if (allOrNot == 0) {
			texturePackerTextureRegion = new TexturePackerTextureRegion[imgIds.length];
			for (int i = 0; i < texturePackerTextureRegion.length; i++) {
				texturePackerTextureRegion[i] = tp.get(imgIds[i]);
			}
		} else {
			texturePackerTextureRegion = new TexturePackerTextureRegion[allOrNot];
			for (int i = 0; i < texturePackerTextureRegion.length; i++) {
				texturePackerTextureRegion[i] = tp.get(i);
			}
		}
		// All tiles share the pack's single texture; tile i is the i-th region chosen above.
		return new TiledTextureRegion(
				texturePack.getTexture(),
				texturePackerTextureRegion);
	}

	/**
	 * Loads the XML from assets, resolving images against absolutePath, then uploads the texture.
	 * If any step throws, the trace is printed and null is returned. The callers then throw
	 * NullPointerException when they ask for the region library. If only loadTexture fails, the
	 * pack comes back without its texture loaded.
	 */
	private TexturePack getTexturePack(String absolutePath,
			String xmlName) {
		TexturePack texturePack = null;

		try {
			TexturePackLoader texturePackLoader = new TexturePackLoader(
					activity.getTextureManager(), absolutePath);
			
			 texturePack = texturePackLoader.loadFromAsset(
					activity.getAssets(), xmlName);
			
			texturePack.loadTexture();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		return texturePack;
	}

	/**
	 * Keeps the order of imgIds. For example {0, 1, 2, 5} gives an array whose index 3 holds pack
	 * region 5.
	 */
	public TextureRegion[] loadResource(String absolutePath,
			String texturePackerXml, int[] imgIds) {

		TextureRegion texRegion[] = null;
		TexturePack texturePack = getTexturePack(
				absolutePath, texturePackerXml);
		TexturePackTextureRegionLibrary tp = texturePack
				.getTexturePackTextureRegionLibrary();

		texRegion = new TextureRegion[imgIds.length];
		for (int i = 0; i < texRegion.length; i++) {
			texRegion[i] = tp.get(imgIds[i]);
		}
		return texRegion;
	}

	/**
	 * Takes pack regions 0 to length-1 in order. A length of 0 returns an empty array.
	 */
	public TextureRegion[] loadEntireResource(String absolutePath,
			String texturePackerXml, int length) {

		TextureRegion texRegion[] = null;
		TexturePack texturePack = getTexturePack(
				absolutePath, texturePackerXml);
		TexturePackTextureRegionLibrary tp = texturePack
				.getTexturePackTextureRegionLibrary();

		texRegion = new TextureRegion[length];
		for (int i = 0; i < texRegion.length; i++) {
			texRegion[i] = tp.get(i);
		}
		return texRegion;
	}

	public Music[] loadMusicResource(String[] musicFile) {

		// The base path is a static factory setting, so it also applies to any later MusicFactory
		// call elsewhere.
		MusicFactory.setAssetBasePath("mfx/");
		Music[] mMusic = new Music[musicFile.length];
		// The try wraps the whole loop, so the first IOException stops loading. That entry and
		// every later one stay null, yet the full-length array is still returned.
		try {
			for (int i = 0; i < mMusic.length; i++) {
				mMusic[i] = MusicFactory.createMusicFromAsset(
						activity.getMusicManager(), activity,
						musicFile[i]);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return mMusic;
	}

	public Sound[] loadSoundResource(String[] soundFile) {

		// Same rules as loadMusicResource: a static base path, and null entries from the first
		// failure onward.
		SoundFactory.setAssetBasePath("mfx/");
		Sound[] mSound = new Sound[soundFile.length];
		try {
			for (int i = 0; i < mSound.length; i++) {
				mSound[i] = SoundFactory.createSoundFromAsset(
						activity.getSoundManager(), activity,
						soundFile[i]);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return mSound;
	}
	
	/**
	 * Each call creates and loads its own atlas of width by height pixels. The image is placed at
	 * the atlas origin, so the atlas must be at least the image's size.
	 */
	public TextureRegion getSimpleRegion(int width, int height, String fileName){
		BitmapTextureAtlas commonAtlas = new BitmapTextureAtlas(engine.getTextureManager(),width, height,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonAtlas);
		return BitmapTextureAtlasTextureRegionFactory.createFromAsset(commonAtlas,activity, fileName, 0,0);
	}
	
	/**
	 * The image is cut into col by row tiles of equal size across the atlas area, which is placed
	 * at the origin.
	 */
	public TiledTextureRegion getTiledRegion(int width, int height, String fileName, int col, int row){
		
		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(),width, height,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);		
		return BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, activity, fileName, 0,0,col,row);
	}

	public Font loadFont(String selectedFont, float fontSize) {

		// The glyph atlas is fixed at 512 by 512. The size passed to the factory is
		// activity.getSize("w", fontSize), not fontSize itself. Glyphs are antialiased and black.
		// The managers come from activity.getEngine(), not from the engine field.
		Font mFont = FontFactory.createFromAsset(activity.getEngine()
				.getFontManager(), activity.getEngine()
				.getTextureManager(), 512, 512, TextureOptions.BILINEAR,
				activity.getAssets(), selectedFont,
				activity.getSize("w", fontSize), true,
				Color.BLACK_ARGB_PACKED_INT);
		mFont.load();
		return mFont;
	}

	public Camera getCamera() {
		return camera;
	}

	public void setCamera(Camera camera) {
		this.camera = camera;
	}

	public VertexBufferObjectManager getVbom() {
		return vbom;
	}

	public void setVbom(VertexBufferObjectManager vbom) {
		this.vbom = vbom;
	}
}
