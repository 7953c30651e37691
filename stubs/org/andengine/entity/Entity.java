/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.adt.color.Color;

/**
 * A node of the scene tree, placed by its anchor (its centre unless set) in its parent's
 * coordinates, whose origin is the parent's bottom left corner. An update runs the entity's
 * modifiers, then its update handlers, then its children, hidden ones too.
 */
public class Entity implements IEntity {
	private float mX, mY;
	private final float mWidth, mHeight;
	private float mRotation;
	private float mScale = 1;
	private float mAnchorCenterX = 0.5f, mAnchorCenterY = 0.5f;
	private boolean mVisible = true, mIgnoreUpdate;
	private Object mUserData;
	private Color mColor = Color.WHITE;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();

	public Entity() {
		this(0, 0, 0, 0);
	}

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public void onUpdate(float pSecondsElapsed) {
		if(!mIgnoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	protected void onManagedUpdate(float pSecondsElapsed) {
		// Backwards, so that a modifier or handler may take itself off while it runs.
		for(int i = mEntityModifiers.size() - 1; i >= 0; i--) {
			if(i < mEntityModifiers.size()) {
				IEntityModifier entityModifier = mEntityModifiers.get(i);
				entityModifier.onUpdate(pSecondsElapsed, this);
				if(entityModifier.isFinished()) {
					mEntityModifiers.remove(entityModifier);
				}
			}
		}
		for(int i = mUpdateHandlers.size() - 1; i >= 0; i--) {
			if(i < mUpdateHandlers.size()) {
				mUpdateHandlers.get(i).onUpdate(pSecondsElapsed);
			}
		}
		for(int i = 0; i < mChildren.size(); i++) {
			mChildren.get(i).onUpdate(pSecondsElapsed);
		}
	}

	/** Rotation is left out: nothing that turns takes touches. */
	public float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY) {
		float[] coordinates = (mParent == null) ? new float[] {pX, pY} : mParent.convertSceneCoordinatesToLocalCoordinates(pX, pY);
		coordinates[0] = (coordinates[0] - mX) / mScale + mAnchorCenterX * mWidth;
		coordinates[1] = (coordinates[1] - mY) / mScale + mAnchorCenterY * mHeight;
		return coordinates;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	@Override
	public void setX(float pX) {
		mX = pX;
	}

	@Override
	public void setY(float pY) {
		mY = pY;
	}

	@Override
	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public float getWidthScaled() {
		return mWidth * mScale;
	}

	public float getHeightScaled() {
		return mHeight * mScale;
	}

	public float getRotation() {
		return mRotation;
	}

	@Override
	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	@Override
	public void setScale(float pScale) {
		mScale = pScale;
	}

	public void setAnchorCenterX(float pAnchorCenterX) {
		mAnchorCenterX = pAnchorCenterX;
	}

	public void setAnchorCenterY(float pAnchorCenterY) {
		mAnchorCenterY = pAnchorCenterY;
	}

	@Override
	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public void setIgnoreUpdate(boolean pIgnoreUpdate) {
		mIgnoreUpdate = pIgnoreUpdate;
	}

	@Override
	public Object getUserData() {
		return mUserData;
	}

	public void setUserData(Object pUserData) {
		mUserData = pUserData;
	}

	public Color getColor() {
		return mColor;
	}

	/**
	 * Keeps the caller's Color object itself, and mColor starts out as the shared Color.WHITE,
	 * whereas AndEngine copies the values into the entity's own Color.
	 */
	public void setColor(Color pColor) {
		mColor = pColor;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		mColor = new Color(pRed, pGreen, pBlue);
	}

	public IEntity getParent() {
		return mParent;
	}

	public boolean hasParent() {
		return mParent != null;
	}

	/**
	 * Neither checks for a parent nor takes the child off the one it already has, unlike
	 * AndEngine, which throws IllegalStateException when the entity already has a parent.
	 */
	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public void detachChild(Entity pEntity) {
		if(mChildren.remove(pEntity)) {
			pEntity.mParent = null;
		}
	}

	public void detachChildren() {
		for(Entity child : mChildren) {
			child.mParent = null;
		}
		mChildren.clear();
	}

	public void detachSelf() {
		if(mParent != null) {
			mParent.detachChild(this);
		}
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public IEntity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		mUpdateHandlers.clear();
	}
}
