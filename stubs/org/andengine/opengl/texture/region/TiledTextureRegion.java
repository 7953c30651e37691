/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.opengl.texture.region;

/** A region split into equal columns and rows; a plain region is one tile. Its size is a tile's. */
public class TiledTextureRegion implements ITiledTextureRegion {
	private final float mWidth, mHeight;
	private final int mTileColumns, mTileRows;

	public TiledTextureRegion(float pWidth, float pHeight, int pTileColumns, int pTileRows) {
		mWidth = pWidth;
		mHeight = pHeight;
		mTileColumns = pTileColumns;
		mTileRows = pTileRows;
	}

	@Override
	public float getWidth() {
		return mWidth / mTileColumns;
	}

	@Override
	public float getHeight() {
		return mHeight / mTileRows;
	}

	@Override
	public float getWidth(int pTileIndex) {
		return getWidth();
	}

	@Override
	public float getHeight(int pTileIndex) {
		return getHeight();
	}

	@Override
	public ITiledTextureRegion deepCopy() {
		return new TiledTextureRegion(mWidth, mHeight, mTileColumns, mTileRows);
	}
}
