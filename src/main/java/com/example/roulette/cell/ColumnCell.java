/*
 * A named bet that only passes its number list up to ParentCell, which lights those numbers under
 * a chip and lets BetCalculation settle on them.
 */
package com.example.roulette.cell;

import com.example.roulette.game.Container;

import java.util.ArrayList;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A street (three numbers, 1-3 to 34-36) or a six-line (six numbers, 1-6 to 31-36).
 */
public class ColumnCell extends ParentCell {

	/**
	 * A chip on this cell alone returns 36 over the list's size: 12 times its amount for three
	 * numbers, 6 times for six.
	 */
	public ColumnCell(float pX, float pY, float pWidth, float pHeight, ArrayList<BaseCell> pNumberCellList,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Container pContainer) {
		// ParentCell keeps this list itself, so later changes to it change what this cell covers.
		super(pX, pY, pWidth, pHeight, pNumberCellList, pTextureRegion, pVertexBufferObjectManager, pContainer);
	}
}
