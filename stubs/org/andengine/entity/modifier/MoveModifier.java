/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveModifier extends SpanEntityModifier {

	public MoveModifier(float pDuration, float pFromX, float pFromY, float pToX, float pToY, IEntityModifierListener pListener) {
		super(pDuration, pFromX, pToX, pFromY, pToY, pListener, null);
	}

	@Override
	protected void onSetValues(IEntity pItem, float pX, float pY) {
		pItem.setPosition(pX, pY);
	}
}
