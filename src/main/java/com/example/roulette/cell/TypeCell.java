/*
 * Adds nothing to ParentCell; BetCalculation pays it by its list, so eighteen numbers return 36 /
 * 18 = 2 times the stake, and a chip on it alone loses when the pocket is not in the list.
 */
package com.example.roulette.cell;

import com.example.roulette.game.Container;

import java.util.ArrayList;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A parity bet: EVEN or ODD.
 */
public class TypeCell extends ParentCell {

	public TypeCell(float pX, float pY, float pWidth, float pHeight, ArrayList<BaseCell> pNumberCellList,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Container pContainer) {
		super(pX, pY, pWidth, pHeight, pNumberCellList, pTextureRegion, pVertexBufferObjectManager, pContainer);
	}
}
