/*
 * Builds and runs the roulette table screen as one entity: table and wheel art, a task bar with
 * four pages of chip values and its buttons, a score box and a strip of past results. A scene
 * touch that no button area takes creates a chip and drags it while a second split-screen camera
 * follows the finger. On release the chip is either placed over the cells in the public
 * selectedCellList, which this class otherwise only clears and prunes, or scaled away and
 * refunded. The play button saves the table chips for replay and slides the whole container to
 * spin wheel and ball; moveRightModifier slides it back and settles the round from BetCalculation
 * totals, which setSelectedNumberText requests through calculateEarningAmount. totalAmount,
 * betAmount, the ScoreBox texts and the greyed state of task-bar chips are kept in step through
 * resetChipsOnTotalAmount.
 */
package com.example.roulette.game;

import android.util.FloatMath;

import com.example.roulette.Roulette;
import com.example.roulette.cell.BaseCell;
import com.example.roulette.common.Constants;
import com.example.roulette.manager.AudioManager;
import com.example.roulette.manager.DataManager;
import com.example.roulette.manager.GameManager;
import com.example.roulette.manager.TextureManager;
import com.example.roulette.object.Ball;
import com.example.roulette.object.Chips;
import com.example.roulette.object.Wheel;
import com.example.roulette.scenes.GameScene;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.splitscreen.SingleSceneSplitScreenEngine;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.color.Color;
import org.andengine.util.math.MathUtils;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseQuadIn;

/**
 * Also the scene touch listener (registered in loadInitialData), so onSceneTouchEvent only sees
 * touches that no registered area consumed.
 */
public class Container extends Entity implements IOnSceneTouchListener {
	 /**
	  * Cells under the chip being placed; its size, 1 to 4, picks the placement rule in
	  * moveChipsToCenter, and an empty list on release makes decreaseChipsAmount discard the chip.
	  */
	 public ArrayList<BaseCell> selectedCellList;
	 /**
	  * Handed to CellCategory.putCells; the built cells are then read through
	  * mCellCategory.mBaseCellList.
	  */
	 private ArrayList<Cell> cellList;
	 /**
	  * Chips on the table this round: clearAllChips refunds and empties it, lostChipsAnimation
	  * drops losing chips and winChipsAnimation clears the rest.
	  */
	 private  ArrayList<Chips> chipsList;
	 /**
	  * Copy of chipsList taken when play is pressed; undoLastBet re-lays these same Chips objects.
	  */
	 private  ArrayList<Chips> betChipsList;
	 /**
	  * Label of the chosen task-bar chip, for example "1K"; copied onto each new chip in addChips
	  * and turned into a number by GameManager.getChipsBasePrice.
	  */
	 public  String chipsPrice;
	 /**
	  * Sixteen labels laid out four per task-bar page in order, so page k shows entries 4k to
	  * 4k+3.
	  */
	 private final String[] CHIPS_PRICE={"100","200","500",
										"1K","5K","10K","50K",
										"100K","500K","1M",
										"5M","10M","50M",
										"100M","500M","1B"};
	 /**
	  * LOWER_LIMIT and UPPER_LIMIT bound limitCounter to the pages 0 to 3 built by
	  * addTaskBarChips.
	  */
	 private final int LOWER_LIMIT=0;
	 private final int UPPER_LIMIT=3;
	 /**
	  * Picked once per Container, so task-bar chips, table chips, dummy chips and win sprites all
	  * use the same colour index from the two region lists.
	  */
	 private final int SELECTED_CHIPS_COLOR=MathUtils.random(0,5);
	 /**
	  * Index into entityList of the visible chip page; starts at page 0.
	  */
	 private int limitCounter=0; 
	 /**
	  * Static, so shared by every Container; while true, checkForWrongCell drops cells that are
	  * not activated.
	  */
	 public static boolean isParentSelected=false;
	 /**
	  * Static; true from a scene touch down until decreaseChipsAmount, and while true
	  * onManagedUpdate prunes hidden cells instead of centring the chip.
	  */
	 public static boolean isExecuteUpdate=false;
	 public ScoreBox mScoreBox;
	 /**
	  * totalAmount is the balance, replaced from DataManager in loadInitialData, so 50000 only
	  * holds before that; betAmount is what the round has staked.
	  */
	 public double 
	 totalAmount=50000,
	 betAmount=0;
	 /**
	  * isAnimationRunning blocks starting another slide or page change; isMoveCenter makes each
	  * frame retry moveChipsToCenter; isButtonDown stops scene moves and releases from reaching
	  * the chip; isBallRolling locks home, arrows and scene touches.
	  */
	 private boolean 
	 isAnimationRunning=false,
	 isMoveCenter=true,
	 isButtonDown=false,
	 isBallRolling=false;

