package com.example.roulette.cell;

import com.example.roulette.game.Container;

import java.util.ArrayList;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A named bet, covering the number cells of its list, which CellCategory fills as it walks the
 * level file. While a dragged chip's centre lies on it, it is the bet alone: it sets
 * Container.isParentSelected, so that number cells don't count, and lights its numbers. When the
 * chip leaves, its numbers go dark with it and the flag is cleared.
 */
public abstract class ParentCell extends BaseCell {
	private ArrayList<BaseCell> mNumberCellList;

	public ParentCell(float pX, float pY, float pWidth, float pHeight, ArrayList<BaseCell> pNumberCellList,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Container pContainer) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager, pContainer);
		this.mNumberCellList = pNumberCellList;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if(Container.isExecuteUpdate && getChips() != null) {
			boolean wasActivated = isActivated();
			setUnderChips(isUnderChips(0));
			if(isActivated() || wasActivated) {
				Container.isParentSelected = isActivated();
				for(BaseCell mNumberCell : mNumberCellList) {
					mNumberCell.setVisible(isActivated());
				}
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	public ArrayList<BaseCell> getNumberCellList() {
		return mNumberCellList;
	}
}
