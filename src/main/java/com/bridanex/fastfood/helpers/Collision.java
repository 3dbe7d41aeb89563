/*
 * Two hit tests that report whether a point lies strictly inside a rectangle, one taken from a
 * sprite's position and size and one from a texture's size placed at a given corner. A point
 * exactly on an edge counts as outside: for a sprite at x=290 with width 30, x=300 hits and x=290
 * or x=320 do not.
 */
package com.bridanex.fastfood.helpers;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Collision {

	public static boolean boxS(Sprite sprite, float x, float y){
		if(x >= sprite.getX() + sprite.getWidth()) return false;
		if(x <= sprite.getX()) return false;
		if(y >= sprite.getY() + sprite.getHeight()) return false;
		if(y <= sprite.getY()) return false;
        
		return true;
	}
	
	public static boolean boxT(Texture texture, float xt, float yt, float x, float y){
		if(x >= texture.getWidth() + xt ) return false;
		if(x <= xt) return false;
		if(y >= texture.getHeight() + yt) return false;
		if(y <= yt) return false;
        
		return true;
	}
	
}
