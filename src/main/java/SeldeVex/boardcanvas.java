/*
 * Runs a grid game on a full-screen MIDP canvas. One of Easy, Medium or Hard sizes the board to
 * 3x3, 4x4 or 5x5 cells, and setinitials resets score and lives, reloads images and starts a Timer
 * that runs a GameAnimation with this canvas. Each paint draws the background, board and score,
 * then the enemy at currentPosition and the hammer sprite at selector while beginGame holds, then
 * one overlay, then the ad strips and a back button. Keys move selector with wrap-around and taps
 * are mapped to a cell index; OK or a tap compares that cell with the enemy's. A hit adds 10 to
 * Cscore and a wrong cell costs one of ten lives; game over saves the high score and later
 * switches paint to DrawResultPage.
 */
package SeldeVex;

import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import src.com.moonglabs.adslib.AddsResponce;

/**
 * Implements AddsResponce so an ad loader can hand it a banner image and URL through adsReceived,
 * or report failure through adsReceivedError.
 */
public class boardcanvas extends Canvas implements AddsResponce
{
    public ModeSelectionPage msp;
    
    //Images
    public static Image image1, image2, image3, image4, image5;
    SeldeVex_2 mymidlet;
    /**
     * Targets opened by openTopURl and openBottumURl; adsReceived and adsReceivedError always
     * replace both together.
     */
    String addURL = "";//
    String addURL1 = "";//  For Ads.
    Image addImg = null, addImg1 = null;
    private int canvasHeight, canvasWidth;
    /**
     * Scratch drawing position reused by drawBoard as it walks the cells; after a paint it rests
     * one row below the board.
     */
    public int x, y, lastx, lasty;
    private int centerx, centery;
    /**
     * False while the canvas size differs from the Constants dimensions; paint then shows only an
     * orientation notice, and keys and taps on the board are ignored.
     */
    boolean screen_size = true;
    /**
     * Null whenever no game timer is running, which is how startTimer decides whether to make one.
     */
    Timer timer;    
    int OneMenuHight=30;
    int MenuGap=10;
    boolean enemyShown=false;
    /**
     * A hit scores only while boolforscore is true; in this class Hit and setinitials only ever
     * clear it. boolformissed shows the missed overlay after a wrong cell while lives remain.
     */
    boolean flag2, boolforspecial, boolformissed, flag3, flag4, flag5, flag6, boolforscore;
    
    /**
     * currentPosition is the enemy's cell index, picked in moveEnemy; lp is the index of the cell
     * the hammer was drawn on in the last paint, which the OK key compares with currentPosition.
     */
    public int currentPosition,lp;
    private int cellIndexX,cellIndexY;
    private int spare1,spare2;
    private int keyPassCount;
    private int pendingX,pendingY;
    /**
     * Top-left pixel of each cell in row-major order, rewritten by every drawBoard; Easy, Medium
     * or Hard must allocate them before the first paint.
     */
    int cellX[],cellY[];
    
    /**
     * Static, so shared across instances; Hscore follows Cscore upward during play and is stored
     * in gameOver.
     */
    public static int Cscore = 0;
    public static int Hscore = 0;
    private String CString="Current : ";
    private String HString="High : ";
    SeldeVex_2 appMidlet;
    
    /**
     * Whether the top (index 0) and bottom (index 1) ad slots count as selectable positions; read
     * only in selectedMenuMinMaxValue.
     */
    public static boolean[] isAsdOn={
        true,true
    };
    
    /**
     * moveEnemy steps count up toward counter1 and resets it to 0 when they are equal.
     */
    int count=0;
    int selector=0;
    
    int selectedMenuMinValue;
    int selectedMenuMaxValue;
    
    /**
     * 0 means the top ad, MaxMenuItem+1 the bottom ad and any other value the game; drawAdd
     * highlights and HandelOKKey acts on it.
     */
    int selectedMenu=1;
    int MaxMenuItem=1;
    
    boolean beginGame=false;
    boolean boolforready=false;
    /**
     * gameover shows the game-over overlay; gameOverStarted keeps drawGameOver from calling
     * gameOver again on later paints.
     */
    boolean gameover=false;
    boolean gameOverStarted=false;
    /**
     * Shifts the ad strips and score line by 15 pixels on screens 320 pixels tall or less, else 0;
     * set in the constructor.
     */
    public static int AdsHeightDisplacement=0;
    
    /**
     * Shorter and longer screen side whatever the orientation; loadHammer sizes the hammer from
     * them.
     */
    int tempScreenW=0;
    int tempScreenH=0;
    
    private Image ImgReady;
    int counter=0;
    
    /**
     * Selects the page paint draws: GScreen for the board, RScreen for DrawResultPage.
     */
    int GScreen=1;
    int RScreen=2;
    int CurrentScreen=GScreen;
    
