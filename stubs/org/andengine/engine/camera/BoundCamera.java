/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.engine.camera;

/** A camera whose view is held inside its bounds. */
public class BoundCamera extends Camera {
	private final float mBoundsXMin, mBoundsXMax, mBoundsYMin, mBoundsYMax;

	public BoundCamera(float pX, float pY, float pWidth, float pHeight, float pBoundsXMin, float pBoundsXMax, float pBoundsYMin, float pBoundsYMax) {
		super(pX, pY, pWidth, pHeight);
		mBoundsXMin = pBoundsXMin;
		mBoundsXMax = pBoundsXMax;
		mBoundsYMin = pBoundsYMin;
		mBoundsYMax = pBoundsYMax;
	}

	@Override
	public void setCenter(float pCenterX, float pCenterY) {
		float halfWidth = getWidth() * 0.5f, halfHeight = getHeight() * 0.5f;
		super.setCenter(Math.max(mBoundsXMin + halfWidth, Math.min(mBoundsXMax - halfWidth, pCenterX)),
				Math.max(mBoundsYMin + halfHeight, Math.min(mBoundsYMax - halfHeight, pCenterY)));
	}
}
