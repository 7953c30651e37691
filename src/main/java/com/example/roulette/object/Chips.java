/*
 * Models a betting chip. A press and release on it while the ball is not rolling adds one more
 * base-price stake: the amount moves from the Container's total to its bet, and a popup shows the
 * chip's new value. onAreaTouched counts drag moves between press and release, so only a
 * near-still touch stakes money. setChipsPrice must run before any stake, because basePrice comes
 * from it. Removal and the move and shrink animations detach the sprite or clear its modifiers on
 * the game's update thread.
 */
package com.example.roulette.object;

import com.example.roulette.Roulette;
import com.example.roulette.cell.BaseCell;
import com.example.roulette.game.Container;
import com.example.roulette.game.PopUp;
import com.example.roulette.manager.GameManager;
import com.example.roulette.manager.TextureManager;
import com.example.roulette.scenes.GameScene;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.IModifier;

public class Chips extends Sprite {
	private GameScene mGameScene;
	private VertexBufferObjectManager mVertexBufferObjectManager;
	private Roulette mRoulette;
	private Container mContainer;
	private long chipsAmount = 0;
	private long basePrice = 0;
	private String chipsPrice;
	/**
	 * Holds the cells this chip covers, copied in by setSelectedCellList. Its size decides whether
	 * increaseChipAmount shows the popup.
	 */
	private ArrayList<BaseCell> selectedCellList;
	private TextureManager mTextureManager;
	/**
	 * touchDown is set on a press and is cleared only through setTouchDown. consumeMoney becomes
	 * true once the chip stakes money. earnMoney and moved are only stored here for callers.
	 */
	private boolean consumeMoney,touchDown,earnMoney,moved;
	/**
	 * Unlike touchDown, this flag is cleared on release, so moves are counted only between a press
	 * on this chip and its release.
	 */
	private boolean areaTouchDown;
	/**
	 * Number of stakes made. Zero means the chip has staked nothing yet.
	 */
	private int tapCount = 0;
	private int moveCount = 0;
	/**
	 * Number of moves allowed between press and release for a touch to still stake money.
	 */
	private final int MOVE_LIMIT = 1; 

