/*
 * Base for the roulette scenes: it stores the activity and texture manager that subclasses build
 * from, and offers a teardown.
 */
package com.example.roulette.scenes;

import com.example.roulette.Roulette;
import com.example.roulette.manager.TextureManager;

import org.andengine.entity.scene.Scene;

public abstract class BaseScene extends Scene {

	protected Roulette roulette;
	protected TextureManager mTextureManager;

	public BaseScene(TextureManager textureManager, Roulette roulette) {
		super();
		this.mTextureManager = textureManager;
		this.roulette = roulette;
	}

	public void clearScene() {
		// Teardown is posted to the update thread so the entity lists are not changed while the
		// engine walks them.
		roulette.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				detachChildren();
				clearEntityModifiers();
				clearTouchAreas();
				clearUpdateHandlers();
			}
		});
	}

}
