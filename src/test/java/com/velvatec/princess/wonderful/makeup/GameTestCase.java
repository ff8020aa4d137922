package com.velvatec.princess.wonderful.makeup;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.velvatec.princess.wonderful.makeup.manager.SceneManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.andengine.entity.scene.Scene;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Launches Game as Android does and plays it as a player would: touches on its view, given in
 * percents of the screen, and time passing on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {

	private static final float FRAME = 0.016f;

	protected Game game;
	private View view;
	private float lastX, lastY;

	@Before
	public void launchGame() throws Exception {
		// Each test is a new process: the scene manager is built again from the new engine.
		Field sceneManager = SceneManager.class.getDeclaredField("INSTANCE");
		sceneManager.setAccessible(true);
		sceneManager.set(null, null);
		game = Robolectric.buildActivity(Game.class).setup().get();
		view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		play(0.1f);
	}

	protected void play(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	private void touch(int action, float xPercent, float yPercent) {
		lastX = xPercent;
		lastY = yPercent;
		MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action,
				view.getWidth() * xPercent / 100, view.getHeight() * yPercent / 100, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void tap(float xPercent, float yPercent) {
		touch(MotionEvent.ACTION_DOWN, xPercent, yPercent);
		touch(MotionEvent.ACTION_UP, xPercent, yPercent);
		play(0.1f);
	}

	/* A finger put down, moved a frame later each time, and lifted where it was last. */
	protected void down(float xPercent, float yPercent) {
		touch(MotionEvent.ACTION_DOWN, xPercent, yPercent);
	}

	protected void move(float xPercent, float yPercent) {
		play(FRAME);
		touch(MotionEvent.ACTION_MOVE, xPercent, yPercent);
	}

	protected void up() {
		touch(MotionEvent.ACTION_UP, lastX, lastY);
		play(0.1f);
	}

	/* Moves the finger over the rectangle, row by row, in steps of 5 percent. */
	protected void sweep(float x0, float x1, float y0, float y1) {
		for (float y = y0; y <= y1; y += 5)
			for (float x = x0; x <= x1; x += 5)
				move(x, y);
	}

	/* Keeps the finger moving on one spot, a move each frame. */
	protected void rub(float seconds, float xPercent, float yPercent) {
		for (float time = 0; time < seconds; time += FRAME)
			move(xPercent, yPercent);
	}

	/* From the menu to the makeup scene with the photo given. */
	protected void pickPhoto(int photo) {
		tap(50, 50);
		play(1.1f);
		tap(31.5f + 40 * photo, 29.5f + 23 * photo);
		tap(80, 91);
		play(1.3f);
	}

	/* The makeup steps as a player does them, each from where the tool waits. */
	protected void shower() {
		down(45, 90);
		sweep(30, 100, 35, 100);
		up();
	}

	protected void soap() {
		down(45, 90);
		sweep(20, 100, 35, 90);
		play(1.1f);
		move(50, 20);
		up();
	}

	protected void towel() {
		down(45, 95);
		sweep(20, 100, 35, 90);
		play(0.6f);
		move(50, 20);
		move(50, 20);
		up();
	}

	protected void steamer() {
		down(30, 90);
		move(50, 50);
		up();
	}

	protected void pimpleRemover() {
		down(30, 75);
		for (float[] pimple : new float[][] { { 25, 57 }, { 30, 62 }, { 45, 55 }, { 65, 65 }, { 60, 75 } })
			move(pimple[0] + 12.75f, pimple[1] + 9.5f);
		play(1.1f);
		move(50, 20);
		up();
	}

	protected void hairRemover() {
		down(45, 94);
		move(59, 67);
		up();
		tap(49, 61);
	}

	protected void brush() {
		down(70, 80);
		rub(5.6f, 50, 55);
		up();
	}

	protected void rinse() {
		down(90, 85);
		rub(6.2f, 50, 50);
		up();
	}

	/* From the menu to the face scene. */
	protected void playToFaceScene() {
		pickPhoto(0);
		shower();
		play(6.1f);
		soap();
		play(1.3f);
		towel();
		play(1.3f);
		steamer();
		play(11.5f);
		pimpleRemover();
		play(1.3f);
		hairRemover();
		play(2);
		brush();
		rinse();
		tap(80, 15);
	}

	protected Scene currentScene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	protected int clicks() {
		return ShadowLog.getLogsForTag("Sound").size();
	}

	/* How many times the scene offers touches to the area. */
	protected static int registrations(Scene scene, Object area) throws Exception {
		Field touchAreas = Scene.class.getDeclaredField("mTouchAreas");
		touchAreas.setAccessible(true);
		return Collections.frequency((List<?>) touchAreas.get(scene), area);
	}

	@SuppressWarnings("unchecked")
	protected static <T> T field(Object object, String name) throws Exception {
		Field field = object.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(object);
	}
}