    public static Font ScreenFont=Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    
    //Board Var
    
    private int MaxBox;
    Image BallImg ;
    Sprite sprite;
    int counter1;
    
    MenuCanvas mc;
    
    int ScreenH = Constants.CANVAS_HEIGHT;
    int ScreenW = Constants.CANVAS_WIDTH;
    
    private int currentPosition1;
    private Image tempImg;
    
    private Image imgPause;
    
    //touch
    int StartCellX;
    int StartPosXMenuItem=ScreenW/2;
    /**
     * With MaxMenuItem 1 the block is one 30-pixel item with no gap, so this is ScreenH/2 minus
     * 15.
     */
    int StartPosYMenuItem=(ScreenH/2)-(((OneMenuHight*MaxMenuItem)+(MenuGap*(MaxMenuItem-1)))/2);
    int StartCellY;
    int CalculateScreenX=0,CalculateScreenY=0;
    int XDistance=0,YDistance=0;
    int tempx,tempy;
    
    
    //result
    DrawResultPage drawResult;
    
    private Image ImgHammer;
    /**
     * Hammer sprite frame: 1 while OK or the screen is pressed, 0 after release.
     */
    int pressState;
    static int lives;
    private Image ImgMissed;
    private Image ImgGameOver;
    /**
     * loadImage must run before the ad images are assigned, because tempImg is only set inside it.
     * The ad displacement comes from the Constants height, not the live canvas height.
     */
    public boardcanvas(SeldeVex_2 mymidlet) 
    {
       setFullScreenMode(true);
       if(ScreenH <= 320)
       {
            AdsHeightDisplacement = 15;   
       }
       else
       {
            AdsHeightDisplacement = 0;
       }
       // For example a 240x320 screen gives tempScreenW 240 and tempScreenH 320 in either
       // orientation.
       if(ScreenW < ScreenH)
       {
            tempScreenW = ScreenW;
            tempScreenH = ScreenH;
       }
       else
       {
            tempScreenW = ScreenH;
            tempScreenH = ScreenW; 
       }
       this.appMidlet=mymidlet;
       drawResult=new DrawResultPage(this, appMidlet);
        loadImage();
        screen_size = true;	
       this.addImg1=this.addImg=tempImg;
        this.addURL1="http://www.ads.example/";
        this.addURL="http://www.ads.example/";
         // With both ad slots on and MaxMenuItem 1, this yields a selectable range of 0 to 2.
         selectedMenuMinMaxValue();
    }

    
    //On Ads


    
    void selectedMenuMinMaxValue()
    {
        if(isAsdOn[0])
            selectedMenuMinValue=0;
        else
            selectedMenuMinValue=1;
        
        if(isAsdOn[1])
            selectedMenuMaxValue=MaxMenuItem+1;
        else
            selectedMenuMaxValue=MaxMenuItem;
    }
    
    /**
     * Any size other than the exact Constants dimensions, such as after rotation, makes paint show
     * the notice and keyPressed and pointerPressed do nothing until the size returns.
     */
    protected void sizeChanged(int w,int h)
    {
                if( w==Constants.CANVAS_WIDTH && h==Constants.CANVAS_HEIGHT){
                screen_size = true;
                }else{
                screen_size = false; 
                }
    }
    
    /**
     * Fills the whole live canvas so no part of the game shows behind the notice.
     */
    private void showisOrientationChange(Graphics g){

            g.setColor(25 ,25,25);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setColor(255, 255, 255);
            g.drawString("screen orientation change",ScreenW/2,55,Graphics.TOP|Graphics.HCENTER);
            g.drawString("is not supported",ScreenW/2,75,Graphics.TOP|Graphics.HCENTER);
            g.drawString("Please switch back to",ScreenW/2,95,Graphics.TOP|Graphics.HCENTER);
            g.drawString("previous screen orientation",ScreenW/2,115,Graphics.TOP|Graphics.HCENTER);
            }

    
    //board
    public void Easy(){       
        // Nine cells for a 3x3 board; MaxBox drives drawBoard, selector wrapping, key moves and
        // tap mapping.
        cellX=new int[9];
        cellY=new int[9];
        MaxBox=3;
    }
    public void Medium(){
        cellX=new int[16];
        cellY=new int[16];
        MaxBox=4;
    }
    public void Hard(){
        cellX=new int[25];
        cellY=new int[25];
        MaxBox=5;
    }
    
