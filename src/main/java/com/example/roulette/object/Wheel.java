/*
 * Draws the roulette wheel and holds the pocket table and per-pocket angle that Ball uses to pick
 * its result and turn to it. rotateWheel plays the spin sound and starts an endless rotation of
 * one negative full turn every 5 seconds. The camera is updated on every step of that rotation.
 */
package com.example.roulette.object;

import com.example.roulette.Roulette;
import com.example.roulette.manager.AudioManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Wheel extends Sprite {
	/**
	 * Ball indexes this table with a random position from 0 to 37.
	 */
	public final int[] WHEEL_NUMBER = { 0, 28, 9, 26, 30, 11, 7, 20, 32, 17, 5, 22, 34, 15, 3, 24, 36, 13, 1,
			00, 27, 10, 25, 29, 12, 8, 19, 31, 18, 6, 21, 33, 16, 4, 23, 35, 14, 2 };
	/**
	 * Ball multiplies a position by this value to get the degrees it turns past its starting
	 * angle.
	 */
	public final float CELL_SIZE = 9.47f;
	private AudioManager mAudioManager;

	public Wheel(float pX, float pY, ITextureRegion wheelRegion, VertexBufferObjectManager mVertexBufferObjectManager, AudioManager mAudioManager) {
		super(pX, pY, wheelRegion.deepCopy(), mVertexBufferObjectManager);
		this.mAudioManager = mAudioManager;
	}

	public void rotateWheel(final Roulette roulette) {
		mAudioManager.spinWheelSound.play();
		// A loop with no count repeats until it is removed. Each step also calls the camera's
		// onUpdate with a fixed 0.1.
		registerEntityModifier(new LoopEntityModifier(new RotationModifier(5f, getRotation(), getRotation() - 360f) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
				roulette.getEngine().getCamera().onUpdate(0.1f);
				super.onManagedUpdate(pSecondsElapsed, pItem);
			}
		}));
	}
}
