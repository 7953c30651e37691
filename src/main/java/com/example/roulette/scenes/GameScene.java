/*
 * Builds the betting table scene. It tags itself with the game scene id and loads the cell layout
 * from an XML asset through LevelManager. It then hands those cells and the shared managers to a
 * Container attached as its child. It also offers an insufficient-balance alert that can be called
 * from any thread, because the alert is posted to the UI thread.
 */
package com.example.roulette.scenes;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.example.roulette.Roulette;
import com.example.roulette.common.Constants;
import com.example.roulette.game.Cell;
import com.example.roulette.game.Container;
import com.example.roulette.manager.AudioManager;
import com.example.roulette.manager.DataManager;
import com.example.roulette.manager.LevelManager;
import com.example.roulette.manager.TextureManager;

import java.util.ArrayList;

public class GameScene extends BaseScene {

	private Container mContainer;

	private AudioManager mAudioManager;
	private DataManager mDataManager;

	public GameScene(TextureManager pTextureManager,
			AudioManager mAudioManager, DataManager mDataManager,
			Roulette pRoulette) {
		super(pTextureManager, pRoulette);
		this.mAudioManager = mAudioManager;
		this.mDataManager = mDataManager;
		loadInitialData();
		// Front-to-back traversal lets the topmost touch area see a touch first.
		setOnAreaTouchTraversalFrontToBack();
	}

	private void loadInitialData() {
		// The user data matches the scene id passed to roulette.setScene from the menu's play
		// button.
		setUserData(Constants.GAME_SCENE);
		ArrayList<Cell> cellList = new LevelManager(this, roulette)
				.loadLevel("game/xml/cells.xml");
		mContainer = new Container(cellList, mTextureManager, mAudioManager,
				mDataManager, roulette, this);
		attachChild(mContainer);
	}

	public void showDialogbox() {
		// An AlertDialog must be built and shown on the Android UI thread, not on the engine's
		// update thread.
		roulette.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				final AlertDialog alertDialog = new AlertDialog.Builder(
						roulette).create();
				alertDialog.setTitle("Insufficient Balance");
				alertDialog
						.setMessage("You don't have sufficient balance to make this bet.");
				alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							alertDialog.cancel();
						}
					});
				alertDialog.show();
			}
		});
	}

}
