/*
 * Holds the texture regions and fonts for the splash, menu and game screens as public fields. Each
 * load method first points the bitmap region factory at its asset folder and then fills its own
 * fields through Utility. A field stays null until the method that loads it has run.
 */
package com.example.roulette.manager;

import android.graphics.Color;

import com.example.roulette.Roulette;
import com.example.roulette.common.Utility;

import java.util.ArrayList;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class TextureManager {
	public ITextureRegion tableBgRegion;
	public ITextureRegion tableNumberRegion;
	public ITextureRegion wheelContainerRegion;
	public ITextureRegion wheelRegion;
	public ITextureRegion wheelBgRegion;
	public ITextureRegion taskBarRegion;
	public ITiledTextureRegion playBtnTileRegion;
	public ITiledTextureRegion cancelBtnTileRegion;
	public ITiledTextureRegion homeBtnTileRegion;
	public ITiledTextureRegion replayBtnTileRegion;
	/**
	 * Both lists are indexed 0 to 5 for chips 1 to 6, so entry i in each list belongs to the same
	 * chip.
	 */
	public ArrayList<ITiledTextureRegion> chipsTileRegionList;
	public ArrayList<ITextureRegion> gameChipsRegionList;
	public ITextureRegion menuBgRegion;
	public ITextureRegion ballRegion;
	public ITextureRegion popUpRegion;
	public ITextureRegion selectedNumberBarRegion;
	public ITextureRegion chipsNextBtnRegion;
	public ITextureRegion selectedRegion;
	public ITextureRegion scoreBoxRegion;
	public ITextureRegion textBoxLblRegion;
	public ITextureRegion playGameBtnRegion;
	public Font selectNumberFont;
	public Font chipsAmountFont;
	private Roulette roulette;
	
	public TextureManager(Roulette roulette){
		this.roulette = roulette;
		chipsTileRegionList = new ArrayList<ITiledTextureRegion>();
		gameChipsRegionList = new ArrayList<ITextureRegion>();
	}
	
	public void loadGameTexture(){
		// The factory's base path is static and shared, so each load method sets it again before
		// loading. All paths below are under "game/".
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("game/");
			
		tableBgRegion = Utility.loadTexture(1024, 1024, "bg/tableBg.png", roulette);
		tableNumberRegion = Utility.loadTexture(1024, 512, "bg/tableNumbers.png", roulette);
		wheelBgRegion = Utility.loadTexture(1024, 1024, "bg/wheelBg.png", roulette);
		
		// Tiled regions split the image width, not the atlas width, into columns. For example, a
		// 128 px image with 2 columns gives two 64 px tiles.
		playBtnTileRegion = Utility.loadTiledTexture(128, 64, 2, 1, "button/playBtn.png", roulette);
		cancelBtnTileRegion = Utility.loadTiledTexture(128, 64, 2, 1, "button/cancelBtn.png", roulette);
		homeBtnTileRegion = Utility.loadTiledTexture(128, 64, 2, 1, "button/homeBtn.png", roulette);
		// The replay button has three frames, so it uses a 256 px wide area, unlike the two-frame
		// buttons that use 128 px.
		replayBtnTileRegion = Utility.loadTiledTexture(256, 64, 3, 1, "button/replayBtn.png", roulette);
		ballRegion = Utility.loadTexture(32, 32, "object/ball.png", roulette);
		popUpRegion = Utility.loadTexture(64, 64, "object/popup.png", roulette);
		selectedNumberBarRegion = Utility.loadTexture(1024, 32, "bar/selectedNumberBar.png", roulette);
		chipsNextBtnRegion = Utility.loadTexture(64, 64, "button/chipsNextBtn.png", roulette);
		wheelContainerRegion = Utility.loadTexture(1024, 1024, "wheel/wheelContainer.png", roulette);
		wheelRegion = Utility.loadTexture(512, 512, "wheel/wheel.png", roulette);
		taskBarRegion = Utility.loadTexture(1024, 128, "bar/taskBar.png", roulette);
		
		// The lists are created only in the constructor, so every call to this method appends six
		// more entries to each list.
		for (int i = 1; i <= 6; i++) {
			String chipsPath = "chips/chips_"+i+".png";
			// Each chip button is a three-frame tiled strip, while its game-table counterpart is a
			// single 64x64 image.
			chipsTileRegionList.add(Utility.loadTiledTexture(256, 64, 3, 1, chipsPath, roulette));
			String gameChipsPath = "chips/gameChips"+i+".png";
			gameChipsRegionList.add(Utility.loadTexture(64, 64, gameChipsPath, roulette));
		}
		
		selectedRegion = Utility.loadTexture(64, 64, "object/selected.png", roulette);
		scoreBoxRegion = Utility.loadTexture(256, 128, "object/scorebox.png", roulette);
		
		// Both fonts are white and differ only in size, 18 for selected numbers and 16 for chip
		// amounts.
		selectNumberFont = Utility.loadFont(18,Color.WHITE, roulette);
		chipsAmountFont = Utility.loadFont(16,Color.WHITE, roulette);
	}
	
	public void loadMenuTexture(){
		// Menu assets are read from "menu/", which also holds the splash background.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("menu/");
		
		playGameBtnRegion = Utility.loadTexture(256, 64, "button/playGameBtn.png", roulette);
		textBoxLblRegion = Utility.loadTexture(512, 256, "label/textBoxLbl.png", roulette);
	}
	
	public void loadSplashTexture(){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("menu/");
			
		// The splash background is loaded on its own, apart from the rest of the menu assets.
		menuBgRegion = Utility.loadTexture(1024, 1024, "bg/menubg.png", roulette);
	}
}
