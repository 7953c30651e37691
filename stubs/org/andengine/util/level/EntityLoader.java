/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.util.level;

import java.io.IOException;

import org.andengine.entity.IEntity;
import org.xml.sax.Attributes;

/** Loads the elements of the names given; what it returns is the parent of the elements inside. */
public abstract class EntityLoader<T> {
	private final String[] mEntityNames;

	public EntityLoader(String... pEntityNames) {
		mEntityNames = pEntityNames;
	}

	public String[] getEntityNames() {
		return mEntityNames;
	}

	public abstract IEntity onLoadEntity(String pEntityName, IEntity pParent, Attributes pAttributes, T pEntityLoaderData) throws IOException;
}