    /**
     * Starts a game afresh: score 0, ten lives, flags cleared, beginGame and boolforready set. It
     * reloads every image, which also rebuilds the hammer sprite, and starts the timer only if
     * none is running.
     */
    public void setinitials()
    {
        this.canvasHeight=getHeight();    
        this.canvasWidth=getWidth();
        this.screen_size = true;    
        this.centerx=(this.canvasHeight/2);
        this.centery=(this.canvasWidth/2);
        this.boolforready=true;
       boolforspecial=false;
       boolformissed=false;
       boolforscore=false;
       this.Cscore=0;
       beginGame=true;
       pressState=0;
       lives=10;
       gameover=false;
       gameOverStarted=false;
       loadImage();
            startTimer();
            // boolforready was already set above; showReady sets it again after 1.5 s.
            showReady();
    }
    
    /**
     * Starts a thread that sleeps 1500 ms once and then sets boolforready; the loop ends on its
     * first pass because counter reaches 1.
     */
    public void showReady()
    {
        new Thread(new Runnable() 
        {
                       public void run()
                    {
                        boolean stop=true;
                        int  counter=0;
                       while(stop==true){
                           try
                        {
                            counter++;
                                Thread.sleep(1500);
                                if(counter==1)
                                {
                                    stop=false;
                                    boolforready=true;
                                    
                                }
                       }
                        catch(Exception ee){
                        
                        }
                       }
                    }
                }).start();
        
}
    /**
     * Scales every image to fractions of the Constants screen size; at 240x320 a cell (image2) is
     * 39x41 pixels and the enemy (image3) 30x23. If any load throws, the remaining loads are
     * skipped and only a message is printed.
     */
    public void loadImage(){
        try{    
            image1 = LoadingCanvas.scaleImage(Image.createImage("/res/bambooforest.png"),ScreenW,ScreenH);

            image2 = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/shadowo.png"),(int)(0.16250*ScreenW),(int)(0.128125*ScreenH));
            image5 = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/12.png"),(int)(0.16250*ScreenW),(int)(0.128125*ScreenH));

            image3 = LoadingCanvas.scaleImage(Image.createImage("/res/actors/small.png"),(int)(0.12500*ScreenW),(int)(0.0718750*ScreenH));
            image4 = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/hit.png"),(int)(0.12500*ScreenW),(int)(0.0718750*ScreenH));

                        // Full-width, 50-pixel-tall image used as the ad fallback.
                        tempImg=LoadingCanvas.scaleImage(Image.createImage("/res/add.png"),ScreenW,50);

                        // Overlays are five sixths of the width and a quarter of the height,
                        // 200x80 at 240x320.
                        ImgReady=LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/ready.png"),(int)(0.8333333333333334*ScreenW),(int)(0.25*ScreenH));
                        imgPause=LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/pause.png"),(int)(0.8333333333333334*ScreenW),(int)(0.25*ScreenH));
                        ImgMissed=LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/missed.png"),(int)(0.8333333333333334*ScreenW),(int)(0.25*ScreenH));
                        ImgGameOver=LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/gameover.png"),(int)(0.8333333333333334*ScreenW),(int)(0.25*ScreenH));

                        loadHammer();
        }
        catch(Exception e){
        System.out.println("Image Not Loading");

        }
        // Frame width is half the hammer image, so the strip holds two side-by-side frames that
        // pressState selects.
        sprite = new Sprite(ImgHammer,ImgHammer.getWidth()/2,ImgHammer.getHeight());
        
    }
    
    /**
     * Trims the width to an even number and doubles it so the strip splits into two equal frames;
     * at 240x320, 240*0.125 = 30 and 320*0.1088 gives 34, so the strip is 60x34 with 30x34 frames.
     * A failed load leaves ImgHammer unchanged.
     */
    void loadHammer()
    {
        int hammerW = 0;
        int hammerH = 0;
        int frameCols = 2;
        int frameRows = 1;
            try {

                    hammerW    = (int)(tempScreenW*0.125);
                    hammerH    = (int)(tempScreenH*0.10882352941176471);
                    if(hammerW % frameCols != 0) {
                        hammerW = hammerW - hammerW % frameCols;
                    }
                    hammerW   *= frameCols;

                    hammerH   *= frameRows;						
                    ImgHammer = LoadingCanvas.scaleImage(Image.createImage("/res/actors/hammer.png"),hammerW,hammerH);
            } catch(Exception e) {

            }
        }
    /**
     * Picks the enemy cell uniformly from all cells, so it can repeat the last one.
     * currentPosition1 is redrawn from the same range while count is below counter1. Sleeps 100 ms
     * on the calling thread.
     */
    public void moveEnemy(){
        Random random = new Random();
        this.currentPosition = random.nextInt(this.cellY.length);
        
        if(counter1 > count){
            count++;
            this.currentPosition1 = random.nextInt(this.cellY.length);
        } else if (counter1 == count) {
              count=0;
        }
        try
        {
            Thread.sleep(100);
        }
        catch(InterruptedException ex){}
    }
    
