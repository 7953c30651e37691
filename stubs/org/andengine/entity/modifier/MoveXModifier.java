/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.EaseQuadIn;

public class MoveXModifier extends SpanEntityModifier {

	public MoveXModifier(float pDuration, float pFromX, float pToX, IEntityModifierListener pListener) {
		this(pDuration, pFromX, pToX, pListener, null);
	}

	public MoveXModifier(float pDuration, float pFromX, float pToX, IEntityModifierListener pListener, EaseQuadIn pEaseFunction) {
		super(pDuration, pFromX, pToX, 0, 0, pListener, pEaseFunction);
	}

	@Override
	protected void onSetValues(IEntity pItem, float pX, float pUnused) {
		pItem.setX(pX);
	}
}
