/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.util.level.simple;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.andengine.entity.IEntity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.level.EntityLoader;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/** Reads an XML asset and calls the loader registered for each element's name with its attributes. */
public class SimpleLevelLoader {
	private final HashMap<String, EntityLoader<SimpleLevelEntityLoaderData>> mEntityLoaders = new HashMap<String, EntityLoader<SimpleLevelEntityLoaderData>>();
	private final SimpleLevelEntityLoaderData mEntityLoaderData = new SimpleLevelEntityLoaderData();

	/**
	 * The manager is ignored in this stub and the loader data carries nothing, unlike AndEngine,
	 * whose simple loader data hands the manager to the entity loaders.
	 */
	public SimpleLevelLoader(VertexBufferObjectManager pVertexBufferObjectManager) {
	}

	public void registerEntityLoader(EntityLoader<SimpleLevelEntityLoaderData> pEntityLoader) {
		for(String entityName : pEntityLoader.getEntityNames()) {
			mEntityLoaders.put(entityName, pEntityLoader);
		}
	}

	public void loadLevelFromAsset(AssetManager pAssetManager, String pAssetPath) {
		final ArrayList<IEntity> parents = new ArrayList<IEntity>();
		try(InputStream in = pAssetManager.open(pAssetPath)) {
			SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
				@Override
				public void startElement(String pUri, String pLocalName, String pQualifiedName, Attributes pAttributes) throws SAXException {
					EntityLoader<SimpleLevelEntityLoaderData> entityLoader = mEntityLoaders.get(pQualifiedName);
					IEntity parent = parents.isEmpty() ? null : parents.get(parents.size() - 1);
					try {
						parents.add((entityLoader == null) ? null : entityLoader.onLoadEntity(pQualifiedName, parent, pAttributes, mEntityLoaderData));
					} catch(IOException e) {
						throw new SAXException(e);
					}
				}

				@Override
				public void endElement(String pUri, String pLocalName, String pQualifiedName) {
					parents.remove(parents.size() - 1);
				}
			});
		} catch(IOException | ParserConfigurationException | SAXException e) {
			throw new IllegalArgumentException("Could not load the level " + pAssetPath, e);
		}
	}
}
