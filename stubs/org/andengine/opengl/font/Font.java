package org.andengine.opengl.font;

import android.graphics.Typeface;

/* Stand-in for the AndEngine engine: a typeface at a size; no glyphs are drawn. */
public class Font {

	private final FontManager mFontManager;
	private final Typeface mTypeface;
	private final float mSize;

	public Font(final FontManager pFontManager, final Typeface pTypeface, final float pSize) {
		mFontManager = pFontManager;
		mTypeface = pTypeface;
		mSize = pSize;
	}

	public void load() {
		mFontManager.loadFont(this);
	}
}