    /**
     * Only one timer runs at a time. Its first tick comes after 500ms, then one every 800ms.
     */
    public void startTimer()
    {
        if(timer == null)
        {   
            timer = new Timer();
            // Timer tasks run on the Timer's own thread, not the UI thread.
            timer.schedule(new GameAnimation(this),500,800); 
        }
    }
    /**
     * Cancelling also drops the scheduled GameAnimation, so no more ticks arrive.
     */
    void endTimer(){
        if(timer != null)
        {
            timer.cancel();
            // a cancelled Timer cannot be rescheduled, so startTimer must make a new one
            timer = null;
        }
    }
    
    /**
     * Draws in layers: the current page, then the ad strips, then the back button last so it stays
     * on top.
     */
    protected void paint(Graphics g) 
   {
        if(!screen_size)
        {
            // Clearing boolforready here keeps the ready overlay hidden once the size is restored.
            boolforready=false;
            showisOrientationChange(g);
            return ;
        }
        g.setColor(25,25,25);
        g.fillRect(0,0,this.ScreenW,this.ScreenH);

        // Limits drawing to the Constants screen area.
        g.setClip(0,0,this.ScreenW,this.ScreenH);
        g.setColor(255,255,255);


        
        if(CurrentScreen==GScreen)
        {
            drawGamesection(g);
        }
        else if(CurrentScreen==RScreen)
        {
            drawResult.drawResultPage(g);
        }
        drawAdd(g);
        
        drawBack(g);
   }
    
    /**
     * Both lines sit 50 pixels down, less the ad displacement, just under the top ad strip; LIFE
     * starts at mid-width.
     */
    public void drawScore(Graphics g)
    {
        g.setFont(ScreenFont);
        g.setColor(0,0,0);
        g.drawString("SCORE :"+Cscore+"", 0, 50 - AdsHeightDisplacement, Graphics.TOP|Graphics.LEFT);
        g.drawString("LIFE :"+lives+"", getWidth()/2, 50 - AdsHeightDisplacement, Graphics.TOP|Graphics.LEFT);
    }

    /**
     * Centres the grid by starting half its size left of and above the screen centre; for MaxBox 3
     * with 39-pixel cells on a 240-wide screen x = 120 - 58 = 62. It walks rows then columns, so
     * cell k is row*MaxBox + column, records each corner and sets lp to the hammer's cell.
     */
    void drawBoard(Graphics g){
      int k=0;
      int m1=0;
      cellIndexX=0;
      cellIndexY=0;
      if(MaxBox==3){
          x=ScreenW/2-(image2.getWidth()+image2.getWidth()/2);
          y=ScreenH/2-(image2.getHeight()+image2.getHeight()/2);
          m1=x;
      } else if(MaxBox==4){
          x=ScreenW/2-image2.getWidth()*2;
          y=ScreenH/2-image2.getHeight()*2;
          m1=x;
          
      } else if(MaxBox==5){
          x=ScreenW/2-(image2.getWidth()*2+image2.getWidth()/2);
          y=ScreenH/2-(image2.getHeight()*2+image2.getHeight()/2);
          m1=x;
      }
      
      for (int i = 0; i < MaxBox; i++) {
            for (int j = 0; j < MaxBox; j++) {
                g.drawImage(image2, x, y, Graphics.TOP | Graphics.LEFT);
                // The highlighted cell is the one whose index equals selector; the sprite sits 5
                // pixels left of its corner.
                if(k==selector){
                    g.drawImage(image5, x, y, Graphics.TOP | Graphics.LEFT);
                    sprite.setFrame(pressState);
                    sprite.setPosition(x-5, y);
                    sprite.paint(g);
                    lp=k;
                }
                k++;
                // cellIndexX and cellIndexY both count cells here and end at MaxBox squared;
                // drawEnemy later reuses them for pixel centres.
                cellX[cellIndexX]=x;
                cellIndexX++;
                cellY[cellIndexY]=y;
                cellIndexY++;
                x+=image2.getWidth();
            }
            x=m1;
            y+=image2.getHeight();
        }
      
    }
        
    void drawBackground(Graphics g){
        g.drawImage(image1, 0,0, Graphics.TOP|Graphics.LEFT);
    }
    
    /**
     * Centres the enemy in its cell from the corners recorded by drawBoard, so drawBoard must run
     * first in the same paint.
     */
    void drawEnemy(Graphics g){
       if(enemyShown){
      g.drawImage(image3, cellX[currentPosition]+image2.getWidth()/2, cellY[currentPosition]+image2.getHeight()/2, Graphics.VCENTER| Graphics.HCENTER);
      cellIndexX=cellX[currentPosition]+image2.getWidth()/2;
      cellIndexY=cellY[currentPosition]+image2.getHeight()/2;
       }
        
    }
    /**
     * Shows the hit image over the enemy whenever boolforscore is false, which includes right
     * after Hit clears it.
     */
    void drawHit(Graphics g){
       if(!boolforscore && enemyShown){
       g.drawImage(image4, cellX[currentPosition]+image2.getWidth()/2, cellY[currentPosition]+image2.getHeight()/2, Graphics.VCENTER| Graphics.HCENTER);
       }
    }
  
