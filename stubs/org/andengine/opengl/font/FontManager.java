/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.opengl.font;

public class FontManager {
	/** Nothing is uploaded. */
	public void loadFont(Font pFont) {
	}
}
