/*
 * Reads an AndEngine simple-level XML asset and turns each "child" element into a Cell holding its
 * position, size, userdata, colour and row. The "level" element's loader starts a fresh list and
 * returns the game scene as the root. The "child" loader fills that list. loadLevel registers both
 * loaders, parses the file and returns the list.
 */
package com.example.roulette.manager;

import com.example.roulette.Roulette;
import com.example.roulette.game.Cell;
import com.example.roulette.scenes.GameScene;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.util.SAXUtils;
import org.andengine.util.level.EntityLoader;
import org.andengine.util.level.simple.SimpleLevelEntityLoaderData;
import org.andengine.util.level.simple.SimpleLevelLoader;
import org.xml.sax.Attributes;

/**
 * Loads a level file from the assets and builds the list of table cells
 * described by its child elements.
 */
public class LevelManager {
	
	/* ===========================================================
	 * Fields
	 * =========================================================== */
	private Roulette roulette;
	private GameScene mGameScene;
	/**
	 * Replaced on every "level" element, so each load returns a new list rather than adding to the
	 * previous one.
	 */
	private ArrayList<Cell> childList;
	
	/* ===========================================================
	 * Constructor
	 * =========================================================== */
	public LevelManager(GameScene mGameScene,Roulette roulette){
		this.roulette = roulette;
		this.mGameScene = mGameScene;
	}
	
	/* ===========================================================
	 * Public Methods
	 * =========================================================== */
	public ArrayList<Cell> loadLevel(String levelFileName){
		final SimpleLevelLoader levelLoader = new SimpleLevelLoader(roulette.getVertexBufferObjectManager());
		
		levelLoader.registerEntityLoader(new EntityLoader<SimpleLevelEntityLoaderData>("level") {
			@Override
			public IEntity onLoadEntity(final String pEntityName, final IEntity pParent, final Attributes pAttributes, final SimpleLevelEntityLoaderData pEntityLoaderData) throws IOException {
				// The list exists only after a "level" element is read, so "child" elements must
				// come after it in the file.
				childList = new ArrayList<Cell>();
				// The game scene itself is returned as the level's root entity.
				return mGameScene;
			}
		});

		levelLoader.registerEntityLoader(new EntityLoader<SimpleLevelEntityLoaderData>("child") {
			@Override
			public IEntity onLoadEntity(final String pEntityName, final IEntity pParent, final Attributes pAttributes, final SimpleLevelEntityLoaderData pEntityLoaderData) throws IOException {
				Cell child = new Cell();
				// Each attribute is required, and the OrThrow helpers throw when one is missing,
				// so a malformed child stops the load.
				child.setX(SAXUtils.getFloatAttributeOrThrow(pAttributes, "x"));
				child.setY(SAXUtils.getFloatAttributeOrThrow(pAttributes, "y"));
				child.setWidth(SAXUtils.getFloatAttributeOrThrow(pAttributes, "width"));
				child.setHeight(SAXUtils.getFloatAttributeOrThrow(pAttributes, "height"));
				child.setUserdata(SAXUtils.getAttributeOrThrow(pAttributes, "userdata"));
				child.setColor(SAXUtils.getAttributeOrThrow(pAttributes, "color"));
				child.setRow(SAXUtils.getAttributeOrThrow(pAttributes, "row"));
				childList.add(child);
				// A bare Entity is returned only so the loader has an entity for the element. The
				// cell data lives in the list, not in the scene graph.
				return new Entity();
			}
		});
		
		// Parsing runs inside this call, so both loaders have run and filled childList before it
		// is returned.
		levelLoader.loadLevelFromAsset(roulette.getAssets(), levelFileName);
		
		return childList;
	}
}
