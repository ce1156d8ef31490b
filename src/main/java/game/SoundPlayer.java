/*
 * Routes game sound requests to Base64Decoder.playSoundById with fixed volumes, starts, stops and
 * queries the MediaPlayer slots that Base64Decoder.getPlayers() returns, and rebuilds the menu
 * label arrays held by BoardRenderer2. The instance methods share tickCounter: most play methods
 * set it to Forwards.getTickCounter(this) plus one, and updateTickCounter advances it and wraps it
 * along with SoundManager.ticking. pause and resume share pausedPlayer, so resume restarts only a
 * player that an earlier pause stopped. The two settings toggles store an int through
 * Forwards.putInt under a key decoded from a slice of scrambledTable, then call
 * BufferUtils.refresh(this).
 */
package game;

import android.content.res.AssetManager;
import android.media.MediaPlayer;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;
import app.dispatch.MainMenuScreen;

import app.crypto.BillingUtils;

/**
 * Static facade over the sound helpers. Most play methods pass a fixed volume and then set
 * tickCounter to the value of Forwards.getTickCounter(this) plus one.
 */
public class SoundPlayer {
  public static String menuTitle = "Menu";
  public static String labelMusicOff = "Music off";
  public static String labelEnabled = "Enabled";
    public static String labelOn = "On";
    public static String labelMusicOn = "Music on";
    public static int VAL_11;
    public static int VAL_10;
    public static int VAL_09;
    public static int VAL_08;
    public static int VAL_07;
    public static SoundPlayer INSTANCE;
    public static final String ALT_LABEL = "Off";
    public static final String MENU_LABEL = "Menu item";
    public static String labelF = "Option";
    public static String labelMode = "Mode";
    public static String labelOff = "Off";
    public static String labelZ = "Resume";
    public static final String LABEL_H = "Option";
    /**
     * Encoded text data, read through {@link #getScrambled()} by the decoders.
     */
    private static final short[] scrambledTable = {
            2182, 2202, 2199, 2191,
            2262, 2199, 2207, 2180,
            2694, 2716, 2751, 2691,
            2702, 2710, 2748, 2688,
            2714, 2689, 2699,

            728,
            706,
            737,
            733,
            720,
            712,
            738,
            734,
            708,
            735,
            725,
            3194,
            3168,
            3139,
            3186,
            3194,
            3197,
            3175,
            3154,
            3174,
            3169,
            3186
    };
    /**
     * Index into SoundManager.players that pause() looks up; setMusic writes it. isMusicPlaying
     * does not read it and uses CallDispatcher.musicId() instead.
     */
    public static int musicId;
    public static String listLabelA = "Menu item A";
    public static String listLabelB = "Menu item B";
    public static String listLabelC = "Menu item C";
    public static String listLabelD = "Menu item D";
    public static String listLabelE = "Menu item E";
    public static String menuLabelD = "Menu item";
    public static String labelMode2 = "Mode 2";
    public static String labelDisabled = "Disabled";
    public static int SOUND_ID_2 = 2;
    public static int SOUND_ID_5 = 5;
    public static int SOUND_ID_1 = 1;
    public static int SOUND_ID_2B = 2;
    public static int SOUND_ID_6 = 6;
    public static int SOUND_ID_0;
    public static int SOUND_ID_9 = 9;
    public static int SOUND_ID_10 = 10;
    public static int SOUND_ID_11 = 11;
    public static int SOUND_ID_16 = 16;
    public static int SOUND_ID_17 = 17;
    public static int SOUND_ID_1B = 1;
    public static int SOUND_ID_13 = 13;
    public static int SOUND_ID_14 = 14;
    public static int SOUND_ID_15 = 15;
    public static int SOUND_ID_26 = 26;
    public static int SOUND_ID_29 = 29;
    public static int SOUND_ID_20 = 20;
    public static int SOUND_ID_21 = 21;
    public static int SOUND_ID_22 = 22;
    public static int SOUND_ID_23 = 23;
    public static int SOUND_ID_25 = 25;
    public static int SOUND_ID_30 = 30;
    public static int SOUND_ID_27 = 27;
    public static int SOUND_ID_28 = 28;
    public static int SOUND_ID_3 = 3;
    public static int SOUND_ID_7 = 7;
    public static int SOUND_ID_24 = 24;
    public static int SOUND_ID_4 = 4;
    public static int SOUND_ID_18 = 18;
    public static int SOUND_ID_19 = 19;
    public static int SOUND_ID_8 = 8;
    public static int SOUND_ID_12 = 12;
    public static int lastSoundId;
    public static SoundPlayer instance;
    public static float DEFAULT_VOLUME = 0.5F;
    /**
     * Shared count written by the play methods and by updateTickCounter, which sets it back to 0
     * once it reaches 20 while Forwards.isTicking() is true.
     */
    public int tickCounter = 0;

