/*
 * Builds the main menu: a background, a text box sprite against the camera's right edge, a play
 * button, and yellow labels showing the stored total money. Every position is derived from texture
 * region sizes, so the layout follows the artwork. Releasing a touch on the play button switches
 * the activity to the game scene.
 */
package com.example.roulette.scenes;

import com.example.roulette.Roulette;
import com.example.roulette.common.Constants;
import com.example.roulette.manager.AudioManager;
import com.example.roulette.manager.DataManager;
import com.example.roulette.manager.GameManager;
import com.example.roulette.manager.TextureManager;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.color.Color;

public class MenuScene extends BaseScene {

	private AudioManager mAudioManager;

	private DataManager mDataManager;

	private VertexBufferObjectManager mVertexBufferObjectManager;

	public MenuScene(TextureManager pTextureManager,
			AudioManager pAudioManager, DataManager mDataManager,
			Roulette pRoulette) {
		super(pTextureManager, pRoulette);
		this.mAudioManager = pAudioManager;
		this.mDataManager = mDataManager;
		mVertexBufferObjectManager = pRoulette.getVertexBufferObjectManager();
		loadInitialData();
		addButtons();

	}

	private void loadInitialData() {
		// The user data matches the id the splash scene passes to roulette.setScene.
		setUserData(Constants.MENU_SCENE);
		setBackground(new SpriteBackground(new Sprite(
				512.0f, 300.0f, mTextureManager.menuBgRegion.deepCopy(),
				mVertexBufferObjectManager)));
	}

	private void addButtons() {
		// With AndEngine's centre anchor these coordinates put the text box flush against the
		// right and bottom edges; a 400 by 200 region gives tX = CAMERA_WIDTH - 200 and tY = 100.
		float tX = Constants.CAMERA_WIDTH
				- (mTextureManager.textBoxLblRegion.getWidth() * 0.5f);
		float tY = mTextureManager.textBoxLblRegion.getHeight() * 0.5f;
		Sprite textBoxSprite = new Sprite(tX, tY,
				mTextureManager.textBoxLblRegion.deepCopy(),
				mVertexBufferObjectManager);
		attachChild(textBoxSprite);

		// Lowering by half the button height puts the button's top edge at the text box's vertical
		// centre; with heights 200 and 80, tY becomes 60 and the button spans 20 to 100.
		tY -= (mTextureManager.playGameBtnRegion.getHeight() * 0.5f);
		Sprite mGameBtnSprite = new Sprite(tX, tY,
				mTextureManager.playGameBtnRegion.deepCopy(),
				mVertexBufferObjectManager) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Down greys the button and plays the click, a move restores white, and only the
				// up switches to the game scene.
				if (pSceneTouchEvent.isActionDown()) {
					mAudioManager.buttonClickSound.play();
					this.setColor(0.5450980392f, 0.5372549020f, 0.5372549020f);
				} else if (pSceneTouchEvent.isActionMove()) {
					this.setColor(Color.WHITE);
				} else if (pSceneTouchEvent.isActionUp()) {
					roulette.setScene(Constants.GAME_SCENE);
					this.setColor(Color.WHITE);
				}

				return true;
			}
		};
		// Without registration onAreaTouched is never called; attaching only draws the sprite.
		registerTouchArea(mGameBtnSprite);
		attachChild(mGameBtnSprite);

		// The text box's left edge is at CAMERA_WIDTH - width, so this is 5% of its width in from
		// that edge and 80% up its height; setAnchorCenterX(0) makes tX the text's left edge.
		tX = Constants.CAMERA_WIDTH
				- (mTextureManager.textBoxLblRegion.getWidth() * 0.95f);
		tY = (mTextureManager.textBoxLblRegion.getHeight() * 0.80f);
		Text totalMoneyLbl = new Text(
				tX, tY, mTextureManager.selectNumberFont, "TOTAL MONEY",
				mVertexBufferObjectManager);
		totalMoneyLbl.setAnchorCenterX(0);
		totalMoneyLbl.setColor(Color.YELLOW);
		attachChild(totalMoneyLbl);

		tX = Constants.CAMERA_WIDTH
				- (mTextureManager.textBoxLblRegion.getWidth() * 0.3f);
		// This amount starts 70% across the box, and the Text reserves buffer space for at most 10
		// characters.
		Text mTotalAmtText = new Text(
				tX, tY, mTextureManager.selectNumberFont,
				GameManager.getStringAmount(mDataManager.getTotalAmount()), 10,
				mVertexBufferObjectManager);
		mTotalAmtText.setAnchorCenterX(0);
		mTotalAmtText.setColor(Color.YELLOW);
		attachChild(mTotalAmtText);

	}

}
