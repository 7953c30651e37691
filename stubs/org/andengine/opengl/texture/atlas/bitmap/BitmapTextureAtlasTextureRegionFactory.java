/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Makes regions of a source's or an image's pixel size, the image read from the assets under the
 * base path set last. A region that does not fit inside its atlas throws, as the engine's does.
 */
public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static ITextureRegion createFromSource(BitmapTextureAtlas pBitmapTextureAtlas, IBitmapTextureAtlasSource pBitmapTextureAtlasSource, int pTextureX, int pTextureY) {
		return createTiled(pBitmapTextureAtlas, pTextureX, pTextureY, pBitmapTextureAtlasSource.getTextureWidth(), pBitmapTextureAtlasSource.getTextureHeight(), 1, 1);
	}

	public static ITextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath, int pTextureX, int pTextureY) {
		return createTiledFromAsset(pBitmapTextureAtlas, pContext, pAssetPath, pTextureX, pTextureY, 1, 1);
	}

	public static ITiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath, int pTextureX, int pTextureY, int pTileColumns, int pTileRows) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try(InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch(IOException e) {
			throw new IllegalArgumentException("Missing asset: " + sAssetBasePath + pAssetPath, e);
		}
		return createTiled(pBitmapTextureAtlas, pTextureX, pTextureY, options.outWidth, options.outHeight, pTileColumns, pTileRows);
	}

	private static TiledTextureRegion createTiled(BitmapTextureAtlas pBitmapTextureAtlas, int pTextureX, int pTextureY, int pWidth, int pHeight, int pTileColumns, int pTileRows) {
		if(pTextureX + pWidth > pBitmapTextureAtlas.getWidth() || pTextureY + pHeight > pBitmapTextureAtlas.getHeight()) {
			throw new IllegalArgumentException("A " + pWidth + "x" + pHeight + " region does not fit into its atlas");
		}
		return new TiledTextureRegion(pWidth, pHeight, pTileColumns, pTileRows);
	}
}
