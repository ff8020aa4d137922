package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/* Stand-in for the AndEngine engine: the scene on the camera, over every other, that takes touches first. */
public class HUD extends Scene {
}
