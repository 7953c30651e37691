/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ScaleModifier extends SpanEntityModifier {

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		this(pDuration, pFromScale, pToScale, null);
	}

	public ScaleModifier(float pDuration, float pFromScale, float pToScale, IEntityModifierListener pListener) {
		super(pDuration, pFromScale, pToScale, 0, 0, pListener, null);
	}

	@Override
	protected void onSetValues(IEntity pItem, float pScale, float pUnused) {
		pItem.setScale(pScale);
	}
}
