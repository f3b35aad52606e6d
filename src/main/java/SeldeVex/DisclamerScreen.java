/*
 * Shows the disclaimer text wrapped to the screen width, with separator bars next to any loaded ad
 * and the back image in the corner. draw rewraps the text on every frame through getTextRows.
 * Every OK, whether from the key or from a tap on either ad strip, opens the bottom ad's URL. The
 * right soft key or the back image returns to the main menu.
 */
package SeldeVex;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class DisclamerScreen {
	

	public MenuCanvas GC;

	int screenH =Constants.CANVAS_HEIGHT;
	int screenW =Constants.CANVAS_WIDTH;

	/**
	 * Cursor state for draw, reset at the start of each frame.
	 */
	int Disclaimerj, Disclaimery ;

	String DisclaimerText = "This app is for fun and entertainment based on  Killing simulation. "
			+ "The results are for entertainment purposes only, and as such, they come with no guarantee of "
			+ "accuracy or usability of the information and advice contained within.";
	String Disclaimerarray[];

	Font DisclaimerFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);

	public DisclamerScreen(MenuCanvas GM) {
		this.GC =GM;
		

	}
	
	void draw(Graphics g) {	

		g.setColor(255, 255, 255);
		// Rows are wrapped to the full screen width, while the text is drawn starting at x 2.
		Disclaimerarray= getTextRows(DisclaimerText, DisclaimerFont, screenW);
		Disclaimery=55-GC.AdsHeightDisplacement;
		Disclaimerj=0;
		g.setFont(DisclaimerFont);
		while (Disclaimerj < Disclaimerarray.length) {
			g.drawString(Disclaimerarray[Disclaimerj], 2, Disclaimery, 0);
			Disclaimery += DisclaimerFont.getHeight();
			Disclaimerj++;
		}
		drawAdd(g);
		drawBack(g);

	}

	private void drawAdd(Graphics g) {
		try {
		
			
			if ( GC.addImg!= null) {
				g.setColor(246, 234, 46);
				g.fillRect(0,GC.AdsHight-GC.AdsHeightDisplacement, screenW, 2);
			} 
			 if ( GC.addImg1 != null) {
				g.setColor(246, 234, 46);
				g.fillRect(0, screenH - GC.AdsHight - 2+GC.AdsHeightDisplacement, screenW, 2);
			}
		} catch (Exception e) {	} 
	}

	void drawBack(Graphics g) {
	
		g.drawImage(LoadingCanvas.back,screenW-LoadingCanvas.back.getWidth(), screenH-
				LoadingCanvas.back.getHeight(), Graphics.TOP|Graphics.LEFT);

	}
	
	void loadImage(){
   
}
	
	protected void keyPressed(int keyCode) {
		switch (keyCode) {
		case Constants.RIGHT_SOFT_KEY:
			HandleRight();
			break;
		case Constants.LEFT_SOFT_KEY:
			HandleLeft();
			break;
		case Constants.OK_KEY:
			HandelOKKey();
			break;
		case Constants.DOWN_KEY:
			HandleDown();
			break;
		case Constants.UP_KEY:
			HandleUp();
			break;
		}
	}


	private void HandleUp() {

	}

	private void HandleDown() {

	}

	

	
	private void HandelOKKey() {
		try {
			
			GC.AppMidlet.platformRequest(GC.addURL1);
			
		} catch (Exception ee) {

			System.out.println("Add");

		}

	}
	
	
	private void HandleLeft() {

	}

	private void HandleRight() {
		
		MenuCanvas.Currentscreen = GC.MScreen;
	}

	
	/**
	 * Only logs which ad strip was touched; it sets no selection.
	 */
	void calculateSelectionitem(int x,int y){
		
		if(y<GC.AdsHight){
			System.out.println("Top ADS");
		}
		
		else if(y>=screenH-GC.AdsHight){
			System.out.println("Bottum ADS");
		}
	}
	
	protected void pointerPressed(int x, int y) {
		calculateSelectionitem(x, y);
	
	}

	protected void pointerReleased(int x, int y) {

		// The back image's corner is left out of the bottom-strip test, so a tap there falls
		// through to the last branch and returns to the menu.
		if(x>0 && x< screenW && y>screenH-GC.AdsHight && y<screenH- LoadingCanvas.back.getHeight() || 
				x>0 && x< screenW-LoadingCanvas.back.getWidth() && y>screenH-GC.AdsHight&&y<screenH){
			keyPressed(Constants.OK_KEY);
		}

		else if(x>0 && x< screenW && y>0 && y<GC.AdsHight){
			keyPressed(Constants.OK_KEY);
		}

		else if(x>screenW-LoadingCanvas.back.getWidth() && y>screenH-LoadingCanvas.back.getHeight()){
			
			MenuCanvas.Currentscreen = GC.MScreen;
		}


	}

	protected void pointerDragged(int x, int y) {

	}
	
	
	 /**
	  * Splits text at single spaces and packs words into rows no wider than width, counting each
	  * word's width plus one space between words. A word wider than width still gets a row of its
	  * own, unsplit. Empty text yields an empty array, and two spaces in a row give an empty word.
	  */
	 public static String[] getTextRows(String text, Font font, int width)
	    {
	        char spaceChar = ' ';
	        String charAfterSpace = "";
	        String lineBreakMarker = "!";
	        
	        Vector rowsVector = new Vector();
	        StringBuffer currentRowText = new StringBuffer();

	        int prevIndex = 0;
	        int currIndex = text.indexOf(spaceChar);
	        
	        if (currIndex == -1)
	            currIndex = text.length();

	        int rowWidth = 0;
	        int tokenWidth = 0;
	        int whitespaceWidth = font.stringWidth(" ");
	        String currentToken = null;

	        while (currIndex != -1)
	        {
	            currentToken = text.substring(prevIndex, currIndex);
	            charAfterSpace = "";
	            // The marker is checked only when the space is followed by at least three more
	            // characters, so a '!' within the last two characters stays part of the next word.
	            if(currIndex < text.length()-3)
	            	charAfterSpace = text.substring(currIndex+1, currIndex+2);
	        
	            tokenWidth = font.stringWidth(currentToken);
	            
	            // Before the break test, rowWidth already includes this token and, if the row is
	            // not empty, one space.
	            rowWidth += tokenWidth;
	            if (currentRowText.length() > 0)
	                rowWidth += whitespaceWidth;

	            // a "!" after a space forces a line break
	            if ((currentRowText.length() > 0 && rowWidth > width)||
	            		lineBreakMarker.equalsIgnoreCase(charAfterSpace))
	            {
	            	if(lineBreakMarker.equalsIgnoreCase(charAfterSpace))
	            	{
	            		currentRowText.append(currentToken);
	            	}
	                rowsVector.addElement(currentRowText.toString());
	                
	                currentRowText.setLength(0);
	                if(!lineBreakMarker.equalsIgnoreCase(charAfterSpace))
	                	currentRowText.append(currentToken);
	                // after a "!" marker the new row starts empty
	                rowWidth = currentRowText.length() > 0 ? tokenWidth : 0;
	            }
	            else {
	                if (currentRowText.length() > 0)
	                    currentRowText.append(spaceChar);

	                currentRowText.append(currentToken);
	            }

	            // The final word has just been handled, so the loop stops here instead of
	            // searching past the end.
	            if(currIndex == text.length())
	            break;
	            // Skipping two characters drops both the space and the '!'. For "one !two three"
	            // the rows are "one" and "two three", provided that second row fits.
	            if(lineBreakMarker.equalsIgnoreCase(charAfterSpace)){
	            	prevIndex = currIndex + 2;
	            }
	            else{
	            	prevIndex = currIndex + 1;
	            }

	            currIndex = text.indexOf(spaceChar, prevIndex);
	            if (currIndex == -1)
	                currIndex = text.length();

	            
	        }

	        // Adds the last row, which the loop leaves pending.
	        if (currentRowText.length() > 0)
	        {
	            rowsVector.addElement(currentRowText.toString());
	        }

	        String[] rowsArray = new String[rowsVector.size()];
	        rowsVector.copyInto(rowsArray);
	        return rowsArray;
	    }
}
