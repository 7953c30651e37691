/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveYModifier extends SpanEntityModifier {

	public MoveYModifier(float pDuration, float pFromY, float pToY) {
		super(pDuration, pFromY, pToY, 0, 0, null, null);
	}

	@Override
	protected void onSetValues(IEntity pItem, float pY, float pUnused) {
		pItem.setY(pY);
	}
}