     void drawMissed(Graphics g){
       g.drawImage(ImgMissed, ScreenW/2, ScreenH/2-ImgMissed.getHeight()/2, Graphics.VCENTER| Graphics.HCENTER);
    }
     void drawGameOver(Graphics g){
       g.drawImage(ImgGameOver, ScreenW/2, ScreenH/2-ImgMissed.getHeight()/2, Graphics.VCENTER| Graphics.HCENTER);
       // only the first paint after the last life vibrates and schedules the result page
       if(!gameOverStarted)
       gameOver();
    }

    
    public void drawReady(Graphics g)
    {
        g.drawImage(ImgReady, ScreenW/2, ScreenH/2-ImgReady.getHeight()/2, Graphics.VCENTER| Graphics.HCENTER);
    }
    public void drawPause(Graphics g)
    {
        g.drawImage(imgPause, ScreenW/2, ScreenH/2-ImgReady.getHeight()/2, Graphics.VCENTER| Graphics.HCENTER);
    }  

    /**
     * Wraps selector into 0 to MaxBox squared minus 1: below 0 goes to the last cell, past the
     * last goes to 0.
     */
    void selector(){
        if(this.MaxBox==3)
        {
            if(this.selector<0)
            {
                this.selector=8;
            }
            else if(this.selector>8)
            {
                this.selector=0;
            }
        }
        else if(this.MaxBox==4)
        {
            if(this.selector<0)
            {
                this.selector=15;
            }
            else if(this.selector>15)
            {
                this.selector=0;
            }
        }
        else if(this.MaxBox==5)
        {
            if(this.selector<0)
            {
                this.selector=24;
            }
            else if(this.selector>24)
            {
                this.selector=0;
            }
        }
    }
   
      /**
       * Vibrates for 1s and stores the high score under "MAXscore" only when this game reached it
       * (Hit has already raised Hscore to Cscore). After 1s on a separate thread it switches to the
       * result screen.
       */
      public void gameOver()
    {
        Display.getDisplay(appMidlet).vibrate(1000);
        gameover=true;
        gameOverStarted=true;
        beginGame=false;
        if(this.Cscore >= this.Hscore )
        {
            this.Hscore = this.Cscore;
                        rms_counter.Set("MAXscore", Hscore+"");
        }
        // The one-second wait keeps the game-over overlay on screen before the switch to the
        // result page.
        new Thread(new Runnable() 
        {
                       public void run()
                    {
                        boolean stop=true;
                        int  counter=0;
                       while(stop==true){
                           try
                        {
                            counter++;
                                Thread.sleep(1000);
                                if(counter==1)
                                {
                                    stop=false;
                                    changeScreen();
                                    
                                }
                       }
                        catch(Exception ee){
                        
                        }
                       }
                    }
                }).start();
       
    }
    void changeScreen()
    {
        // Takes effect on the next paint; no repaint is requested here.
        CurrentScreen=RScreen;
    }
    protected void drawGamesection(Graphics g)
    {
        drawBackground(g);
        drawBoard(g);
        drawScore(g);
        if(beginGame)
        {

          selector();
          drawEnemy(g);
          drawHit(g);
      
        }
        // At most one of ready, pause and game over is drawn, in that order; while boolforready is
        // set it hides the other two. Pause shows when play is neither started nor over, such as
        // after hideNotify clears beginGame.
        if(boolforready)
        {
            drawReady(g);
        }
        else if(!boolforready && !beginGame && !gameover)
        {
            drawPause(g);
        }
        else if(gameover)
        {
            drawGameOver(g);
        }
        if(boolformissed)
        {
            drawMissed(g);
        }
        
    }
    
    /**
     * Moves up one row; the top row wraps to the same column of the bottom row, e.g. 1 becomes 7.
     */
    void upforEasy(){
        if(selector==0 || selector==1 || selector==2){
            selector=selector+6;
        }
        else{
            selector=selector-3;
        }
    }
    /**
     * Moves down one row; the bottom row wraps to the top, e.g. 8 becomes 2.
     */
    void downforEasy(){
        if(selector==6 || selector==7 || selector==8){
            selector=selector-6;
        }
        else{
            selector=selector+3;
        }
    }
    
    /**
     * The left column wraps to the right end of the same row, e.g. 3 becomes 5.
     */
    void leftforEasy(){
        if(selector==0 || selector==3 || selector==6){
            selector=selector+2;
        }
        else{
            selector=selector-1;
        }
    }
    /**
     * The right column wraps to the left end of the same row, e.g. 5 becomes 3.
     */
    void rightforEasy(){
        if(selector==2 || selector==5 || selector==8){
            selector=selector-2;
        }
        else{
            selector=selector+1;
        }
    }
    
