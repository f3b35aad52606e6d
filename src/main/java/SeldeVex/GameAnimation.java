package SeldeVex;

import java.util.TimerTask;

class GameAnimation extends TimerTask {
	
	boardcanvas mc;
	int count = 0;
	
	public GameAnimation(boardcanvas lc) {
		
		this.mc = lc;
		
		
	}
	
	/**
	 * Each tick toggles bool and sets boolforspecial on every 11th tick (count runs 0..10). It
	 * then clears the missed flag, updates and repaints.
	 */
	public void run() {
		
		int counter = 10; 
		
		mc.boolforscore = true;
		mc.boolforready = false;
		
		if(mc.bool){
 
			
			mc.bool = false;
		}else{
			mc.bool = true;
			
		}
		
		
        if(count < counter){
			
			count++;
			mc.boolforspecial = false;
		}else if(count == counter){
			
			mc.boolforspecial = true;
			count = 0;
		}
		
		if(mc.boolformissed){
			mc.boolformissed = false;
			
		}
		mc.Array();
		mc.repaint();
		
		
	}
	


}
