/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.opengl.texture;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {
	/** Nothing is uploaded. */
	public void loadTexture(BitmapTextureAtlas pTexture) {
	}
}
