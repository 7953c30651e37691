/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	float getWidth(int pTileIndex);

	float getHeight(int pTileIndex);

	@Override
	ITiledTextureRegion deepCopy();
}
