/*
 * Process-wide tracker of the scene the engine shows. setScene hands a scene to the engine and
 * records it for getCurrentScene. clearCurrentScene tears down a scene and the game HUD before a
 * switch. The engine is copied from ResourcesManager when the instance is first built, so
 * ResourcesManager.prepareManager must already have run. Otherwise setScene throws
 * NullPointerException.
 */
package com.velvatec.princess.wonderful.makeup.manager;

import com.velvatec.princess.wonderful.makeup.Game;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;

public class SceneManager {

	private static SceneManager INSTANCE;
	private Scene currentScene;
	/**
	 * Read once at construction; a later prepareManager call does not update it.
	 */
	private Engine engine = ResourcesManager.getInstance().getGameEngine();

	private Game activity;

	public void setScene(Scene scene) {

		engine.setScene(scene);
		currentScene = scene;
	}

	/*--------------------Get Instance------------------------*/
	public static SceneManager getInstance() {
		// Builds the instance on first call, which also captures the engine at that moment.
		return INSTANCE == null ? INSTANCE = new SceneManager()
				: INSTANCE;
	}

	public Scene getCurrentScene() {
		return currentScene;
	}

	/*------------Clear Scene ---------------*/
	public void clearCurrentScene(final Scene scene) {
		// The detach step is only queued to the update thread, while the clears below run at once
		// on the calling thread. So handlers, touch areas and modifiers are gone before the scene
		// is detached. The HUD is cleared along with the scene.
		activity = Game.getGameInstance();
		detachAllChildren(scene);
		scene.unregisterUpdateHandler(scene);
		scene.setIgnoreUpdate(true);
		scene.clearTouchAreas();
		scene.clearEntityModifiers();
		scene.clearUpdateHandlers();
		activity.getHud().clearUpdateHandlers();
		activity.getHud().clearEntityModifiers();
		activity.getHud().clearTouchAreas();
		activity.getHud().clearChildScene();
	}

	/* Clears the child scene and detaches the scene and its children on the update thread */
	private void detachAllChildren(final Scene scene) {

		// Queued on the update thread, so the entity tree is not changed while the engine is
		// updating or drawing it.
		activity.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				scene.clearChildScene();
				scene.detachSelf();
				scene.detachChildren();
			}
		});
	}
}
