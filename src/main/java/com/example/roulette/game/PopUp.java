/*
 * Shows a short-lived message sprite. The constructor sets up the background, and showMessage
 * attaches the text and removes the whole popup half a second later.
 */
package com.example.roulette.game;

import com.example.roulette.Roulette;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class PopUp extends Sprite {
	private VertexBufferObjectManager mVertexBufferObjectManager;
	
	
	public PopUp(float pX, float pY, ITextureRegion pTextureRegion,VertexBufferObjectManager pVertexBufferObjectManager) {
		// Uses a deep copy of the region, so this popup does not share the region object passed
		// in.
		super(pX, pY, pTextureRegion.deepCopy(), pVertexBufferObjectManager);
		this.mVertexBufferObjectManager=pVertexBufferObjectManager;
	}
	
	public void showMessage(Font mFont,String message,final Roulette roulette){
		// Placed at the horizontal centre and 65% of the popup's height, in the popup's own
		// coordinates.
		Text text=new Text(getWidth()*0.5f, getHeight()*0.65f, mFont, message, mVertexBufferObjectManager);
		attachChild(text);
		
		// Remove the popup after half a second, on the update thread
		 TimerHandler timerHandler= new TimerHandler(0.5f,new ITimerCallback() {
			
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				roulette.runOnUpdateThread(new Runnable() {
					
					@Override
					public void run() {
						unregisterUpdateHandler(pTimerHandler);
						// Detaches every child attached so far, including text from other
						// showMessage calls on this popup.
						detachChildren();
						detachSelf();
						
					}
				});
				
			}
		});
		
		registerUpdateHandler(timerHandler);
		
	}
	

}
