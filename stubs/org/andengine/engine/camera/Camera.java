/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.engine.camera;

public class Camera {
	private final float mWidth, mHeight;
	private float mCenterX, mCenterY;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
		setCenter(pX + pWidth * 0.5f, pY + pHeight * 0.5f);
	}

	/** Nothing follows the camera, so there is nothing to update. */
	public void onUpdate(float pSecondsElapsed) {
	}

	public void setCenter(float pCenterX, float pCenterY) {
		mCenterX = pCenterX;
		mCenterY = pCenterY;
	}

	public float getXMin() {
		return mCenterX - mWidth * 0.5f;
	}

	public float getYMin() {
		return mCenterY - mHeight * 0.5f;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
