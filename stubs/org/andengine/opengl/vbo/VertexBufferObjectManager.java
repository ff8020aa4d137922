package org.andengine.opengl.vbo;

/* Stand-in for the AndEngine engine: the GL buffer manager sprites are built with; no GL is used. */
public class VertexBufferObjectManager {
}
