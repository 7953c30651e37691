/*
 * Animates the roulette ball: rotateBall picks a random pocket, spins the ball through several
 * full turns, eases it onto that pocket with a short wobble, and then reports the result to the
 * Container. During the spin, onManagedUpdate shifts the sprite's anchor Y on every frame, which
 * changes the ball's distance from the point it rotates about. The modifier listener turns that
 * shift on when the spin starts and off when it ends. The ball stays hidden until its first spin
 * begins.
 */
package com.example.roulette.object;

import com.example.roulette.game.Container;
import com.example.roulette.manager.AudioManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.math.MathUtils;
import org.andengine.util.modifier.IModifier;

public class Ball extends Sprite {

	private AudioManager mAudioManager;
	private boolean isMoveInside = false;
	/**
	 * Starting anchor Y. The listener resets it when each spin begins, so a new spin never
	 * continues from where the previous drift stopped.
	 */
	private float mAnchorCenterY = -11;

	public Ball(float pX, float pY, ITextureRegion ballRegion,
			VertexBufferObjectManager mVertexBufferObjectManager,
			AudioManager mAudioManager) {
		// The sprite uses its own copy of the texture region instead of the shared one passed in.
		super(pX, pY, ballRegion.deepCopy(), mVertexBufferObjectManager);
		this.mAudioManager = mAudioManager;
		setScale(0.6f);
		setVisible(false);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (isMoveInside){
		// The anchor grows by 0.375 per second of frame time. For example, a 5-second spin moves
		// it from -11 to about -9.1.
		mAnchorCenterY = mAnchorCenterY + (0.375f * pSecondsElapsed);
		setAnchorCenterY(mAnchorCenterY);
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	public void rotateBall(final Container mContainer, Wheel mWheel) {

		// Seconds per full turn, between 1 and 2. The final approach to the pocket also runs at
		// this rate.
		float rotationTime = MathUtils.random(1.0f, 2.0f);
		// There are 3 or 4 full turns from 0 to 360 degrees; 3 turns at 1.5 s take 4.5 s. Next the
		// ball turns to getRotation() + TOTAL_ROTATION, where getRotation() is read once, when the
		// modifiers are built. It then rocks +10, -7, +5 and -5 degrees around that angle over 1.1
		// s and ends exactly on it.
		int noOfRounds = MathUtils.random(3, 4);
		// AndEngine's integer random includes both bounds, so positions 0 to 37 cover every entry
		// of the wheel's 38-entry table.
		final int WHEEL_POSITION = MathUtils.random(0, 37);
		final int SELECTED_NUMBER = mWheel.WHEEL_NUMBER[WHEEL_POSITION];

		// for moving ball to target
		float TOTAL_ROTATION = WHEEL_POSITION * mWheel.CELL_SIZE;
		// This is the time needed to cover TOTAL_ROTATION at the same rate as the full turns,
		// which is rotationTime seconds per 360 degrees. For example, position 10 gives 94.7
		// degrees, which takes about 0.39 s when rotationTime is 1.5.
		final float timeAtTarget = ((TOTAL_ROTATION * rotationTime) / 360f);

		// ========================= Animation of Ball =============================
		final IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier,
					IEntity pEntity) {
				// Runs once, when the outer sequence starts before the first turn, so the drift,
				// the sound and the visibility all begin together.
				isMoveInside = true;
				mAnchorCenterY = -11;
				mAudioManager.ballPlaceSound.play();
				setVisible(true);
			}
			@Override
			public void onModifierFinished(
 final IModifier<IEntity> pModifier,
					IEntity pEntity) {
				// Runs only after the last wobble step, so the displayed result matches the angle
				// the ball rests at.
				isMoveInside = false;
				// Reports the number and its position, then waits 2 seconds on this ball's update
				// handlers before moving the right menu.
				mContainer.setSelectedNumberText(SELECTED_NUMBER,
						WHEEL_POSITION);
				//After 2 seconds animating the right sprite menu
				registerUpdateHandler(new TimerHandler(2.00f,
						new ITimerCallback() {
							@Override
							public void onTimePassed(TimerHandler pTimerHandler) {
								mContainer.moveRightModifier();
							}
						}));

			}
		};

		// ===================== Rotation of Ball =======================================
		registerEntityModifier(new SequenceEntityModifier(listener,
				new LoopEntityModifier(new RotationModifier(rotationTime, 0f,
						360f), noOfRounds), new SequenceEntityModifier(
						new RotationModifier(0.1f + timeAtTarget,
								getRotation(), getRotation() + TOTAL_ROTATION),
						new RotationModifier(0.1f * 0.75f, getRotation()
								+ TOTAL_ROTATION, getRotation() + 10
								+ TOTAL_ROTATION),
						new RotationModifier(0.1f * 1.5f, getRotation() + 10
								+ TOTAL_ROTATION, getRotation()
								+ TOTAL_ROTATION),
						new RotationModifier(0.1f * 0.75f, getRotation()
								+ TOTAL_ROTATION, getRotation() - 7
								+ TOTAL_ROTATION),
						new RotationModifier(0.1f * 1.5f, getRotation() - 7
								+ TOTAL_ROTATION, getRotation()
								+ TOTAL_ROTATION),
						new RotationModifier(0.1f * 1.25f, getRotation()
								+ TOTAL_ROTATION, getRotation() + 5
								+ TOTAL_ROTATION),
						new RotationModifier(0.1f * 1.25f, getRotation() + 5
								+ TOTAL_ROTATION, getRotation()
								+ TOTAL_ROTATION),
						new RotationModifier(0.1f * 2f, getRotation()
								+ TOTAL_ROTATION, getRotation() - 5
								+ TOTAL_ROTATION), new RotationModifier(
										0.1f * 2f, getRotation() - 5 + TOTAL_ROTATION,
										getRotation() + TOTAL_ROTATION))));
	}
}
