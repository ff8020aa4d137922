package org.andengine.opengl.texture;

import java.util.HashSet;

/* Stand-in for the AndEngine engine: keeps the textures loaded; nothing is sent to a GPU. */
public class TextureManager {

	private final HashSet<ITexture> mTexturesLoaded = new HashSet<ITexture>();

	public boolean loadTexture(final ITexture pTexture) {
		return mTexturesLoaded.add(pTexture);
	}
}
