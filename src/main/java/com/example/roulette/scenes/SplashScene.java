/*
 * Shows the menu background as a loading screen, then after two seconds loads the game and menu
 * textures and switches to the menu scene. The timer registered in the constructor drives this
 * hand-off, and it fires once.
 */
package com.example.roulette.scenes;

import com.example.roulette.Roulette;
import com.example.roulette.common.Constants;
import com.example.roulette.manager.TextureManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.splitscreen.SingleSceneSplitScreenEngine;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SplashScene extends BaseScene {

	private VertexBufferObjectManager mVertexBufferObjectManager;
	
	public SplashScene(TextureManager pTextureManager, Roulette pRoulette) {
		super(pTextureManager, pRoulette);
		mVertexBufferObjectManager = pRoulette.getVertexBufferObjectManager();
		loadInitialData();
		loadTexture();
	}

	private void loadInitialData() {
		setUserData(Constants.LOADING_SCENE);
		((SingleSceneSplitScreenEngine)roulette.getEngine()).setViewSecondCamera(false);
		setBackground(new SpriteBackground(new Sprite(
				512.0f, 300.0f, mTextureManager.menuBgRegion.deepCopy(), mVertexBufferObjectManager)));
	}

	private void loadTexture(){
		registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// Removing the spent handler keeps it out of this scene's update list.
				unregisterUpdateHandler(pTimerHandler);
				// Textures load before the menu is set because it builds its sprites from them.
				mTextureManager.loadGameTexture();
				mTextureManager.loadMenuTexture();
				roulette.setScene(Constants.MENU_SCENE);
			}
		}));
	}
	
}
