/*
 * Game-over screen that shows the last score and the best score held by the game screen, over that
 * screen's day texture. On entry it raises the best score when the last one beats it and then
 * saves. A tap, or the back, menu or home key, starts the fade-out, and when it ends the game
 * returns to the menu screen.
 */
package com.bridanex.fastfood.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.bridanex.fastfood.SGame;
import com.bridanex.fastfood.add.AudioModule;
import com.bridanex.fastfood.add.Bfonts;
import com.bridanex.fastfood.add.Bfonts2;
import com.bridanex.fastfood.add.IntToString;
import com.bridanex.fastfood.helpers.ZInput;

public class OverScreen extends ExtendScreen implements Screen {

	float x, y;
	int opcja;
	boolean touch;

	SpriteBatch spriteBatch;
	SGame game;

	public OverScreen(SGame game) {
		this.game = game;
	}

	@Override
	public void render(float delta) {
		// Caps the frame time at 1/30 s so that a long frame cannot jump the fade.
		if (delta > 1f / 30f)
			delta = 1f / 30f;

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		x = ZInput.X();
		y = ZInput.Y();
		touch = Gdx.input.justTouched();

		spriteBatch.begin();
		spriteBatch.setColor(1, 1, 1, alpha);
		
		spriteBatch.draw(game.gameScreen.day, 0, 0, 320, 480);
		
		Bfonts.setScale(0.8f);
		Bfonts.font.setColor(1, 1, 1, alpha);
		
		Bfonts.render(spriteBatch, "SCORE\n"+ IntToString.conv(game.gameScreen.score), 5, 450, 310, "CENTER");
		
		Bfonts2.setScale(0.7f);
		Bfonts2.font.setColor(1, 1, 1, alpha);
		
		Bfonts2.render(spriteBatch, "Best score: "+ IntToString.conv(game.gameScreen.highscore), 5, 230, 310, "CENTER");
		Bfonts2.render(spriteBatch, "Tap to continue!", 5, 120, 310, "CENTER");
		// Every tap replays the sound and restarts the fade-out choice, even when a fade-out is
		// already running.
		if(touch){
			AudioModule.playSFX(0);
			opcja = 0;
			fadeout = true;
		}
		
		spriteBatch.end();
		
		fadeIn(delta);
		if(fadeOut(delta)){
			if(opcja == 0) game.setScreen(game.menuScreen);
			else if(opcja == 1) game.gameScreen.Init(true);
		}
		
		// The !fadeout guard keeps a held key, or the tap already handled above, from replaying
		// the sound on each frame.
		if(Gdx.input.isKeyPressed(Keys.BACK) || Gdx.input.isKeyPressed(Keys.MENU) || Gdx.input.isKeyPressed(Keys.HOME) || touch){
			if(!fadeout){
				opcja = 0;
				AudioModule.playSFX(0);
				fadeout = true;
			}
		}
		
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		fadein = true;
		fadeout = false;
		alpha = 0.0f;
		
		spriteBatch = new SpriteBatch();
		spriteBatch.getProjectionMatrix().setToOrtho2D(0, 0, 320, 480);

		// The best score is updated before the save, so the stored value includes this round.
		if(game.gameScreen.highscore < game.gameScreen.score) game.gameScreen.highscore = game.gameScreen.score;
		game.loadSave.save();
	}

	@Override
	public void hide() {
		spriteBatch.dispose();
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
