/*
 * Shows a one-minute countdown as an AndEngine text that changes once per second through a
 * repeating update handler. startTimer resets the count to 59 and registers the handler. When the
 * count drops below zero, the handler calls the container's moveLeftModifier and unregisters
 * itself. stopTimer shows "Spinning..." and removes the handler that startTimer stored.
 */
package com.example.roulette.game;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TimerText extends Text {
	private int timeCounter = 59;
	private TimerHandler textTimerHandler;

	public TimerText(float pX, float pY, IFont pFont, CharSequence pText, int pCharactersMaximum, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pFont, pText, pCharactersMaximum, pVertexBufferObjectManager);
		this.setAnchorCenterX(0);
	}
	
	public void startTimer(final Container mContainer){
		timeCounter = 59;
		// The count is shown and then decremented, so the first tick shows "00 : 59" and the
		// sixtieth shows "00 : 00", after which timeCounter is -1 and the check below fires.
		textTimerHandler = new TimerHandler(1f, true, new ITimerCallback() {
		    public void onTimePassed(final TimerHandler pTimerHandler) {
		        if(timeCounter > 9){
		        	TimerText.this.setText("00 : " + timeCounter--);
		        }else{
		        	TimerText.this.setText("00 : 0" + timeCounter--);
		        }
		        if(timeCounter < 0){
		        	mContainer.moveLeftModifier();
		        	unregisterUpdateHandler(pTimerHandler);
		        }
		    }
		});
		this.registerUpdateHandler(textTimerHandler);
	}
	
	public void stopTimer(){
		this.setText("Spinning...");
		this.unregisterUpdateHandler(textTimerHandler);
	}
}
