/*
 * Builds the game's shared state in create: asset manager, image cache, save store and the three
 * screens, each given this game so they can reach one another through its public fields. Audio is
 * set up and saved progress loaded before the splash screen takes over.
 */
package com.bridanex.fastfood;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;
import com.bridanex.fastfood.add.AudioModule;
import com.bridanex.fastfood.add.ImageCache;
import com.bridanex.fastfood.add.LoadSave;
import com.bridanex.fastfood.screens.GameScreen;
import com.bridanex.fastfood.screens.MenuScreen;
import com.bridanex.fastfood.screens.OverScreen;
import com.bridanex.fastfood.screens.SplashScreen;

public class SGame extends Game {

	public AssetManager assetManager;
	public ImageCache imageCache;
	public LoadSave loadSave;
	public MenuScreen menuScreen;
	public GameScreen gameScreen;
	public OverScreen overScreen;
	public ActionResolver actionResolver;
	public boolean reklama;

	public SGame(ActionResolver actionResolver) {
		this.actionResolver = actionResolver;
	}

	@Override
	public void create() {
		assetManager = new AssetManager();
		imageCache = new ImageCache(this);
		loadSave = new LoadSave(this);
		menuScreen = new MenuScreen(this);
		gameScreen = new GameScreen(this);
		overScreen = new OverScreen(this);
		// ImageCache.splashLoaded loads the particle file into this effect.
		gameScreen.finit_particle();
		AudioModule.init(this);
		// Runs after the screens exist, since loading writes the saved sound flag and high score
		// into menuScreen and gameScreen.
		loadSave.load();

		setScreen(new SplashScreen(this));
	}

}
