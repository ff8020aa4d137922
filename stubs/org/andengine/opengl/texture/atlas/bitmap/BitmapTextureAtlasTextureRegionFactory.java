package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/* Stand-in for the AndEngine engine: cuts regions from an asset image placed on an atlas. */
public class BitmapTextureAtlasTextureRegionFactory {

	/* The region is the image's size; an image that does not fit the atlas there is refused. */
	public static TextureRegion createFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext,
			final String pAssetPath, final int pX, final int pY) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("No image asset " + pAssetPath, e);
		}
		if (options.outWidth <= 0 || pX + options.outWidth > pAtlas.getWidth()
				|| pY + options.outHeight > pAtlas.getHeight())
			throw new IllegalArgumentException(pAssetPath + " does not fit its atlas");
		return new TextureRegion(pAtlas, pX, pY, options.outWidth, options.outHeight);
	}

	/* Cuts the image into pTileColumns by pTileRows equal tiles, row by row. */
	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext,
			final String pAssetPath, final int pX, final int pY, final int pTileColumns, final int pTileRows) {
		final TextureRegion image = createFromAsset(pAtlas, pContext, pAssetPath, pX, pY);
		final float tileWidth = image.getWidth() / pTileColumns, tileHeight = image.getHeight() / pTileRows;
		final TextureRegion[] tiles = new TextureRegion[pTileColumns * pTileRows];
		for (int i = 0; i < tiles.length; i++)
			tiles[i] = new TextureRegion(pAtlas, pX + i % pTileColumns * tileWidth, pY + i / pTileColumns * tileHeight,
					tileWidth, tileHeight);
		return new TiledTextureRegion(pAtlas, tiles);
	}
}
