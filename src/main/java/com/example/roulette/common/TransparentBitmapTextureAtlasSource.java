package com.example.roulette.common;

import android.graphics.Bitmap;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/**
 * The source of a fully transparent bitmap of the given size, laid under each atlas so that its
 * unused parts stay clear.
 */
public class TransparentBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
	private final int mWidth, mHeight;

	public TransparentBitmapTextureAtlasSource(int pWidth, int pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	@Override
	public int getTextureWidth() {
		return mWidth;
	}

	@Override
	public int getTextureHeight() {
		return mHeight;
	}

	@Override
	public Bitmap onLoadBitmap(Bitmap.Config pBitmapConfig) {
		// A new bitmap has every pixel at 0: transparent.
		return Bitmap.createBitmap(mWidth, mHeight, pBitmapConfig);
	}
}