    /**
     * The top row wraps to the bottom row, e.g. 2 becomes 14.
     */
    void upforMedium(){
        if(selector==0 || selector==1 || selector==2 || selector==3){
            selector=selector+12;
        }
        else{
            selector=selector-4;
        }
    }
    /**
     * The bottom row wraps to the top row, e.g. 13 becomes 1.
     */
    void downforMedium(){
        if(selector==12 || selector==13 || selector==14 || selector==15){
            selector=selector-12;
        }
        else{
            selector=selector+4;
        }
    }
    
    /**
     * The left column wraps to the row's right end, e.g. 8 becomes 11.
     */
    void leftforMedium(){
        if(selector==0 || selector==4 || selector==8 || selector==12){
            selector=selector+3;
        }
        else{
            selector=selector-1;
        }
    }
    /**
     * The right column wraps to the row's left end, e.g. 7 becomes 4.
     */
    void rightforMedium(){
        if(selector==3 || selector==7 || selector==11 || selector==15){
            selector=selector-3;
        }
        else{
            selector=selector+1;
        }
    }
    
    /**
     * The top row wraps to the bottom row, e.g. 3 becomes 23.
     */
    void upforHard(){
        if(selector==0 || selector==1 || selector==2 || selector==3 || selector==4){
            selector=selector+20;
        }
        else{
            selector=selector-5;
        }
    }
    /**
     * The bottom row wraps to the top row, e.g. 22 becomes 2.
     */
    void downforHard(){
        if(selector==20 || selector==21 || selector==22 || selector==23 || selector==24){
            selector=selector-20;
        }
        else{
            selector=selector+5;
        }
    }
    
    /**
     * The left column wraps to the row's right end, e.g. 10 becomes 14.
     */
    void leftforHard(){
        if(selector==0 || selector==5 || selector==10 || selector==15 || selector==20){
            selector=selector+4;
        }
        else{
            selector=selector-1;
        }
    }
    /**
     * The right column wraps to the row's left end, e.g. 19 becomes 15.
     */
    void rightforHard(){
        if(selector==4 || selector==9 || selector==14 || selector==19 || selector==24){
            selector=selector-4;
        }
        else{
            selector=selector+1;
        }
    }
   /**
    * Anchors the back image in the bottom-right corner; pointerReleased and calculateSelectionitem
    * test the same rectangle.
    */
   void drawBack(Graphics g){
        g.drawImage(LoadingCanvas.back, ScreenW-LoadingCanvas.back.getWidth(),ScreenH-LoadingCanvas.back.getHeight(), Graphics.TOP|Graphics.LEFT);
    }
    
    
    /**
     * serviceRepaints blocks until the queued paint has run, so state changed just before is on
     * screen when this returns.
     */
    public void mypaint()
    {
        
        this.repaint();
        this.serviceRepaints();
    }
    public void keyPresssedMenu(int keyCode)
    {
        
        // The arrows move the hammer for the current grid size. OK presses the hammer and the
        // right soft key restarts and returns to the menu.
        switch(keyCode)
        {
        case Constants.UP_KEY:
            if(this.MaxBox==3)
            {
                upforEasy();
            }else if(this.MaxBox==4)
            {
               upforMedium();
            }
            else if(this.MaxBox==5)
            {
               upforHard();
            }
            
            break;
        case Constants.DOWN_KEY:
            if(this.MaxBox==3)
            {
                downforEasy();
            }else if(this.MaxBox==4)
            {
               downforMedium();
            }else if(this.MaxBox==5)
            {
               downforHard();
            }
            
            break;
        case Constants.LEFT_KEY:
            if(this.MaxBox==3)
            {
                leftforEasy();
            }else if(this.MaxBox==4)
            {
               leftforMedium();
            }else if(this.MaxBox==5)
            {
               leftforHard();
            }
            
            break;
        case Constants.RIGHT_KEY:
            if(this.MaxBox==3)
            {
                rightforEasy();
            }else if(this.MaxBox==4)
            {
               rightforMedium();
            }else if(this.MaxBox==5)
            {
               rightforHard();
            }
            
            break;
        case Constants.OK_KEY:
            // Set before the check so the hammer shows pressed even on a miss; keyReleased resets
            // it.
            pressState=1;
            // A matching cell scores only when boolforscore and enemyShown are both set. A match
            // with enemyShown false does nothing, and every other case, including a match before
            // boolforscore is set, calls Miss.
            if(currentPosition==lp && boolforscore)
                {
                    if(enemyShown)
                   Hit();
                }
            else{
                Miss();
                }
            break;
                case Constants.RIGHT_SOFT_KEY:
            HandleRight();
            
            break;
            
            
        }
        
        repaint();
    }
    