	 private Roulette roulette ;
	 private TextureManager mTextureManager;
	 private GameScene mGameScene;
	 private VertexBufferObjectManager mVertexBufferObjectManager;
	 private AudioManager mAudioManager; 
	 private DataManager mDataManager;
	 /**
	  * Order matters: loadInitialData creates the lists and entityList and reads the balance
	  * before addTaskBar greys chips priced above it, and mCellCategory and mScoreBox exist before
	  * any touch can reach addChips.
	  */
	 public Container(ArrayList<Cell> mCellList,
			 TextureManager pTextureManager,
			 AudioManager pAudioManager,
			 DataManager pDataManager,
			 Roulette pRoulette,
			 GameScene pGameScene) {
		this.roulette=pRoulette;
		this.mTextureManager=pTextureManager;
		this.mGameScene=pGameScene;
		this.cellList=mCellList;
		this.mAudioManager=pAudioManager;
		this.mDataManager=pDataManager;
		this.mVertexBufferObjectManager=pRoulette.getVertexBufferObjectManager();
		loadInitialData();
		addTaskBar();
		addCellCategory();
		addWheelData();
		addScoreBox();
	}
	 /**
	  * Builds the lists, attaches background sprites in draw order, starts the timer, loads the
	  * balance and claims the scene's touch listener.
	  */
	 private void loadInitialData(){
		 // The flag is static: a bet on a named cell of an earlier table must not hold this one.
		 isParentSelected=false;
		 entityList=new ArrayList<Entity>();
		 selectedCellList = new ArrayList<BaseCell>();
		 chipsList=new ArrayList<Chips>();
		 betChipsList=new ArrayList<Chips>();
		 
		 Sprite tableBgSprite=new Sprite(512,300, 
				 mTextureManager.tableBgRegion.deepCopy(),
				 mVertexBufferObjectManager);
		 attachChild(tableBgSprite);
		 
		 // Sits at x = -512 inside the container; once moveLeftModifier shifts the container to x
		 // = 819.2, it lands at 307.2 on screen.
		 Sprite wheelBgSprite=new Sprite(-512,300, 
				 mTextureManager.wheelBgRegion.deepCopy(),
				 mVertexBufferObjectManager);
		 attachChild(wheelBgSprite);
		 
		 Sprite tableNumberSprite=new Sprite(512,300, 
				 mTextureManager.tableNumberRegion.deepCopy(),
				 mVertexBufferObjectManager);
		 attachChild(tableNumberSprite);

		 ITextureRegion selectedNumberBarRegion=
				 mTextureManager.selectedNumberBarRegion;
		 // Drawn at 80% height and centred at CAMERA_HEIGHT - 0.4h, so with a centre anchor its
		 // top edge meets the top of the camera.
		 Sprite selectedNumberBar=new Sprite(512,
				 Constants.CAMERA_HEIGHT-(selectedNumberBarRegion.getHeight()*0.4f),
				 selectedNumberBarRegion.getWidth(),
				 selectedNumberBarRegion.getHeight()*0.8f,
				 selectedNumberBarRegion.deepCopy(),
				 mVertexBufferObjectManager);
		 attachChild(selectedNumberBar);

		 // Holds up to 20 characters; started here, stopped when the wheel spins and started again
		 // when the table slides back.
		 timerText=new TimerText(20,590,
				 mTextureManager.selectNumberFont, "00 : 00",
				 20,
				 mVertexBufferObjectManager);
		 timerText.startTimer(this);
		 attachChild(timerText);
		 
		 totalAmount=mDataManager.getTotalAmount();
		 // Replaces whatever touch listener the scene had, so every unclaimed touch goes to this
		 // container.
		 mGameScene.setOnSceneTouchListener(this);
		 selectedNumberList=new ArrayList<Integer>();
		 selectedNumberTextList=new ArrayList<Text>();
	}
	/**
	 * x puts the box's right edge on the screen edge; y = CAMERA_HEIGHT - 0.75h leaves its top a
	 * quarter of its height below the top.
	 */
	private void addScoreBox(){
		ITextureRegion scoreBoxRegion = mTextureManager.scoreBoxRegion;
		float pX=Constants.CAMERA_WIDTH-(scoreBoxRegion.getWidth()*0.5f);
		float pY=Constants.CAMERA_HEIGHT-(scoreBoxRegion.getHeight()*0.75f);
		mScoreBox =new ScoreBox(pX,pY,
					scoreBoxRegion.deepCopy(), 
					mVertexBufferObjectManager,
					mTextureManager.selectNumberFont,
					this);
		attachChild(mScoreBox);
	}

