package app.crypto;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.MainActivity;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import game.CompatUtils;
import game.GameUtils;
import game.GameUtils2;
import game.BoardRenderer2;
import game.SearchListener;
import game.MessageDialog;
import game.DialogView;

public class InputBox extends EditText{
	public RelativeLayout.LayoutParams layoutParams;

	/***********************************************************************
	CONSTRUCTOR
	************************************************************************/
   public  InputBox(Context context, int sentWidth, int sentHeight)
    {
       super(context);

		ModuleHelper.enableFocus(this, true);
		Forwards.setSingleLine(this, true);
		CallDispatcher.init(this, sentWidth, sentHeight);
    }

	/**
	 * These are computed once at class load and shared by every box. With density 3 the width is
	 * 300 px.
	 */
	public static int boxWidth = 100*ModuleHelper.density();
	public static int boxHeight = 35*ModuleHelper.density();	
	/**
	 * Static, so setPosition on any box overwrites the values for all of them.
	 */
	public static int posX, posY;
	public static boolean visible = false; 
	public RelativeLayout.LayoutParams params;
    String text = Forwards.getEmptyString();
	public int index;
	public InputBox self = this;
	//below for key listener
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode== KeyEvent.KEYCODE_ENTER|| keyCode == KeyEvent.KEYCODE_BACK){
			//hide keyboard
            hideOnBlur(this);
			for(int i = 0; i < CallDispatcher.size(GameUtils2.items()); i++)
			{
				if (Forwards.getDialogViewIndex((DialogView)Forwards.elementAt(GameUtils2.items(), i)) == Forwards.getInputBoxIndex(this)) //compare dialogBox tag with tag of relevant read box 
				{
					GameUtils.bindText((DialogView)Forwards.elementAt(GameUtils2.items(), i), BillingUtils.currentText(this)); //rebind text to the caption		
					// The caption is rebound first, so the activity already sees the new text when
					// event 2 arrives.
					CallGate.dispatchEvent((MainActivity) BillingUtils.getActivity(), 2, this);  //passing the readbox to main activity

					//Dispatch the focused item, if any
					if (Forwards.isAwaitingResult(GameUtils2.focusedItem()))
					{
						CallDispatcher.dispatch(Forwards.getOkButton(GameUtils2.focusedItem()));
						CompatUtils.handle(ModuleHelper.toKey(GameUtils2.focusedItem()));
					}

					//Check if current board has a message dialog
					BoardRenderer2 idleBoard = BillingUtils.currentBoard();
					if (idleBoard != null)
					{
						if (ModuleHelper.isReady(idleBoard))
						{
							MessageDialog idleDialog = BillingUtils.getDialog(idleBoard);
							if (idleDialog != null)
							{
								CallDispatcher.dispatch(Forwards.getOkButton(idleDialog));
								CompatUtils.handle(ModuleHelper.toKey( BillingUtils.getDialog(BillingUtils.currentBoard()) ));
							}
						}

					}
					BoardRenderer2 pendingBoard = CompatUtils.pendingBoard();
					if (pendingBoard != null) 
					{
						if (ModuleHelper.isReady(pendingBoard))
						{
							MessageDialog pendingDialog = BillingUtils.getDialog(pendingBoard);
							if (pendingDialog != null)
							{
								CallDispatcher.dispatch(Forwards.getOkButton(pendingDialog));
								CompatUtils.handle(ModuleHelper.toKey( BillingUtils.getDialog(CompatUtils.pendingBoard()) ));
							}

						}
					}

				}
			}

			//clear the pending focus state of this box
			CallDispatcher.setPending(this, false);



		}
        // The settings key is consumed here. Enter and Back fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_SETTINGS) {
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
	
	//below for touch listener
    @Override public boolean onTouchEvent(MotionEvent event) {
	for(int i = 0; i < CallDispatcher.size(GameUtils2.items()); i++)
		{	//If the current dialog is associated with this readbox and the touch is in the relevant coordinates, hand it on
			if (Forwards.getDialogViewIndex((DialogView)Forwards.elementAt(GameUtils2.items(), i)) == Forwards.getInputBoxIndex(this)) //compare dialogBox tag with tag of relevant read box 
			{ //calculate if touch is within the relevant messagebox
int itemPosition = Forwards.getDialogViewWidth((DialogView)Forwards.elementAt(GameUtils2.items(), i)), density = ModuleHelper.density();
					// The hit area is a 35 by 35 square whose right edge sits at the item
					// position, scaled by density. With position 200 and density 2 it spans x 330
					// to 400 and y 0 to 70.
					if(GameUtils.contains((itemPosition - 35) * density, 0, density * 35, density * 35, (int)GameUtils.touchX(event), (int) GameUtils2.touchY(event)))
					{
	 		
						CompatUtils.handle((DialogView)Forwards.elementAt(GameUtils2.items(), i));
						ModuleHelper.notifyTouched(this);
							
					}  
			}
		}
		// The touch always reaches EditText as well, so cursor placement still works after a hit.
		return super.onTouchEvent(event);
	}	
	
	/***********************************************************************
	METHODS FOR STYLE CHANGE
	************************************************************************/
	//detects a changed text and copies it to the matching dialog items
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// A nonzero result means the texts differ. Storing the new text first makes this copy run
		// once per change, not on every frame.
		if (BillingUtils.compareText(readText(this), BillingUtils.currentText(this)) != 0) //compare readbox text with last recorded text of readbox
		{
			//update last recorded text
			text = BillingUtils.currentText(this);
			
			//transfer the stored text to the messagebox (just like when setting initial value of a messagebox)
			for(int i = 0; i < CallDispatcher.size(GameUtils2.items()); i++)
			{	
				if (Forwards.getDialogViewIndex((DialogView)Forwards.elementAt(GameUtils2.items(), i)) == Forwards.getInputBoxIndex(this)) 
				{
					GameUtils.bindText((DialogView)Forwards.elementAt(GameUtils2.items(), i), BillingUtils.currentText(this)); //rebind text to the caption	
				}
			}
		}
	}

	//hides the keyboard and stores the text when focus is lost, shows the keyboard when focus is gained
	@Override
	public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
		BillingUtils.log(GameUtils.decode(codes(), 24, 12, 1104));
		if (!gainFocus)
		{
			hideOnBlur(this);
			for(int i = 0; i < CallDispatcher.size(GameUtils2.items()); i++)
			{
				if (Forwards.getDialogViewIndex((DialogView)Forwards.elementAt(GameUtils2.items(), i)) == Forwards.getInputBoxIndex(this)) //compare dialogBox tag with tag of relevant read box 
				{
					GameUtils.bindText((DialogView)Forwards.elementAt(GameUtils2.items(), i), BillingUtils.currentText(this)); //rebind text to the caption
					CallGate.dispatchEvent((MainActivity) BillingUtils.getActivity(), 2, this);
				}
			}
			CallDispatcher.setPending(this, false);
		}
		else
		{
			showOnFocus(this);
		}
		// The superclass is told last, after the text has been stored and the keyboard updated.
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
	}


    private void showKeyboard() {
        // The keyboard is only requested while getLock() returns null.
        if (CallDispatcher.getLock() == null) {
            InputMethodManager im = (InputMethodManager) CallGate.getService(GameUtils.getContext(), CompatUtils.decode(codes(), 0, 12, 2260));
            CompatUtils.showInput(im, this, 0);
        }
    }

	//getter method to retrieve content of this readbox
    public String getString(){
    	return ModuleHelper.normalize(GameUtils2.textOf(this));
    }



	// hide the keyboard
    private void hideKeyboard() {
        InputMethodManager im = (InputMethodManager) CallGate.getService(GameUtils.getContext(), BillingUtils.decodeToken(codes(), 12, 12, 3208));
        BillingUtils.hideInput(im, Forwards.getWindowToken(this), 0);
    }

	//called when the item gains focus, to launch the ime

	public static void showOnFocus(Object box)
	{
		// The ime is launched only when focusState() is negative. box must be an InputBox, or the
		// cast throws.
		if (CallDispatcher.focusState() < 0)
		{
			//code to launch ime
			((InputBox) box).showKeyboard();
		}
	}

	//called when the item loses focus, to hide the ime

	public static void hideOnBlur(Object box)
	{
		// box must be an InputBox, or the cast throws.
		if(Forwards.guard() < 0)
		{
			((InputBox) box).hideKeyboard();
		}

	}

	/**
	 * Callers read fixed slices of this table: from 0, 12 and 24 with 12 entries each, and from 36
	 * with 10. Together they use all 46 values, so changing the length or order here shifts every
	 * slice.
	 */
	static final private short shortCodes[] = {
		2237,2234,2212,2209,2208,2187,2233,2225,2208,2236,2235,2224,3297,
		3302,3320,3325,3324,3287,3301,3309,3324,3296,3303,3308,1075,1080,
		1073,1086,1079,1077,1136,1078,1087,1075,1061,1059,698,696,687,690,692,
		693,658,703,742,763
		};

    public static short[] codes() {
        // Returns null whenever CompatUtils.state() is zero or below, and every decode call in
        // this class passes that result on unchanged.
        return CompatUtils.state() > 0 ? shortCodes : null;
    }

    //special utility functions

	public static String readText(Object box)
	{
		String checkText = null;
		// Stays null when CompatUtils.state() is negative, so onDraw then compares null against
		// the current text.
		if (CompatUtils.state() >= 0) checkText = ((InputBox) box).text;
		return checkText;
	}

	public void handleKeyEvent(TextView v, int actionId, KeyEvent event) {
		StringBuilder sb = new StringBuilder();
		GameUtils2.appendTo(sb, CompatUtils.decode(codes(), 36, 10, 731));
		CallGate.appendInt(sb, actionId);
		BillingUtils.log(CallDispatcher.toText(sb));
		// These are the EditorInfo actions DONE (6), NEXT (5) and SEND (4). Unlike the Enter/Back
		// path, this one also marks the matched dialog inactive.
		if (actionId == 6 || actionId == 5 || actionId == 4)
				{
					//hide keyboard
					hideOnBlur(this);
					for(int i = 0; i < CallDispatcher.size(GameUtils2.items()); i++)
					{
						//If the current dialog is associated with this readbox, store the text and set it not active
						if (Forwards.getDialogViewIndex((DialogView)Forwards.elementAt(GameUtils2.items(), i)) == Forwards.getInputBoxIndex(this)) //compare dialogBox tag with tag of relevant read box 
						{
							
							GameUtils.bindText((DialogView)Forwards.elementAt(GameUtils2.items(), i), BillingUtils.currentText(this)); //rebind text to the caption
							((DialogView)Forwards.elementAt(GameUtils2.items(), i)).active = false;
							CallGate.dispatchEvent((MainActivity) BillingUtils.getActivity(), 2, this);

							//Dispatch the focused item, if any
							if (Forwards.isAwaitingResult(GameUtils2.focusedItem()))
							{
								CallDispatcher.dispatch(Forwards.getOkButton(GameUtils2.focusedItem()));
								CompatUtils.handle(ModuleHelper.toKey(GameUtils2.focusedItem()));
							}
							//Check if current board has a message dialog
							BoardRenderer2 idleBoard = BillingUtils.currentBoard();
							if (idleBoard != null)
							{
								if (ModuleHelper.isReady(idleBoard))
								{
									MessageDialog idleDialog = BillingUtils.getDialog(idleBoard);
									if (idleDialog != null)
									{
										CallDispatcher.dispatch(Forwards.getOkButton(idleDialog));
										CompatUtils.handle(ModuleHelper.toKey( BillingUtils.getDialog(BillingUtils.currentBoard()) ));
									}
								}

							}
							BoardRenderer2 pendingBoard = CompatUtils.pendingBoard();
							if (pendingBoard != null) 
							{
								if (ModuleHelper.isReady(pendingBoard))
								{
									MessageDialog pendingDialog = BillingUtils.getDialog(pendingBoard);
									if (pendingDialog != null)
									{
										CallDispatcher.dispatch(Forwards.getOkButton(pendingDialog));
										CompatUtils.handle(ModuleHelper.toKey( BillingUtils.getDialog(CompatUtils.pendingBoard()) ));
									}

								}
							}

						}
					}



				}

	}
	/*
     * selects the input type of this box
     */

	public void setmyInputType(int pos) {
		// Any other value leaves the input type unchanged. Type 1 is the text class and type 2 the
		// number class.
		switch (pos) {
            case 0:
            case 3:
                BillingUtils.setInputType(this, 1);
                break;
            case 1:
                BillingUtils.setInputType(this, 2); //android.text.InputType.TYPE_CLASS_NUMBER
                break;
            case 2:
                BillingUtils.setInputType(this, 1);//android.text.InputType.TYPE_CLASS_TEXT
                GameUtils2.setKeyListener(this, BillingUtils.defaultInputType());
                break;
        }
	}

	public void setPosition(int px, int py)
	{

		posX = px;
		posY = py;

		// The existing params are changed in place and then applied again so the new margins take
		// effect.
		RelativeLayout.LayoutParams layoutParams = GameUtils.layoutOf(this);
    	layoutParams.leftMargin = px;
		layoutParams.topMargin = py;
		BillingUtils.setLayout(this, layoutParams);
		
	}

    /*
	for making changes to input box using input parameter
	 */
	public void setup(int sentWidth, int sentHeight) {
		GameUtils.setLayerFlags(this, 268435462);
		GameUtils.setListener(this, new SearchListener(this));
		this.params = new RelativeLayout.LayoutParams(sentWidth,sentHeight);
    	this.params.leftMargin = 0;
		this.params.topMargin = 0;
		BillingUtils.setLayout(this,  this.params);
		CompatUtils.setMode(this, 0);
		ModuleHelper.setBgColor(this, Color.YELLOW);
		Forwards.setTextColor(this, BillingUtils.defaultColor());
		GameUtils.prepare(this);
		// Screens narrower than 400 get size 14, all others 16.
		CallGate.setTextSize(this, ModuleHelper.screenWidth() < 400 ? 14 : 16);
	}

	// utility function to dismiss input_box field and its keyboard
	public void dismissAll()
	{
		hideOnBlur(this);
		for(int i = 0; i < CallDispatcher.size(GameUtils2.items()); i++)
		{
			//If the current dialog is associated with this read box, clear its caption and set it not active
			if (Forwards.getDialogViewIndex((DialogView)Forwards.elementAt(GameUtils2.items(), i)) == Forwards.getInputBoxIndex(this)) //compare dialogBox tag with tag of relevant read box 
			{
				// The dialog is left inactive with an empty caption, and the activity is still
				// notified with event 2.
				GameUtils.bindText((DialogView)Forwards.elementAt(GameUtils2.items(), i), Forwards.getEmptyString()); //set the caption to display nothing
				((DialogView)Forwards.elementAt(GameUtils2.items(), i)).active = false; //do not void buffers yet
				CallGate.dispatchEvent((MainActivity) BillingUtils.getActivity(), 2, this);
				
			}
		}
	}

	/*************************************************************************
	UTILITY METHODS, GETTER AND SETTER
	*************************************************************************/

	public void clearText() {
        // The stored text is left as it was, so the next onDraw may see a difference and copy the
        // empty text to the matching dialogs.
        Forwards.setText(this, Forwards.getEmptyString(), CompatUtils.textStyle());
	}

	/**
	 * The stored text is updated too, so the next onDraw sees no change and does not rebind. With
	 * a String argument Java picks this overload over the inherited setText(CharSequence).
	 */
	public void setText(String myText){
    	Forwards.setText(this, myText, CompatUtils.textStyle());
		text = myText;
	}

	public void setMaxTextInput(int allowedLength) {
		// This replaces every filter already set on the box, not only an earlier length limit.
		GameUtils2.setFilters(this, new InputFilter[] {new InputFilter.LengthFilter(allowedLength)});
	}

	public void setVisible(boolean visible) {
		// This writes the static field, so the flag is shared by all boxes.
		this.visible = visible;
		ModuleHelper.applyVisibility(this, visible ? View.VISIBLE : View.INVISIBLE);
	}
}
