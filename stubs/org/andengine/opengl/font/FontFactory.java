package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

/* Stand-in for the AndEngine engine: loads a font asset; a missing one fails as Typeface does. */
public class FontFactory {

	public static Font createFromAsset(final FontManager pFontManager, final TextureManager pTextureManager,
			final int pTextureWidth, final int pTextureHeight, final TextureOptions pTextureOptions,
			final AssetManager pAssetManager, final String pAssetPath, final float pSize, final boolean pAntiAlias,
			final int pColorARGBPackedInt) {
		return new Font(pFontManager, Typeface.createFromAsset(pAssetManager, pAssetPath), pSize);
	}
}
