/*
 * Queues the game's textures, fonts, sounds and texture atlas on the shared asset manager in
 * splashLoad, then hands them out in splashLoaded once loading is done. Each get in splashLoaded
 * needs its asset already loaded, so splashLoaded has to follow the end of loading. It fills
 * fields on the game and menu screens, the two font holders and AudioModule. It also cuts sprites
 * from the atlas and sizes and places them, then switches to the menu screen and starts the music
 * if it is enabled.
 */
package com.bridanex.fastfood.add;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.bridanex.fastfood.SGame;

public class ImageCache {
SGame game;
	byte[] rundy = new byte[12500];
      /**
       * Loop counter shared by every loop in splashLoaded; each loop resets it to 0.
       */
      int spriteIndex;
	  TextureAtlas atlas1,atlas2;

	public ImageCache(SGame g)  
	{
		game = g;

	}
   
	   
	public void splashLoad() {		
		game.assetManager.load("menu.jpg",Texture.class);
		game.assetManager.load("main.jpg",Texture.class);
		game.assetManager.load("day.jpg",Texture.class);
		game.assetManager.load("font.fnt", BitmapFont.class);
		game.assetManager.load("font2.fnt", BitmapFont.class);
		
		game.assetManager.load("click.wav",Sound.class);
		game.assetManager.load("good.wav",Sound.class);
		game.assetManager.load("ohno.wav",Sound.class);
		game.assetManager.load("sos.wav",Sound.class);
		game.assetManager.load("wrong.wav",Sound.class);

	
		game.assetManager.load("atlas.pack",TextureAtlas.class);
	}
	
