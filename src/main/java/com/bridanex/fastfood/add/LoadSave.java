/*
 * Stores and restores the sound flag, music flag and high score in libGDX Preferences under one
 * name. load reads them only when the "save" key exists, so a first run keeps the values the
 * screens already hold. save always writes that key together with the three values and flushes
 * them to storage.
 */
package com.bridanex.fastfood.add;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.bridanex.fastfood.SGame;

public class LoadSave {

	byte[] rundy = new byte[12280];
	private static final String PREFS_NAME = "ffcgprogress";
	SGame game;

	public LoadSave(SGame g)  {
		game = g;
		
	}

	public void load() {
		Preferences prefs = Gdx.app.getPreferences(PREFS_NAME);
        if (prefs.contains("save")) {
			game.menuScreen.sfo=prefs.getBoolean("sfx");
			game.menuScreen.mso=prefs.getBoolean("msx");
		game.gameScreen.highscore=prefs.getInteger("score");  }	
 	}
    
	public void save() {
		
		Preferences prefs = Gdx.app.getPreferences(PREFS_NAME);
		prefs.putInteger("save",1);
		prefs.putBoolean("sfx",game.menuScreen.sfo);
		prefs.putBoolean("msx",game.menuScreen.mso);
		prefs.putInteger("score",game.gameScreen.highscore);
		prefs.flush();
	
	}

 
}
