package SeldeVex;

import java.util.TimerTask;

class GameAnimation extends TimerTask {
	
	boardcanvas GC;
	int count = 0;
	
	public GameAnimation(boardcanvas GC) {
		
		this.GC = GC;
		
		
	}
	
	/**
	 * Each tick toggles enemyShown and sets boolforspecial on every 11th tick (count runs 0..10).
	 * It then clears the missed flag, updates and repaints.
	 */
	public void run() {
		
		int counter = 10; 
		
		GC.boolforscore = true;
		GC.boolforready = false;
		
		if(GC.enemyShown){
 
			
			GC.enemyShown = false;
		}else{
			GC.enemyShown = true;
			
		}
		
		
        if(count < counter){
			
			count++;
			GC.boolforspecial = false;
		}else if(count == counter){
			
			GC.boolforspecial = true;
			count = 0;
		}
		
		if(GC.boolformissed){
			GC.boolformissed = false;
			
		}
		GC.moveEnemy();
		GC.repaint();
		
		
	}
	


}
