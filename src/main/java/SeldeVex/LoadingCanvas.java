package SeldeVex;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Loading screen between the start ad and the main menu. It also holds the back image and the
 * image scaler that every screen uses.
 */
public class LoadingCanvas extends Canvas {

	/** Drawn at the bottom-right corner of every screen, loaded here before any screen draws. */
	public static Image back;

	SeldeVex_2 AppMidlet;

	Font LoadingFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
			Font.SIZE_SMALL);

	public LoadingCanvas(SeldeVex_2 AppMidlet) {
		this.setFullScreenMode(true);
		this.AppMidlet = AppMidlet;
		try {
			back = Image.createImage("/res/back.png");
		} catch (Exception e) {
			System.out.println("Image Not Loading");
		}
	}

	protected void paint(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(255, 255, 255);
		g.setFont(LoadingFont);
		g.drawString("Loading...", getWidth() / 2, getHeight() / 2,
				Graphics.HCENTER | Graphics.TOP);
	}

	/**
	 * Reads the stored high score on its own thread, then hands on to the main menu after a
	 * second. An empty or missing record leaves the high score at 0.
	 */
	protected void showNotify() {
		new Thread(new Runnable() {
			public void run() {
				String stored = rms_counter.Get("MAXscore");
				if (stored != null && stored.length() > 0) {
					boardcanvas.Hscore = Integer.parseInt(stored);
				}
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
				}
				AppMidlet.StartMenuScreen();
			}
		}).start();
	}

	/**
	 * Nearest-neighbour resampling to width x height. The alpha channel is kept.
	 */
	public static Image scaleImage(Image source, int width, int height) {
		int sourceW = source.getWidth();
		int sourceH = source.getHeight();
		int[] sourceRgb = new int[sourceW * sourceH];
		source.getRGB(sourceRgb, 0, sourceW, 0, 0, sourceW, sourceH);
		int[] rgb = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				rgb[y * width + x] = sourceRgb[(y * sourceH / height) * sourceW
						+ x * sourceW / width];
			}
		}
		return Image.createRGBImage(rgb, width, height, true);
	}
}
