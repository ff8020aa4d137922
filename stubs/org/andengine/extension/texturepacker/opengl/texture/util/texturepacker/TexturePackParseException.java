package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

/* Stand-in for the AndEngine TexturePacker extension: a pack XML that is missing or malformed. */
public class TexturePackParseException extends Exception {

	public TexturePackParseException(final Throwable pCause) {
		super(pCause);
	}
}
