package com.example.roulette.cell;

import com.example.roulette.game.Container;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A number cell: 0, 00 or 1 to 36, its label in its user data.
 */
public class NormalCell extends BaseCell {
	/**
	 * A chip's centre this far outside the cell still takes it, so a chip on a line takes the
	 * numbers on both sides: a split, a corner of four, or three where they meet at the zero.
	 */
	private static final float EDGE_MARGIN = 10f;

	public NormalCell(float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Container pContainer) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager, pContainer);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// While a named cell holds the chip, it is the bet alone.
		if(Container.isExecuteUpdate && getChips() != null) {
			setUnderChips(!Container.isParentSelected && isUnderChips(EDGE_MARGIN));
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
