/*
 * Draws a score panel with three rows (total, bet and result), each with a fixed label on the left
 * and an amount on the right. The amounts are read from the shared Container when the panel is
 * built and formatted with GameManager.getStringAmount. They do not follow later changes to the
 * container, so callers must call setBetAmountText or setTotalAmountText after changing betAmount
 * or totalAmount.
 */
package com.example.roulette.game;

import com.example.roulette.manager.GameManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ScoreBox extends Sprite {
	
	/**
	 * resultText switches between WIN and LOSS; the three amount texts are rewritten by the
	 * setters below.
	 */
	private Text resultText,betAmountText,totalAmountText,resultAmountText;
	private final String WIN_GAME="WIN",LOSS_GAME="LOSS";
	private Container mContainer;
	
	public ScoreBox(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager,Font selectedNumberFont,Container container) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.mContainer=container;
		
		Text totalText=new Text(15, getHeight()*0.8f, selectedNumberFont, "TOTAL", pVertexBufferObjectManager);
		totalText.setColor(0.98039215686f,0.39215686274f,0.28235294118f);
		// An x anchor of 0 puts the text's left edge at x 15, so labels line up on the left
		// whatever their length. The amounts use the same anchor at half width.
		totalText.setAnchorCenterX(0);
		attachChild(totalText);
		Text betText = new Text(15, getHeight()*0.5f, selectedNumberFont, "BET", pVertexBufferObjectManager);
		betText.setColor(0.98039215686f,0.39215686274f,0.28235294118f);
		betText.setAnchorCenterX(0);
		attachChild(betText);
		// A capacity of 6 characters leaves room for either result word.
		resultText=new Text(15, getHeight()*0.25f, selectedNumberFont, "WIN", 6, pVertexBufferObjectManager);
		resultText.setColor(0.98039215686f,0.39215686274f,0.28235294118f);
		resultText.setAnchorCenterX(0);
		attachChild(resultText);
		
		
		// Holds up to 20 characters of formatted amount, the same capacity as the other two amount
		// texts.
		totalAmountText=new Text(getWidth()*0.5f, getHeight()*0.8f, selectedNumberFont,GameManager.getStringAmount(mContainer.totalAmount), 20, pVertexBufferObjectManager);
		totalAmountText.setColor(0.98039215686f,0.39215686274f,0.28235294118f);
		totalAmountText.setAnchorCenterX(0);
		attachChild(totalAmountText);
		
		betAmountText=new Text(getWidth()*0.5f, getHeight()*0.5f, selectedNumberFont,GameManager.getStringAmount(mContainer.betAmount), 20, pVertexBufferObjectManager);
		betAmountText.setColor(0.98039215686f,0.39215686274f,0.28235294118f);
		betAmountText.setAnchorCenterX(0);
		attachChild(betAmountText);
		
		resultAmountText=new Text(getWidth()*0.5f, getHeight()*0.25f, selectedNumberFont,"$ 0", 20, pVertexBufferObjectManager);
		resultAmountText.setColor(0.98039215686f,0.39215686274f,0.28235294118f);
		resultAmountText.setAnchorCenterX(0);
		attachChild(resultAmountText);
		
	}

	
	public void setWinText(double amount){
		resultText.setText(WIN_GAME);
		resultAmountText.setText(GameManager.getStringAmount(amount));
	}
	
	public void setLossText(double amount){
		resultText.setText(LOSS_GAME);
		resultAmountText.setText(GameManager.getStringAmount(amount));
	}
	
	/**
	 * Resets only the amount; the WIN or LOSS word stays as it was.
	 */
	public void setResultBaseAmount(){
		resultAmountText.setText("$ 0");
	}
	
	public void setBetAmountText(){
	
		betAmountText.setText(GameManager.getStringAmount(mContainer.betAmount));
	}
	
	public void setTotalAmountText(){
		totalAmountText.setText(GameManager.getStringAmount(mContainer.totalAmount));
	}
}
