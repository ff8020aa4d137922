/*
 * Checks the resource manager's loaders against a packed sheet and plain images. Ids from a pack
 * come back either as the given list or, when a count is passed, as the first count ids, ignoring
 * the list. A missing pack throws on first use, and sounds stop loading at the first missing file,
 * leaving it and every later slot null. A plain image is cut into equal tiles, and one larger than
 * its atlas is rejected.
 */
package com.velvatec.princess.wonderful.makeup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.velvatec.princess.wonderful.makeup.manager.ResourcesManager;

import org.andengine.audio.sound.Sound;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;

public class ResourcesManagerTest extends GameTestCase {

	private static final String PATH = "gfx/baby_selection_screen/";
	private static final String PACK = "baby_slc_screen.xml";

	private final ResourcesManager resources = ResourcesManager.getInstance();

	@Test
	public void packRegionsComeByIdListOrAsTheFirstN() {
		// A count of 0 makes the id list decide: ids 5 and 0 in that order.
		assertArrayEquals(new int[] { 5, 0 }, ids(resources.getAnimatedRegion(PATH, PACK, new int[] { 5, 0 }, 0)));
		// A count of 3 overrides the list and gives ids 0, 1 and 2.
		assertArrayEquals(new int[] { 0, 1, 2 }, ids(resources.getAnimatedRegion(PATH, PACK, new int[] { 5, 0 }, 3)));
		assertArrayEquals(new int[] { 3, 1 }, ids(resources.loadResource(PATH, PACK, new int[] { 3, 1 })));
		assertArrayEquals(new int[] { 0, 1 }, ids(resources.loadEntireResource(PATH, PACK, 2)));
	}

	@Test
	public void aMissingPackFailsOnItsFirstUse() {
		assertThrows(NullPointerException.class, () -> resources.loadEntireResource(PATH, "missing.xml", 1));
	}

	@Test
	public void aMissingSoundLeavesItAndTheRestNull() {
		// The third name exists, yet it stays null because loading stopped at the second.
		Sound[] sounds = resources.loadSoundResource(new String[] { "click.wav", "missing.wav", "click.wav" });
		assertNotNull(sounds[0]);
		assertNull(sounds[1]);
		assertNull(sounds[2]);
	}

	@Test
	public void imagesAreCutIntoEqualTilesAndMustFitTheirAtlas() {
		// Two columns and four rows give 8 tiles, counted along the rows.
		TiledTextureRegion tiles = resources.getTiledRegion(480, 800, "gfx/makeup_screen/bg.png", 2, 4);
		assertEquals(8, tiles.getTileCount());
		// Tile 3 is column 1, row 1: its 24 x 20 size puts it at 24, 20, so the image is 48 x 80.
		TextureRegion tile = tiles.getTextureRegion(3);
		assertArrayEquals(new float[] { 24, 20, 24, 20 },
				new float[] { tile.getTextureX(), tile.getTextureY(), tile.getWidth(), tile.getHeight() }, 0);
		// The same image does not fit a 16 x 16 atlas, so loading it throws.
		assertThrows(IllegalArgumentException.class, () -> resources.getSimpleRegion(16, 16, "gfx/makeup_screen/bg.png"));
	}

	private static int[] ids(TiledTextureRegion region) {
		TextureRegion[] regions = new TextureRegion[region.getTileCount()];
		for (int i = 0; i < regions.length; i++)
			regions[i] = region.getTextureRegion(i);
		return ids(regions);
	}

	/**
	 * The cast means these helpers only accept regions that come from a pack.
	 */
	private static int[] ids(TextureRegion[] regions) {
		int[] ids = new int[regions.length];
		for (int i = 0; i < ids.length; i++)
			ids[i] = ((TexturePackerTextureRegion) regions[i]).getID();
		return ids;
	}
}
