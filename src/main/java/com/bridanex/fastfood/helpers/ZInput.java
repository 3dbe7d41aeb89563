/*
 * Maps the raw pointer position into the fixed 320x480 space that the screens draw in.
 */
package com.bridanex.fastfood.helpers;

import com.badlogic.gdx.Gdx;

public class ZInput {

	public static float X(){
		// Scales by the real window width, so a touch at pixel 320 of a 640-wide window gives 160.
		return (Gdx.input.getX() / (Gdx.graphics.getWidth() * 1.0f)) * 320 ;
	}
	
	public static float Y(){
		// Input y grows downward and drawing y grows upward, so the value is flipped: the top
		// pixel row maps to 480 and the bottom to about 0.
		return 480 - (Gdx.input.getY() / (Gdx.graphics.getHeight() * 1.0f)) * 480 ;
	}
	
}
