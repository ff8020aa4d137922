package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/* Stand-in for the AndEngine engine: the tiles an animated sprite shows, by tile index. */
public class TiledTextureRegion implements ITextureRegion {

	private final TextureRegion[] mTextureRegions;

	public TiledTextureRegion(final ITexture pTexture, final TextureRegion... pTextureRegions) {
		mTextureRegions = pTextureRegions;
	}

	public int getTileCount() {
		return mTextureRegions.length;
	}

	public TextureRegion getTextureRegion(final int pTileIndex) {
		return mTextureRegions[pTileIndex];
	}
}