    /**
     * Routes keys to the board or to DrawResultPage by CurrentScreen, and ignores them while the
     * size is wrong.
     */
    protected void keyPressed(int key)
    {
        if(screen_size){
        if(CurrentScreen==GScreen)
        {
            keyPresssedMenu(key);
        }
        else
        {
            drawResult.keyPressed(key);
        }
        
            this.mypaint();
        }   
    }
    
    /**
     * Resets the game before the midlet switches to the menu, so the next visit starts from zero
     * score and ten lives.
     */
    void HandleRight()
    {
        this.setinitials();
        appMidlet.StartMenuScreen();
    }
    
    
    protected void keyReleased(int key)
    {
        switch(key)
        {
            // Only OK affects the hammer frame; every release still requests a repaint.
            case Constants.OK_KEY:
            pressState=0;
            break;
        }
        repaint();
    }
    /**
     * Draws the ad images held statically by MenuCanvas, not this canvas's addImg fields. The top
     * strip is bottom-anchored at y 50 less the displacement and the bottom strip top-anchored 50
     * above the bottom plus it. Any exception is swallowed so paint still finishes.
     */
    private void drawAdd(Graphics g)
    {
        try
        {
        if(selectedMenu==0)
        {
            g.setColor(0,255,0);
            g.fillRect(0,50 - AdsHeightDisplacement,MenuCanvas.addImg.getWidth(),2);
        }
        if(selectedMenu==MaxMenuItem+1)
        {
           g.setColor(0,255,0);
           g.fillRect(0,ScreenH-50-2+AdsHeightDisplacement,MenuCanvas.addImg1.getWidth(),MenuCanvas.addImg1.getHeight());
        }
                g.drawImage(MenuCanvas.addImg1,0,50 - AdsHeightDisplacement,Graphics.LEFT | Graphics.BOTTOM);
            g.drawImage(MenuCanvas.addImg,0,(ScreenH-50)+AdsHeightDisplacement,Graphics.LEFT|Graphics.TOP);
        }
        catch(Exception e)
        {}
    }
    
    /**
     * Expects the image at index 0 and the URL at index 1 and gives both slots the same ad; a null
     * image falls back to tempImg with the default URL.
     */
    public void adsReceived(Vector vt)
    {
        this.addImg=(Image)vt.elementAt(0);
        this.addURL=(String)vt.elementAt(1);
        
       this.addImg1=(Image)vt.elementAt(0);
        this.addURL1=(String)vt.elementAt(1);
        if(addImg==null)
        {
            this.addImg=tempImg;
            this.addURL="http://www.ads.example/";
        }
            if(addImg1==null)
        {
            this.addImg1=tempImg;
            this.addURL1="http://www.ads.example/";
        }
            
    }
    
    
    /**
     * The error code is not used; both slots revert to tempImg and the default URL.
     */
    public void adsReceivedError(int errorCode){
    
        try{
            this.addImg1=this.addImg=tempImg;
        this.addURL="http://www.ads.example/";
        this.addURL1="http://www.ads.example/";
       
    }catch(Exception ex){
    
        ex.printStackTrace();
    }
    }
    /**
     * platformRequest asks the device to open the URL; any failure is ignored.
     */
    void openBottumURl()
    {
        try
        {
        appMidlet.platformRequest(addURL1);
        }
        catch(Exception ee)
        {
         
        }
    }
    
    void openTopURl()
    {
        try
        {
        appMidlet.platformRequest(addURL);
        
        }
        catch(Exception ee)
        {
            
        }
    }
    
    /**
     * Scores once per boolforscore: clearing it means further hits add nothing until it is set
     * again. Example: Cscore 40 and Hscore 40 become 50 and 50.
     */
    public void Hit()          //increase score if hit is correct 
       {
      
           if(boolforscore)
           {
                Cscore+=10;
                if(Cscore>Hscore)
                  Hscore=Cscore;
                boolformissed=false;
                boolforscore=false;
            }
        }
       /**
       * Lose a life on a wrong hit; the game is over when no lives remain.
        */
       public void Miss()
       {
           // With ten lives the tenth miss takes lives to 0, hides the missed overlay and sets
           // gameover, which drawGamesection turns into the game-over overlay once boolforready is
           // false.
           lives--;
           if(lives>=1)
           {
           boolformissed=true;
           }
           else
           {
               boolformissed=false;
           }
           if(lives==0)
           {
               gameover=true;
           }
       }
       
