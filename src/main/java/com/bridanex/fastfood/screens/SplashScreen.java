/*
 * Start-up screen that fades in a developer image while the asset manager loads whatever is
 * queued. When the queue is empty it starts the fade-out, and when the fade-out ends it tells the
 * image cache that loading is done.
 */
package com.bridanex.fastfood.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.bridanex.fastfood.SGame;

public class SplashScreen extends ExtendScreen implements Screen {

	SpriteBatch spriteBatch;
	SGame game;

	Texture texture;

	public SplashScreen(SGame game) {

		this.game = game;

		// Catches the back and menu keys from the start, so the other screens can read them with
		// isKeyPressed.
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setCatchMenuKey(true);

	}

	@Override
	public void render(float delta) {

		// Unlike the menu and game-over screens, this one passes delta to the fades uncapped.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		spriteBatch.begin();
		spriteBatch.setColor(1, 1, 1, alpha);
		spriteBatch.draw(texture, 0, 0, 320, 480);
		spriteBatch.end();

		fadeIn(delta);
		if (fadeOut(delta)) {
			game.imageCache.splashLoaded();
		}

		// Loading advances one step per frame; if the queue empties before the fade-in ends,
		// setting fadeout cuts the fade-in short and alpha falls from wherever it was.
		game.assetManager.update();
		if (game.assetManager.getQueuedAssets() == 0) {
			fadeout = true;
		}

	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		spriteBatch = new SpriteBatch();
		spriteBatch.getProjectionMatrix().setToOrtho2D(0, 0, 320, 480);

		texture = new Texture(Gdx.files.internal("developed_by.jpg"));
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		// Called after the batch and splash texture exist, so the image is ready to draw while the
		// loading goes on.
		game.imageCache.splashLoad();
	}

	@Override
	public void hide() {
		spriteBatch.dispose();
		texture.dispose();
		dispose();

		// Stores the result of the action resolver's reklama call on the game as this screen is
		// left.
		game.reklama = game.actionResolver.reklama();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

}