	private Sprite taskBarSprite;
	private Sprite nextSprite,backSprite;
	private Sprite dummyChipsSprite;
	private AnimatedSprite playBtnSprite;
	private AnimatedSprite cancelButtonSprite,replayBtnSprite;
	private TimerText timerText;
	 /**
	  * taskBarSprite must exist before addTaskBarChips and addTaskBarButtons, which take positions
	  * from its x, y and width; its area handler always returns false.
	  */
	 private void addTaskBar(){
		ITextureRegion taskBarRegion = mTextureManager.taskBarRegion;
		float pX=512;
		float pY=0.5f*taskBarRegion.getHeight();
		taskBarSprite=new Sprite(pX, pY,
								taskBarRegion.deepCopy(),
								mVertexBufferObjectManager){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				return false;
			}
		};
		mGameScene.registerTouchArea(taskBarSprite);	
		addTaskBarChips();
		attachChild(taskBarSprite);
		addTaskBarButtons();
	}
	 /**
	  * mCellCategory.mBaseCellList is used later by addChips, setCurrentChips and
	  * makeCellSelection.
	  */
	 private void addCellCategory(){
		mCellCategory=new CellCategory(mGameScene, 
				 mVertexBufferObjectManager,mTextureManager,this);
		mCellCategory.putCells(cellList);
	 } 
	/**
	 * While a chip is held, one hidden cell is pruned per frame; otherwise, while isMoveCenter is
	 * set, moveChipsToCenter is retried, which leaves the flag set until some cell is selected.
	 */
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if(isExecuteUpdate){           		
			clearInvisibleCell();
		}else if(isMoveCenter){
			moveChipsToCenter();
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
	/**
	 * Removes at most one hidden cell per call; breaking right after remove stops the for-each
	 * before its iterator is used again, and several hidden cells take as many frames.
	 */
	private void clearInvisibleCell(){
		for(BaseCell mBaseCell:selectedCellList){
		if(!mBaseCell.isVisible()){
			selectedCellList.remove(mBaseCell);
			break;
		   }
		}
	}
	//-------------------------------------------------------------------
	//---- Task Bar Button Management ---------------------------
	//-------------------------------------------------------------------
	private void addTaskBarButtons(){
		float pX,pY;
		ITiledTextureRegion playBtnTileRegion =
				mTextureManager.playBtnTileRegion;
		// Places play's right edge 0.1 of its width in from the screen edge, and its centre 0.6 of
		// its height above the bottom.
		pX=Constants.CAMERA_WIDTH-(playBtnTileRegion.getWidth(0)*0.60f);
		pY=playBtnTileRegion.getHeight(0)*0.60f;
		playBtnSprite=new AnimatedSprite(pX,pY,
				                playBtnTileRegion.deepCopy(), 
				                mVertexBufferObjectManager){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				boolean isTouch=false;
				// Only the down event consumes the touch and starts the spin; move and up just
				// restore tile 0.
				if(pSceneTouchEvent.isActionDown()){
					isButtonDown=true;
					isTouch=true;
		 			setCurrentTileIndex(1);
		 			mAudioManager.buttonClickSound.play();
		 			moveLeftModifier();
				}else if(pSceneTouchEvent.isActionMove()){
					setCurrentTileIndex(0);
				}else if(pSceneTouchEvent.isActionUp()){
					setCurrentTileIndex(0);
				}
				return isTouch;
			}
		};
		mGameScene.registerTouchArea(playBtnSprite);
		attachChild(playBtnSprite);
		
		ITiledTextureRegion cancelBtnTileRegion =
				mTextureManager.cancelBtnTileRegion;
		// Cancel sits 1.2 of its width left of play.
		pX=pX-(cancelBtnTileRegion.getWidth(0)*1.2f);
		cancelButtonSprite=new AnimatedSprite(pX,pY,
								cancelBtnTileRegion.deepCopy(),
								mVertexBufferObjectManager){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				boolean isTouch=false;
				if(pSceneTouchEvent.isActionDown()){
					isButtonDown=true;
					isTouch=true;
					mAudioManager.buttonClickSound.play();
					// Refunds every table chip to the balance.
					clearAllChips();
					setCurrentTileIndex(1);
				}else if(pSceneTouchEvent.isActionMove()){
					setCurrentTileIndex(0);
				}else if(pSceneTouchEvent.isActionUp()){
					setCurrentTileIndex(0);
				}
				return isTouch;
			}
		};
		 mGameScene.registerTouchArea(cancelButtonSprite);
		 attachChild(cancelButtonSprite);		 
		 
		 ITiledTextureRegion replayBtnTileRegion =
				 mTextureManager.replayBtnTileRegion;
		 // Replay is stepped left by 1.2 cancel widths, not by its own width.
		 pX=pX-(cancelBtnTileRegion.getWidth(0)*1.2f);
		 replayBtnSprite=new AnimatedSprite(pX,pY,
				 				replayBtnTileRegion.deepCopy(),
				 				mVertexBufferObjectManager){
			 @Override
			 public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					 float pTouchAreaLocalX, float pTouchAreaLocalY) {
				 boolean isTouch=false;
				 // Tile 2 is the off state: every branch skips it, release sets it, and only
				 // moveLeftModifier sets tile 0 again, so a replay works once per spin.
				 if(pSceneTouchEvent.isActionDown() 
						 && getCurrentTileIndex()!=2){
					 isButtonDown=true;
					 isTouch=true;
					 mAudioManager.buttonClickSound.play();
					 setCurrentTileIndex(1);
					 undoLastBet();
				 }else if(pSceneTouchEvent.isActionMove() 
						 && getCurrentTileIndex()!=2){
					 setCurrentTileIndex(1);
				 }else if(pSceneTouchEvent.isActionUp() 
						 && getCurrentTileIndex()!=2){
					 setCurrentTileIndex(2);
				 }
				 return isTouch;
			 }
		 };
		 mGameScene.registerTouchArea(replayBtnSprite);
		 attachChild(replayBtnSprite);	
		 // betChipsList is empty when built, so replay starts off.
		 if(betChipsList.size()==0){
			 replayBtnSprite.setCurrentTileIndex(2);
		 }
		 
		 ITiledTextureRegion homeBtnTileRegion =
				 mTextureManager.homeBtnTileRegion;
		 pX=homeBtnTileRegion.getWidth(0)*0.60f;
		 AnimatedSprite homeBtnSprite=new AnimatedSprite(pX,pY,
				 	   homeBtnTileRegion.deepCopy(),
				 	   mVertexBufferObjectManager){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				boolean isTouch=false;
				// While the ball rolls the home button neither reacts nor consumes the touch.
				if(!isBallRolling()){
					if(pSceneTouchEvent.isActionDown()){
						isButtonDown=true;
						isTouch=true;
						mAudioManager.buttonClickSound.play();
						setCurrentTileIndex(1);
						roulette.setScene(Constants.MENU_SCENE);
					}else if(pSceneTouchEvent.isActionMove()){
						setCurrentTileIndex(0);
					}else if(pSceneTouchEvent.isActionUp()){
						setCurrentTileIndex(0);
					}
				}
				return isTouch;
			}
		 };
		 mGameScene.registerTouchArea(homeBtnSprite);
		 attachChild(homeBtnSprite);
		 
		 
		 nextSprite=new Sprite(taskBarSprite.getX()
				 		 +(taskBarSprite.getWidth()*0.175f),
				 		taskBarSprite.getY(),
				 		mTextureManager.chipsNextBtnRegion.deepCopy(),
				 		mVertexBufferObjectManager){
			 @Override
			 public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				 	boolean isTouch=false;
				 	// The isVisible test makes a hidden arrow ignore touches; paging is also
				 	// refused during a slide or a spin.
				 	if(pSceneTouchEvent.isActionDown() 
				 			&& isVisible() 
				 			&& !isAnimationRunning 
				 			&& !isBallRolling()){
				 		isTouch=true;
				 		isButtonDown=true;
				 		moveNextLayer();
				 	}
				 return isTouch;
			}
		};
		// Starts hidden because page 0 is shown first and next moves toward lower page indexes.
		nextSprite.setVisible(false);
		mGameScene.registerTouchArea(nextSprite);
		attachChild(nextSprite);
		
		 // Reuses the next arrow's region flipped horizontally, at the mirrored spot.
		 backSprite=new Sprite(taskBarSprite.getX()
				 		-(taskBarSprite.getWidth()*0.175f),
		 		taskBarSprite.getY(),
		 		mTextureManager.chipsNextBtnRegion.deepCopy(),
		 		mVertexBufferObjectManager){
			 @Override
			 public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				 	boolean isTouch=false;
				 	if(pSceneTouchEvent.isActionDown() 
				 			&& isVisible() && !isAnimationRunning
				 			&& !isBallRolling()){
				 		isTouch=true;
				 		isButtonDown=true;
				 		moveBackLayer();
				 	}
				 return isTouch;
			}
		};
		mGameScene.registerTouchArea(backSprite);		
		backSprite.setFlippedHorizontal(true);
		attachChild(backSprite);
		}
	/**
	 * Refunds the current table chips through clearAllChips, then re-lays the last spin's chips in
	 * order until the running sum would pass the balance; for example balance 300 with saved chips
	 * 100, 200, 500 keeps 100 and 200 (sum 300), shows the dialog at 500, and ends with balance 0
	 * and bet 300.
	 */
	private void undoLastBet(){
		clearAllChips();
		long 
		totalChipsAmount=0,
		chipsAmount=0;
		mAudioManager.reloadChipsSound.play();
		for(Chips mChips:betChipsList){
			mChips.setScale(1.0f);
			chipsAmount=mChips.getChipsAmount();
			totalChipsAmount+=chipsAmount;
			// totalAmount here already includes the refund clearAllChips just made.
			if(totalChipsAmount>totalAmount){
				totalChipsAmount-=chipsAmount;	
				mGameScene.showDialogbox();
				break;
			}
			chipsList.add(mChips);
			mGameScene.registerTouchArea(mChips);
			attachChild(mChips);
		}
		// Balance is debited and the bet set to the re-laid chips alone.
		totalAmount-=totalChipsAmount;
		betAmount=totalChipsAmount;
		mScoreBox.setTotalAmountText();
		mScoreBox.setBetAmountText();
	}
	/**
	 * A chip on exactly one cell resets that cell through setInitialCellData; each chip's
	 * animations stop, its value is summed, its touch area and node are removed, and the sum goes
	 * back to the balance.
	 */
	private void clearAllChips(){
		long totalChipsAmount=0;
		for(Chips mChips:chipsList){
			if(mChips.getSelectedCellList().size()==1){
				mChips.getSelectedCellList().get(0).setInitialCellData();
			}
			mChips.clearEntityModifiers();
			totalChipsAmount+=mChips.getChipsAmount();
			mGameScene.unregisterTouchArea(mChips);
			mChips.detachSelf();
		}
		betAmount=0;
		mScoreBox.setBetAmountText();
		totalAmount+=totalChipsAmount;
		mScoreBox.setTotalAmountText();
		mScoreBox.setResultBaseAmount();
		// Re-greys task-bar chips for the raised balance; chipsList is cleared only after the loop
		// that walks it.
		resetChipsOnTotalAmount();
		chipsList.clear();	
	}

	/*************************************
	 * Task bar chip layer navigation
	 */
	private void moveNextLayer(){
		limitCounter--;
		if(limitCounter<LOWER_LIMIT){
			limitCounter=LOWER_LIMIT;
			return;
		}else{
			// Next hides on reaching page 0; back is only shown in the other case.
			if(limitCounter<=0){
				nextSprite.setVisible(false);
			}else{
				nextSprite.setVisible(true);
				backSprite.setVisible(true);
			}
			unregisterTouchForEntity();
			entityList.get(limitCounter).setVisible(true);
			registerTouchForEntity(entityList.get(limitCounter));
			// Page k's chips lie 4k chip steps right of page 0's, so sliding all four pages by
			// four steps of 1.15 chip widths, measured on region 1, brings page limitCounter into
			// the slot; a 60-wide chip gives 276.
			float 
			chipsSpriteWidth=mTextureManager.chipsTileRegionList.get(1).getWidth(0), 
			totalWidth=((chipsSpriteWidth*1.15f)*4),
			pX;
			Entity entityContainer;
			for(int i=0;i<entityList.size();i++){
				entityContainer=entityList.get(i);
				pX=entityContainer.getX()+totalWidth;
				entityContainer.registerEntityModifier(
							new MoveXModifier(0.25f, 
							entityContainer.getX(), 
							pX,
							new IEntityModifier.IEntityModifierListener(){
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
											IEntity pItem) {
									// Each of the four page modifiers sets and clears the shared
									// flag; all last 0.25 s.
									isAnimationRunning=true;
								}
								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
											IEntity pItem) {
									isAnimationRunning=false;
								}}, 
						EaseQuadIn.getInstance()));
			}
		}
	}
	
	/**
	 * Mirror of moveNextLayer: raises the page index up to UPPER_LIMIT, hides back on the last
	 * page and slides every page left by the same width.
	 */
	private void moveBackLayer(){
		limitCounter++;
		if(limitCounter>UPPER_LIMIT){
			limitCounter=UPPER_LIMIT;
			return;
		}else{
			if(limitCounter>=UPPER_LIMIT){
				backSprite.setVisible(false);
			}else{
				backSprite.setVisible(true);
				nextSprite.setVisible(true);
			}
			unregisterTouchForEntity();
			entityList.get(limitCounter).setVisible(true);
			registerTouchForEntity(entityList.get(limitCounter));
			float 
			chipsSpriteWidth=mTextureManager.chipsTileRegionList.get(1).getWidth(0), 
			totalWidth=((chipsSpriteWidth*1.15f)*4),
			pX=0;
			Entity entityContainer;
			for(int i=0;i<entityList.size();i++){
				entityContainer=entityList.get(i);
				pX=entityContainer.getX()-totalWidth;
				entityContainer.registerEntityModifier(
							new MoveXModifier(0.25f, 
							entityContainer.getX(), 
							pX,
							new IEntityModifier.IEntityModifierListener(){
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
											IEntity pItem) {
									isAnimationRunning=true;
								}
								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
											IEntity pItem) {
									isAnimationRunning=false;
								}}, 
						EaseQuadIn.getInstance()));
			}
		}
	}
	 /**
	  * The four chip pages in order; index equals limitCounter.
	  */
	 private ArrayList<Entity>  entityList;
	 /**
	  * Builds four pages of four chips; m walks CHIPS_PRICE 0 to 15 and pX is never reset, so
	  * pages sit side by side, the first chip 10.75% of the bar width left of its centre.
	  */
	 private void addTaskBarChips(){
		 float pX=taskBarSprite.getX()-(taskBarSprite.getWidth()*0.1075f);
		 int m=0;
		 Entity chipsEntity;
		 ITiledTextureRegion chipsTileRegion = 
				 mTextureManager.chipsTileRegionList.get(SELECTED_CHIPS_COLOR);
		 for(int i=0;i<4;i++){
			 chipsEntity=new Entity();
			 for(int j=0;j<4;j++){
				AnimatedSprite chipsSprite=
						new AnimatedSprite(pX, taskBarSprite.getY(), 
								 chipsTileRegion.deepCopy(), 
								 mVertexBufferObjectManager){
					 @Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						boolean isSuccess=false;
						// Refused when greyed (tile 2) or when its page is hidden; otherwise
						// clears the other highlights, highlights this chip and takes its label as
						// chipsPrice.
						if(pSceneTouchEvent.isActionDown() 
								&& getCurrentTileIndex()!=2 
								&& getParent().isVisible()){
							isSuccess=true;
							isButtonDown=true;
							resetAllOtherChips();
							setCurrentTileIndex(1);
							chipsPrice=getUserData().toString();
						}
						return isSuccess;
					}	
				};
				// The first chip starts highlighted, matching chipsPrice "100".
				if(i==0 && j==0){
					chipsSprite.setCurrentTileIndex(1);
					chipsPrice=CHIPS_PRICE[0];
				}

				chipsEntity.attachChild(chipsSprite);

				
				Text chipsText=new Text(chipsSprite.getX(), 
										chipsSprite.getY(), 
										mTextureManager.chipsAmountFont, 
										 CHIPS_PRICE[m],
										 mVertexBufferObjectManager);
				chipsEntity.attachChild(chipsText);
				
				// Only chip sprites carry user data; the loops below use that to tell them from
				// their label Texts.
				chipsSprite.setUserData(CHIPS_PRICE[m++]);
				pX+=(chipsSprite.getWidth()*1.15f);
			}
			attachChild(chipsEntity);
			entityList.add(chipsEntity);
		 }
		 // Hides every page, then shows page 0 with its tile states set.
		 unregisterTouchForEntity();
		 registerTouchForEntity(entityList.get(0));
	 }
	 private Chips mCurrentChips;
	 /**
	  * The first chip of an empty table zeroes the bet and resets the ScoreBox result.
	  */
	 private void addChips(float pX,float pY){
		 if(chipsList.isEmpty()){
			 betAmount=0;
			 mScoreBox.setBetAmountText();
			 mScoreBox.setResultBaseAmount();
		 }
		 ITextureRegion chipsRegion = 
				 mTextureManager.gameChipsRegionList.get(SELECTED_CHIPS_COLOR);
		 // Marked as touch-down so it follows the drag; every cell then gets it through setChips.
		 mCurrentChips=new Chips(pX, pY, 
				 chipsRegion, mTextureManager,
				 mVertexBufferObjectManager,roulette,this,mGameScene);
		 mCurrentChips.setTouchDown(true);
		 mCurrentChips.setChipsPrice(chipsPrice);
		 mGameScene.registerTouchArea(mCurrentChips);
		 attachChild(mCurrentChips);
		 chipsList.add(mCurrentChips);
		 for(BaseCell mBaseCell:mCellCategory.mBaseCellList){
			 mBaseCell.setChips(mCurrentChips);
		 }
	 }
	 
	/**
	 * Shows the page and sets each chip's tile: greyed (2) when its price is above the balance,
	 * highlighted (1) when it equals chipsPrice's value, else normal; for balance 300, "500" greys
	 * while "200" stays open. A greyed chosen price leaves chipsPrice unchanged.
	 */
	private void registerTouchForEntity(Entity entityContainer){
		AnimatedSprite animatedSprite;
		IEntity iEntity;
		String chipsUserData;
		double chipsAmount;
		entityContainer.setVisible(true);
		for(int j=0;j<entityContainer.getChildCount();j++){
			iEntity=entityContainer.getChildByIndex(j);
			if(iEntity.getUserData()!=null){  
				animatedSprite=(AnimatedSprite)iEntity;  
				chipsUserData=animatedSprite.getUserData().toString();
				chipsAmount=GameManager.getChipsBasePrice(chipsUserData);
				if(chipsAmount>totalAmount){
					animatedSprite.setCurrentTileIndex(2);
					}else if(chipsAmount==GameManager.getChipsBasePrice(chipsPrice)){
						animatedSprite.setCurrentTileIndex(1);
					}else{
						animatedSprite.setCurrentTileIndex(0);
						}
				mGameScene.registerTouchArea(animatedSprite);
				}
			}
	}
	/**
	 * Only hides every page; areas stay registered, and the chip handler's getParent().isVisible()
	 * check is what keeps hidden pages from reacting.
	 */
	private void unregisterTouchForEntity(){
		for(int i=0;i<entityList.size();i++){
			entityList.get(i).setVisible(false);
		}
	}

	/**
	 * Re-checks the visible page against the balance after it changes.
	 */
	public void resetChipsOnTotalAmount(){
		unregisterTouchForEntity();
		registerTouchForEntity(entityList.get(limitCounter));
	}

	/**
	 * Clears the highlight on every page while leaving greyed chips greyed.
	 */
	private void resetAllOtherChips(){
		AnimatedSprite animatedSprite;
		IEntity iEntity;
		Entity entityContainer;
		for(int i=0;i<entityList.size();i++){
			entityContainer=entityList.get(i);
			for(int j=0;j<entityContainer.getChildCount();j++){
				iEntity=entityContainer.getChildByIndex(j);
				if(iEntity.getUserData()!=null){  
					animatedSprite=(AnimatedSprite)iEntity;
					if(animatedSprite.getCurrentTileIndex()!=2){
						animatedSprite.setCurrentTileIndex(0);
					}
				}
			}
		}
	}

	 //----------- wheelAnimation ----------------------
	  private Wheel mWheel;
		private Ball mBall;
	 /**
	  * The wheel container sits left of the table at x = -0.555 of its width and skips updates;
	  * the wheel is placed on it and the ball is a child of the wheel at its centre, so it turns
	  * with the wheel.
	  */
	 private void addWheelData(){
		 ITextureRegion wheelContainerRegion =
				 mTextureManager.wheelContainerRegion;
		 float pX=(-wheelContainerRegion.getWidth()*0.555f);
		 float pY=300;
		Sprite wheelContainerSprite=new Sprite(pX,
				pY,wheelContainerRegion.deepCopy(),
				mVertexBufferObjectManager);
			wheelContainerSprite.setIgnoreUpdate(true);
			attachChild(wheelContainerSprite);
			
		ITextureRegion wheelRegion=mTextureManager.wheelRegion;
		mWheel=new Wheel(wheelContainerSprite.getX(), 
						 wheelContainerSprite.getY(), 
						 wheelRegion,mVertexBufferObjectManager,
						 mAudioManager);
		attachChild(mWheel);
		addBall();
	}
	private void addBall(){
		mBall=new Ball(mWheel.getWidthScaled()*0.5f, 
				mWheel.getHeightScaled()*0.5f,
				mTextureManager.ballRegion,
				mVertexBufferObjectManager,mAudioManager);
		mWheel.attachChild(mBall);
	}

	/**
	 * Runs only when no slide is in progress: saves chipsList into betChipsList for replay, turns
	 * replay on, drops the dummy chip, snaps the current chip and removes one chip that did not
	 * consume money, the break keeping the for-each valid.
	 */
	public void moveLeftModifier(){
		if(!isAnimationRunning){
			isAnimationRunning=true;
			betChipsList.clear();
			for(Chips mChips:chipsList){
				betChipsList.add(mChips);
			}
			replayBtnSprite.setCurrentTileIndex(0);
			removeDummyChips();
			moveChipsToCenter();
			for(Chips mChips:chipsList){
				if(!mChips.isConsumeMoney()){
					mChips.removeChips();
					chipsList.remove(mChips);
					break;
				}
			}
			
			// Slides the container to x = 819.2 over one second; the spin starts at the start of
			// the slide and the ball counts as rolling only once it ends.
			MoveXModifier moveRightModifier=new MoveXModifier(1, 
					getX(), 
					819.2f,
					new IEntityModifier.IEntityModifierListener() {
				
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier,
						IEntity pItem) {
					timerText.stopTimer();
					mWheel.rotateWheel(roulette);		
					mBall.rotateBall(Container.this,mWheel);
				}
				
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier,
						IEntity pItem) {
					playBtnSprite.setCurrentTileIndex(0);
					cancelButtonSprite.setCurrentTileIndex(0);
					setBallRolling(true);
					isAnimationRunning=false;
				}
			}){
				@Override
				protected void onManagedUpdate(float pSecondsElapsed,
						IEntity pItem) {
					// Each slide frame also updates the camera with a fixed 0.1 s step, whatever
					// time really passed.
					roulette.getEngine().getCamera().onUpdate(0.1f);			
					super.onManagedUpdate(pSecondsElapsed, pItem);
				}
			};
			registerEntityModifier(moveRightModifier);
		}
	}

	/**
	 * Slides the container back by 819.2 over one second, hiding the dummy chip and restarting the
	 * timer as it begins.
	 */
	public void moveRightModifier(){
		if(!isAnimationRunning){
			isAnimationRunning=true;
			MoveXModifier  moveLeftModifier=new MoveXModifier(1, 
															getX(),
															getX()-819.2f,
															new IEntityModifier.IEntityModifierListener(){
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier,
						IEntity pItem) {
													clearDummyChips();
													timerText.startTimer(Container.this);
														}
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier,
												IEntity pItem) {
									// On arrival the ball and wheel are reset and touches
									// unlocked; losing chips are removed before winChipsAnimation,
									// which then only animates the chips left.
									isAnimationRunning=false;
									mBall.setRotation(0);
									mBall.setAnchorCenterY(-11);
									mWheel.clearEntityModifiers();
									mWheel.setRotation(0);
									setBallRolling(false);
									lostChipsAnimation();
									winChipsAnimation();
									// winTotalAmount is credited either way; the branch picks the
									// text: win 500, loss 200, bet 300 shows a win of 200, while
									// win 100 with bet 300 shows a loss of 200.
									if(BetCalculation.winTotalAmount >
									   BetCalculation.lossTotalAmount){
										totalAmount+=BetCalculation.winTotalAmount;
										mScoreBox.setTotalAmountText();
										mScoreBox.setWinText(BetCalculation.winTotalAmount -betAmount);
									}else{
										totalAmount+=BetCalculation.winTotalAmount;
										mScoreBox.setTotalAmountText();
										mScoreBox.setLossText(betAmount - BetCalculation.winTotalAmount);
									}
									// Stored as a long, so any fraction of the balance is dropped.
									mDataManager.setTotalAmount((long)totalAmount);
									resetChipsOnTotalAmount();
								}
			}){
					@Override
					protected void onManagedUpdate(float pSecondsElapsed,
					IEntity pItem) {
						roulette.getEngine().getCamera().onUpdate(0.1f);			
						super.onManagedUpdate(pSecondsElapsed, pItem);
					}
				};
			registerEntityModifier(moveLeftModifier);
		}
	}
	
	/**
	 * Hides, without detaching, the first child tagged "DUMMY_CHIPS"; removeDummyChips detaches it
	 * later.
	 */
	private void clearDummyChips(){
		for(int i=0;i<getChildCount();i++){
			if(getChildByIndex(i) instanceof Sprite){
				Sprite sprite=(Sprite)getChildByIndex(i);
				if(sprite.getUserData()!=null &&
						sprite.getUserData().toString().equals("DUMMY_CHIPS")){
					sprite.setVisible(false);
					break;
				}
			}
		}
	}
	/**
	 * Each chip whose isEarnMoney is false plays the loss sound, scales down and leaves chipsList.
	 */
	private void lostChipsAnimation(){
		// After each removal, i and length are decremented so the element shifted into slot i is
		// not skipped.
		int length=chipsList.size();
		for(int i=0;i<length;i++){
			Chips mChips=chipsList.get(i);
			if(!mChips.isEarnMoney()){
				mAudioManager.chipsLossSound.play();
				mChips.scaleDownAnimation();
				chipsList.remove(mChips);
				length--;
				i--;
			}
		}
	  }
	
	/**
	 * Adds a static copy of a placed chip, tagged so clearDummyChips can find it; dummyChipsSprite
	 * keeps only the latest.
	 */
	public void addDummyChips(Chips storedChips){
		ITextureRegion chipsRegion = 
				mTextureManager.gameChipsRegionList.get(SELECTED_CHIPS_COLOR);	
		dummyChipsSprite=
	    new Sprite(storedChips.getX(), storedChips.getY(), 
				chipsRegion.deepCopy(), 
				mVertexBufferObjectManager);
		dummyChipsSprite.setUserData("DUMMY_CHIPS");
		attachChild(dummyChipsSprite);
	}

	/**
	 * Defers the detach to the update thread with runOnUpdateThread.
	 */
	public void removeDummyChips(){
		if(dummyChipsSprite!=null && dummyChipsSprite.hasParent()){
		roulette.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				dummyChipsSprite.detachSelf();
			}
		});
		}
	}
