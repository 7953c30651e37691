/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.EaseQuadIn;

/** Takes one or two values from their start to their end over its duration, evenly or eased. */
public abstract class SpanEntityModifier extends EntityModifier {
	private final float mDuration;
	private final float mFromValueA, mToValueA, mFromValueB, mToValueB;
	/**
	 * Only EaseQuadIn can be passed, where AndEngine takes any IEaseFunction; null gives a
	 * straight line, as AndEngine's default EaseLinear does.
	 */
	private final EaseQuadIn mEaseFunction;
	private float mSecondsElapsed;

	protected SpanEntityModifier(float pDuration, float pFromValueA, float pToValueA, float pFromValueB, float pToValueB,
			IEntityModifierListener pListener, EaseQuadIn pEaseFunction) {
		super(pListener);
		mDuration = pDuration;
		mFromValueA = pFromValueA;
		mToValueA = pToValueA;
		mFromValueB = pFromValueB;
		mToValueB = pToValueB;
		mEaseFunction = pEaseFunction;
	}

	@Override
	protected float onStep(float pSecondsElapsed, IEntity pItem) {
		float secondsLeft = mDuration - mSecondsElapsed;
		float secondsUsed = Math.min(pSecondsElapsed, secondsLeft);
		mSecondsElapsed = (pSecondsElapsed >= secondsLeft) ? mDuration : mSecondsElapsed + pSecondsElapsed;
		onManagedUpdate(secondsUsed, pItem);
		return secondsUsed;
	}

	protected void onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
		float percentage = (mEaseFunction == null) ? mSecondsElapsed / mDuration : mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
		onSetValues(pItem, mFromValueA + (mToValueA - mFromValueA) * percentage, mFromValueB + (mToValueB - mFromValueB) * percentage);
	}

	protected abstract void onSetValues(IEntity pItem, float pValueA, float pValueB);

	@Override
	public boolean isFinished() {
		return mSecondsElapsed >= mDuration;
	}

	@Override
	public void reset() {
		super.reset();
		mSecondsElapsed = 0;
	}
}