    /**
     * Returns the encoded text data, or null when the offset check does not pass.
     */
    public static short[] getScrambled() {
        // The table is handed out only when DateText.currentOffset() is negative; for zero or any
        // positive offset, callers pass null to the decoders.
        if (DateText.currentOffset() < 0) {
            return scrambledTable;
        }
        return null;
    }

    /**
     * Plays a sound by its ID; the first two arguments are not used.
     */
    public static void playSound(int a, int b, int soundId, float volume) {
        Base64Decoder.playSoundById(soundId, volume);
    }

    /**
     * Stores a new SoundPlayer in the static instance field when DateText.instance() is null, then
     * returns whatever DateText.instance() yields after that step.
     */
    public static SoundPlayer getInstance() {
        if (DateText.instance() == null) {
            instance = new SoundPlayer();
        }

        return DateText.instance();
    }

    /**
     * Asset loading is left entirely to DateText; this class keeps no reference to the
     * AssetManager.
     */
    public static void init(AssetManager assetManager) {
        DateText.loadAssets(assetManager);
    }

    /**
     * Acts on one frame in eight. With currentFrame() at 16 the remainder is 0, so the sound plays
     * at the fixed 0.2 and tickCounter moves. At 17 nothing happens and tickCounter keeps its
     * value.
     */
    public void playPulse(float volume) {
        if (CallGate.currentFrame() % 8 == 0) {
            Base64Decoder.playSoundById(BufferUtils.bufferValueA(), 0.2f);
            tickCounter = Forwards.getTickCounter(this) + 1;
        }
    }

    /**
     * Does nothing while CallDispatcher.currentPlayerOrNull() is null. Otherwise looped picks the
     * pair of cues (A/B or C/D), index 0 picks the first cue of that pair, and any other index
     * picks the second. The volume argument is replaced by 0.1.
     */
    public void playRandomSfx(boolean looped, float volume) {
        if (CallDispatcher.currentPlayerOrNull() != null) {
            int index = BufferUtils.randomInt(0, 3);
            int soundId = looped
                    ? (index == 0 ? BillingUtils.isCueA() : CallGate.isCueB())
                    : (index == 0 ? BillingUtils.isCueC() : BillingUtils.isCueD());

            Base64Decoder.playSoundById(soundId, 0.1f);
            tickCounter = Forwards.getTickCounter(this) + 1;
        }
    }

