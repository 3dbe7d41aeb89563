/*
 * Draws text with one shared BitmapFont and keeps the box of the last string drawn, so hit tests
 * must follow the render call they refer to. render measures the string with a GlyphLayout, draws
 * it aligned inside targetWidth and stores its left edge x0, top y0, width w and height h;
 * overRect and overRect2Rect then test a point or a rectangle against that box.
 */
package com.bridanex.fastfood.add;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;

public class Bfonts {
	
	static GlyphLayout layout = new GlyphLayout();
	public static BitmapFont font;
	private static float w,h;
	private static float x0,y0;

	public static void load() {
	
	}

	public static void render(SpriteBatch batcher, CharSequence str, float x, float y,float targetWidth,String align){
	     layout.setText(font, str);
		 w=layout.width;
		 h=layout.height;
		 if (align=="CENTER") { 
		  font.draw(batcher,str,x,y,targetWidth, Align.center, false);
		  // For x=10, targetWidth=100, w=40 this gives the drawn left edge 40.
		  x0=x+(targetWidth-w)/2;
		  y0=y;
		 }
		 else if (align=="RIGHT") { 
		  font.draw(batcher,str,x,y,targetWidth, Align.right, false);
		  // Right alignment puts the left edge targetWidth minus the text width past x, e.g.
		  // 10+100-40 = 70.
		  x0=x+targetWidth-w;
		  y0=y;
		 }
		 else { 
		  font.draw(batcher,str,x,y,targetWidth, Align.left, false);
		  x0=x;
		  y0=y;
		 }
	}
	
	public static boolean overRect(float p_x,float p_y) {
			return (p_x>=x0) && (p_x<=x0+w) && (p_y<=y0) && (p_y>=y0-h);
		}
		
		    public static void setScale( float scale) 
	     {
		     font.getData().setScale(scale);
		     }
			
		 public static void setColor( float r, float g,float b,float a) 
	     {
		     font.setColor(r, g, b, a);
		     }
			 
		   /**
		    * The box hangs down from y0 to y0-h, as in overRect.
		    */
		   public static boolean overRect2Rect(float f0_x, float f0_y, float f1_x,float f1_y) {
          // Edges that only touch do not count as overlap here, while overRect counts a point on
          // the border as inside.
          return ( !(f0_x>=x0+w)  &&   !(f1_x<=x0)) && 
		         ( !(f0_y>=y0)  &&   !(f1_y<=y0-h));
       }
	
	 
}
