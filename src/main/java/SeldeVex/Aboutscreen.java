/*
 * Draws the About screen and maps keys and touches onto three targets held in SelectedItem: 0 is
 * the top ad strip, 1 is the privacy-policy link and 2 is the bottom ad strip. draw underlines the
 * selected target, and OK opens that target's URL through the MIDlet. A touch selects a target on
 * pointerPressed and acts on pointerReleased, so the press must come first. The right soft key or
 * the back image returns to the main menu.
 */
package SeldeVex;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen {

	public MenuCanvas GC;

	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;

	Font Aboutfont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);

	int SelectedItem = 1;

	int MaxItem = 1;

	int selectedMenuMinValue;
	int selectedMenuMaxValue;
	boolean[] isAsdOn ={true, true};

	public Aboutscreen(MenuCanvas GC) {
		this.GC = GC;
		selectedMenuMinMaxValue();
	}

	/**
	 * With both isAsdOn flags true, the wrap-around range is 0 to MaxItem + 1, which is 0 to 2
	 * here; clearing a flag drops that ad target from the range.
	 */
	void selectedMenuMinMaxValue() {
		if (isAsdOn[0]) {
			selectedMenuMinValue = 0;
		} else {
			selectedMenuMinValue = 1;
		}
		if (isAsdOn[1]) {
			selectedMenuMaxValue = MaxItem +1;
		} else {
			selectedMenuMaxValue = MaxItem;
		}
	}

	void draw(Graphics g) {
		g.setColor(255, 255, 255);
		g.setFont(Aboutfont);
		// Lines start at y 55, step down by the font height plus 5, and are lifted by the ads
		// displacement.
		g.drawString("Cockroach", screenW / 2, 55 + Aboutfont.getHeight()
				+ 5-GC.AdsHeightDisplacement, Graphics.HCENTER|Graphics.TOP);
		g.drawString("Version: 1.0.0", screenW / 2, 55 + 2
				* (Aboutfont.getHeight() + 5)-GC.AdsHeightDisplacement, Graphics.HCENTER|Graphics.TOP);
		g.drawString("Developed By:", screenW / 2, 55 + 3
				* (Aboutfont.getHeight() + 5)-GC.AdsHeightDisplacement, Graphics.HCENTER|Graphics.TOP);
		g.drawString("Sample Games", screenW / 2, 55 + 4
				* (Aboutfont.getHeight() + 5)-GC.AdsHeightDisplacement, Graphics.HCENTER|Graphics.TOP);

		drawHyperLink(g);

		drawBack(g);
		
		drawAdd(g);
		
		
		drawBack(g);
	}

	
	private void drawHyperLink(Graphics g) {
		g.setColor(255, 255, 255);
		g.drawString("Read Privacy policy", screenW / 2, screenH - GC.AdsHight
				- (Aboutfont.getHeight() + 5)+GC.AdsHeightDisplacement, Graphics.HCENTER|Graphics.TOP);
	
	}
	
	/**
	 * An ad bar is drawn only when that ad's image is loaded; otherwise the link is underlined in
	 * the colour last set, which is white from drawHyperLink. Any exception is swallowed.
	 */
	private void drawAdd(Graphics g) {
		try {
			if (GC.addImg != null && SelectedItem  == 0) {
				g.setColor(246, 234, 46);
				g.fillRect(0, GC.AdsHight-GC.AdsHeightDisplacement, screenW, 2);
			} else if (GC.addImg1 != null && SelectedItem  == (MaxItem  + 1)) {
				g.setColor(246, 234, 46);
				g.fillRect(0, screenH - GC.AdsHight - 2+GC.AdsHeightDisplacement, screenW, 2);
			}else{
				// underline the privacy policy link
				g.fillRect(screenW / 2 - Aboutfont.stringWidth("Read Privacy policy")/ 2,
						screenH - GC.AdsHight - 5+GC.AdsHeightDisplacement, Aboutfont.stringWidth("Read Privacy policy"), 2);	
			}
		} catch (Exception e) {		} 
		
		
	}
	
	void drawBack(Graphics g) {
	
		g.drawImage(LoadingCanvas.back, screenW-LoadingCanvas.back.getWidth(), screenH-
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
		// From 0, Up gives -1, which is below the minimum, so the selection wraps to 2.
		SelectedItem--;
		
		if (SelectedItem < selectedMenuMinValue) {
			SelectedItem = selectedMenuMaxValue;
		}

	}

	private void HandleDown() {
		// Past 2, Down wraps the selection back to 0.
		SelectedItem++;
		if (SelectedItem > selectedMenuMaxValue) {
			SelectedItem = selectedMenuMinValue;
		}

	}

	
	
	/**
	 * If platformRequest fails, the failure is only logged.
	 */
	private void HandelOKKey() {
		if (SelectedItem  == 0) {
			try {
				
				GC.AppMidlet.platformRequest(GC.addURL);
				
			} catch (Exception ee) {

				System.out.println("Add");

			}
		}
		else if (SelectedItem  == 1) {
			try {
				
				GC.AppMidlet.platformRequest(Constants.HyperLink);
				
			} catch (Exception ee) {

				System.out.println("Add");

			}
		}
		else if (SelectedItem == MaxItem+1) {
			try {
				GC.AppMidlet.platformRequest(GC.addURL1);

			} catch (Exception ee) {

				System.out.println("Add");

			}

		}


	}
	
	
	private void HandleLeft() {
		
	}

	private void HandleRight() {
		MenuCanvas.Currentscreen = GC.MScreen;
	}

	void calculateSelectionitem(int x,int y){
		
		// A touch above the top ad's lower edge selects 0, one in the bottom ad strip selects 2,
		// and one in the link-height row just above that strip selects 1. Other touches keep the
		// current selection.
		if(y<GC.AdsHight-GC.AdsHeightDisplacement){
			System.out.println("Top ADS");
			SelectedItem = 0;
		}
		
		else if(y>=screenH-GC.AdsHight){
			System.out.println("Bottum ADS");
		SelectedItem	= 2;
		}
		 else if(y>=screenH-GC.AdsHight-(Aboutfont.getHeight() + 5) && y<screenH-GC.AdsHight){
				

				System.out.println("HyperLink");
				SelectedItem = 1;
		 }
	}
	protected void pointerPressed(int x, int y) {
		calculateSelectionitem(x, y);
	
	}


	protected void pointerReleased(int x, int y) {

		// A tap in the bottom strip outside the back image, on the link row, or in the top strip
		// fires OK on the target pointerPressed chose. A tap on the back image returns to the
		// menu.
		if(x>0 && x< screenW && y> screenH-GC.AdsHight && y<screenH- LoadingCanvas.back.getHeight() || 
				x>0 && x< screenW-LoadingCanvas.back.getWidth() && y>screenH-GC.AdsHight&&y<screenH){
			keyPressed(Constants.OK_KEY);
		}
		 else
			 if(y>=screenH-GC.AdsHight-(Aboutfont.getHeight() + 5) && y<screenH-GC.AdsHight){

			 keyPressed(Constants.OK_KEY);

		 }
			 else if(x>0 && x< screenW && y>0 && y<GC.AdsHight-GC.AdsHeightDisplacement){
			keyPressed(Constants.OK_KEY);
		}
	

		else if(x>screenW-LoadingCanvas.back.getWidth() && y>screenH-LoadingCanvas.back.getHeight()){
			MenuCanvas.Currentscreen = GC.MScreen;
		}

	
	}

	protected void pointerDragged(int x, int y) {

	}
}
