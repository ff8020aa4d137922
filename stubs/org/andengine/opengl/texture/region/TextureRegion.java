package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/* Stand-in for the AndEngine engine: a rectangle of a texture, in texture pixels. */
public class TextureRegion implements ITextureRegion {

	private final float mTextureX, mTextureY, mWidth, mHeight;

	/**
	 * The texture argument is dropped here; AndEngine keeps it and returns it from getTexture.
	 */
	public TextureRegion(final ITexture pTexture, final float pTextureX, final float pTextureY, final float pWidth,
			final float pHeight) {
		mTextureX = pTextureX;
		mTextureY = pTextureY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getTextureX() {
		return mTextureX;
	}

	public float getTextureY() {
		return mTextureY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