	public void splashLoaded() {
		// The particle effect reads its definition from the internal file "particle" and its
		// images from the "data" directory; its emitters are then copied into a new Array for the
		// game screen.
		game.gameScreen.effect.load(Gdx.files.internal("particle"), Gdx.files.internal("data"));
        game.gameScreen.emitters = new Array<>(game.gameScreen.effect.getEmitters());

		
		game.menuScreen.background = game.assetManager.get("menu.jpg",Texture.class);
		// Linear filtering smooths the background when it is drawn at a size other than its own.
		game.menuScreen.background.setFilter(TextureFilter.Linear,TextureFilter.Linear);
		
		game.gameScreen.background= game.assetManager.get("main.jpg",Texture.class);
		game.gameScreen.background.setFilter(TextureFilter.Linear,TextureFilter.Linear);
	    
		game.gameScreen.day= game.assetManager.get("day.jpg",Texture.class);
		game.gameScreen.day.setFilter(TextureFilter.Linear,TextureFilter.Linear);

		Bfonts.font = game.assetManager.get("font.fnt", BitmapFont.class);

        // Filters the font's page texture so scaled text (see Bfonts.setScale) is smoothed.
        Bfonts.font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		Bfonts2.font = game.assetManager.get("font2.fnt", BitmapFont.class);
        Bfonts2.font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		AudioModule.click=game.assetManager.get("click.wav", Sound.class);
		AudioModule.good=game.assetManager.get("good.wav", Sound.class);
		AudioModule.sos=game.assetManager.get("sos.wav", Sound.class);
		AudioModule.wrong=game.assetManager.get("wrong.wav", Sound.class);
		AudioModule.ohno=game.assetManager.get("ohno.wav", Sound.class);
		
	
		game.gameScreen.oneInit();
		
		atlas1  = game.assetManager.get("atlas.pack",TextureAtlas.class);

		game.gameScreen.pasek = atlas1.createSprite("pasek");

       // Lays out 15 "a" sprites in a grid of 5 columns and 3 rows, centred at x = 29 + column*65
       // and y = 176 - row*46; e.g. index 7 has column 2 and row 1, so its centre is at (159,
       // 130).
       for (spriteIndex=0;spriteIndex<15;spriteIndex++) {
	 
		// createSprite with an index picks the atlas region of that name with that index.
		game.gameScreen.skladniki[spriteIndex]=atlas1.createSprite("a",spriteIndex);
       game.gameScreen.skladniki[spriteIndex].setSize(game.gameScreen.skladniki[spriteIndex].getWidth()/3.2f , game.gameScreen.skladniki[spriteIndex].getHeight()/3.2f);			
  	   // Subtracting half the already reduced size turns the grid point into the sprite's centre.
  	   game.gameScreen.skladniki[spriteIndex].setPosition( 29+(spriteIndex%5)*65-game.gameScreen.skladniki[spriteIndex].getWidth()/2,176-(spriteIndex/5)*46-game.gameScreen.skladniki[spriteIndex].getHeight()/2);
     	
		game.gameScreen.skladnikib[spriteIndex]=atlas1.createSprite("b",spriteIndex);
		// Index 5 shrinks by 4.2 on both axes, indices 13 and 14 by 5.2, and the others by 3.2 in
		// width and 3.6 in height.
		if (spriteIndex==5) 
		game.gameScreen.skladnikib[spriteIndex].setSize(game.gameScreen.skladnikib[spriteIndex].getWidth()/4.2f , game.gameScreen.skladnikib[spriteIndex].getHeight()/4.2f);	
        else if (spriteIndex<13) 		
		game.gameScreen.skladnikib[spriteIndex].setSize(game.gameScreen.skladnikib[spriteIndex].getWidth()/3.2f , game.gameScreen.skladnikib[spriteIndex].getHeight()/3.6f);	
		else game.gameScreen.skladnikib[spriteIndex].setSize(game.gameScreen.skladnikib[spriteIndex].getWidth()/5.2f , game.gameScreen.skladnikib[spriteIndex].getHeight()/5.2f);	
  	  }	
	  
		// Two sprites each are taken from the "c" and "d" regions, scaled like most of the "b"
		// sprites.
		for (spriteIndex=0;spriteIndex<2;spriteIndex++) {
		game.gameScreen.skladnikib2[spriteIndex]=atlas1.createSprite("c",spriteIndex);
		game.gameScreen.skladnikib2[spriteIndex].setSize(game.gameScreen.skladnikib2[spriteIndex].getWidth()/3.2f , game.gameScreen.skladnikib2[spriteIndex].getHeight()/3.6f);	
		
		game.gameScreen.skladnikib3[spriteIndex]=atlas1.createSprite("d",spriteIndex);
		game.gameScreen.skladnikib3[spriteIndex].setSize(game.gameScreen.skladnikib3[spriteIndex].getWidth()/3.2f , game.gameScreen.skladnikib3[spriteIndex].getHeight()/3.6f);	
		}
		
		// Fills indices 0 to 12 except 5, so this loop never sets skladnikib4[5].
		for (spriteIndex=0;spriteIndex<13;spriteIndex++) 
		if (spriteIndex!=5){
		game.gameScreen.skladnikib4[spriteIndex]=atlas1.createSprite("e",spriteIndex);
		game.gameScreen.skladnikib4[spriteIndex].setSize(game.gameScreen.skladnikib4[spriteIndex].getWidth()/2.2f , game.gameScreen.skladnikib4[spriteIndex].getHeight()/2.2f);	
		}
	    
		// Two sprites each from "f" and "g", shrunk by 2.2 on both axes.
		for (spriteIndex=0;spriteIndex<2;spriteIndex++) {
		game.gameScreen.skladnikib5[spriteIndex]=atlas1.createSprite("f",spriteIndex);
		game.gameScreen.skladnikib5[spriteIndex].setSize(game.gameScreen.skladnikib5[spriteIndex].getWidth()/2.2f , game.gameScreen.skladnikib5[spriteIndex].getHeight()/2.2f);	
		
		game.gameScreen.skladnikib6[spriteIndex]=atlas1.createSprite("g",spriteIndex);
		game.gameScreen.skladnikib6[spriteIndex].setSize(game.gameScreen.skladnikib6[spriteIndex].getWidth()/2.2f , game.gameScreen.skladnikib6[spriteIndex].getHeight()/2.2f);	
		}

        game.gameScreen.papier		= atlas1.createSprite("papier");
		game.gameScreen.papier.setSize(200 , 150);	
  	    // Places the 200 by 150 paper sprite with its lower-left corner at (60, 274).
  	    game.gameScreen.papier.setPosition(60,128+146);

		game.gameScreen.ham1=atlas1.createSprite("ham1");
		game.gameScreen.ham1.setSize(30,28);
        game.gameScreen.ham2=atlas1.createSprite("ham2");
		game.gameScreen.ham2.setSize(30,28);		

		game.menuScreen.sf1=atlas1.createSprite("sf1");
		game.menuScreen.sf2=atlas1.createSprite("sf2");
		game.menuScreen.ms1=atlas1.createSprite("ms1");
		game.menuScreen.ms2=atlas1.createSprite("ms2");
		
		// The four menu toggle sprites are shrunk to their atlas size divided by 1.8.
		game.menuScreen.sf1.setSize(game.menuScreen.sf1.getWidth()/1.8f,game.menuScreen.sf1.getHeight()/1.8f);	
		game.menuScreen.sf2.setSize(game.menuScreen.sf2.getWidth()/1.8f,game.menuScreen.sf2.getHeight()/1.8f);	
		game.menuScreen.ms1.setSize(game.menuScreen.ms1.getWidth()/1.8f,game.menuScreen.ms1.getHeight()/1.8f);	
		game.menuScreen.ms2.setSize(game.menuScreen.ms2.getWidth()/1.8f,game.menuScreen.ms2.getHeight()/1.8f);	

		game.gameScreen.alpha=0; 
		
	
// Interstitial ads are requested only after every asset has been handed out.
game.actionResolver.loadinterstitialAds();



    game.setScreen(game.menuScreen);
		 // Music starts here only when the music flag on the menu screen is set.
		 if (game.menuScreen.mso) AudioModule.playMmain();

}

	
	
	
}
