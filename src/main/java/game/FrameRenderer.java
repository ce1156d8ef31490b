/*
 * Paints dialog chrome onto a Painter: a rounded panel with corner art (drawFrame), a wider
 * caption bar with six decorative images (drawCaption), a bordered box, and up to three soft-key
 * labels along the bottom of the screen (drawEdges). The static initializer fills CallGate's
 * icon-face slots and the default typeface from the packed short table, and the draw methods then
 * read those slots. All drawing uses fixed colour integers and pixel offsets, so callers must pass
 * widths and heights large enough for the inset rectangles to stay positive.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class FrameRenderer {
    public static int defaultColor = 15787715;
    public static BitmapWrapper[] frameFaces = new BitmapWrapper[2];
    public static BitmapWrapper[] edgeFaces = new BitmapWrapper[2];
    public static BitmapWrapper[] iconFaces = new BitmapWrapper[6];
    public static int baseSize;
    /**
     * drawEdges overwrites this with the text width of each non-null entry, so after a call it
     * holds the width of the last one measured.
     */
    public static int lastResult;
    public static BitmapWrapper defaultTypeface;
    // The one renderer dialogs draw their panel and soft keys with (ModuleHelper.getCanvas, getPanelImage).
    public static FrameRenderer panel = new FrameRenderer();
    public int[] palette = { 15970400, -844109861, 2250052, 16374659, 15906669, 12931125, 3108954 };

	private static final short shortValues[] = 
	{
		1088,1026,1038,1030,1025,
		1062,1026,1038,1032,1034,
		1088,1026,1046,1083,1034,
		1047,1051,1050,1053,1034,
		1117,1035,1032,1024,1036,
		2565,2651,2629,2636,2570,
		2632,2628,2636,2635,2668,
		2632,2628,2626,2624,2570,
		2632,2652,2673,2624,2653,
		2641,2640,2647,2624,2583,
		2625,2630,2637,2624,2630,
		2638,2571,2645,2635,2626
	};

	// Loads one numbered image per caption slot
	static {
		for(int i=0;i<CallGate.getIconFaces().length;i++)
		{
			StringBuilder sb = new StringBuilder();
			
			// Each slot's path is the 25-entry slice at the start of the table, then the slot
			// number counted from 1, then the next 4-entry slice; slot 0 gets 1 and slot 5 gets 6.
			GameUtils2.append(sb,GameUtils2.decodeString(getShortValues(), 0, 25,1135));
			CallGate.appendInt(sb,i+1);
			GameUtils2.append(sb,GameUtils2.decodeString(getShortValues(), 25,4,2603));

			CallGate.getIconFaces()[i]=Forwards.fromPath(CallDispatcher.builderToString(sb));
		}
		// These assignments run after the field declarations, so 24 and 0 are the values seen once
		// the class is loaded.
		baseSize = 24;
		lastResult = 0;
		// Entries 29 to 59, the last 31 of the 60-entry table, give the typeface path.
		defaultTypeface = Forwards.fromPath(GameUtils.decodeChars(getShortValues(),29,31,2597));

	}

	public static short[] getShortValues()
	{
		// Returns the table only while Forwards.guard() is zero or negative; otherwise callers get
		// null.
		return Forwards.guard() <= 0 ? shortValues : null;
	}

	/*
	 * Draws a frame with rounded corners and corner images
	 * */
	public void drawFrame(int x,int y,int width,int height,Painter g)
	{
		// The first two rectangles overlap to form a shape whose corners are cut back by 6 pixels,
		// rounding the outline.
		CompatUtils.setColor(g, 13524492);
		Forwards.fillRegion(g, x+6, y, width-12, height);
		Forwards.fillRegion(g, x, y+6, width, height-12);
		Forwards.fillRegion(g, x+7, y+1, width-14, height-2);
		Forwards.fillRegion(g, x+1, y+7, width-2, height-14);
		
		CompatUtils.setColor(g, 14338484);
		// The lighter interior is inset so a border of the darker colour stays visible around it.
		ModuleHelper.fillRect(g, x+8, y+2, width-16, height-3);
		ModuleHelper.fillRect(g, x+2, y+8, width-3, height-14);
		
		// One 16x16 image serves all four corners. It is drawn plain at the top-left, then through
		// drawRegion with transform codes 2, 1 and 3 at the other corners. Those corners sit one
		// pixel past x+width and y+height, so a width of 100 puts the right corners at x+101.
		GameUtils2.drawImage(g, Forwards.getIconFaces()[2], x,y,20);
		GameUtils2.drawRegion(g, Forwards.getIconFaces()[2], 0,0,16,16,2, x+width+1, y, CompatUtils.getTopRightAnchor());
		GameUtils2.drawRegion(g, Forwards.getIconFaces()[2], 0,0,16,16,1, x, y+height+1, Forwards.getBottomLeft());
		GameUtils2.drawRegion(g, Forwards.getIconFaces()[2], 0,0,16,16,3, x+width+1, y+height+1, CompatUtils.getBottomRightAnchor());
	}

	// Draws up to three bottom entries: left, center and right
	public void drawEdges(Painter g,TextElement m1,TextElement m2,TextElement m3)
	{

		CallDispatcher.prepareFont();
		BitmapFont font = CallDispatcher.getFont();
		// Each slot is skipped when it is null or when its text measures zero pixels wide.
		if(m1!=null)
		{
			lastResult =GameUtils2.stringWidth(font, CallGate.getText(m1));
			if(lastResult>0)
			{
				// An entry with a frame index and a positive frame count draws itself. Here a
				// frame of 0 already qualifies, while the centre and right slots need a frame
				// above 0. Otherwise the stock button is drawn, and the selected image is used
				// when getSelectedIndex() equals the slot number (0, 1 or 2).
				if(GameUtils.getFrame(m1)>=0 && BillingUtils.getFrameCount(m1)>0)
				{
					Forwards.drawTextElement(m1,g);
				}
				else
				{
					// The button top is screen height minus button height minus 1. The text goes 7
					// pixels lower, at x=35, which is 34 pixels right of the button's left edge.
					GameUtils2.drawImage(g,(GameUtils.getSelectedIndex()==0)?CallGate.getSelectedButton():ModuleHelper.getButton(),1,ModuleHelper.getScreenHeight()-CompatUtils.getButtonHeight()-1,0);
					ModuleHelper.drawString(font,g, CallGate.getText(m1), 35, ModuleHelper.getScreenHeight()-CompatUtils.getButtonHeight()+3+3, 2);
				}
			
			}
		}
		if(m2!=null)
		{
			lastResult =GameUtils2.stringWidth(font, CallGate.getText(m2));
			if(lastResult>0)
			{
				if(GameUtils.getFrame(m2)>0 && BillingUtils.getFrameCount(m2)>0)
				{
					Forwards.drawTextElement(m2,g);
				}
				else
				{
					// The centre button starts 35 pixels left of getCenterX(), and its text is
					// drawn at the centre itself.
					GameUtils2.drawImage(g,(GameUtils.getSelectedIndex()==1)?CallGate.getSelectedButton():ModuleHelper.getButton(),GameUtils2.getCenterX()-35,ModuleHelper.getScreenHeight()-CompatUtils.getButtonHeight()-1,0);
					ModuleHelper.drawString(font,g, CallGate.getText(m2), GameUtils2.getCenterX(), ModuleHelper.getScreenHeight()-CompatUtils.getButtonHeight()+3+3, 2);
				}
				
			}
		}
		if(m3!=null)
		{
			lastResult =GameUtils2.stringWidth(font, CallGate.getText(m3));
			
			if(lastResult>0)
			{
				if(GameUtils.getFrame(m3)>0 && BillingUtils.getFrameCount(m3)>0)
				{
					Forwards.drawTextElement(m3,g);
				}
				else
				{
					// On a 240-pixel screen, the right button starts at 169 and its text at 205.
					GameUtils2.drawImage(g,(GameUtils.getSelectedIndex()==2)?CallGate.getSelectedButton():ModuleHelper.getButton(),CallGate.getScreenWidth()-71,ModuleHelper.getScreenHeight()-CompatUtils.getButtonHeight()-1,0);
					ModuleHelper.drawString(font,g, CallGate.getText(m3), CallGate.getScreenWidth()-35, ModuleHelper.getScreenHeight()-CompatUtils.getButtonHeight()+3+3, 2);
				}
				
			}
		}
	
	}
	
	
	
	public void drawCaption(int x,int y,int width,int height,Painter g)
	{
		CompatUtils.setColor(g, 9340251);
		// The top and bottom are split into two runs around a 64-pixel gap. For width 200,
		// (200-36)/2 is 82, so the left run is 50 wide from x+18 and the right run starts at
		// x+132, 60 wide.
		int itemW = ((width-36)/2-32);
		int rightX = x+18+(width-36)/2+32;
		Forwards.fillRegion(g, x+18, y, itemW, height);
		Forwards.fillRegion(g, rightX, y, (width-36)/2-22, height);
		// A full-width band from y+8 joins the two runs and fills the sides.
		Forwards.fillRegion(g, x, y+8, width, height-17);
		
		CompatUtils.setColor(g, CallGate.getCaptionColor());
		
		ModuleHelper.fillRect(g, x+18, y+3, itemW, height-4);
		ModuleHelper.fillRect(g, rightX-1, y+3, (width-38)/2-22, height-4);
		
		ModuleHelper.fillRect(g, x+1, y+6, width-1, height-11);
			
		// Lighter 2-pixel strips trim the top and bottom runs and both side edges.
		CompatUtils.setColor(g, 14667919);
		
		ModuleHelper.fillRect(g, x+18, y+1, itemW, 2);
		ModuleHelper.fillRect(g, rightX, y+1, (width-36)/2-12, 2);
		
		ModuleHelper.fillRect(g, x+18, y+height-2, (width-36)/2-31, 2);
		ModuleHelper.fillRect(g, rightX, y+height-2, (width-36)/2-31, 2);
		
		
		ModuleHelper.fillRect(g, x+1, y+11, 2, height-18);
		ModuleHelper.fillRect(g, x+width-2, y+11, 2, height-18);
		// Four corner faces are drawn up to 4 pixels outside the box. Two more pieces are centred
		// on the top and bottom edges, over the gap.
		GameUtils2.drawImage(g, CallGate.getIconFaces()[0], x-3,y-2,20);
		GameUtils2.drawImage(g, CallGate.getIconFaces()[2], x+width+3, y-2, CompatUtils.getTopRightAnchor());
		GameUtils2.drawImage(g, CallGate.getIconFaces()[1], x-3, y+height+3, Forwards.getBottomLeft());
		GameUtils2.drawImage(g, CallGate.getIconFaces()[3], x+width+4,y+height+2,CompatUtils.getBottomRightAnchor());
		GameUtils2.drawImage(g, CallGate.getIconFaces()[4], x+width/2,y,CallGate.getTopCenterAnchor());
		GameUtils2.drawImage(g, CallGate.getIconFaces()[5], x+width/2,y+height+1,CompatUtils.getBottomCenterAnchor());
	}

	/**
	 * xx and yy are outer width and height. The inner fill is inset one pixel on every side,
	 * leaving a 1-pixel border, so both must be at least 2.
	 */
	public void drawBox(int x, int y, int xx, int yy,Painter g) {
		
		CompatUtils.setColor(g, 6702080);
		ModuleHelper.fillRect(g, x, y, xx, yy);
		CompatUtils.setColor(g, 14338484);
		ModuleHelper.fillRect(g, x+1, y+1, xx-2, yy-2);
		
	}

	public void release(Painter paramMRenderer) {

	}



}
