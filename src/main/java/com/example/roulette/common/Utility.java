/*
 * Provides static helpers that each create a bitmap texture atlas with premultiplied-alpha
 * bilinear filtering, load it into the engine's texture manager, and fill the whole atlas from a
 * TransparentBitmapTextureAtlasSource of the same size at the origin. The texture helpers then
 * place an asset at the same origin and return its region, cut into frames for the tiled form. The
 * font helpers use a fixed 256 by 256 atlas for either the system bold typeface or a font asset
 * and register the font with the font manager.
 */
package com.example.roulette.common;

import android.graphics.Typeface;

import com.example.roulette.Roulette;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class Utility {
	public static ITiledTextureRegion loadTiledTexture(int width, int height, int frameCountColumn, int frameCountRow, String assetPath, Roulette application) {
		// The atlas must be at least as large as the asset image, since the asset is placed at 0,0
		// in an atlas exactly width by height.
		BitmapTextureAtlas mTexture = new BitmapTextureAtlas(application.getTextureManager(), width, height, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		application.getEngine().getTextureManager().loadTexture(mTexture);
		BitmapTextureAtlasTextureRegionFactory.createFromSource(mTexture, new TransparentBitmapTextureAtlasSource(width, height), 0, 0);
		// The asset is split into frameCountColumn by frameCountRow tiles; a 512 by 128 image with
		// 4 columns and 1 row gives four 128 by 128 frames.
		return BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mTexture, application, assetPath, 0, 0, frameCountColumn, frameCountRow);
	}

	public static Font loadFont(int size, int color, Roulette application) {
		// Every font made here shares a 256 by 256 atlas size whatever the requested size, so all
		// its glyphs must fit in that space.
		BitmapTextureAtlas mFontTexture = new BitmapTextureAtlas(application.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Font mFont = new Font(application.getFontManager(), mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), size, true, color);
		application.getEngine().getTextureManager().loadTexture(mFontTexture);
		BitmapTextureAtlasTextureRegionFactory.createFromSource(mFontTexture, new TransparentBitmapTextureAtlasSource(256, 256), 0, 0);
		// The font is registered with the font manager only after its atlas has been loaded.
		application.getEngine().getFontManager().loadFont(mFont);
		return mFont;
	}

	public static Font loadCustomFont(int size, int color, String assetPath, Roulette application) {
		BitmapTextureAtlas mFontTexture = new BitmapTextureAtlas(application.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The font file is read from the app's assets at assetPath, with antialiasing on and the
		// given colour.
		Font mFont = FontFactory.createFromAsset(application.getFontManager(), mFontTexture, application.getAssets(), assetPath, size, true, color);
		application.getEngine().getTextureManager().loadTexture(mFontTexture);
		BitmapTextureAtlasTextureRegionFactory.createFromSource(mFontTexture, new TransparentBitmapTextureAtlasSource(256, 256), 0, 0);
		application.getEngine().getFontManager().loadFont(mFont);
		return mFont;
	}

	public static ITextureRegion loadTexture(int width, int height, String assetPath, Roulette application) {
		// Uses RGBA_8888 like the tiled loader, keeping full alpha for single images.
		BitmapTextureAtlas mTexture = new BitmapTextureAtlas(application.getTextureManager(), width, height, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		application.getEngine().getTextureManager().loadTexture(mTexture);
		BitmapTextureAtlasTextureRegionFactory.createFromSource(mTexture, new TransparentBitmapTextureAtlasSource(width, height), 0, 0);
		return BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTexture, application, assetPath, 0, 0);
	}
}
