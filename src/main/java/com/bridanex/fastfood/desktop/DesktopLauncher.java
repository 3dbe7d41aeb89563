/*
 * Starts the game in a 320 by 480 desktop window, the coordinate space the tests tap in, with a
 * DesktopActionResolver as its ad service.
 */
package com.bridanex.fastfood.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.bridanex.fastfood.SGame;

public class DesktopLauncher {

	public static void main(String[] arg) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Fast Food");
		config.setWindowedMode(320, 480);
		new Lwjgl3Application(new SGame(new DesktopActionResolver()), config);
	}

}