    public void playDateSound() {
        Base64Decoder.playSoundById(DateText.dateSoundA(), 0.3f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    public void playBufferSound() {
        Base64Decoder.playSoundById(BufferUtils.bufferValueC(), 0.3f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    public void playBillingSound() {
        Base64Decoder.playSoundById(BillingUtils.billingSoundA(), 0.5f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    public void playBase64Sound() {
        Base64Decoder.playSoundById(Base64Decoder.defaultSoundId(), 0.5f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    public void playDateSoundB() {
        Base64Decoder.playSoundById(DateText.dateSoundB(), 0.2f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    public void playAccessSound() {
        Base64Decoder.playSoundById(Forwards.getSoundId15(), 0.5f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    public void playDateSoundC() {
        Base64Decoder.playSoundById(DateText.dateSoundD(), 0.5f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    public void playBase64SoundB() {
        Base64Decoder.playSoundById(Base64Decoder.soundIdC(), 0.5f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    /**
     * Increments before testing, so the sound plays on the call that lands on a multiple of 15.
     * For example, getTickCounter returning 14 gives 15, which plays the sound at 0.5; 15 gives
     * 16, which is silent.
     */
    public void playAccessCounter() {
        tickCounter = Forwards.getTickCounter(this) + 1;
        if (tickCounter % 15 == 0) {
            Base64Decoder.playSoundById(Forwards.getSoundId25(), 0.5f);
        }
    }

    /**
     * Starts the slot at Forwards.getSoundId2() only when the player array exists and that slot is
     * not already playing, so repeated calls do not restart it. playIfAccessEnabledB and
     * isSfxPlaying use the same slot.
     */
    public void playPlayerIfFree() {
        MediaPlayer[] players = Base64Decoder.getPlayers();
        if (players != null && !CallGate.isPlaying(players[Forwards.getSoundId2()])) {
            BillingUtils.playPlayer(Base64Decoder.getPlayers()[Forwards.getSoundId2()]);
        }
    }

    public void playUtilsSound() {
        Base64Decoder.playSoundById(BufferUtils.bufferValueB(), 0.5f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    public void playBase64SoundC() {
        Base64Decoder.playSoundById(Base64Decoder.soundIdD(), 0.2f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    public void applyRandomSetting() {
        BufferUtils.applySetting(Forwards.getCommandSender());
    }

    /**
     * Drops queued and remembered sound state in one step. It raises SoundManager.stopRequested,
     * empties the CallDispatcher queue, resets BufferUtils and forgets the last player and sound.
     */
    public void resetSoundState() {
        SoundManager.stopRequested = true;
        CallDispatcher.clearQueue();
        BufferUtils.reset();
        SoundManager.lastPlayer = null;
        SoundManager.lastSound = null;
    }

    /**
     * Decodes the first eight table entries (offset 0, count 8) into a label for
     * BillingUtils.setTextA. It then plays slot getSoundId2 through DateText.playLooped at 0.3
     * with false, but only when the array exists and that slot is idle.
     */
    public void playBillingCheck() {
        String label = Base64Decoder.decodeText(getScrambled(), 0, 8, 2294);
        BillingUtils.setTextA(label);

        MediaPlayer[] players = Base64Decoder.getPlayers();
        if (players != null && !CallGate.isPlaying(players[Forwards.getSoundId2()])) {
            DateText.playLooped(Forwards.getSoundId2(), 0.3f, false);
        }
    }

    public void playDateSoundD() {
        Base64Decoder.playSoundById(DateText.dateSoundC(), 0.5f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    /**
     * Stops the slot at Forwards.getSoundId1() only if it is currently playing; when the array is
     * null or the slot is idle the call has no effect.
     */
    public void playIfAccessEnabled() {
        MediaPlayer[] players = Base64Decoder.getPlayers();
        if (players != null && CallGate.isPlaying(players[Forwards.getSoundId1()])) {
            BillingUtils.stopPlayer(Base64Decoder.getPlayers()[Forwards.getSoundId1()]);
        }
    }

    /**
     * Collects sound IDs from the helper classes and passes them to CallGate.initArrays in a fixed
     * order. The argument value is not read here.
     */
    public void buildArrays(int value) {
        int valueA = Forwards.getSoundId2();
        int valueB = CallDispatcher.musicId();
        int valueC = Forwards.getSoundId1();
        int moduleValueA = ModuleHelper.moduleValueA();
        int valueD = DateText.dateSoundB();
        int isFlag = BillingUtils.isCueC();
        int valueE = BillingUtils.isCueA();
        int id1 = Base64Decoder.soundIdD();
        int value2 = BillingUtils.billingValueA();
        int value3 = CallGate.chargeSound();
        int value4 = BillingUtils.billingSoundA();

        int id2 = Base64Decoder.defaultSoundId();
        int isLoop = BillingUtils.isCueD();
        int next = CallGate.isCueB();
        int value5 = Forwards.getSoundId15();
        int id3 = DateText.dateSoundC();
        int id4 = Base64Decoder.soundIdE();
        int id5 = DateText.dateSoundA();
        int id6 = BufferUtils.bufferValueC();
        int id7 = DateText.dateSoundD();
        int id8 = DateText.dateSoundE();
        int value6 = Forwards.getSoundId25();
        int id9 = CallGate.tapSound();
        int id10 = CallGate.swipeSound();
        int value7 = CallDispatcher.callSoundB();
        int id11 = CallGate.clickSound();
        int id12 = BufferUtils.bufferValueA();
        int id13 = BufferUtils.bufferValueB();
        int value8 = CallGate.errorSound();
        int id14 = Forwards.getSoundId18();
        int id15 = CallDispatcher.callSound();
        int id16 = Base64Decoder.soundIdF();
        int value9 = BillingUtils.billingValueC();

        // The first array holds the three slots used by the play and stop checks in this class:
        // getSoundId2, musicId and getSoundId1. The second holds 31 cue IDs, and chargeSound's ID
        // appears at both index 6 and index 11. Reordering either list changes what position-based
        // readers of these arrays receive.
        CallGate.initArrays(
                new int[]{valueA, valueB, valueC},
                new int[]{moduleValueA, valueD, isFlag, valueE, id1, value2, value3, value4, id2,
                        isLoop, next, value3, value5, id3, id4, id5, id6, id7, id8, value6, id9,
                        id10, value7, id11, id12, id13, value8, id14, id15, id16, value9});
    }

    /**
     * Index 13 selects soundIdE; any other value, including negatives, falls back to bufferValueC.
     * Both play at 0.2.
     */
    public void playByIndex(int index) {
        int soundId = BufferUtils.bufferValueC();

        if (index == 13) {
            soundId = Base64Decoder.soundIdE();
        }

        Base64Decoder.playSoundById(soundId, 0.2f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    /**
     * Chooses one of eight label lists for BoardRenderer2.menuItems. Paused lists start with
     * labelZ. When the grouped check passes (isEnabledCheck is true, a named player exists and its
     * player count is 2 or more), CallGate.labelH is appended. When isEnabledKey is true,
     * ModuleHelper.labelI is inserted after labelD. For example, not paused, a count of 1 and the
     * key enabled gives 10 entries.
     */
    public void buildSoundList() {
        // This branch handles the state where DateText.isPaused() is false; its lists begin with
        // titleA, and the early return keeps the paused lists below from overwriting them.
        if (!DateText.isPaused()) {
            if (BillingUtils.isEnabledCheck(DateText.activePlayer())
                    && BillingUtils.getNamedPlayer(Forwards.getPlayer()) != null
                    && Base64Decoder.getPlayerCount(BillingUtils.getNamedPlayer(Forwards.getPlayer())) >= 2) {
                // The base list is assigned first and then replaced whole when isEnabledKey is
                // true, so exactly one array remains in menuItems after this block.
                BoardRenderer2.menuItems = new String[]{
                        Base64Decoder.titleA(),
                        BufferUtils.labelA(),
                        DateText.labelD(),
                        BufferUtils.labelB(),
                        Forwards.getMenuLabel(),
                        BufferUtils.labelC(),
                        DateText.labelE(),
                        BillingUtils.labelF(),
                        ModuleHelper.labelG(),
                        CallGate.labelH(),
                };

                if (CallDispatcher.isEnabledKey(Forwards.getPlayer())) {
                    BoardRenderer2.menuItems = new String[]{
                            Base64Decoder.titleA(),
                            BufferUtils.labelA(),
                            DateText.labelD(),
                            ModuleHelper.labelI(),
                            BufferUtils.labelB(),
                            Forwards.getMenuLabel(),
                            BufferUtils.labelC(),
                            DateText.labelE(),
                            BillingUtils.labelF(),
                            ModuleHelper.labelG(),
                            CallGate.labelH(),
                    };
                }
            } else {
                // Same as the grouped lists above but without labelH: 9 entries, or 10 when labelI
                // is inserted.
                BoardRenderer2.menuItems = new String[]{
                        Base64Decoder.titleA(),
                        BufferUtils.labelA(),
                        DateText.labelD(),
                        BufferUtils.labelB(),
                        Forwards.getMenuLabel(),
                        BufferUtils.labelC(),
                        DateText.labelE(),
                        BillingUtils.labelF(),
                        ModuleHelper.labelG(),
                };

                if (CallDispatcher.isEnabledKey(Forwards.getPlayer())) {
                    BoardRenderer2.menuItems = new String[]{
                            Base64Decoder.titleA(),
                            BufferUtils.labelA(),
                            DateText.labelD(),
                            ModuleHelper.labelI(),
                            BufferUtils.labelB(),
                            Forwards.getMenuLabel(),
                            BufferUtils.labelC(),
                            DateText.labelE(),
                            BillingUtils.labelF(),
                            ModuleHelper.labelG(),
                    };
                }
            }

            return;
        }

        // Paused state: each list gains labelZ at index 0, so every entry shifts down by one
        // compared with the unpaused lists. The grouped list has 11 entries, or 12 with labelI.
        if (BillingUtils.isEnabledCheck(DateText.activePlayer())
                && BillingUtils.getNamedPlayer(Forwards.getPlayer()) != null
                && Base64Decoder.getPlayerCount(BillingUtils.getNamedPlayer(Forwards.getPlayer())) >= 2) {
            BoardRenderer2.menuItems = new String[]{
                    BillingUtils.labelZ(),
                    Base64Decoder.titleA(),
                    BufferUtils.labelA(),
                    DateText.labelD(),
                    BufferUtils.labelB(),
                    Forwards.getMenuLabel(),
                    BufferUtils.labelC(),
                    DateText.labelE(),
                    BillingUtils.labelF(),
                    ModuleHelper.labelG(),
                    CallGate.labelH(),
            };

            if (CallDispatcher.isEnabledKey(Forwards.getPlayer())) {
                BoardRenderer2.menuItems = new String[]{
                        BillingUtils.labelZ(),
                        Base64Decoder.titleA(),
                        BufferUtils.labelA(),
                        DateText.labelD(),
                        ModuleHelper.labelI(),
                        BufferUtils.labelB(),
                        Forwards.getMenuLabel(),
                        BufferUtils.labelC(),
                        DateText.labelE(),
                        BillingUtils.labelF(),
                        ModuleHelper.labelG(),
                        CallGate.labelH()
                };
            }
        } else {
            // Paused and not grouped: 10 entries, or 11 when isEnabledKey adds labelI at index 4,
            // after labelZ, titleA, labelA and labelD.
            BoardRenderer2.menuItems = new String[]{
                    BillingUtils.labelZ(),
                    Base64Decoder.titleA(),
                    BufferUtils.labelA(),
                    DateText.labelD(),
                    BufferUtils.labelB(),
                    Forwards.getMenuLabel(),
                    BufferUtils.labelC(),
                    DateText.labelE(),
                    BillingUtils.labelF(),
                    ModuleHelper.labelG(),
            };

            if (CallDispatcher.isEnabledKey(Forwards.getPlayer())) {
                BoardRenderer2.menuItems = new String[]{
                        BillingUtils.labelZ(),
                        Base64Decoder.titleA(),
                        BufferUtils.labelA(),
                        DateText.labelD(),
                        ModuleHelper.labelI(),
                        BufferUtils.labelB(),
                        Forwards.getMenuLabel(),
                        BufferUtils.labelC(),
                        DateText.labelE(),
                        BillingUtils.labelF(),
                        ModuleHelper.labelG()
                };
            }
        }
    }

    public void playCharge() {
        Base64Decoder.playSoundById(CallGate.chargeSound(), 0.5f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    /**
     * Unlike most play methods, this one leaves tickCounter unchanged.
     */
    public void playBase64SoundD() {
        Base64Decoder.playSoundById(Base64Decoder.soundIdF(), 0.5f);
    }

    public void playDateSoundE2() {
        Base64Decoder.playSoundById(CallGate.errorSound(), 0.3f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    public void playBillingSoundB() {
        Base64Decoder.playSoundById(BillingUtils.billingSoundA(), 0.5f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    /**
     * Stops the getSoundId2 slot only while it is playing. It undoes playPlayerIfFree and uses the
     * same slot check as isSfxPlaying.
     */
    public void playIfAccessEnabledB() {
        MediaPlayer[] players = Base64Decoder.getPlayers();
        boolean allocated = (players != null);

        if (allocated && CallGate.isPlaying(players[Forwards.getSoundId2()])) {
            BillingUtils.stopPlayer(Base64Decoder.getPlayers()[Forwards.getSoundId2()]);
        }
    }

    public void playAccessSoundC() {
        Base64Decoder.playSoundById(CallGate.clickSound(), 0.2f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    /**
     * Plays at 0.5 and, like playBase64SoundD, does not touch tickCounter.
     */
    public void playCallSound() {
        Base64Decoder.playSoundById(CallDispatcher.callSound(), 0.5f);
    }

    /**
     * Needs only an allocated player array; it does not test whether the music slot is already
     * playing before calling playLooped with true. play(SoundPlayer) gates it on
     * MainMenuScreen.soundEnabled.
     */
    public void playMusicIfReady() {
        MediaPlayer[] players = Base64Decoder.getPlayers();

        if (players != null) {
            DateText.playLooped(CallDispatcher.musicId(), 0.3f, true);
        }
    }

    public boolean isSfxPlaying() {
        MediaPlayer[] players = Base64Decoder.getPlayers();
        return players != null && CallGate.isPlaying(players[Forwards.getSoundId2()]);
    }

    /**
     * Only empties the CallDispatcher queue. Unlike resetSoundState, it does not set stopRequested
     * or clear the remembered player and sound.
     */
    public void stopAll() {
        CallDispatcher.clearQueue();
    }

    public void playDateSoundF() {
        Base64Decoder.playSoundById(CallGate.swipeSound(), 0.5f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    public void playBase64Full() {
        Base64Decoder.playSoundById(Forwards.getSoundId25(), 1.0f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    public void playAccessSoundD() {
        Base64Decoder.playSoundById(Forwards.getSoundId18(), 0.3f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    /**
     * The new soundEnabled value is the inverse of isMusicOn(). Turning sound on starts the
     * current player and stores 1 under a key decoded from table entries 8 to 18 (offset 8, count
     * 11). Turning it off stops the player and stores 0 under a key decoded from entries 19 to 29.
     * BufferUtils.refresh(this) runs in both cases.
     */
    public void toggleSoundEnabled() {
        MainMenuScreen.soundEnabled = !Base64Decoder.isMusicOn();
        if (MainMenuScreen.soundEnabled) {
            ModuleHelper.setPlayer(Base64Decoder.currentPlayer(), DateText.defaultPlayer());
            Forwards.putInt(Forwards.decodeShorts(SoundPlayer.getScrambled(), 8, 11, 2799), 1);
        } else {
            Base64Decoder.stopPlayer(Base64Decoder.currentPlayer());
            Forwards.putInt(BufferUtils.encodeMenu(SoundPlayer.getScrambled(), 19, 11, 689), 0);
        }

        BufferUtils.refresh(this);
    }

    public void playBase64SoundE() {
        Base64Decoder.playSoundById(DateText.dateSoundD(), 0.5f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    /**
     * Uses the same one-in-eight frame gate as playPulse but passes the caller's volume through
     * unchanged.
     */
    public void playWithVolume(float volume) {
        if (CallGate.currentFrame() % 8 == 0) {
            Base64Decoder.playSoundById(DateText.dateSoundB(), volume);
            tickCounter = Forwards.getTickCounter(this) + 1;
        }
    }

    public void playCallSound2() {
        Base64Decoder.playSoundById(CallDispatcher.callSoundB(), 0.5f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    public void playBase64SoundF() {
        Base64Decoder.playSoundById(ModuleHelper.moduleValueA(), 0.3f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    /**
     * Always builds five labels, each chosen between two values. A group index of -1 shows the
     * alternative label. modeValue 0 selects labelMode, and any other value, such as 1 or -2,
     * selects labelMode2.
     */
    public void buildMenuItems() {
        BoardRenderer2.menuLabels = new String[]{
                Forwards.getGroupIndex(Forwards.getPlayer()) != -1 ? BufferUtils.labelD() :
                        Forwards.getAltLabel(),
                DateText.isFlagOn() ?
                        CallDispatcher.labelOn() :
                        BillingUtils.labelOff(),
                Base64Decoder.isMusicOn() ?
                        CallDispatcher.labelMusic() :
                        Base64Decoder.labelMusicOff(),
                DateText.isEnabled() ?
                        Base64Decoder.labelEnabled() :
                        DateText.labelDisabled(),
                DateText.modeValue() == 0 ? BillingUtils.labelMode() : BufferUtils.labelMode2(),
        };
    }

    public void playBase64SoundG() {
        Base64Decoder.playSoundById(CallGate.tapSound(), 0.5f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    public void playDateSoundG2() {
        Base64Decoder.playSoundById(DateText.dateSoundB(), 0.2f);
        tickCounter = Forwards.getTickCounter(this) + 1;
    }

    /**
     * Writes the opposite of the current flag under a key decoded from table entries 30 to 40
     * (offset 30, count 11). For example, with the flag on it stores 0 and hides Frame; with the
     * flag off it stores 1 and shows Frame. The view is then refreshed.
     */
    public void toggleFlagAndSave() {
        int index = DateText.isFlagOn() ? 0 : 1;
        Forwards.putInt(BillingUtils.encodeFlag(SoundPlayer.getScrambled(), 30, 11, 3091), index);
        Frame.visible = index != 0;
        BufferUtils.refresh(this);
    }

    /**
     * Resets the players and arrays before touching the active player. A MainScene is created only
     * when DateText.activePlayer() is null. Binding and setting then read activePlayer() again, so
     * they see any value set after that step.
     */
    public void initialize() {
        CallDispatcher.resetPlayers(CallDispatcher.initValue());
        Forwards.buildArrays(BillingUtils.initValue());

        if (DateText.activePlayer() == null) {
            MainMenuScreen.mainScene = new MainScene();
        }

        BufferUtils.bindPlayer(DateText.activePlayer());
        DateText.setActivePlayer(DateText.activePlayer());
    }

    /**
     * Checks the slot given by CallDispatcher.musicId(), not the static musicId field that pause()
     * reads.
     */
    public boolean isMusicPlaying() {
        MediaPlayer[] players = Base64Decoder.getPlayers();
        return players != null && CallGate.isPlaying(players[CallDispatcher.musicId()]);
    }

    /**
     * Reads the count through Forwards.getTickCounter(this) rather than the field, and writes
     * tickCounter only while Forwards.isTicking() is true.
     */
    public void updateTickCounter() {
        int counter = Forwards.getTickCounter(this);
        // Sets ticking once the count reaches 10, but only while isTicking() is false.
        if (counter >= 10 && !Forwards.isTicking()) {
            SoundManager.ticking = true;
        }

        // While isTicking() is true, the count goes up by one per call and wraps to 0 at 20, which
        // also clears ticking. For example, 19 becomes 20 and is then reset to 0.
        if (Forwards.isTicking()) {
            counter = counter + 1;
            tickCounter = counter;
            if (counter >= 20) {
                tickCounter = 0;
                SoundManager.ticking = false;
            }
        }
    }

    /**
     * Always reports false, whatever any MediaPlayer is doing.
     */
    public boolean isPlaying() {
        return false;
    }

    /** The music player pause() stopped, started again by resume(). */
    private MediaPlayer pausedPlayer;

    /**
     * Skips when SoundManager.players is null, when the musicId entry is null, or when that player
     * is not playing. This way pausedPlayer is set only for a player this call actually paused.
     */
    public void pause() {
        MediaPlayer player = SoundManager.players == null ? null : SoundManager.players[musicId];
        if (player != null && player.isPlaying()) {
            player.pause();
            pausedPlayer = player;
        }
    }

    public void play() {
    }

    public void release() {
    }

    /**
     * Clears pausedPlayer after starting it, so a second resume without a new pause does nothing.
     */
    public void resume() {
        if (pausedPlayer != null) {
            pausedPlayer.start();
            pausedPlayer = null;
        }
    }

    public void setVolume(float arg0) {
    }

    public void stop() {
    }

    /**
     * Only stores the index; nothing starts playing until other code reads musicId.
     */
    public static void setMusic(int id) {
        musicId = id;
    }

    /** The music a screen asks for as it shows (MainScene.onShow): played while sound is on. */
    public static void play(SoundPlayer player) {
        if (MainMenuScreen.soundEnabled) {
            player.playMusicIfReady();
        }
    }
}
