/*
 * Holds the game's sound effects and background music in static fields that other code fills, and
 * plays them. init must run before playSFX, which reads the sound-effects flag on the menu screen
 * and plays nothing while that flag is off.
 */
package com.bridanex.fastfood.add;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.bridanex.fastfood.SGame;

public class AudioModule {
public static SGame game;
public static Music mmain;

public static Sound click;
public static Sound good;
public static Sound ohno;
public static Sound sos;
public static Sound wrong;
public static Sound polewa;
public static Sound kosz;


	public static void init(SGame g)  
	{
		game = g;


	}
	public static void playSFX(int sfxNumber)  
	{
		if (game.menuScreen.sfo)
		{
			// Numbers 0 to 6 each pick one sound; click plays at full volume, the others at 0.7,
			// and any other number plays nothing.
			if (sfxNumber == 0) click.play();
			else if (sfxNumber == 1) good.play(0.7f);
			else if (sfxNumber == 2) ohno.play(0.7f);
			else if (sfxNumber == 3) sos.play(0.7f);
			else if (sfxNumber == 4) wrong.play(0.7f);
			else if (sfxNumber == 5) polewa.play(0.7f);
			else if (sfxNumber == 6) kosz.play(0.7f);
		
		}
	}
	
   public static void playMmain() {
		 if (mmain != null) { 
		 mmain.setLooping(true);
		 mmain.setVolume(0.50f);
		 mmain.play();}
    }
	public static void pauseMmain() {
		 if (mmain != null) mmain.pause();		
	 }
}
