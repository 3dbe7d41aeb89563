/*
 * Fade state that the screens extend: render drives fadeIn and fadeOut every frame, and alpha
 * tints everything they draw.
 */
package com.bridanex.fastfood.screens;

public class ExtendScreen {
		
	public boolean fadein, fadeout;
	boolean button;
	public float alpha;
	public float speedFade = 3.0f;

	public ExtendScreen() {

		init_fade();
		
	}
	
	public void init_fade(){
		fadeout = false;
		fadein = true;
		alpha = 0.0f;
	}
	
	/**
	 * At speedFade 3 and a frame of 1/30 s, alpha rises by 0.1 a frame and passes 1 after about 11
	 * frames, where it is clamped.
	 */
	public boolean fadeIn(float delta){
		boolean finished = false;
		
		if(fadein){
			fadeout = false;
			
			alpha += speedFade * delta;
			
			if(alpha > 1.0f){
				fadein = false;
				alpha = 1.0f;
				finished = true;
			}
		}
		
		return finished;
	}
	
	/**
	 * Returns true on any call where fadeout is set and alpha has gone below zero, and it never
	 * clears fadeout itself.
	 */
	public boolean fadeOut(float delta){
		boolean finished = false;
		
		if(fadeout){
			fadein = false;
			
			alpha -= speedFade * delta;
			
			if(alpha < 0.0f){
				finished = true;
			}
			
		}
		
		return finished;
	}
	
}
