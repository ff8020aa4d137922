package org.andengine.entity;

/* Stand-in for the AndEngine engine: what a modifier sets on the entity it runs on. */
public interface IEntity {

	void setX(float pX);
	void setY(float pY);
	void setScale(float pScale);
	void setRotation(float pRotation);
	void setAlpha(float pAlpha);

}
