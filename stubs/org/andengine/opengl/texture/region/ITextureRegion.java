package org.andengine.opengl.texture.region;

/* Stand-in for the AndEngine engine: what a sprite is built from. */
public interface ITextureRegion {
}