/**
 * Parallel lists, oldest result first.
 */
private ArrayList<Integer> selectedNumberList;
private ArrayList<Text> selectedNumberTextList;
/**
 * For each chip left, a copy starts 50 above it and drops back while scaling 0.5 to 1 in 0.25 s,
 * five times, about 1.25 s; at the end the copy is removed and the chip scaled down on the update
 * thread.
 */
private void winChipsAnimation(){
	ITextureRegion chipsRegion = 
			mTextureManager.gameChipsRegionList.get(SELECTED_CHIPS_COLOR);	
	int length=chipsList.size();
	for(int i=0;i<length;i++){
		final Chips mChips=chipsList.get(i);
		final Sprite chipsAnimatedSprite=
		new Sprite(mChips.getX(), mChips.getY()+50, 
					chipsRegion.deepCopy(), 
					mVertexBufferObjectManager);
		attachChild(chipsAnimatedSprite);
		ParallelEntityModifier parallelEntityModifier = 
				new ParallelEntityModifier(
			new MoveYModifier(0.25f, 
				chipsAnimatedSprite.getY(), chipsAnimatedSprite.getY()-50),
			new ScaleModifier(0.25f, 0.5f,1f));
			LoopEntityModifier entityModifier = 
					new LoopEntityModifier(parallelEntityModifier,5, new IEntityModifier.IEntityModifierListener() {
				
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier,
						IEntity pItem) {
					mAudioManager.chipsWonSound.play();
				}
				
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier,
						IEntity pItem) {
					roulette.runOnUpdateThread(new Runnable() {
						
						@Override
						public void run() {
							chipsAnimatedSprite.clearEntityModifiers();
							chipsAnimatedSprite.detachSelf();
							mChips.scaleDownAnimation();
							chipsList.remove(mChips);
						}
					});
						

				}
			});
			chipsAnimatedSprite.registerEntityModifier(entityModifier);
		}
	// Runs before any loop ends, so the later removals find chipsList already empty.
	chipsList.clear();
	}
