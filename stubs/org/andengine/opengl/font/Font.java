/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Keeps the typeface, size and colour it is given; no glyph is drawn. */
public class Font implements IFont {
	private final Typeface mTypeface;
	private final float mSize;
	private final int mColor;

	public Font(FontManager pFontManager, BitmapTextureAtlas pTexture, Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
		mTypeface = pTypeface;
		mSize = pSize;
		mColor = pColor;
	}
}
