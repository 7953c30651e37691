/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.engine.splitscreen;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;

/** An engine with a second camera on the same scene, and the flag that shows its view. */
public class SingleSceneSplitScreenEngine extends Engine {
	private final Camera mSecondCamera;
	private boolean mViewSecondCamera;

	public SingleSceneSplitScreenEngine(EngineOptions pEngineOptions, Camera pSecondCamera) {
		super(pEngineOptions);
		mSecondCamera = pSecondCamera;
	}

	public Camera getSecondCamera() {
		return mSecondCamera;
	}

	public void setViewSecondCamera(boolean pViewSecondCamera) {
		mViewSecondCamera = pViewSecondCamera;
	}
}