/**
 * The n-th stored result goes at x = 994 - 30n, so the newest is leftmost: 964, then 934; the Text
 * holds up to four characters.
 */
public void setSelectedNumberText(int selectedNumber,int wheelPosition){
	float pX=994;
	selectedNumberList.add(selectedNumber);
	int 
	length=selectedNumberList.size(),
	i;
	for(i=0;i<length;i++){
		pX-=30;
	}
	Text selectedNumberText=new Text(pX,590, 			
			 mTextureManager.selectNumberFont,
			String.valueOf(selectedNumberList.get(i-1)),
			4,
			 mVertexBufferObjectManager);
	// Wheel position 19 is shown as "00", and even positions but 0 are coloured red.
	if(wheelPosition==19){
		selectedNumberText.setText("00"); 
	}
	selectedNumberTextList.add(selectedNumberText);
	if(wheelPosition%2==0 && wheelPosition!=0){
		selectedNumberText.setColor(Color.RED);
	}
	attachChild(selectedNumberText);
	// Keeps at most 25 results by dropping the oldest text and moving the rest one place right,
	// back to x = 994 - 30 × place.
	if(selectedNumberList.size()>25){
		detachChild(selectedNumberTextList.get(0));
		pX=994;
			for(i=1;i<length;i++){
				pX-=30;
				selectedNumberTextList.get(i).setPosition(pX,selectedNumberTextList.get(i).getY());
			}
			selectedNumberList.remove(0);
			selectedNumberTextList.remove(0);
	}
	// Uses the shown label, so a "00" result matches a "00" cell.
	makeCellSelection(selectedNumberText.getText().toString());
	// Earnings are computed from the chips still on the table.
	BetCalculation.calculateEarningAmount(selectedNumber,wheelPosition,chipsList);
}
private void makeCellSelection(String selectedLabel){
	for(BaseCell mBaseCell:mCellCategory.mBaseCellList){
		// Cells are matched by their user data string against the result as shown, 00 included,
		// and only the first match is highlighted, for five seconds.
		if(mBaseCell.getUserData().equals(selectedLabel)){
			final Sprite cellSprite=new Sprite(mBaseCell.getX(),
												mBaseCell.getY(),
												mBaseCell.getWidth(),
												mBaseCell.getHeight(),
												mTextureManager.selectedRegion.deepCopy(),
												mVertexBufferObjectManager);
			attachChild(cellSprite);
			// The handler unregisters itself so the highlight is removed once.
			registerUpdateHandler(new TimerHandler(5.0f, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					unregisterUpdateHandler(pTimerHandler);
					cellSprite.detachSelf();
				}
			}));
			break;
		}	
	}
}
	@Override
	public boolean onSceneTouchEvent(Scene pScene,
			TouchEvent pSceneTouchEvent) {
		boolean isTouch=false;
		// Every scene touch is ignored while the ball rolls.
		if(!isBallRolling()){
			if(pSceneTouchEvent.isActionDown()){
				// A touch consumed by a button area never reaches this listener, so isButtonDown
				// stays true and later moves and releases are not applied to the previous chip. A
				// down here clears it.
				isButtonDown=false;
				isTouch=true;
				((SingleSceneSplitScreenEngine)roulette.getEngine())
				.setViewSecondCamera(true);
				addChips(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
				isExecuteUpdate=true;
			}else   if(pSceneTouchEvent.isActionMove() &&
					mCurrentChips!=null && !isButtonDown){
					isTouch=true;
					isExecuteUpdate=true;
					// Restores full scale, moves the chip and centres the second camera on the
					// finger.
					mCurrentChips.setScale(1.0f);
					mCurrentChips.setPosition(pSceneTouchEvent.getX(),
											 pSceneTouchEvent.getY());
					((SingleSceneSplitScreenEngine)roulette.getEngine())
					.getSecondCamera().
						setCenter(pSceneTouchEvent.getX(),pSceneTouchEvent.getY());

				}else if(pSceneTouchEvent.isActionUp() && 
						mCurrentChips!=null && !isButtonDown){
						isTouch=true;
					((SingleSceneSplitScreenEngine)roulette.getEngine())
					.setViewSecondCamera(false);
					decreaseChipsAmount();
				}
		}
		return isTouch;
	}
	/**
	 * Snaps the chip first; with no cells selected the chip is refunded if it had consumed money,
	 * then unregistered, removed and scaled away; otherwise the put sound plays. Either way it
	 * stops following the finger.
	 */
	private void decreaseChipsAmount(){
		moveChipsToCenter();
		if(selectedCellList.size()==0){
			if(mCurrentChips.isConsumeMoney()){
				betAmount-=mCurrentChips.getChipsAmount();
				mScoreBox.setBetAmountText();
				totalAmount+=mCurrentChips.getChipsAmount();
				mScoreBox.setTotalAmountText();
				resetChipsOnTotalAmount();
			}
			mGameScene.unregisterTouchArea(mCurrentChips);
			chipsList.remove(mCurrentChips);
			mCurrentChips.scaleDownAnimation();
		}else{
			mAudioManager.putChipsSound.play();
		}
		mCurrentChips.setTouchDown(false);
		isExecuteUpdate=false;
	}
	
	/**
	 * Walks by index, stepping back after each removal, and only while the static isParentSelected
	 * flag is set.
	 */
	private void checkForWrongCell(){
		if(isParentSelected){
			BaseCell mCell;
			int length=selectedCellList.size();
			for(int i=0;i<length;i++){
				mCell=selectedCellList.get(i);
				if(!mCell.isActivated()){
					selectedCellList.remove(mCell);
					length--;
					i--;
				}
			}
		}
	}
	private CellCategory mCellCategory;
	/**
	 * Drops cells failing checkForWrongCell, then places the chip: one cell at its centre, which
	 * also records the chip on that cell; two at their midpoint; four at the midpoint of the first
	 * cell and its diagonal. With none selected it keeps isMoveCenter set so each frame retries.
	 */
	public void moveChipsToCenter(){
			float pX,pY,distance=0,angle=0;
			final float EDGE_LIMIT=0.5f;
			if(mCurrentChips!=null){
				checkForWrongCell();
				if(selectedCellList.size()==0){
					isMoveCenter=true;
					return;
				}
				isMoveCenter=false;
				mCurrentChips.setSelectedCellList(selectedCellList);
				if(selectedCellList.size()==1){
					pX=selectedCellList.get(0).getX();
					pY=selectedCellList.get(0).getY();
					mCurrentChips.moveAnimation(pX, pY, 0.1f);
					selectedCellList.get(0).setHavingChips(true);
					selectedCellList.get(0).setStoredChips(mCurrentChips);
				}else if(selectedCellList.size()==2){
					distance=getDistanceBetweenCells(selectedCellList.get(0),
							selectedCellList.get(1));
					angle=getAngleBetweenCells(selectedCellList.get(0),
							selectedCellList.get(1));
					// a - 0.5·d·(cos, sin) of atan2(a - b) is the midpoint: a = (100, 200), b =
					// (160, 200) gives d = 60, angle π, pX = 100 + 30 = 130.
					pX=selectedCellList.get(0).getX()-(EDGE_LIMIT*distance
							*FloatMath.cos(angle));
					pY=selectedCellList.get(0).getY()-(EDGE_LIMIT*distance
							*FloatMath.sin(angle));
					mCurrentChips.moveAnimation(pX, pY, 0.1f);
				}else if(selectedCellList.size()==3){
					// distance and angle are still 0 here, so the first pX is the first
					// normal-height cell's x minus 30.15.
					int i=0;
					BaseCell mCells[]=new BaseCell[3];
					float constantHeight=Constants.NORMAL_CELL_HEIGHT;
					for(BaseCell mBaseCell:selectedCellList){
						if(mBaseCell.getHeight()==constantHeight){
							mCells[i++]=mBaseCell;
						}
					}
						pX=mCells[0].getX()-(0.5f*distance*FloatMath.cos(angle))
								-30.15f;
						// With fewer than three normal-height cells, the array is refilled from
						// index 0 with zero-height cells and x becomes the first one's x plus
						// 30.15; any slot not refilled keeps its earlier cell.
						if(mCells.length>i){
						i=0;
						constantHeight=Constants.ZERO_CELL_HEIGHT;
						for(BaseCell mBaseCell:selectedCellList){
							if(mBaseCell.getHeight()==constantHeight){
								mCells[i++]=mBaseCell;
							}
						}
						pX=mCells[0].getX()-(0.5f*distance*FloatMath.cos(angle))
								+30.15f;
					}
					distance=getDistanceBetweenCells(mCells[0],mCells[1]);
					angle=getAngleBetweenCells(mCells[0],mCells[1]);
					// y is the midpoint of mCells[0] and mCells[1].
					pY=mCells[0].getY()-(0.5f*distance*FloatMath.sin(angle));
					mCurrentChips.moveAnimation(pX, pY, 0.1f);
				}else if(selectedCellList.size()==4){
					int i=1;
					BaseCell mCells[]=new BaseCell[2];
					mCells[0]=selectedCellList.get(0);
					// Find the cell diagonal to the first one
					for(i=1;i<selectedCellList.size();i++){
						BaseCell mBaseCell=selectedCellList.get(i);
						if(mBaseCell.getX()!= mCells[0].getX() && 
							mBaseCell.getY()!=  mCells[0].getY()){
							mCells[1]=mBaseCell;
							break;
						}
					}
					if(mCells[1]!=null){
						distance=getDistanceBetweenCells(mCells[0],mCells[1]);
						angle=getAngleBetweenCells(mCells[0],mCells[1]);
						pX=mCells[0].getX()-(EDGE_LIMIT*distance*FloatMath.cos(angle));
						pY=mCells[0].getY()-(EDGE_LIMIT*distance*FloatMath.sin(angle));
						mCurrentChips.moveAnimation(pX, pY, 0.1f);
					}
				}
				}
			}
	/**
	 * Straight-line distance between the two cell positions.
	 */
	private float getDistanceBetweenCells(BaseCell aCell,BaseCell bCell){
		float 
				dX=aCell.getX()-bCell.getX(),
				dY=aCell.getY()-bCell.getY();
		return FloatMath.sqrt((dX*dX)+(dY*dY));
	}
	
	/**
	 * Angle of the vector from bCell to aCell, used with the distance to rebuild it in
	 * moveChipsToCenter.
	 */
	private float getAngleBetweenCells(BaseCell aCell,BaseCell bCell){
		float 
				dX=aCell.getX()-bCell.getX(),
				dY=aCell.getY()-bCell.getY();
		return MathUtils.atan2(dY, dX);
	}
	public Chips getCurrentChips(){
		return mCurrentChips;
	}
	/**
	 * Makes an existing table chip the current one, rebuilds selectedCellList from its cells and
	 * points every cell at it, as addChips does for a new chip.
	 */
	public void setCurrentChips(Chips mCurrentChips) {
		this.mCurrentChips = mCurrentChips;
		selectedCellList.clear();
		for(BaseCell mBaseCell:mCurrentChips.getSelectedCellList()){
			this.selectedCellList.add(mBaseCell);
		}
		for(BaseCell mBaseCell:mCellCategory.mBaseCellList){
			 mBaseCell.setChips(mCurrentChips);
		 }
	}
	public boolean isMoveCenter() {
		return isMoveCenter;
	}
	public void setMoveCenter(boolean isMoveCenter) {
		this.isMoveCenter = isMoveCenter;
	}
	/**
	 * Lets other classes set the flag that keeps scene moves and releases off the current chip.
	 */
	public void setButtonDown(boolean isButtonDown) {
		this.isButtonDown = isButtonDown;
	}
	public boolean isBallRolling() {
		return isBallRolling;
	}
	public void setBallRolling(boolean isBallRolling) {
		this.isBallRolling = isBallRolling;
	}

	
}