       /**
        * Maps a tap to a cell: the offset from the board corner is divided by the cell size and
        * rounded up, giving a 1-based column and row. With 39x41 cells and corner (62, 99), a tap
        * at (110, 150) gives offsets 48 and 51, so column 2, row 2, which is cell 4.
        */
       void calculateSelectionitem(int x, int y)
    {
        // Any tap on the board page starts play, even after a pause.
        beginGame=true;
        // Taps in the bottom-right back-button area go to the menu; the bands within 50 pixels of
        // the top or bottom go to the ad handling.
        if(x>ScreenW-LoadingCanvas.back.getWidth() && y>ScreenH-LoadingCanvas.back.getHeight())
        {
            appMidlet.StartMenuScreen();
        }
        else if(y>=(ScreenH-50)+AdsHeightDisplacement)
        {
            System.out.println("Bottum ADS");
            selectedMenu=MaxMenuItem+1;
       
            HandelOKKey();
        }
        else if(y<50- AdsHeightDisplacement)
        {
            System.out.println("top ADS");
            selectedMenu=0;
            
            HandelOKKey();
        }
       tempx=image2.getWidth();
       tempy=image2.getHeight();
        if(this.MaxBox==3)
        {
            StartCellX=ScreenW/2-(image2.getWidth()+image2.getWidth()/2);
            StartCellY=ScreenH/2-(image2.getHeight()+image2.getHeight()/2);
        }
        else if(this.MaxBox==4)
        {
            StartCellX=ScreenW/2-image2.getWidth()*2;
            StartCellY=ScreenH/2-image2.getHeight()*2;
                      
        }
        else if(this.MaxBox==5)
        {
            
            StartCellX=ScreenW/2-(image2.getWidth()*2+image2.getWidth()/2);
            StartCellY=ScreenH/2-(image2.getHeight()*2+image2.getHeight()/2);
        }
        
        int k=0;
        int TempCalculateScreenX=0;
        int TempCalculateScreenY=0;
        CalculateScreenX=StartCellX;
        CalculateScreenY=StartCellY;
        XDistance=x-CalculateScreenX;
        YDistance=y-CalculateScreenY;
        
        TempCalculateScreenX=XDistance/tempx;
        TempCalculateScreenY=YDistance/tempy;
        
        if(XDistance%tempx!=0)
        {
            TempCalculateScreenX++;
        }
        
         if(YDistance%tempy!=0)
        {
            TempCalculateScreenY++;
        }
        for (int i = 1; i <= MaxBox; i++) 
        {
            for (int j = 1; j <=MaxBox; j++) 
            {
                  // The x and y tests reject taps left of or above the board, whose negative
                  // offsets would otherwise round up to column or row 1.
                  if(i==TempCalculateScreenY && j==TempCalculateScreenX && (x>StartCellX)&&(y>StartCellY))
                  {
                    selector=k;
                    // A tap on any cell other than the enemy's costs a life through Miss(). A tap
                    // on the enemy's cell scores only while enemyShown and boolforscore are both set.
                    if(currentPosition==k){
                        if(enemyShown)
                            if(boolforscore)
                            {
                              Hit();
                            }
                        
                    }
                    else
                    {
                        Miss();
                    }   
                  }  
                k++;
            }
        }
        mypaint();
    }
    /**
     * The result page receives presses through its pointerReleased method; pressState is set even
     * while the size is wrong.
     */
    protected void pointerPressed(int x, int y)
    {
        this.pressState=1;
        if(screen_size){
        if(CurrentScreen==GScreen)
        {
            calculateSelectionitem(x, y);
        }
        else
        {
           drawResult.pointerReleased(x,y);
        }}
    }
    /**
     * Resets the hammer frame on any release; a release in the back-button area also calls
     * StartMenuScreen.
     */
    protected void pointerReleased(int x, int y)
    {
        this.pressState=0;
        if(x>ScreenW-LoadingCanvas.back.getWidth() && y>ScreenH-LoadingCanvas.back.getHeight())
        {
            appMidlet.StartMenuScreen();
            return;
        }

    }
    protected void pointerDragged(int x, int y)
    {

    }
    
    /**
     * Clearing beginGame hides the enemy and lets the pause overlay show; showNotify sets it
     * again. Both reset selectedMenu to the game.
     */
    protected void hideNotify()
    {
        super.hideNotify();
        this.beginGame=false;
        selectedMenu=1;
    }
    protected void showNotify()
    {
        super.showNotify();
        this.beginGame=true;
        selectedMenu=1;
    }
    /**
     * For either ad slot it stops play and asks the platform to open the ad URL; otherwise play
     * continues.
     */
    private void HandelOKKey()
    {
                if(selectedMenu==0)
                {
                    beginGame=false;
                    openTopURl();
                }
                else if(selectedMenu==(MaxMenuItem+1))
                {
                    beginGame=false;
                    openTopURl();
                }
                else
                {
                    beginGame=true;
                }
    }
}
