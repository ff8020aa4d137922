/*
 * This stub has no update thread and draws nothing, unlike AndEngine, whose engine runs updates on
 * a thread of its own: here the steps, the runOnUpdateThread runnables and the touches all run on
 * the main looper, and start cancels any pending step before it posts a new one.
 */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/*
 * Stand-in for the AndEngine engine: it steps itself on the main thread, about 60 times a second,
 * and turns the surface view's touches into camera units, for the HUD first and then the scene.
 */
public class Engine implements View.OnTouchListener {

	private static final long STEP_MILLIS = 16;

	private final Camera mCamera;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private Scene mScene;
	private long mLastStepMillis;

	private final Runnable mStep = new Runnable() {
		@Override
		public void run() {
			onStep();
			mHandler.postDelayed(this, STEP_MILLIS);
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
	}

	public void start() {
		stop();
		mLastStepMillis = SystemClock.uptimeMillis();
		mHandler.postDelayed(mStep, STEP_MILLIS);
	}

	public void stop() {
		mHandler.removeCallbacks(mStep);
	}

	/* The queued runnables first, then the scene and the camera's HUD. */
	private void onStep() {
		final long now = SystemClock.uptimeMillis();
		final float secondsElapsed = (now - mLastStepMillis) / 1000f;
		mLastStepMillis = now;
		final Runnable[] runnables = mUpdateThreadRunnables.toArray(new Runnable[0]);
		mUpdateThreadRunnables.clear();
		for (final Runnable runnable : runnables)
			runnable.run();
		if (mScene != null)
			mScene.onUpdate(secondsElapsed);
		if (mCamera.getHUD() != null)
			mCamera.getHUD().onUpdate(secondsElapsed);
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		mUpdateThreadRunnables.add(pRunnable);
	}

	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		final TouchEvent touchEvent = new TouchEvent(pMotionEvent.getActionMasked(),
				pMotionEvent.getX() * mCamera.getWidth() / pView.getWidth(),
				pMotionEvent.getY() * mCamera.getHeight() / pView.getHeight());
		if (mCamera.getHUD() == null || !mCamera.getHUD().onSceneTouchEvent(touchEvent))
			if (mScene != null)
				mScene.onSceneTouchEvent(touchEvent);
		return true;
	}

	public void setScene(final Scene pScene) {
		mScene = pScene;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	public MusicManager getMusicManager() {
		return mMusicManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}
}
