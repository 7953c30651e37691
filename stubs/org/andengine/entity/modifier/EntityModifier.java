/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Tells its listener when it starts, on its first update, and when it has finished. */
public abstract class EntityModifier implements IEntityModifier {
	private final IEntityModifierListener mListener;
	private boolean mStarted;

	protected EntityModifier(IEntityModifierListener pListener) {
		mListener = pListener;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if(isFinished()) {
			return 0;
		}
		if(!mStarted) {
			mStarted = true;
			if(mListener != null) {
				mListener.onModifierStarted(this, pItem);
			}
		}
		float secondsUsed = onStep(pSecondsElapsed, pItem);
		if(isFinished() && mListener != null) {
			mListener.onModifierFinished(this, pItem);
		}
		return secondsUsed;
	}

	/** Moves the modifier on by at most the seconds given, and returns those it used. */
	protected abstract float onStep(float pSecondsElapsed, IEntity pItem);

	@Override
	public void reset() {
		mStarted = false;
	}
}
