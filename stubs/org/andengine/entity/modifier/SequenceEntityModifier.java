/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifiers one after another, handing on the time that one leaves. */
public class SequenceEntityModifier extends EntityModifier {
	private final IEntityModifier[] mModifiers;
	private int mCurrentIndex;

	public SequenceEntityModifier(IEntityModifier... pModifiers) {
		this(null, pModifiers);
	}

	public SequenceEntityModifier(IEntityModifierListener pListener, IEntityModifier... pModifiers) {
		super(pListener);
		mModifiers = pModifiers;
	}

	@Override
	protected float onStep(float pSecondsElapsed, IEntity pItem) {
		float secondsUsed = 0;
		while(secondsUsed < pSecondsElapsed && !isFinished()) {
			secondsUsed += mModifiers[mCurrentIndex].onUpdate(pSecondsElapsed - secondsUsed, pItem);
			if(mModifiers[mCurrentIndex].isFinished()) {
				mCurrentIndex++;
			}
		}
		return secondsUsed;
	}

	@Override
	public boolean isFinished() {
		return mCurrentIndex == mModifiers.length;
	}

	@Override
	public void reset() {
		super.reset();
		mCurrentIndex = 0;
		for(IEntityModifier modifier : mModifiers) {
			modifier.reset();
		}
	}
}
