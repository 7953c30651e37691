/*
 * Runs the roulette game as an AndEngine activity. It builds a fixed-landscape engine that renders
 * through a full-screen camera and a small bounded camera, loads the splash texture and creates
 * the audio and data managers, then starts on the splash scene. Later scene changes go through
 * setScene, which clears the current scene and builds the next one from the shared managers. The
 * back key reads the current scene's user data to choose between leaving from the menu and
 * returning to it from the game.
 */
package com.example.roulette;

import android.view.Display;
import android.view.KeyEvent;

import com.example.roulette.common.Constants;
import com.example.roulette.manager.AudioManager;
import com.example.roulette.manager.DataManager;
import com.example.roulette.manager.TextureManager;
import com.example.roulette.scenes.BaseScene;
import com.example.roulette.scenes.GameScene;
import com.example.roulette.scenes.MenuScene;
import com.example.roulette.scenes.SplashScene;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.engine.splitscreen.SingleSceneSplitScreenEngine;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class Roulette extends SimpleBaseGameActivity {

	private Camera mCamera, mChasingCamera;
	private BaseScene mScene;
	private TextureManager mTextureManager;
	private AudioManager mAudioManager;
	private DataManager mDataManager;

	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);
		// A 100 by 100 view whose movement is limited to the full camera area, 0 to 1024 across
		// and 0 to 600 down.
		mChasingCamera = new BoundCamera(0, 0, 100, 100, 0, Constants.CAMERA_WIDTH, 0, Constants.CAMERA_HEIGHT);

		Display display = getWindowManager().getDefaultDisplay();
		// The ratio policy keeps the device display's width-to-height ratio when the camera area
		// is fitted to the screen.
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new RatioResolutionPolicy(display.getWidth(), display.getHeight()), mCamera);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getRenderOptions().setDithering(true);
		return engineOptions;
	}

	@Override
	public Engine onCreateEngine(EngineOptions
			pEngineOptions) {
		// The options' camera stays the first camera and the bounded one becomes the second camera
		// of the split-screen engine.
		return new SingleSceneSplitScreenEngine(pEngineOptions, mChasingCamera);
	}

	@Override
	protected void onCreateResources() throws IOException {
		mTextureManager = new TextureManager(this);
		// Only the splash texture is loaded before the first scene, because the splash scene is
		// built from it straight away.
		mTextureManager.loadSplashTexture();

		mAudioManager = new AudioManager(this);

		mDataManager = new DataManager(this);
	}

	@Override
	protected Scene onCreateScene() {
		mScene = new SplashScene(mTextureManager, this);
		return mScene;
	}

	@Override
	protected void onDestroy() {
		System.exit(0);
		super.onDestroy();
	}

	public void setScene(int type) {
		// The outgoing scene is cleared before the field is overwritten, since its reference is
		// lost afterwards.
		mScene.clearScene();
		switch(type) {
		case Constants.MENU_SCENE:
			mScene = new MenuScene(mTextureManager, mAudioManager, mDataManager, this);
			break;
		case Constants.GAME_SCENE:
			mScene = new GameScene(mTextureManager, mAudioManager, mDataManager, this);
			break;
		}
		getEngine().setScene(mScene);
	}

	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		if((pKeyCode == KeyEvent.KEYCODE_BACK) && (pEvent.getAction() == KeyEvent.ACTION_DOWN)) {
			// The current scene's user data must hold its scene type as a decimal number, or
			// Integer.parseInt throws.
			switch(Integer.parseInt(mScene.getUserData().toString())) {
			case Constants.MENU_SCENE:
				finish();
				// falls through: the menu scene is reset as well
			case Constants.GAME_SCENE:
				setScene(Constants.MENU_SCENE);
				break;
			default:
				break;
			}
			return true;
		} else {
			return false;
		}
	}
}