	public Chips(float pX, float pY, ITextureRegion pTextureRegion,
			TextureManager mTextureManager,
			VertexBufferObjectManager pVertexBufferObjectManager,
			Roulette mRoulette, Container mContainer, GameScene gameScene) {
		super(pX, pY, pTextureRegion.deepCopy(), pVertexBufferObjectManager);
		this.mVertexBufferObjectManager = pVertexBufferObjectManager;
		this.mRoulette = mRoulette;
		this.mContainer = mContainer;
		this.mGameScene = gameScene;
		this.mTextureManager = mTextureManager;
		this.selectedCellList = new ArrayList<BaseCell>();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Every branch ignores touches while the ball is rolling. A press claims the touch by
		// returning true and makes this chip the Container's current chip.
		if (pSceneTouchEvent.isActionDown()&& !mContainer.isBallRolling()) {
				areaTouchDown = true;
				touchDown = true;
				moveCount = 0;
				mContainer.setButtonDown(false);
				mContainer.setCurrentChips(this);
				return true;
		} else if (pSceneTouchEvent.isActionMove()&& !mContainer.isBallRolling()){
			// Moves count only after a press on this chip. Returning false lets other touch areas
			// receive the drag.
			if (areaTouchDown)
				moveCount++;
			return false;
		} else if (pSceneTouchEvent.isActionUp()&& !mContainer.isBallRolling()) {
			// A stake is attempted only when the Container has cells selected and this chip was
			// pressed. The release is not consumed.
			if (mContainer.selectedCellList.size() > 0 && touchDown)
				increaseChipAmountWithValidation();
			areaTouchDown = false;
		   return false;
		}
		return false;
	}
		public void removeChips() {
		// Deferred to the update thread, so the touch area and the entity are removed between
		// frames rather than inside a touch or modifier callback.
		mRoulette.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				mGameScene.unregisterTouchArea(Chips.this);
				Chips.this.clearEntityModifiers();
				Chips.this.detachSelf();
			}
		});
	}

	/**
	 * Affordability is checked against this chip's own base price, the one it stakes. If the total
	 * is too low, a chip with no stake yet is removed and the dialog is shown.
	 */
	public void increaseChipAmountWithValidation() {
		// Equal amounts pass. For example, a total of 10 with a base price of 10 stakes the chip
		// and leaves a total of 0.
		if (mContainer.totalAmount >= basePrice) {
			increaseChipAmount();
		} else {
			if (tapCount <= 0){
				removeChips();
			}
			// A chip that already has a stake also triggers the dialog when the touch moved three
			// times or fewer.
			if (tapCount == 0 || moveCount <= 3)
				mGameScene.showDialogbox();

		}
	}

	private void increaseChipAmount() {
		// For example, with a base price of 10, a total of 100 and a bet of 0, the bet becomes 10,
		// the total becomes 90 and tapCount becomes 1.
		if (moveCount <= MOVE_LIMIT) {
			tapCount++;
			consumeMoney = true;
			// The amount is computed from the tap count and the price string, not by adding
			// basePrice to the old amount.
			chipsAmount = GameManager.getChipsLongPrice(tapCount, chipsPrice);
			mContainer.betAmount = mContainer.betAmount + basePrice;
			mContainer.mScoreBox.setBetAmountText(); 
			mContainer.totalAmount = mContainer.totalAmount - basePrice;
			mContainer.mScoreBox.setTotalAmountText();
			mContainer.resetChipsOnTotalAmount();
		}
		// The popup appears for two or more cells, or after a press on the chip. This holds even
		// when a drag skipped the stake, in which case it shows the unchanged amount.
		if ((selectedCellList.size() != 1 && selectedCellList.size() > 0) || isTouchDown()) {
			showPopup("$ " + GameManager.getChipsStringPrice(tapCount, chipsPrice));
		}
	}

	public void showPopup(String message) {

		float x = getX();
		float y = getY();
		float topY = y + getHeight();
		PopUp mPopUp = new PopUp(x, topY,
				mTextureManager.popUpRegion, mVertexBufferObjectManager) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				// Position is re-read every frame, so the popup stays on the chip's top edge while
				// the chip moves.
				setPosition(Chips.this.getX(), Chips.this.getY()
						+ Chips.this.getHeight());
				super.onManagedUpdate(pSecondsElapsed);
			}
		};
		mPopUp.showMessage(mTextureManager.selectNumberFont, message, mRoulette);
		mContainer.attachChild(mPopUp);
	}

	public void moveAnimation(float toX, float toY, float toTime) {
		// The move starts from the position at call time, not from where a running move would end.
		this.registerEntityModifier(new MoveModifier(toTime, getX(), getY(),
				toX, toY, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						mRoulette.runOnUpdateThread(new Runnable() {
							@Override
							public void run() {
								// Modifiers are cleared on the update thread because this code
								// runs inside the modifier's own finish callback.
								Chips.this.clearEntityModifiers();
							}
						});
					}
				}));
	}

	public void scaleDownAnimation() {
		// Shrinks the chip from full size to zero over 0.25 s, then removes it.
		this.registerEntityModifier(new ScaleModifier(0.7f / 2.8f, 1f, 0f,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						removeChips();
					}
				}));
	}

	public ArrayList<BaseCell> getSelectedCellList() {
		return selectedCellList;
	}

	public void setSelectedCellList(ArrayList<BaseCell> mSelectedCellList) {
		// Elements are copied, so later changes to the caller's list do not change this chip's
		// cells. An empty list clears them.
		selectedCellList.clear();
		for (BaseCell mBaseCell : mSelectedCellList) {
			selectedCellList.add(mBaseCell);
		}
	}

	public String getChipsPrice() {
		return chipsPrice;
	}

	public void setChipsPrice(String chipsPrice) {
		this.chipsPrice = chipsPrice;
		// basePrice is derived here. Before this call it stays 0, and chipsPrice is null.
		this.basePrice = GameManager.getChipsBasePrice(chipsPrice);
	}

	public long getChipsAmount() {
		return chipsAmount;
	}

	public void setChipsAmount(long chipsAmount) {
		this.chipsAmount = chipsAmount;
	}

	public boolean isConsumeMoney() {
		return consumeMoney;
	}

	public boolean isTouchDown() {
		return touchDown;
	}

	public void setTouchDown(boolean touchDown) {
		this.touchDown = touchDown;
	}

	public boolean isEarnMoney() {
		return earnMoney;
	}

	public void setEarnMoney(boolean earnMoney) {
		this.earnMoney = earnMoney;
	}

	public void setConsumeMoney(boolean consumeMoney) {
		this.consumeMoney = consumeMoney;
	}

	public boolean isMoved() {
		return moved;
	}

	public void setMoved(boolean moved) {
		this.moved = moved;
	}

	public long getBasePrice() {
		return basePrice;
	}
}
