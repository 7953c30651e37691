/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.entity;

public interface IEntity {
	boolean isVisible();

	Object getUserData();

	void setX(float pX);

	void setY(float pY);

	void setPosition(float pX, float pY);

	void setRotation(float pRotation);

	void setScale(float pScale);
}
