package com.example.roulette.cell;

import com.example.roulette.game.Container;

import java.util.ArrayList;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A column bet, by the row its numbers lie in on the table: 1ST, 2ND or 3RD.
 */
public class RowCell extends ParentCell {

	public RowCell(float pX, float pY, float pWidth, float pHeight, ArrayList<BaseCell> pNumberCellList,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Container pContainer) {
		super(pX, pY, pWidth, pHeight, pNumberCellList, pTextureRegion, pVertexBufferObjectManager, pContainer);
	}
}
