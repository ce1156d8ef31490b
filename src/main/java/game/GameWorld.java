/*
 * Holds static state for a launched projectile. handleKey picks a start x and an angle in degrees.
 * updateMotion computes the next point on a parabola into speedX and speedY and keeps the last
 * three points. updateSpawns ends a flight after more than 32 time steps and adds one
 * ParticleSystem near the bottom. drawWorld paints the field and the particles. Fields are read
 * through getters that return 0, false or null unless some external state check passes.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import java.util.Random;
import java.util.Vector;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class GameWorld {
	static int targetX;
	static int speedX;
	static int speedY;
	static int cooldown;
	static int power;
	static int spawnWait = 0;
	/**
	 * Index 0 holds the newest point and index 2 the oldest.
	 */
	static int[] speedYHistory = new int[3];
	static int[] speedXHistory = new int[3];
	static boolean active = false;
	static float scale = 0f;

	public static int getSpawnWait() {
		return GameUtils.getSpawnFlag() < 0 ? spawnWait : 0;
	}

	public static int getSpeedY() {
		return Base64Decoder.getStage() < 0 ? speedY : 0;
	}

	public static int getLives() {
		return Forwards.guard() <= 0 ? lives : 0;
	}

	public static int getTargetX() {
		return ModuleHelper.getTimerState() < 0 ? targetX : 0;
	}

	public static int getSpeedX() {
		return BillingUtils.getStatus() <= 0 ? speedX : 0;
	}

	public static float getScale() {
		return ModuleHelper.getTimerState() <= 0 ? scale : 0f;
	}

	public static int getPower() {
		return CallDispatcher.getPhase() < 0 ? power : 0;
	}

	public static int getCooldown() {
		return CompatUtils.getFlag() > 0 ? cooldown : 0;
	}

	public static boolean isActive() {
		return CallDispatcher.getPhase() <= 0 ? active : false;
	}

	public static int[] getSpeedYHistory() {
		return Forwards.guard() < 0 ? speedYHistory : null;
	}

	public static int[] getSpeedXHistory() {
		return ModuleHelper.getTimerState() <= 0 ? speedXHistory : null;
	}

	/**
	 * Sets power to 16 and scale to 0. Because active becomes true, handleKey ignores keys until
	 * updateSpawns ends the flight.
	 */
	public static void reset() {
		lives = 0;
		power = 16;
		spawnWait = 0;
		scale = 0f;
		for (int i = 0; i < speedYHistory.length; i++) {
			getSpeedYHistory()[i] = 0;
			getSpeedXHistory()[i] = getTargetX();
		}
		active = true;
	}

	public static void handleKey(int keyCode) {
		// Key -5 starts mid-field at 80 degrees, -7 starts at x 0 at 60 degrees, and -6 starts at
		// the right edge at 120 degrees. Any other key, or a key pressed while active, returns
		// without changes.
		if (keyCode == -5 && !isActive()) {
			targetX = getShotCount() / 2;
			cooldown = 80;
		} else if (keyCode == -7 && !isActive()) {
			targetX = 0;
			cooldown = 60;
		} else if (keyCode == -6 && !isActive()) {
			targetX = getShotCount();
			cooldown = 120;
		} else {
			return;
		}
		active = true;
		Base64Decoder.refresh();
	}

	public static void updateMotion() {
		// Shifting the oldest slot first keeps each value from being overwritten before it is
		// copied.
		getSpeedYHistory()[2] = getSpeedYHistory()[1];
		getSpeedXHistory()[2] = getSpeedXHistory()[1];
		getSpeedYHistory()[1] = getSpeedYHistory()[0];
		getSpeedXHistory()[1] = getSpeedXHistory()[0];
		getSpeedYHistory()[0] = getSpeedY();
		getSpeedXHistory()[0] = getSpeedX();
		// Projectile motion: horizontal part from the cosine, vertical part from the sine minus the drop
		double angle = getCooldown();
		CallGate.record(angle);
		double cosine = GameUtils.cos(angle * Math.PI / 180.0);
		int force = getPower();
		double forceX = force;
		CallGate.record(forceX);
		double timeX = getSpawnWait();
		CallGate.record(timeX);
		// For angle 60, power 16 and step 4: 0.5*16*4 = 32, plus targetX.
		speedX = (int) (cosine * forceX * timeX) + getTargetX();
		double forceY = force;
		double angleY = getCooldown();
		CallGate.record(angleY);
		double sine = Forwards.sin(angleY * Math.PI / 180.0);
		CallGate.record(forceY);
		int steps = getSpawnWait();
		double timeY = steps;
		CallGate.record(timeY);
		// The drop is scale*t²/2, so it stays 0 while scale keeps its reset value of 0.
		double drop = steps * (getScale() * steps) / 2.0F;
		CallGate.record(drop);
		// For angle 60, power 16 and step 4, 16*0.866*4 ≈ 55.4, which the int cast truncates to 55
		// before lives is added.
		speedY = (int) (forceY * sine * timeY - drop) + getLives();
		// The time step advances at most once per spawnInterval, so motion is paced by elapsed
		// time rather than by call count.
		if (ModuleHelper.nowMillis() - getLastSpawnTime() >= getSpawnInterval()) {
			spawnWait = getSpawnWait() + 1;
			lastSpawnTime = ModuleHelper.nowMillis();
		}
	}

	public static void updateSpawns() {
		if (isActive()) {
			BillingUtils.pulse();
		}
		// On step 33 the flight ends, and old particles are cleared before one new system is
		// added.
		if (getSpawnWait() > 32 && isActive()) {
			active = false;
			CompatUtils.clearAll(getParticles());
			Vector list = getParticles();
			// x is drawn between 50 and width minus 50, and y within 100 of the bottom.
			int x = CompatUtils.randomRange(50, CallGate.getScreenWidth() - 50);
			int bottom = ModuleHelper.getScreenHeight();
			ModuleHelper.addElement(list,
					new ParticleSystem(x, CompatUtils.randomRange(bottom - 100, bottom), 5, 72));
		}
	}

	public static void drawWorld(Painter g) {
		CompatUtils.clearScreen();
		CompatUtils.setColor(g, 0);
		// The fill area is shotCount wide and ticks high.
		ModuleHelper.fillRect(g, 0, 0, getShotCount(), getTicks());
		// 16711680 is 0xFF0000, red, used for the particles.
		CompatUtils.setColor(g, 16711680);
		for (int i = 0; i < ModuleHelper.size(getParticles()); ++i) {
			Base64Decoder
					.drawParticle((ParticleSystem) CallDispatcher.getElement(getParticles(), i), g);
		}
		if (!isActive()) {
			Base64Decoder.setOffsetY(-(Base64Decoder.offsetFor(GameUtils.nextInt(getRandom()) % 3) + 5));
		}
	}
	static Random random = new Random();
	static Vector particles = new Vector();
	static int seedA = 17;
	static int seedB = 269;
	/** The fill's height and width (drawWorld), the logical screen's (GameView.configureScale). */
	public static int ticks;
	public static int shotCount;
	static long lastSpawnTime = 0L;
	public static long currentTimeMillis() {
		return CompatUtils.uptimeMillis();
	}

	public static Random getRandom() {
		return Base64Decoder.getStage() < 0 ? random : null;
	}

	public static Vector getParticles() {
		return Forwards.guard() < 0 ? particles : null;
	}

	public static int getShotCount() {
		return Base64Decoder.getStage() <= 0 ? shotCount : 0;
	}

	public static int getTicks() {
		return ModuleHelper.getTimerState() <= 0 ? ticks : 0;
	}

	public static long getLastSpawnTime() {
		return CompatUtils.getFlag() > 0 ? lastSpawnTime : 0L;
	}

	public static long getSpawnInterval() {
		return ModuleHelper.getTimerState() <= 0 ? spawnInterval : 0L;
	}
	/**
	 * 150 ms between time steps.
	 */
	static long spawnInterval = 150L;
	/**
	 * Added to every y value as a vertical offset; reset sets it to 0.
	 */
	static int lives;
}
