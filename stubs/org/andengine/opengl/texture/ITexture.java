package org.andengine.opengl.texture;

/* Stand-in for the AndEngine engine: a texture that can be handed to its texture manager. */
public interface ITexture {

	void load();

}
