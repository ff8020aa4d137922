package org.andengine.opengl.texture;

/* Stand-in for the AndEngine engine: texture filtering options, which nothing here reads. */
public class TextureOptions {

	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();

	private TextureOptions() {
	}
}
