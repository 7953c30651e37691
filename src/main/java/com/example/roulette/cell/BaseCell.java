/*
 * Defines a board cell that stays hidden until a chip lies over it and then shows, adds itself to
 * the container's selection and keeps the chips placed on it with a running total. Touching a cell
 * that holds chips while the ball is not rolling hands its newest stored chip to the container as
 * the current and dummy chip. Each frame the cell checks whether that newest chip still lies
 * inside it; if not, it takes that chip's amount off the total and drops it, resetting once no
 * chips remain.
 */
package com.example.roulette.cell;

import com.example.roulette.game.Container;
import com.example.roulette.manager.GameManager;
import com.example.roulette.object.Chips;

import java.util.ArrayList;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BaseCell extends Sprite {

	/**
	 * isActivated changes only through setUnderChips and setActivated; havingChips is set only
	 * from outside and is what gates the per-frame chip check.
	 */
	private boolean isActivated = false, executeManageUpdate = true, havingChips;

	private Chips chips;

	/**
	 * storedChipsIndex tracks the last entry of storedChipsList and is -1 while the list is empty.
	 */
	private ArrayList<Chips> storedChipsList;
	private int storedChipsIndex = -1;

	/**
	 * Running total in long, raised by each chip's base price and lowered by each removed chip's
	 * amount.
	 */
	private long cellAmount = 0;

	protected Container mContainer;

	public BaseCell(float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Container pContainer) {
		// Each cell takes its own copy of the texture region, so changes to one cell's region
		// leave the others alone.
		super(pX, pY, pWidth, pHeight, pTextureRegion.deepCopy(), pVertexBufferObjectManager);
		mContainer = pContainer;
		storedChipsList = new ArrayList<Chips>();
		setVisible(false);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// While the ball rolls, every touch falls through unhandled.
		if(!mContainer.isBallRolling()) {
			if(pSceneTouchEvent.isActionDown()) {
				// Only a press on a cell holding chips is consumed; move and release only remove
				// the dummy chip and still return false.
				if(havingChips) {
					/**** Initiate Dummy Chips ****/
					mContainer.addDummyChips(storedChipsList.get(storedChipsIndex));
					storedChipsList.get(storedChipsIndex).setPosition(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
					mContainer.setCurrentChips(storedChipsList.get(storedChipsIndex));
					storedChipsList.get(storedChipsIndex).increaseChipAmountWithValidation();
					/**** Initiate Dummy Chips - End ****/
					return true;
				} else {
					return false;
				}
			} else if(pSceneTouchEvent.isActionMove()) {
				mContainer.removeDummyChips();
			} else if(pSceneTouchEvent.isActionUp()) {
				mContainer.removeDummyChips();
			}
		}
		return false;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if(isHavingChips()) {
			// Only the newest stored chip is tested, so earlier chips leave the list only after
			// every chip stored after them has gone.
			if(!contains(storedChipsList.get(storedChipsIndex).getX(), storedChipsList.get(storedChipsIndex).getY())) {
				cellAmount -= storedChipsList.get(storedChipsIndex).getChipsAmount();
				storedChipsList.remove(storedChipsIndex);
				storedChipsIndex--;
				// Dropping the only chip moves the index from 0 to -1, which triggers a full reset
				// including havingChips.
				if(storedChipsIndex < 0) {
					setInitialCellData();
				}
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	public void setInitialCellData() {
		cellAmount = 0;
		storedChipsIndex = -1;
		storedChipsList.clear();
		setHavingChips(false);
	}

	public boolean isActivated() {
		return isActivated;
	}

	public void setActivated(boolean isActivated) {
		this.isActivated = isActivated;
	}

	public boolean isExecuteManageUpdate() {
		return executeManageUpdate;
	}

	public void setExecuteManageUpdate(boolean executeManageUpdate) {
		this.executeManageUpdate = executeManageUpdate;
	}

	public boolean isHavingChips() {
		return havingChips;
	}

	public void setHavingChips(boolean havingChips) {
		this.havingChips = havingChips;
	}

	public Chips getChips() {
		return chips;
	}

	public void setChips(Chips chips) {
		this.chips = chips;
	}

	public void setStoredChips(Chips chips) {
		// The base price is added on every call, even for a chip already stored, while the list
		// and index grow only for a new chip; storing one chip of base price 100 twice gives a
		// total of 200 but one list entry.
		cellAmount = cellAmount + chips.getBasePrice();
		if(!storedChipsList.contains(chips)) {
			storedChipsList.add(chips);
			storedChipsIndex++;
		}
		// A popup with the formatted total appears only while some cell is selected and the chip
		// is not being held down.
		if(mContainer.selectedCellList.size() > 0) {
			if(!chips.isTouchDown()) {
				chips.showPopup(GameManager.getStringAmount(getCellAmount()));
			}
		}
	}

	public long getCellAmount() {
		return cellAmount;
	}

	/**
	 * Whether the centre of the chip handed to the cells lies on this cell or within pMargin of its
	 * edge. Cells and chips are both children of the container.
	 */
	protected boolean isUnderChips(float pMargin) {
		// With NORMAL_CELL_WIDTH 60.3 and a margin of 5, a horizontal distance of up to 30.15 + 5
		// = 35.15 still counts as under the chip.
		return Math.abs(chips.getX() - getX()) <= getWidth() * 0.5f + pMargin
				&& Math.abs(chips.getY() - getY()) <= getHeight() * 0.5f + pMargin;
	}

	/**
	 * A cell under the chip is activated, lit and in the container's selection once; a cell that the
	 * chip leaves is deactivated and goes dark, and the container then drops it.
	 */
	protected void setUnderChips(boolean pUnderChips) {
		if(pUnderChips) {
			isActivated = true;
			setVisible(true);
			if(!mContainer.selectedCellList.contains(this)) {
				mContainer.selectedCellList.add(this);
			}
		} else if(isActivated) {
			isActivated = false;
			setVisible(false);
		}
	}
}
