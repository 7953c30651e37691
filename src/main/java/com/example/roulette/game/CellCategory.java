/*
 * Turns a list of layout cells into touchable board sprites and links each betting area to the
 * numbers it covers. putCells walks the list once. A cell whose user data names an outside or
 * grouped bet becomes a RangeCell, ColorCell, TypeCell, RowCell or ColumnCell that holds one of
 * the method's local lists. Every other cell becomes a NormalCell: its user data is read as a
 * number and the cell is added to each list that number belongs to. Every created cell is tagged
 * with its user data, registered as a touch area on the scene, attached to the container and
 * recorded in mBaseCellList.
 */
package com.example.roulette.game;

import com.example.roulette.cell.BaseCell;
import com.example.roulette.cell.ColorCell;
import com.example.roulette.cell.ColumnCell;
import com.example.roulette.cell.NormalCell;
import com.example.roulette.cell.RangeCell;
import com.example.roulette.cell.RowCell;
import com.example.roulette.cell.TypeCell;
import com.example.roulette.common.Constants;
import com.example.roulette.manager.TextureManager;
import com.example.roulette.scenes.GameScene;

import java.util.ArrayList;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class CellCategory {
	private TextureManager mTextureManager;
	/**
	 * Passed to every created cell through its constructor, and also the parent each cell is
	 * attached to.
	 */
	private Container mContainer;
	private VertexBufferObjectManager mVertexBufferObjectManager;
	/**
	 * Scene on which each created cell is registered as a touch area.
	 */
	private GameScene mGameScene;
	/**
	 * Every cell created by putCells, in input order. It is public and never cleared here, so a
	 * second putCells call appends a second full set.
	 */
	public ArrayList<BaseCell> mBaseCellList;
	
	
	/**
	 * Only stores the collaborators and creates the empty mBaseCellList; no sprites exist until
	 * putCells runs.
	 */
	public CellCategory(GameScene gameScene,VertexBufferObjectManager vertexBufferObjectManager,TextureManager textureManager,Container container){
		this.mTextureManager=textureManager;
		this.mContainer=container;
		this.mVertexBufferObjectManager=vertexBufferObjectManager;
		this.mGameScene = gameScene;

		mBaseCellList=new ArrayList<BaseCell>();
		
	}

	/**
	 * The lists below live only for this call. Each is handed by reference to the betting cell
	 * that covers it, and number cells are added to that same list object as the loop reaches
	 * them. So a list may still be empty or partial at the moment its betting cell is built, if
	 * the matching numbers come later in cellList.
	 */
	public void putCells(ArrayList<Cell> cellList ){
		// Rows, colours, odd/even, dozens and halves: each number cell lands in at most one list
		// of each of these groups.
		ArrayList<BaseCell> firstRowSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell> secondRowSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell> thirdRowSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell> redColorSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell> blackColorSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell> oddTypeSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell> evenTypeSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell> oneToTwelveSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell> thirteenToTwentyFourSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell> twentyFiveToThirtySixSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell> oneToEighteenSpriteList=new ArrayList<BaseCell>();				
		ArrayList<BaseCell> nineteenToThirtySixSpriteList=new ArrayList<BaseCell>();		
		// Twelve lists of three consecutive numbers: 1-3, 4-6, and so on up to 34-36.
		ArrayList<BaseCell> firstColSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell> secondColSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell> thirdColSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell> fourthColSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell> fifthColSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell> sixthColSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell> seventhColSpriteList=new ArrayList<BaseCell>();		
		ArrayList<BaseCell> eighthColSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell> ninthColSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell> tenthColSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell> eleventhColSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell> twelfthColSpriteList=new ArrayList<BaseCell>();		
		
		// Eleven overlapping lists of six numbers (1-6, 4-9 up to 31-36). Neighbouring groups
		// share three numbers, so any number from 4 to 33 belongs to two of them, while 1-3 and
		// 34-36 belong to one.
		ArrayList<BaseCell> firstColGroupSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell> secondColGroupSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell> thirdColGroupSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell>fourthColGroupSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell>fifthColGroupSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell>sixthColGroupSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell>seventhColGroupSpriteList=new ArrayList<BaseCell>();		
		ArrayList<BaseCell>eighthColGroupSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell>ninthColGroupSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell>tenthColGroupSpriteList=new ArrayList<BaseCell>();
		ArrayList<BaseCell>eleventhColGroupSpriteList=new ArrayList<BaseCell>();

		
		// Every cell, whether betting area or number, gets this same region from the texture
		// manager.
		ITextureRegion region=mTextureManager.selectedRegion;
		
		
		for( Cell cell:cellList){
			// Cell data is top-left based; convert to a centre point with the y axis flipped for a 600 high scene
			float centerX =cell.getX()+(cell.getWidth()*0.5f);

			// Example: x 100, width 50, y 200, height 40 gives a centre of (125, CAMERA_HEIGHT -
			// 220).
			float y = Constants.CAMERA_HEIGHT-cell.getY();
			float centerY=y-(cell.getHeight()*0.5f);
			// Every branch of the chain below assigns a cell, so the calls after it always have
			// one to work on.
			BaseCell baseCell=null;
			
			// The betting labels are checked first; user data that matches none of these strings
			// falls through to the number branch. A null user data fails on this first equals
			// call.
			if (cell.getUserdata().equals("1-12")) {
				 // Dozen and half labels; the dozen lists and the half lists are filled by
				 // separate checks in the number branch.
				 baseCell=new RangeCell(centerX, centerY, cell.getWidth(), cell.getHeight(),
						  oneToTwelveSpriteList, region, mVertexBufferObjectManager, mContainer);
				
			}else if (cell.getUserdata().equals("13-24")) {
				 baseCell=new RangeCell(centerX, centerY, cell.getWidth(), cell.getHeight(),
						  thirteenToTwentyFourSpriteList, region,mVertexBufferObjectManager, mContainer);
				
			}else if (cell.getUserdata().equals("25-36")){
				 baseCell=new RangeCell(centerX, centerY, cell.getWidth(), cell.getHeight(),
						  twentyFiveToThirtySixSpriteList, region, mVertexBufferObjectManager, mContainer);
				
			}else if (cell.getUserdata().equals("1-18")) {
				 baseCell=new RangeCell(centerX, centerY, cell.getWidth(), cell.getHeight(),
						  oneToEighteenSpriteList, region, mVertexBufferObjectManager, mContainer);
				
			}else if (cell.getUserdata().equals("19-36")){
				 baseCell=new RangeCell(centerX, centerY, cell.getWidth(), cell.getHeight(),
						  nineteenToThirtySixSpriteList, region, mVertexBufferObjectManager, mContainer);
				
			}else if (cell.getUserdata().equals("RED")) {
				 baseCell=new ColorCell(centerX, centerY, cell.getWidth(), cell.getHeight(),
						  redColorSpriteList, region, mVertexBufferObjectManager, mContainer);
				
			}else if (cell.getUserdata().equals("BLACK")) {
				 baseCell=new ColorCell(centerX, centerY, cell.getWidth(), cell.getHeight(),
						 blackColorSpriteList, region, mVertexBufferObjectManager, mContainer);

			}else if (cell.getUserdata().equals("EVEN")) {
				 // EVEN and ODD cells get the lists that the number % 2 check fills further down.
				 baseCell=new TypeCell(centerX, centerY, cell.getWidth(), cell.getHeight(),
						  evenTypeSpriteList, region, mVertexBufferObjectManager, mContainer);
				
			}else if (cell.getUserdata().equals("ODD")) {
				 baseCell=new TypeCell(centerX, centerY, cell.getWidth(), cell.getHeight(),
						  oddTypeSpriteList, region, mVertexBufferObjectManager, mContainer);
			
			}else if (cell.getUserdata().equals("1ST")) {
				 // These row labels use the same text as the getRow() values checked in the number
				 // branch, which is what puts numbers into the row lists.
				 baseCell=new RowCell(centerX, centerY, cell.getWidth(), cell.getHeight(), firstRowSpriteList, 
						  region, mVertexBufferObjectManager, mContainer);

			}else if (cell.getUserdata().equals("2ND")) {
				 baseCell=new RowCell(centerX, centerY, cell.getWidth(), cell.getHeight(), secondRowSpriteList, 
						  region, mVertexBufferObjectManager, mContainer);
				
			}else if (cell.getUserdata().equals("3RD")) {
				 baseCell=new RowCell(centerX, centerY, cell.getWidth(), cell.getHeight(), thirdRowSpriteList, 
						  region, mVertexBufferObjectManager, mContainer);
				
			}else if (cell.getUserdata().equals("1-3")) {
				 // Three-number labels each become a ColumnCell over the matching list of three.
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(), firstColSpriteList, 
						 region, mVertexBufferObjectManager, mContainer);
				
			}else if (cell.getUserdata().equals("4-6")) {
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(), secondColSpriteList, 
						  region, mVertexBufferObjectManager, mContainer);
				
			}else if (cell.getUserdata().equals("7-9")) {
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(), thirdColSpriteList, 
						  region, mVertexBufferObjectManager, mContainer);
			
				
			}else if (cell.getUserdata().equals("10-12")) {
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(), fourthColSpriteList,
						  region, mVertexBufferObjectManager, mContainer);
				
			}else if (cell.getUserdata().equals("13-15")) {
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(), fifthColSpriteList, 
						  region, mVertexBufferObjectManager, mContainer);
				
			}else if (cell.getUserdata().equals("16-18")) {
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(), sixthColSpriteList,
						  region, mVertexBufferObjectManager, mContainer);
				
			}else if (cell.getUserdata().equals("19-21")) {
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(), seventhColSpriteList, 
						  region, mVertexBufferObjectManager, mContainer);
			
			}else if (cell.getUserdata().equals("22-24")) {
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(),eighthColSpriteList, 
						  region, mVertexBufferObjectManager, mContainer);
				
			}else if (cell.getUserdata().equals("25-27")) {
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(), ninthColSpriteList,
						  region, mVertexBufferObjectManager, mContainer);
				
			}else if (cell.getUserdata().equals("28-30")) {
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(), tenthColSpriteList, 
						  region, mVertexBufferObjectManager, mContainer);
			
				
			}else if (cell.getUserdata().equals("31-33")) {
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(),eleventhColSpriteList,
						  region, mVertexBufferObjectManager, mContainer);

			}
			else if (cell.getUserdata().equals("34-36")) {
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(), twelfthColSpriteList,  
						  region, mVertexBufferObjectManager, mContainer);
				
			}else if (cell.getUserdata().equals("1-6")) {
				 // Six-number labels also become ColumnCell, but with the overlapping group lists.
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(), firstColGroupSpriteList,
						  region, mVertexBufferObjectManager, mContainer);
					
			}else if (cell.getUserdata().equals("4-9")) {
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(), secondColGroupSpriteList,
						  region, mVertexBufferObjectManager, mContainer);
					
			}else if (cell.getUserdata().equals("7-12")) {
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(), thirdColGroupSpriteList,
						  region, mVertexBufferObjectManager, mContainer);
					
			}else if (cell.getUserdata().equals("10-15")) {
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(), fourthColGroupSpriteList,
						  region, mVertexBufferObjectManager, mContainer);
					
			}else if (cell.getUserdata().equals("13-18")) {
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(), fifthColGroupSpriteList,
						  region, mVertexBufferObjectManager, mContainer);
					
			}else if (cell.getUserdata().equals("16-21")) {
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(), sixthColGroupSpriteList,
						  region, mVertexBufferObjectManager, mContainer);
					
			}else if (cell.getUserdata().equals("19-24")) {
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(), seventhColGroupSpriteList,
						  region, mVertexBufferObjectManager, mContainer);
					
			}else if (cell.getUserdata().equals("22-27")) {
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(), eighthColGroupSpriteList,
						  region, mVertexBufferObjectManager, mContainer);
					
			}else if (cell.getUserdata().equals("25-30")) {
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(), ninthColGroupSpriteList,
						  region, mVertexBufferObjectManager, mContainer);
					
			}else if (cell.getUserdata().equals("28-33")) {
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(), tenthColGroupSpriteList,
						  region, mVertexBufferObjectManager, mContainer);
					
			}else if (cell.getUserdata().equals("31-36")) {
				 baseCell=new ColumnCell(centerX, centerY, cell.getWidth(), cell.getHeight(), eleventhColGroupSpriteList,
						  region, mVertexBufferObjectManager, mContainer);
			}
			 else {
				 // Anything else is treated as a single number. Its row and colour come from the
				 // Cell's own fields, not from the number's value.
				 baseCell=new NormalCell(centerX, centerY, cell.getWidth(), cell.getHeight(), region, mVertexBufferObjectManager, mContainer);	

				 // Row and colour values are matched exactly; a value matching none of the labels
				 // leaves the cell out of that group.
				 if (cell.getRow().equals("1ST")) {
					firstRowSpriteList.add(baseCell);
					
				}else if (cell.getRow().equals("2ND")) {
					secondRowSpriteList.add(baseCell);
					
				}else if (cell.getRow().equals("3RD")) {
					thirdRowSpriteList.add(baseCell);
					
				}
				 
				 if (cell.getColor().equals("RED")) {
					 redColorSpriteList.add(baseCell);
					 
				}else if (cell.getColor().equals("BLACK")) {
					blackColorSpriteList.add(baseCell);
				}
				 
				 // Throws NumberFormatException if the user data is neither one of the labels
				 // above nor an integer string.
				 int number=Integer.parseInt(cell.getUserdata());
				 
				 
				 // Zero joins no odd/even, range, three-number or group list, though it can still
				 // be in a row or colour list from the checks above.
				 if (number!=0) {
						 if (number%2==0) {
							evenTypeSpriteList.add(baseCell);
						}else{
							oddTypeSpriteList.add(baseCell);
						}
								 
							// Example: 14 is even and joins 13-24, 1-18, the 13-15 list and the
							// groups 10-15 and 13-18.
							if (number>=1 && number<=12) {
								oneToTwelveSpriteList.add(baseCell);
									
							}else if (number>=13 && number<=24) {
								thirteenToTwentyFourSpriteList.add(baseCell);
										
							}else if (number>=25 && number<=36) {
								twentyFiveToThirtySixSpriteList.add(baseCell);
								}
							
							// These are separate ifs rather than else-if, but the two halves do
							// not overlap, so each number from 1 to 36 joins exactly one.
							if ((number>=1 && number<=18)) {
								oneToEighteenSpriteList.add(baseCell);
							}
							if ((number>=19 && number<=36)) {
								nineteenToThirtySixSpriteList.add(baseCell);
							}
							
							
							if (number>=1 && number<=3) {
								firstColSpriteList.add(baseCell);
							}else if (number>=4 && number<=6) {
								secondColSpriteList.add(baseCell);
							}else if (number>=7 && number<=9) {
								thirdColSpriteList.add(baseCell);
							}else if (number>=10 && number<=12) {
								fourthColSpriteList.add(baseCell);
							}else if (number>=13 && number<=15) {
								fifthColSpriteList.add(baseCell);
							}else if (number>=16 && number<=18) {
								sixthColSpriteList.add(baseCell);
							}else if (number>=19 && number<=21) {
								seventhColSpriteList.add(baseCell);
							}else if (number>=22 && number<=24) {
								eighthColSpriteList.add(baseCell);
							}else if (number>=25 && number<=27) {
								ninthColSpriteList.add(baseCell);
							}else if (number>=28 && number<=30) {
								tenthColSpriteList.add(baseCell);
							}else if (number>=31 && number<=33) {
								eleventhColSpriteList.add(baseCell);
							}else if (number>=34 && number<=36) {
								twelfthColSpriteList.add(baseCell);
							}
							
							
							// Independent ifs are needed because the groups overlap, so a number
							// must be able to join two of them.
							if (number>=1 && number<=6) {
								firstColGroupSpriteList.add(baseCell);
							}
							if (number>=4 && number<=9) {
								secondColGroupSpriteList.add(baseCell);
							}
							if (number>=7 && number<=12) {
								thirdColGroupSpriteList.add(baseCell);
							}
							if (number>=10 && number<=15) {
								fourthColGroupSpriteList.add(baseCell);
							}
							if (number>=13 && number<=18) {
								fifthColGroupSpriteList.add(baseCell);
							}
							if (number>=16 && number<=21) {
								sixthColGroupSpriteList.add(baseCell);
							}
							if (number>=19 && number<=24) {
								seventhColGroupSpriteList.add(baseCell);
							}
							if (number>=22 && number<=27) {
								eighthColGroupSpriteList.add(baseCell);
							}
							if (number>=25 && number<=30) {
								ninthColGroupSpriteList.add(baseCell);
							}
							if (number>=28 && number<=33) {
								tenthColGroupSpriteList.add(baseCell);
							}
							if (number>=31 && number<=36) {
								eleventhColGroupSpriteList.add(baseCell);
							}
				 }
	}
			// Runs for both branches, so every sprite carries its label or number string as user
			// data.
			baseCell.setUserData(cell.getUserdata());
			// Registration is what lets the scene deliver touches to this cell; attaching alone
			// only draws it.
			mGameScene.registerTouchArea(baseCell);
			mContainer.attachChild(baseCell);
			mBaseCellList.add(baseCell);
	
}
		
}
}
