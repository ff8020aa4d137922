package org.andengine.util.color;

/* Stand-in for the AndEngine engine: the packed colour a font is drawn in. */
public class Color {

	public static final int BLACK_ARGB_PACKED_INT = 0xFF000000;

}
