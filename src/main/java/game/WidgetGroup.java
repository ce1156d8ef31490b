/*
 * Keeps three named lists of Level entries, for start, centre and end, and lets each list step and
 * draw its entries. Static helpers add a Level to a group fetched through accessors or empty all
 * three groups. removeExpired advances every entry and drops finished ones, and drawAll renders
 * the rest in insertion order.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

public class WidgetGroup extends NamedSyncVector  
{
	public static WidgetGroup INSTANCE;

	public WidgetGroup(String group) {
		super(group);
	}
	private static final short shortValues[] = 
	{
		773,774,798,1909,1905, 
		1916,2969,2968 
	};
	/**
	 * The three names come from consecutive table slices: entries 0-2, 3-5 and 6-7, each with its
	 * own key.
	 */
	public static WidgetGroup START=new WidgetGroup(ModuleHelper.decodeText(getShortValues(), 0, 3,873));
	public static WidgetGroup CENTER=new WidgetGroup(CompatUtils.decodeShorts(getShortValues(), 3, 3,1816));
	public static WidgetGroup END=new WidgetGroup(GameUtils.decodeChars(getShortValues(), 6, 2,3057));

	public static void addToStart(Level level)
	{
		CallGate.addElement(CompatUtils.getStartGroup(),level);
	}

	
	public static void addToMiddle(Level level)
	{
		CallGate.addElement(GameUtils.getCenterGroup(),level);
	}
	
	public static void addToEnd(Level level)
	{
		CallGate.addElement(CallDispatcher.getEndGroup(),level);
	}
	
	public static void clearAll()
	{
		CallGate.removeAllElements(CompatUtils.getStartGroup());
		CallGate.removeAllElements(GameUtils.getCenterGroup());
		CallGate.removeAllElements(CallDispatcher.getEndGroup());
		
	}

	public static short[] getShortValues()
	{
		// Returns the table only while getCheckValue() is non-negative, otherwise null.
		return CompatUtils.getCheckValue() >= 0 ? shortValues : null;
	}

	// Updates every entry and drops the finished ones
	public void removeExpired()
	{
		// Walks down from the last index, so removing element i never shifts an index still to be
		// visited.
		for (int i = ModuleHelper.sizeOf(this)-1; i>=0; i--)
		{
			Level module = (Level)CallDispatcher.elementAt(this,i);
			if(module !=null)
			{
				CompatUtils.update(module);
				if(CompatUtils.isFinished(module))
				{
					CompatUtils.removeElementAt(this,i);
				}
			}
		}
	}
	
	public void drawAll(Painter g)
	{
		for(int i=0;i<ModuleHelper.sizeOf(this);i++)
		{
			Level module = (Level)CallDispatcher.elementAt(this,i);
			// Skipping finished entries keeps them hidden even when drawAll runs before
			// removeExpired.
			if(module !=null && !CompatUtils.isFinished(module))
			{
				Forwards.render((Level)CallDispatcher.elementAt(this,i), g);
			}
		}
	}

	public void draw(Painter arg0) {
	}

	public static void recycle(Widget arg0) {
	}
}
