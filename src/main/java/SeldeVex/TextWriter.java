package SeldeVex;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Draws text from a bitmap font. Text.png is cut into 6x8 frames, and each character's frame is
 * its position in CharLine.
 */
public class TextWriter
{
  // ********** public constants **********
  // the following constants represent text anchor points, each for either the horizontal or the vertical alignment.
  public static final int TOP     = 1; // vertical alignment
  public static final int BOTTOM  = 2; // vertical alignment
  public static final int LEFT    = 3; // horizontal alignment
  public static final int RIGHT   = 4; // horizontal alignment
  public static final int HCENTER = 5; // horizontal alignment
  public static final int VCENTER = 6; // vertical alignment

  public  Sprite sprite;
  public static final int CELLH=8;
  public static final int CELLW=6;
  public  static Image Text_Image;
  private String CharLine="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz~!#$%^*()~_+-\\|{}[]:;\"\"<>&,./?=@ 0123456789'";
  int X,Y;
  public TextWriter()
  {
     try {
    	 Text_Image=Image.createImage("/res/Text.png");
	} catch (Exception e) {
	}
    // Load errors are ignored above, so a missing Text.png only shows up once the Sprite is built.
    sprite=new Sprite( Text_Image, CELLW,CELLH );
  }

  public void paint(Graphics g,String text,int Xco,int Yco,int XANCOR,int YANCOR)
  {
    setXY( text.length(),Xco,Yco,XANCOR,YANCOR);
    for(int i=0;i<text.length();i++)
             {	    		
    	       // Every character passed in must occur in CharLine, since a missing one gives -1 as
    	       // the frame.
    	       int charincharline=CharLine.indexOf(text.charAt(i));
    	       sprite.setRefPixelPosition(X+(i*CELLW),Y);
               sprite.setFrame(charincharline);
               sprite.paint( g );
             }
   }
  
  
  
  /**
   * An absent character returns the last index, the same as the final character of CharLine.
   */
  int searchchar( char ch )
  {
  int i;
  for (i=0;i<CharLine.length()-1;i++)
  {
  if (CharLine.charAt(i)==ch)
  return i;}
  return i;
  
  }
  //this method sets the the values of X and Y
  void setXY(int len,int Xco,int Yco,int XANCOR,int YANCOR) 
  {
      			
  // An anchor value outside these cases leaves X or Y at whatever the previous call set.
  if (YANCOR == TOP) {
      				Y = Yco;
      			} 
      			else if (YANCOR == BOTTOM) {
      				Y = Yco - CELLH;
      			} 
      			else if (YANCOR == VCENTER) {
      				Y = Yco - (CELLH / 2);
      			}
      			/*
      			 * check for anchor point (for the horizontal axis). note that all
      			 * we need to do here is adjust the coordinates!
      			 */

      			if (XANCOR == LEFT) {
      				X= Xco;
      			} 
      			else if (XANCOR == RIGHT) {
      				// Text width is len * 6. For example, 10 characters anchored RIGHT start 60
      				// pixels left of Xco.
      				X= Xco - (len * CELLW);
      			} 
      			else if (XANCOR == HCENTER) {
      				X= Xco - (len* CELLW / 2);
      			}
    
  }
  
}
