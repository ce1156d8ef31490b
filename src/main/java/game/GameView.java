/*
 * Runs a start-up screen. When the step counter from Base64Decoder reaches 30, update reads a
 * stored flag into MainMenuScreen.soundEnabled, may start music, and calls Forwards.initTiles.
 * draw paints a black screen, shows a logo before step 30, and shows a bar and percentage label
 * while CompatUtils.getProgress is not -1. loadTitle picks a title selection and copies per-level
 * icon, version, music and title values into other classes before committing. Several accessors
 * return their field only while a StringDecryptor state check passes.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.MainMenuScreen;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class GameView extends GameEngine {
  public static int[] groupSizes;
  public static int[] versionCodes;
  public static int[] iconIds;
    public static int[] musicIds;
    public static BitmapWrapper progressBitmap;
    public static final String LOADING_LABEL = "Loading ";
    public static int maxProgress = 100;
    public static byte defaultTitle = -1;
	public static int bannerY;
	public static int frame = 0;
	public static int pendingSlot = -1;
	public static int pendingLevel = -1;

	/**
	 * Points at the most recently constructed view, since each constructor overwrites it.
	 */
	public static GameView instance;

	public GameView() {
		GameView.instance = this;
	}

	@Override
	public void update() {
		// The introShown flag set below keeps this block from repeating, but only while
		// isIntroShown can see it.
		if (Base64Decoder.getStep() == 30 && !isIntroShown(this)) {
			introShown = true;
			// A lookup result of -1 leaves soundEnabled untouched; otherwise a second lookup
			// decides it.
			int code = ModuleHelper.indexOf(BillingUtils.decodeSlice(
					getEncodedTable(), 45, 11, 1697));
			if (code != -1) {
					boolean result = false;
					code = ModuleHelper.indexOf(BillingUtils.decodeSlice(
							getEncodedTable(), 56, 11, 1317));
					// Only a result of exactly 1 enables sound, so 0, 2 or -1 all give false.
					result = code == 1 ? true : false;
					MainMenuScreen.soundEnabled = result;
			}
			if (Base64Decoder.isSoundOn()) {
				ModuleHelper.playSound(Base64Decoder.getItems(),
						GameUtils.getMusicId());
			}
			CompatUtils.clearItems(Base64Decoder.getItems());
			Forwards.initTiles();
		}
		// frame stays one ahead of the step, so step 29 gives frame 30.
		frame = Base64Decoder.getStep() + 1;
	}

	@Override
	public void draw(Painter g) {
		CompatUtils.setColor(g, 0);
		ModuleHelper.fillRect(g, 0, 0, CallGate.getScreenWidth(),
				ModuleHelper.getScreenHeight());
		// The logo is shown only during steps 0 to 29, centred on the screen.
		if (Base64Decoder.getLogo() != null && Base64Decoder.getStep() < 30) {
			int phase = CompatUtils.getPhaseId();
			// Phases 3 and 5 paint the whole screen white (16777215 is 0xFFFFFF) behind the logo.
			if (phase == 3 || phase == 5) {
				CompatUtils.setColor(g, 16777215);
				ModuleHelper.fillRect(g, 0, 0, CallGate.getScreenWidth(),
						ModuleHelper.getScreenHeight());
			}
			Base64Decoder.drawImage(g, Base64Decoder.getLogo(),
					CallGate.getScreenWidth() / 2,
					ModuleHelper.getScreenHeight() / 2, 3);
		}
		// A value of -1 means no progress to show, so control falls through to the banner branch.
		int frameCount = CompatUtils.getProgress();
		if (frameCount != -1) {
			Base64Decoder.drawImage(g, CallDispatcher.getBitmap(), CallGate
					.getScreenWidth() / 2, ModuleHelper
					.getScreenHeight() / 2 - 24, CompatUtils.getFrame());
			ModuleHelper.drawAt(Base64Decoder.getPanel(),
					ModuleHelper.getScreenHeight() / 2 + 24, g);
			BitmapFont font = Base64Decoder.getFont();
			final String loading = ModuleHelper.getLabel();
			StringBuilder sb = new StringBuilder();
			Base64Decoder.appendText(sb, loading);
			// Multiplying before dividing keeps integer precision, so progress 37 of a maximum of
			// 50 prints 74.
			CallGate.appendNumber(sb,
					CompatUtils.getProgress() * 100
							/ BillingUtils.getMaxProgress());
			Base64Decoder.appendText(sb, ModuleHelper.decodeKey(
					getEncodedTable(), 67, 1, 514));
			final String text = CallDispatcher.buildString(sb);
			final int layoutW = CallGate.getScreenWidth()
					/ 2;
			final int layoutH = ModuleHelper
					.getScreenHeight() / 2;
			final int drawX = 2;
			ModuleHelper.drawLabel(font, g, text, layoutW, layoutH, drawX);
		} else if (Base64Decoder.getStep() >= 30) {
			ModuleHelper.drawAt(
					Base64Decoder.getPanel(),
					CallGate.getBannerY(), g);
		}
	}

	/**
	 * Returning false when the state is positive makes update treat the intro as not yet shown.
	 */
	public static boolean isIntroShown(Object target) {
		return StringDecryptor.getState() <= 0 ? ((GameView) target).introShown
				: false;
	}

	/**
	 * Callers get null whenever the state is zero or above, so every decode below depends on it.
	 */
	public static short[] getEncodedTable() {
		return StringDecryptor.getState() < 0 ? encodedTable : null;
	}

	/**
	 * The decode calls read it in contiguous slices given as (offset, length): 0/13, 13/8, 21/8,
	 * 29/8, 37/8, 45/11, 56/11 and 67/1, covering all 68 entries.
	 */
	private final static short[] encodedTable = { 1120, 1064, 1070, 1058, 1066,
			1059, 1056, 1064, 1056, 1121, 1087, 1057, 1064, 710, 707, 710, 720,
			729, 720, 726, 705, 2170, 2175, 2170, 2156, 2149, 2156, 2154, 2173,
			3272, 3277, 3272, 3294, 3287, 3294, 3288, 3279, 2396, 2393, 2396,
			2378, 2371, 2378, 2380, 2395, 1736, 1746, 1777, 1741, 1728, 1752,
			1778, 1742, 1748, 1743, 1733, 1356, 1366, 1397, 1353, 1348, 1372,
			1398, 1354, 1360, 1355, 1345, 551 };

	/**
	 * This initializer needs encodedTable to be set already, which the declaration order above
	 * ensures.
	 */
	public static BitmapWrapper titleFont = Forwards
			.fromPath(Forwards.decodeShorts(getEncodedTable(), 0, 13, 1103));
	
	public static void resetFrame() {
		frame = 0;
	}
	
	public static void loadTitle() {
		int num = 0;
		// A result of -1 takes the first branch, which computes a fresh selection.
		if (ModuleHelper.indexOf(Base64Decoder.decodeText(getEncodedTable(), 13, 8, 693)) == -1) {
			if (Forwards.getText46() > 0) {
				// Sums the sizes of the groups before the current group to get its start offset.
				// For example, sizes {4,6,5} with group 2 give 10, and the random part is then
				// drawn with randomRange(0, 5).
				for (int i = 0; i < Forwards.getText46(); ++i) {
					num += CompatUtils.getSizeTable()[i];
				}
			}
			final byte num2 = BillingUtils.readByte();
			// A stored byte of -1 means no fixed choice, so the selection is made random within
			// the group.
			if (num2 == -1) {
				MenuScreen.selection = num +
						CompatUtils.randomRange(0, CompatUtils.getSizeTable()[Forwards.getText46()]);
			} else {
				MenuScreen.selection = num2;
			}
			Forwards.putInt(ModuleHelper.decodeKey(
					getEncodedTable(), 21, 8, 2057),
					CallGate.getLevel());
			AppStarter.iconId = CompatUtils.getIconIds()[CallGate
					.getLevel()];
			AppStarter.versionCode = Base64Decoder.getVersionCodes()[CallGate
					.getLevel()];
			BillingUtils.setMusic(CallDispatcher.getMusicIds()[CallGate
					.getLevel()]);
			MainScene.title = Base64Decoder.getTitles()[CallGate
					.getLevel()];
		} else {
			MenuScreen.selection = ModuleHelper.indexOf(CallGate.decodeIndex(getEncodedTable(),
					29, 8, 3259));
			// A selection past the last title is replaced by readByte, and that value is saved
			// back.
			if (MenuScreen.selection > Base64Decoder.getTitles().length - 1) {
				final byte num3 = BillingUtils.readByte();
				MenuScreen.selection = num3;
				Forwards.putInt(ModuleHelper.decodeKey(
						getEncodedTable(), 37, 8, 2351), num3);
			}
			AppStarter.iconId = CompatUtils.getIconIds()[CallGate
					.getLevel()];
			AppStarter.versionCode = Base64Decoder.getVersionCodes()[CallGate
					.getLevel()];
			BillingUtils.setMusic(CallDispatcher.getMusicIds()[CallGate
					.getLevel()]);
			MainScene.title = Base64Decoder.getTitles()[CallGate
					.getLevel()];
		}
		// Runs after both branches so either branch's writes are committed.
		Forwards.commit();
	}

	boolean introShown = false;
	boolean paused = false;
}
