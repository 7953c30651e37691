/*
 * Adds nothing to ParentCell: the payout follows from the size of its list, so a dozen returns 36
 * / 12 = 3 times the stake and 1-18 returns 36 / 18 = 2 times.
 */
package com.example.roulette.cell;

import com.example.roulette.game.Container;

import java.util.ArrayList;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A range bet: 1-12, 13-24, 25-36, 1-18 or 19-36.
 */
public class RangeCell extends ParentCell {

	public RangeCell(float pX, float pY, float pWidth, float pHeight, ArrayList<BaseCell> pNumberCellList,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Container pContainer) {
		super(pX, pY, pWidth, pHeight, pNumberCellList, pTextureRegion, pVertexBufferObjectManager, pContainer);
	}
}
