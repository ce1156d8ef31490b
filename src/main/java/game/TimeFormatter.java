/*
 * Formats a remaining time and large counts into short strings, loads bitmaps and sprite-strip
 * sound clips from names, paths or keys, draws up to five text slots, and runs the two game-start
 * flows. Display text is built piece by piece in StringBuilders through helper calls and finished
 * with CallDispatcher.finish. Unit, separator and key text comes from slices of encodedValues
 * fetched through valuesOrNull(). The start flows update static state held in other classes, such
 * as MenuScreen.menuIndex and MainMenuScreen.gameStarted, and store values with Forwards.putInt
 * followed by Forwards.commit. Of the public static fields declared here, this class writes only
 * levelByte.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;
import app.dispatch.MainMenuScreen;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;
import app.crypto.InputBox;

public class TimeFormatter
{
  public static String defaultTitleText = "Default title";
  /**
   * Each of these five-entry tables has as many slots as drawIcons iterates, although drawIcons
   * reads its tables through accessor methods on other classes.
   */
  public static int[] typeTable = new int[5];
    public static int[] lengthTable = new int[5];
    public static String localeKey;
    public static String titlePrefix = "Title ";
    public static boolean safeMode;
    public static int offset;
    public static int startTime;
    public static int endTime;
    public static boolean cancelled;
    public static byte soundCacheType;
    public static byte maxIndex;
    public static boolean busy;
    public static int[] offsetTable = new int[5];
    public static android.graphics.Typeface fontHandle;
    public static int mode = 2;
    public static String fontSource = "font.ttf";
    public static int[] indexTable = new int[5];
    public static boolean[] stepFlags;
    public static boolean flagEnabled = true;
    /**
     * Starts at 0, and resetLevel sets it back to 0.
     */
    public static byte levelByte = 0;
    public static boolean flagB = false;
    public static byte maxLevel = 5;
    public static boolean flagC = false;
    public static boolean flagD = false;
    public static byte countByte = 0;
    public static String textA = null;
    public static String textB = null;
    public static String textC = null;
    /**
     * There are 98 entries, read only through valuesOrNull(). Every decode call in this class
     * passes a start index and a count into this table. The highest slice is 72 plus 26, which
     * ends exactly at the last entry. Changing the array's length or order shifts every slice used
     * below.
     */
    private static final short[] encodedValues = {2253, 2870, 1146, 2030, 1453, 1359, 1307, 669, 1619, 1844, 2395, 2307, 2005, 1275, 1689, 1398, 1725, 1760, 1827, 2701, 2186, 645, 2875, 680, 1499, 1840, 2681, 2606, 535, 576, 1661, 1644, 1657, 1637, 1581, 1633, 1634, 1644, 1641, 1581, 1663, 1632, 1662, 1584, 1581, 1662, 2444, 3133, 1135, 1130, 1135, 1145, 1136, 1145, 1151, 1128, 299, 302, 299, 317, 308, 317, 315, 300, 747, 750, 747, 765, 756, 765, 763, 748, 2464, 2492, 2492, 2488, 2546, 2535, 2535, 2470, 2479, 2471, 2475, 2490, 2471, 2470, 2479, 2471, 2470, 2468, 2465, 2470, 2477, 2534, 2475, 2471, 2469, 2535};
    
    // The encoded text table is handed out only while availableCount() is positive.
    public static short[] valuesOrNull()
    {
        return (CompatUtils.availableCount() > 0) ? encodedValues : null;
    }
    
    // Formats the time left until startMillis + durationSeconds.
    public static String formatDuration(final long startMillis, final int durationSeconds, final boolean secondsOnly, final boolean largestUnitOnly) {
        // durationSeconds * 1000 is an int product that is widened only when startMillis is added,
        // so it fits only for durations up to 2,147,483 seconds. The difference from
        // elapsedMillis() is truncated toward zero to whole seconds.
        long seconds = (durationSeconds * 1000 + startMillis - CallDispatcher.elapsedMillis()) / 1000L;
        // Deadlines that have passed, or are reached this very second, give the getEmptyString()
        // value instead of a number.
        if (seconds <= 0L) {
            return Forwards.getEmptyString();
        }
        // At this point minutes is the total minute count. The branches below replace it with a
        // remainder only in the hours case.
        long minutes = seconds / 60L;
        // When secondsOnly is set, the whole remainder is printed as a single seconds count, for
        // example 3725 rather than any split into units.
        if (secondsOnly) {
            final StringBuilder sb = new StringBuilder();
            BillingUtils.appendNumber(sb, seconds);
            Base64Decoder.appendText(sb, Forwards.getEmptyString());
            return CallDispatcher.finish(sb);
        }
        long days = 0L;
        long hours = 0L;
        // Only one branch runs, so the values left unreduced keep their totals. For 90061 seconds,
        // days=1 and hours=1, while minutes stays 1501 and seconds stays 90061. For 3725 seconds,
        // hours=1 and minutes=2, while seconds stays 3725. For 65 seconds, seconds becomes 5 and
        // minutes is 1.
        if (seconds >= 86400L) {
            days = seconds / 86400L;
            hours = seconds % 86400L / 3600L;
        }
        else if (seconds >= 3600L) {
            hours = seconds / 3600L;
            minutes = seconds % 3600L / 60L;
        }
        else if (seconds >= 60L) {
            seconds = seconds % 60L;
        }
        // Exactly one of these four checks always succeeds. At least 86400 s gives days>0, at
        // least 3600 gives hours>0, at least 60 gives minutes>0, and anything else is still
        // positive. So when largestUnitOnly is set, the method never reaches the two-unit format
        // below.
        if (largestUnitOnly) {
            if (days > 0L) {
                final StringBuilder sb = new StringBuilder();
                BillingUtils.appendNumber(sb, days);
                Base64Decoder.appendText(sb, CallGate.decodeText(valuesOrNull(), 0, 1, 2217));
                return CallDispatcher.finish(sb);
            }
            if (hours > 0L) {
                final StringBuilder sb = new StringBuilder();
                BillingUtils.appendNumber(sb, hours);
                Base64Decoder.appendText(sb, BillingUtils.decodeText(valuesOrNull(), 1, 1, 2910));
                return CallDispatcher.finish(sb);
            }
            if (minutes > 0L) {
                final StringBuilder sb = new StringBuilder();
                BillingUtils.appendNumber(sb, minutes);
                Base64Decoder.appendText(sb, Forwards.decodeShorts(valuesOrNull(), 2, 1, 1047));
                return CallDispatcher.finish(sb);
            }
            if (seconds > 0L) {
                final StringBuilder sb = new StringBuilder();
                BillingUtils.appendNumber(sb, seconds);
                Base64Decoder.appendText(sb, Base64Decoder.decodeText(valuesOrNull(), 3, 1, 1949));
                return CallDispatcher.finish(sb);
            }
        }
        // The two-unit form prints the largest unit and the next one down, and never a third. Each
        // number under 10 gets a two-entry slice before it, while larger numbers get a one-entry
        // slice. For 90061 s it yields days 1, slice 5-6, hours 1, and slice 7.
        final StringBuilder sb = new StringBuilder();
        if (days > 0L) {
            BillingUtils.appendNumber(sb, days);
            if (hours < 1L) {
                Base64Decoder.appendText(sb, CompatUtils.decodeText(valuesOrNull(), 4, 1, 1481));
            }
            else if (hours < 10L) {
                Base64Decoder.appendText(sb, Base64Decoder.decodeText(valuesOrNull(), 5, 2, 1323));
                BillingUtils.appendNumber(sb, hours);
                Base64Decoder.appendText(sb, GameUtils.decodeText(valuesOrNull(), 7, 1, 757));
            }
            else {
                Base64Decoder.appendText(sb, Base64Decoder.decodeText(valuesOrNull(), 8, 1, 1591));
                BillingUtils.appendNumber(sb, hours);
                Base64Decoder.appendText(sb, ModuleHelper.decodeText(valuesOrNull(), 9, 1, 1884));
            }
        }
        else if (hours > 0L) {
            BillingUtils.appendNumber(sb, hours);
            if (minutes < 1L) {
                // This reuses slice 9, the same text the days branch appends after an hours value
                // of 10 or more.
                Base64Decoder.appendText(sb, ModuleHelper.decodeText(valuesOrNull(), 9, 1, 1884));
            }
            else if (minutes < 10L) {
                Base64Decoder.appendText(sb, StringDecryptor.decodeText(valuesOrNull(), 10, 2, 2355));
                BillingUtils.appendNumber(sb, minutes);
                Base64Decoder.appendText(sb, CallGate.decodeText(valuesOrNull(), 12, 1, 1976));
            }
            else {
                Base64Decoder.appendText(sb, GameUtils.decodeText(valuesOrNull(), 13, 1, 1171));
                BillingUtils.appendNumber(sb, minutes);
                Base64Decoder.appendText(sb, CallGate.decodeText(valuesOrNull(), 14, 1, 1780));
            }
        }
        else {
            // For 65 s, minutes is 1 and seconds is 5, so it yields 1, slice 16-17, then 5. For 12
            // s it yields only 12, and for 7 s it yields slice 18 followed by 7.
            if (minutes > 0L) {
                BillingUtils.appendNumber(sb, minutes);
                if (seconds < 10L) {
                    Base64Decoder.appendText(sb, StringDecryptor.decodeText(valuesOrNull(), 16, 2, 1744));
                }
                else {
                    Base64Decoder.appendText(sb, BillingUtils.decodeText(valuesOrNull(), 15, 1, 1307));
                }
            }
            else if (seconds < 10L) {
                Base64Decoder.appendText(sb, StringDecryptor.decodeText(valuesOrNull(), 18, 1, 1811));
            }
            BillingUtils.appendNumber(sb, seconds);
            Base64Decoder.appendText(sb, Forwards.getEmptyString());
        }
        return CallDispatcher.finish(sb);
    }
    
    public static void drawBox(final Painter painter, final int x, final int y, final int width, final int height) {
        // Widens the requested box by 10 before handing it on, and passes 0 and 90 through
        // unchanged.
        CallGate.drawBoxFrame(painter, x, y, width + 10, height, 0, 90);
    }
    
    /**
     * The body is empty, so calling it has no effect, as with resetA through resetE.
     */
    public static void placeholder() {
    }
    
    public static long currentMillis() {
        return CompatUtils.currentMillis();
    }
    
    // Shortens large counts to a scaled value with a unit suffix.
    public static String formatCount(long value) {
        // Starts as true and is cleared only for non-negative input. The final prefix step tests
        // it even when a failure breaks out of the format block early.
        boolean negative = true;
        final StringBuilder sb = new StringBuilder();
        Base64Decoder.appendText(sb, Forwards.getEmptyString());
        BillingUtils.appendNumber(sb, value);
        // On the paths that break out of format, and for a value of 0 through 999, this unscaled
        // digit string is what the method returns.
        String text = CallDispatcher.finish(sb);
        format: {
            // Negative input is formatted from its absolute value. Its sign comes back later as a
            // prefix, which is slice 25 for values under 1000 and slice 20 for all others.
            if (value < 0L) {
                value = -value;
                try {
                    final StringBuilder sb2 = new StringBuilder();
                    Base64Decoder.appendText(sb2, Forwards.getEmptyString());
                    BillingUtils.appendNumber(sb2, value);
                    text = CallDispatcher.finish(sb2);
                }
                catch (Exception ex) {
                    break format;
                }
            }
            else {
                negative = false;
            }
            final String unit;
            final long scaled;
            // The thresholds use powers of 1000, and the divisions truncate. For 1,234,567, unit
            // is slice 21 and scaled is 1.
            if (value >= 1000000000L) {
                unit = ModuleHelper.decodeText(valuesOrNull(), 19, 1, 2799);
                scaled = value / 1000000000L;
            }
            else if (value >= 1000000L) {
                unit = GameUtils.decodeText(valuesOrNull(), 21, 1, 744);
                scaled = value / 1000000L;
            }
            else {
                // Values under 1000 return here without a unit, so the decimal step below runs
                // only for scaled values.
                if (value < 1000L) {
                    try {
                        if (negative) {
                            final StringBuilder sb3 = new StringBuilder();
                            Base64Decoder.appendText(sb3, Forwards.decodeShorts(valuesOrNull(), 25, 1, 1821));
                            Base64Decoder.appendText(sb3, text);
                            text = CallDispatcher.finish(sb3);
                        }
                        return text;
                    }
                    catch (Exception ex) {
                        break format;
                    }
                }
                unit = CompatUtils.decodeText(valuesOrNull(), 22, 1, 2896);
                scaled = value / 1000L;
            }
            try {
                final StringBuilder sb4 = new StringBuilder();
                Base64Decoder.appendText(sb4, Forwards.getEmptyString());
                BillingUtils.appendNumber(sb4, scaled);
                // length is the number of integer digits in the scaled value. The two characters
                // of text that follow them serve as a two-digit fraction that is truncated, not
                // rounded. For 1,234,567, length is 1 and the fraction digits are 23.
                final int length = CallGate.lengthOf(CallDispatcher.finish(sb4));
                final int decimals = ModuleHelper.parseInt(CallGate.substring(text, length, 2));
                final StringBuilder sb5 = new StringBuilder();
                Base64Decoder.appendText(sb5, CallGate.substring(text, 0, length));
                // A zero fraction is dropped, so 1,000,000 gives 1 plus the unit. A fraction
                // ending in 0 keeps one digit after slice 23, so 1,500,000 gives 1, slice 23, 5,
                // and the unit. Any other fraction keeps two digits after slice 24, so 1,234,567
                // gives 1, slice 24, 23, and the unit.
                if (decimals != 0) {
                    if (decimals % 10 != 0) {
                        Base64Decoder.appendText(sb5, BillingUtils.decodeText(valuesOrNull(), 24, 1, 1527));
                        Base64Decoder.appendText(sb5, CallGate.substring(text, length, 2));
                    }
                    else {
                        Base64Decoder.appendText(sb5, StringDecryptor.decodeText(valuesOrNull(), 23, 1, 644));
                        Base64Decoder.appendText(sb5, CallGate.substring(text, length, 1));
                    }
                }
                Base64Decoder.appendText(sb5, unit);
                text = CallDispatcher.finish(sb5);
            }
            catch (Exception ex) {}
        }
        if (negative) {
            final StringBuilder sb6 = new StringBuilder();
            Base64Decoder.appendText(sb6, Base64Decoder.decodeText(valuesOrNull(), 20, 1, 2215));
            Base64Decoder.appendText(sb6, text);
            text = CallDispatcher.finish(sb6);
        }
        return text;
    }
    
    public static SoundClip loadSound(final String name) {
        // Returns null when loadBitmap yields null for the entry. Otherwise the frame count is the
        // bitmap width divided by the entry height, raised to at least 1 for strips narrower than
        // one frame.
        final CacheEntry entry = CompatUtils.findEntry(name, BillingUtils.cacheKeyType());
        final BitmapWrapper bitmap = Base64Decoder.loadBitmap(entry);
        SoundClip soundClip = null;
        if (bitmap != null) {
            int count = GameUtils.widthOf(bitmap) / GameUtils.heightOf(entry);
            if (count < 1) {
                count = 1;
            }
            // The bitmap is loaded a second time, and this second result is the one stored in the
            // clip and converted to a sound buffer.
            final BitmapWrapper bitmap2 = Base64Decoder.loadBitmap(entry);
            soundClip = new SoundClip(bitmap2, CallGate.toSoundBuffer(bitmap2), count);
        }
        return soundClip;
    }
    
    /**
     * Any exception from the loader becomes a null return, so callers must check for null.
     */
    public static BitmapWrapper decodeBitmap(final String path) {
        try {
            return GameUtils.loadBitmapSafe(path);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    public static BitmapWrapper loadBitmapFromKey(final String str) {
        final StringBuilder sb = new StringBuilder();
        // The lookup key is slice 26-27, then the separator, then str. A failed decode returns
        // null rather than throwing.
        Base64Decoder.appendText(sb, ModuleHelper.decodeText(valuesOrNull(), 26, 2, 2646));
        CallGate.appendSeparator(sb, ModuleHelper.separator());
        Base64Decoder.appendText(sb, str);
        final String key = CallDispatcher.finish(sb);
        try {
            return BillingUtils.decodeBitmap(key);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    public static BitmapWrapper loadBitmapFallback(final String path) {
        final StringBuilder sb = new StringBuilder();
        Base64Decoder.appendText(sb, CallGate.decodeText(valuesOrNull(), 28, 2, 568));
        CallGate.appendSeparator(sb, ModuleHelper.separator());
        Base64Decoder.appendText(sb, path);
        // fullPath is used only by the fallback below. The first load attempt reads the raw path.
        final String fullPath = CallDispatcher.finish(sb);
        final StringBuilder sb2 = new StringBuilder();
        // Logs slice 30-44 followed by the raw path before any loading starts.
        Base64Decoder.appendText(sb2, CallGate.decodeText(valuesOrNull(), 30, 15, 1549));
        Base64Decoder.appendText(sb2, path);
        BillingUtils.logText(CallDispatcher.finish(sb2));
        BitmapWrapper bitmap = GameUtils.loadBitmapSafe(path);
        if (bitmap == null) {
            // The fallback takes the part of fullPath before the first slice-45 delimiter, then
            // keeps the last piece after splitting on slice 46. It decodes slice 47, the separator
            // and that piece through decodeBase64Bytes. Unlike decodeBitmap, this method does not
            // catch exceptions from these steps.
            final String[] split = CallGate.split(CallGate.split(fullPath, Forwards.decodeShorts(valuesOrNull(), 45, 1, 1616), 0)[0], Forwards.decodeShorts(valuesOrNull(), 46, 1, 2467), 0);
            final StringBuilder sb3 = new StringBuilder();
            Base64Decoder.appendText(sb3, ModuleHelper.decodeText(valuesOrNull(), 47, 1, 3141));
            CallGate.appendSeparator(sb3, ModuleHelper.separator());
            Base64Decoder.appendText(sb3, split[split.length - 1]);
            final byte[] decodeBase64Bytes = BillingUtils.decodeBase64Bytes(CallDispatcher.finish(sb3));
            // When the decode yields null, the method returns the null bitmap from the failed
            // first attempt.
            if (decodeBase64Bytes != null) {
                bitmap = CallGate.bitmapFromBytes(decodeBase64Bytes, 0, decodeBase64Bytes.length);
            }
        }
        return bitmap;
    }
    
    public static void resetA() {
    }
    
    public static void resetB() {
    }
    
    public static void drawIcons(final Painter painter) {
        // Walks five slots. A slot is skipped when its index entry is -1, or when sameRange
        // rejects its offset and length pair.
        for (int i = 0; i < 5; ++i) {
            if (GameUtils.indexTable()[i] != -1) {
                if (CompatUtils.sameRange(CallGate.offsetTable()[i], CallDispatcher.lengthTable()[i])) {
                    final int[] types = Base64Decoder.typeTable();
                    // Type codes 0 to 10 select the fonts. Types 0, 1, 2 and 5 use drawItem with
                    // one font, and the rest use drawTextWithFont with a second font. A type
                    // outside 0 to 10 draws nothing for that slot.
                    if (types[i] == 0) {
                        Base64Decoder.drawItem(CompatUtils.fontA(), painter, ModuleHelper.nameTable()[i], CallGate.offsetTable()[i], CallDispatcher.lengthTable()[i], 2);
                    }
                    else if (types[i] == 1) {
                        Base64Decoder.drawItem(CallDispatcher.fontRegular(), painter, ModuleHelper.nameTable()[i], CallGate.offsetTable()[i], CallDispatcher.lengthTable()[i], 2);
                    }
                    else if (types[i] == 2) {
                        Base64Decoder.drawItem(CallGate.defaultFont(), painter, ModuleHelper.nameTable()[i], CallGate.offsetTable()[i], CallDispatcher.lengthTable()[i], 2);
                    }
                    else if (types[i] == 3) {
                        BillingUtils.drawTextWithFont(CallDispatcher.fontRegular(), painter, ModuleHelper.nameTable()[i], CallGate.offsetTable()[i], CallDispatcher.lengthTable()[i], 2, CallGate.defaultFont());
                    }
                    else if (types[i] == 4) {
                        BillingUtils.drawTextWithFont(GameUtils.fontGlyphs(), painter, ModuleHelper.nameTable()[i], CallGate.offsetTable()[i], CallDispatcher.lengthTable()[i], 2, CallDispatcher.fontOutline());
                    }
                    else if (types[i] == 5) {
                        Base64Decoder.drawItem(GameUtils.fontTable(), painter, ModuleHelper.nameTable()[i], CallGate.offsetTable()[i], CallDispatcher.lengthTable()[i], 2);
                    }
                    else if (types[i] == 6) {
                        BillingUtils.drawTextWithFont(CallDispatcher.fontRegular(), painter, ModuleHelper.nameTable()[i], CallGate.offsetTable()[i], CallDispatcher.lengthTable()[i], 2, CompatUtils.fontA());
                    }
                    else if (types[i] == 7) {
                        BillingUtils.drawTextWithFont(Base64Decoder.plainFont(), painter, ModuleHelper.nameTable()[i], CallGate.offsetTable()[i], CallDispatcher.lengthTable()[i], 2, CallDispatcher.fontShadow());
                    }
                    else if (types[i] == 8) {
                        BillingUtils.drawTextWithFont(CallGate.fontSmallAlt(), painter, ModuleHelper.nameTable()[i], CallGate.offsetTable()[i], CallDispatcher.lengthTable()[i], 2, CallDispatcher.fontShadow());
                    }
                    else if (types[i] == 9) {
                        BillingUtils.drawTextWithFont(CompatUtils.fontC(), painter, ModuleHelper.nameTable()[i], CallGate.offsetTable()[i], CallDispatcher.lengthTable()[i], 2, CallDispatcher.fontShadow());
                    }
                    else if (types[i] == 10) {
                        BillingUtils.drawTextWithFont(CompatUtils.fontB(), painter, ModuleHelper.nameTable()[i], CallGate.offsetTable()[i], CallDispatcher.lengthTable()[i], 2, CallDispatcher.fontShadow());
                    }
                }
            }
        }
    }
    
    public static void resetC() {
    }
    
    public static void resetD() {
    }
    
    public static void startGame(final boolean b) {
        // The key-match path fills at most one of the first two flag slots per call and then
        // commits and returns. Once both are set, or the flag array is null, it only dispatches
        // the title event.
        if (CallGate.sameKey(BillingUtils.currentKey(), CompatUtils.keyA())) {
            final boolean[] flagsArray = GameUtils.flagsArray();
            if (flagsArray != null) {
                if (!flagsArray[0]) {
                    flagsArray[0] = true;
                    MenuScreen.menuIndex = 0;
                    // CallGate.nextIndex() is called three separate times in this block: for the
                    // palette entry, for the stored int, and for the bound check. The code never
                    // assumes these calls return the same value.
                    AppStarter.startupFlag = CompatUtils.palette()[CallGate.nextIndex()];
                    Forwards.putInt(ModuleHelper.decodeText(valuesOrNull(), 48, 8, 1052), CallGate.nextIndex());
                    final int index = CallGate.nextIndex();
                    final byte maxIndex = BillingUtils.maxIndexByte();
                    // Clamps the menu position to maxIndexByte() and stores the clamped value
                    // under slice 56-63. The same key is used in both flag branches.
                    if (index > maxIndex) {
                        MenuScreen.menuIndex = maxIndex;
                        Forwards.putInt(GameUtils.decodeText(valuesOrNull(), 56, 8, 344), maxIndex);
                    }
                    Forwards.commit();
                    return;
                }
                if (!flagsArray[1]) {
                    flagsArray[1] = true;
                    MenuScreen.menuIndex = 1;
                    AppStarter.startupFlag = CompatUtils.palette()[CallGate.nextIndex()];
                    // This is the same sequence as the flag-0 branch, but it writes its first
                    // value under slice 64-71 instead of slice 48-55.
                    Forwards.putInt(Forwards.decodeShorts(valuesOrNull(), 64, 8, 664), CallGate.nextIndex());
                    final int index = CallGate.nextIndex();
                    final byte maxIndex = BillingUtils.maxIndexByte();
                    if (index > maxIndex) {
                        MenuScreen.menuIndex = maxIndex;
                        Forwards.putInt(GameUtils.decodeText(valuesOrNull(), 56, 8, 344), maxIndex);
                    }
                    Forwards.commit();
                    return;
                }
            }
            ModuleHelper.dispatchEvent(CallDispatcher.titleText(), 8885, null);
        }
        else {
            // The locale comes from prefixA() when b is true and from defaultKey() otherwise. Both
            // start flows choose it the same way.
            Base64Decoder.setLocale(b ? CallDispatcher.prefixA() : BillingUtils.defaultKey());
            MenuScreen.menuVisible = false;
            // In safe mode, only the title event is dispatched, and gameStarted stays untouched.
            if (CallDispatcher.isSafeMode()) {
                ModuleHelper.dispatchEvent(CallDispatcher.titleText(), 8885, null);
            }
            else {
                MainMenuScreen.gameStarted = true;
                MainScene.visible = false;
                // When a cache instance exists, the existing state is reused and an alert is
                // shown. Otherwise a new MainScene is installed and an event built from prefixB()
                // and the version-code string is dispatched.
                if (GameUtils.cacheInstance() != null) {
                    CallDispatcher.showAlert(Forwards.getHost());
                }
                else {
                    MainMenuScreen.mainScene = new MainScene();
                    final StringBuilder sb = new StringBuilder();
                    Base64Decoder.appendText(sb, CallDispatcher.prefixB());
                    Base64Decoder.appendText(sb, Forwards.getVersionCodeString());
                    ModuleHelper.dispatchEvent(CallDispatcher.finish(sb), 888395, null);
                }
                // This refresh runs on both branches of the cache check, but never in safe mode.
                CompatUtils.refresh();
            }
        }
    }
    
    public static void startGameDirect(final boolean b) {
        // Unlike startGame, this sets gameStarted before the safe-mode check, so the flag is set
        // even when only the title event is dispatched.
        MainMenuScreen.gameStarted = true;
        Base64Decoder.setLocale(b ? CallDispatcher.prefixA() : BillingUtils.defaultKey());
        if (CallDispatcher.isSafeMode()) {
            ModuleHelper.dispatchEvent(CallDispatcher.titleText(), 8885, null);
        }
        else {
            // The default title is set from msgA() before the alert, on every path that does not
            // hit safe mode.
            CompatUtils.setDefaultTitle(Base64Decoder.msgA());
            CallDispatcher.showAlert(Forwards.getHost());
            CompatUtils.refresh();
        }
    }
    
    public static void resetLevel() {
        TimeFormatter.levelByte = (byte) 0;
    }
    
    public static void resetE() {
    }
    
    public static void waitUntilReady() {
        // Blocks the calling thread, polling isBusy() about once per second. An
        // InterruptedException is only logged, so the wait ends only when isBusy() returns false.
        while (CallGate.isBusy()) {
            try {
                BillingUtils.sleep(1000L);
            }
            catch (InterruptedException ex) {
                Base64Decoder.logError(ex);
            }
        }
    }
    
    public static void showTitle() {
        final InputBox currentInput = CallGate.currentInput();
        // Does nothing when there is no current input box. Otherwise it clears the box's focus
        // before passing taskArg() to startQuery.
        if (currentInput != null) {
            Forwards.clearFocus(currentInput);
            Forwards.startQuery(CompatUtils.taskArg());
        }
    }
    
    public static void showNotice() {
        // Uses the longest slice in the table, the 26 entries from index 72 through 97, as the
        // notice text.
        Base64Decoder.showNotice(Base64Decoder.noticeTarget(), GameUtils.decodeText(valuesOrNull(), 72, 26, 2504));
    }
    
    public static void cancelTask() {
        // Hands the same taskArg() that showTitle passes to startQuery over to
        // CallDispatcher.scheduleTask.
        CallDispatcher.scheduleTask(CompatUtils.taskArg());
    }
}
