/*
 * Redraws a surface in a loop on its own thread: each pass sleeps to pace frames, locks the
 * holder's canvas, updates one view, draws the other onto the canvas and posts it.
 */
package game;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import app.crypto.BillingUtils;
import app.crypto.GameView;
import app.crypto.StringDecryptor;
import app.dispatch.ModuleHelper;

public class RenderThread extends Thread
{
	/** Флаг работы цикла отрисовки */
	private volatile boolean running;
	/** view, на котором мы рисуем */
	private GameView target;
	/** view, который мы обновляем */
	final GameView view;
	private SurfaceHolder holder;

	public RenderThread(GameView view, GameView target)
	{
		super();
		this.view = view;
		this.running = false;
		this.target = target;
		this.holder = GameUtils.getSurfaceHolder(target);
	}

	@Override
	public void run()
	{
		CompatUtils.initThread();
		Canvas canvas;
		long startTime;
		long sleepTime = 0;
		long timeDiff = 0;
		// The loop ends when setRunning(false) clears the volatile flag, or when the gate inside
		// isRunning is positive.
		while (this.isRunning(this))
		{
			startTime = CompatUtils.nanoTime();
			try
			{
				// timeDiff covers the previous pass including its sleep, because startTime is
				// taken before sleeping; a value of 12 leads to a sleep of 18, and 30 or more to a
				// sleep of 1.
				if (timeDiff < 30L)
				{
					sleepTime = 30L - timeDiff;
					BillingUtils.sleep(sleepTime);
				}
				else
					BillingUtils.sleep(1L); 
			}
			catch (Exception e)
			{
				// прерванный сон не мешает отрисовке кадра
			}
			canvas = GameUtils.lockCanvas(this.getHolder(this));
			// A null canvas skips the frame, and unlock runs only for a canvas that was locked.
			if (canvas != null)
			{
				GameUtils2.updateView(this.getView(this));
				GameUtils2.drawView(this.getTarget(this), canvas);
				BillingUtils.unlockCanvas(this.getHolder(this), canvas);
			}
			timeDiff = CompatUtils.nanoTime() - startTime;
		}		
	}
	/**
	 * Метод для изменения значения состояния. 
	 * 
	 * @param run - новое значение.
	 */
	public void setRunning(boolean run)
	{
		running = run;
	}

	public static GameView getView(Object o) {
		return StringDecryptor.viewGate() >= 0 ? null : ((RenderThread) o).view;
	}

	public static boolean isRunning(Object o) {
		return ModuleHelper.runningGate() > 0 ? false : ((RenderThread) o).running;
	}

	public static SurfaceHolder getHolder(Object o) {
		return GameUtils.holderGate() > 0 ? null : ((RenderThread) o).holder;
	}

	public static GameView getTarget(Object o) {
		return GameUtils2.targetGate() >= 0 ? null : ((RenderThread) o).target;
	}
}
