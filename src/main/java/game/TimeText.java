/*
 * Formats time values as text (dates from epoch times, day/hour/minute strings, grouped
 * millisecond counts), replaces substrings, draws random ints and reads length-prefixed byte
 * arrays from streams. Every fixed piece of text comes from the shared encodedTable, decoded by
 * one of several helpers from an offset, a count and a key. getEncodedTable gates every such read.
 * Both stream readers take an int length prefix, then read exactly that many bytes through
 * readLength, and they turn any exception into a null result.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.TextCalls;

import core.StringCalls;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import lang.DecodeCalls;

import misc.ShortDecoder;
import misc.StreamCalls;

public class TimeText {
    // Encoded string data, read by the decode helpers through offset, length and key.
    private static final short[] encodedTable = {3039, 3039, 2989, 3066, 3066, 1259, 2457, 2611, 2708, 2412, 2420, 1614, 1614,
            1541, 1639, 1639, 1541, 1619, 1619, 1619, 1619, 1546, 1634, 1634, 1488, 3036, 3010, 3010, 3010, 2480, 2478,
            2478, 2070, 2056, 3035, 3115, 3106, 3113, 3123, 3175, 3194, 3175, 3046, 3102, 2254, 703, 1386, 584, 1071};

    /**
     * Returns the shared table only while BufferCalls.guardValue() is non-negative, otherwise
     * null; every decode call below passes this result straight through, so each one depends on
     * the same guard.
     */
    public static short[] getEncodedTable() {
        return BufferCalls.guardValue() >= 0 ? encodedTable : null;
    }

    /**
     * time is in epoch milliseconds, as Date(long) expects; the date pattern is decoded from the
     * first five table entries with key 2967.
     */
    public static String formatDate(long time) {
        Date currentTime = new Date(time);
        return DateCalls.format(new SimpleDateFormat(StreamCalls.decode(getEncodedTable(), 0, 5, 2967)), currentTime);
    }

    /**
     * Scans left to right: each match's prefix plus s3 goes into sb, and s1 is cut to the text
     * after the match, so inserted s3 text is never searched again. Example: s "a-b-c", s2 "-", s3
     * "+" yields "a+", then "b+", then the tail "c", giving "a+b+c".
     */
    public static String replaceAll(String s, String s2, String s3) {
        String s1 = s;
        StringBuffer sb = new StringBuffer();
        int e;
        while ((e = Forwards.indexOf(s1, s2)) != -1) {
            StringBuilder builder = new StringBuilder();
            BuilderCalls.append(builder, StringCalls.substring(s1, 0, e));
            BuilderCalls.append(builder, s3);
            BufferCalls.append(sb, TextCalls.builderToString(builder));
            // Skips the whole matched s2, not one character, so overlapping matches are not found
            // twice.
            s1 = StreamCalls.substring(s1, e + StringCalls.length(s2));
        }
        // The unmatched tail, or all of s when s2 never occurs.
        BufferCalls.append(sb, s1);
        return TextCalls.bufferToString(sb);
    }

    /**
     * Leftover seconds are discarded, and each step runs only when the value is strictly above the
     * threshold. Example: 90000 gives 1500 minutes, then 25 hours and 0 minutes, then 1 day and 1
     * hour.
     */
    public static String formatSeconds(int seconds) {

        int minutes = 0;
        int hours = 0;
        int day = 0;

        if (seconds > 60) {
            minutes = seconds / 60;
        }

        if (minutes > 60) {
            hours = minutes / 60;
            minutes = minutes % 60;
        }

        if (hours > 24) {
            day = hours / 24;
            hours = hours % 24;
        }

        // With at least one day, the result is the day count, a decoded piece, the hour count and
        // another decoded piece; minutes are left out.
        if (day > 0) {

            StringBuilder builder = new StringBuilder();
            BuilderCalls.append(builder, Forwards.getEmptyString());
            StringCalls.appendInt(builder, day);
            String day_h = TextCalls.builderToString(builder);

            builder = new StringBuilder();
            BuilderCalls.append(builder, day_h);
            BuilderCalls.append(builder, BuilderCalls.decode(getEncodedTable(), 5, 1, 1167));
            String day_h_s = TextCalls.builderToString(builder);

            builder = new StringBuilder();
            BuilderCalls.append(builder, day_h_s);
            StringCalls.appendInt(builder, hours);
            BuilderCalls.append(builder, Forwards.decodeShorts(getEncodedTable(), 6, 1, 2545));
            return TextCalls.builderToString(builder);

        }

        StringBuilder builder;
        String suffix;
        if (hours > 0) {

            StringBuilder hoursBuilder = new StringBuilder();
            BuilderCalls.append(hoursBuilder, Forwards.getEmptyString());
            StringCalls.appendInt(hoursBuilder, hours);
            String str_h = TextCalls.builderToString(hoursBuilder);

            hoursBuilder = new StringBuilder();
            BuilderCalls.append(hoursBuilder, str_h);
            BuilderCalls.append(hoursBuilder, DecodeCalls.decode(getEncodedTable(), 7, 1, 2651));
            str_h = TextCalls.builderToString(hoursBuilder);

            builder = new StringBuilder();
            BuilderCalls.append(builder, str_h);
            StringCalls.appendInt(builder, minutes);
            suffix = StringCalls.decode(getEncodedTable(), 8, 1, 2739);
        } else {
            // For 60 seconds or less, minutes stays 0 and is shown as 1.
            int shownMinutes = minutes == 0 ? 1 : minutes;

            StringBuilder minutesBuilder = new StringBuilder();
            BuilderCalls.append(minutesBuilder, Forwards.getEmptyString());
            StringCalls.appendInt(minutesBuilder, shownMinutes);
            String minutes_s = TextCalls.builderToString(minutesBuilder);

            builder = new StringBuilder();
            BuilderCalls.append(builder, minutes_s);
            suffix = StringCalls.decode(getEncodedTable(), 9, 2, 2332);
        }
        // Both the hour branch and the minute branch end here with the suffix each one chose.
        BuilderCalls.append(builder, suffix);
        return TextCalls.builderToString(builder);
    }

    /**
     * A new Random is created on every call; maxNum is passed unchanged as the bound to
     * BufferCalls.nextInt.
     */
    public static int randomInt(int maxNum) {
        Random rand = new Random();
        int r = BufferCalls.nextInt(rand, maxNum);
        return r;
    }

    /**
     * Reads a length prefix with Forwards.readInt, then exactly that many bytes; a negative
     * length, an early end of stream or any other exception prints a stack trace and returns null,
     * so callers must check for null.
     */
    public static byte[] readByteArray(DataInputStream is) {
        byte[] b;

        try {
            int l = Forwards.readInt(is);

            b = readLength(is, l);
        } catch (Exception e) {
            StringCalls.printStackTrace(e);
            b = null;
        }

        return b;
    }

    public static String formatTimestamp(int t) {
        // t is in epoch seconds; multiplying by 1000L widens to long first, so large t does not
        // overflow int.
        Date currentTime = new Date(t * 1000L);
        SimpleDateFormat formatter = new SimpleDateFormat(BuilderCalls.decode(getEncodedTable(), 11, 13, 1578));

        StringBuilder builder = new StringBuilder();
        BuilderCalls.append(builder, DateCalls.format(formatter, currentTime));
        BuilderCalls.append(builder, DateCalls.decode(getEncodedTable(), 24, 1, 1464));

        return TextCalls.builderToString(builder);
    }

    /**
     * The input is in milliseconds, and the digits grouped below are those milliseconds; seconds
     * only bounds the loop. Zero or negative input takes the first-pass break and comes out as the
     * plain number.
     */
    public static String formatMillisDuration(long duration) {
        long seconds = duration / 1000L;

        String timeStr = Forwards.getEmptyString();

        long unit = 1000L;
        // Builds the number from the lowest group of three digits upwards.
        for (int i = 0; i < 1L + seconds; i++) {

            // The highest group gets no leading piece and ends the loop. Example: 1000 allows two
            // passes (seconds is 1); the first gives remainder 0 and leaves 1, and the second
            // breaks.
            if (duration < unit) {
                StringBuilder builder = new StringBuilder();
                StreamCalls.appendLong(builder, duration);
                BuilderCalls.append(builder, timeStr);
                timeStr = TextCalls.builderToString(builder);
                break;
            }

            long rest = duration % unit;
            // Each lower group gets a leading piece chosen by how many digits it has, 0, 1, 2 or
            // 3, each from its own table range, and then the remainder itself unless it is zero.
            // Example: 1234567 gives 567 (three digits), then 234, then "1" from the break.
            if (rest == 0L) {
                StringBuilder builder = new StringBuilder();
                BuilderCalls.append(builder, DateCalls.decode(getEncodedTable(), 25, 4, 3058));
                BuilderCalls.append(builder, timeStr);
                timeStr = TextCalls.builderToString(builder);
            } else {
                StringBuilder builder;
                String nums;
                if (rest < 10L) {
                    builder = new StringBuilder();
                    nums = BufferCalls.decode(getEncodedTable(), 29, 3, 2462);
                } else if (rest < 100L) {
                    builder = new StringBuilder();
                    nums = StreamCalls.decode(getEncodedTable(), 32, 2, 2104);
                } else {
                    builder = new StringBuilder();
                    nums = ShortDecoder.decode(getEncodedTable(), 34, 1, 3061);
                }
                BuilderCalls.append(builder, nums);
                StreamCalls.appendLong(builder, rest);
                BuilderCalls.append(builder, timeStr);
                timeStr = TextCalls.builderToString(builder);
            }

            // Moves to the next group of three digits.
            duration = duration / unit;
        }

        return timeStr;
    }

    /**
     * Like readByteArray, but it logs a decoded label and the length first.
     * StreamCalls.getInput(in) is called twice, so it must return the same stream positioned after
     * the prefix.
     */
    public static byte[] readBytes(Observer in) {
        byte[] b;

        try {
            int l = Forwards.readInt(StreamCalls.getInput(in));

            StringBuilder builder = new StringBuilder();
            BuilderCalls.append(builder, DecodeCalls.decode(getEncodedTable(), 35, 7, 3143));
            StringCalls.appendInt(builder, l);
            StreamCalls.print(TextCalls.builderToString(builder));

            b = readLength(StreamCalls.getInput(in), l);

        } catch (Exception e) {
            StringCalls.printStackTrace(e);
            b = null;
        }

        return b;
    }

    /**
     * Reads in chunks of at most 8192 bytes, so a large length prefix does not allocate its full
     * size before data arrives; read may return fewer bytes, so the loop repeats until remaining
     * is zero. Example: length 10000 reads up to 8192, then up to 1808. Length 0 returns an empty
     * array; a -1 from read raises EOFException.
     */
    private static byte[] readLength(InputStream is, int length) throws IOException {
        if (length < 0) {
            throw new IOException("Negative length: " + length);
        }
        byte[] chunk = new byte[8192];
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, chunk.length));
        int remaining = length;
        while (remaining > 0) {
            int n = is.read(chunk, 0, Math.min(remaining, chunk.length));
            if (n < 0) {
                throw new EOFException();
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * Unlike formatSeconds, this keeps the seconds remainder. Example: 3725 gives 62 minutes and 5
     * seconds, then 1 hour and 2 minutes; the hour branch does not show seconds.
     */
    public static String formatElapsed(int seconds) {
        int minutes = 0;
        int hours = 0;
        int day = 0;

        if (seconds > 60) {
            minutes = seconds / 60;
            seconds = seconds % 60;
        }

        if (minutes > 60) {
            hours = minutes / 60;
            minutes = minutes % 60;
        }

        if (hours > 24) {
            day = hours / 24;
            hours = hours % 24;
        }

        StringBuilder builder;
        if (day > 0) {

            StringBuilder dayBuilder = new StringBuilder();
            BuilderCalls.append(dayBuilder, Forwards.getEmptyString());
            StringCalls.appendInt(dayBuilder, day);
            String day_h = TextCalls.builderToString(dayBuilder);

            dayBuilder = new StringBuilder();
            BuilderCalls.append(dayBuilder, day_h);
            BuilderCalls.append(dayBuilder, DateCalls.decode(getEncodedTable(), 42, 1, 2946));
            String day_h_s = TextCalls.builderToString(dayBuilder);

            builder = new StringBuilder();
            BuilderCalls.append(builder, day_h_s);
            StringCalls.appendInt(builder, hours);
            BuilderCalls.append(builder, BufferCalls.decode(getEncodedTable(), 43, 1, 3190));

        } else if (hours > 0) {

            StringBuilder hoursBuilder = new StringBuilder();
            BuilderCalls.append(hoursBuilder, Forwards.getEmptyString());
            StringCalls.appendInt(hoursBuilder, hours);
            String str_h = TextCalls.builderToString(hoursBuilder);

            hoursBuilder = new StringBuilder();
            BuilderCalls.append(hoursBuilder, str_h);
            BuilderCalls.append(hoursBuilder, BufferCalls.decode(getEncodedTable(), 44, 1, 2214));
            str_h = TextCalls.builderToString(hoursBuilder);

            builder = new StringBuilder();
            BuilderCalls.append(builder, str_h);
            StringCalls.appendInt(builder, minutes);
            BuilderCalls.append(builder, DateCalls.decode(getEncodedTable(), 45, 1, 664));

        } else {

            StringBuilder minuteBuilder;
            // Minutes of 9 or less get an extra decoded piece before the number; seconds below get
            // the same treatment at 320. Example: 125 gives 2 minutes and 5 seconds, so both
            // numbers are preceded by that piece.
            if (minutes > 9) {
                minuteBuilder = new StringBuilder();
                BuilderCalls.append(minuteBuilder, Forwards.getEmptyString());
            } else {
                minuteBuilder = new StringBuilder();
                BuilderCalls.append(minuteBuilder, Forwards.getEmptyString());
                BuilderCalls.append(minuteBuilder, StreamCalls.decode(getEncodedTable(), 47, 1, 632));
            }
            StringCalls.appendInt(minuteBuilder, minutes);
            String minutes_s = TextCalls.builderToString(minuteBuilder);

            minuteBuilder = new StringBuilder();
            BuilderCalls.append(minuteBuilder, minutes_s);
            BuilderCalls.append(minuteBuilder, BuilderCalls.decode(getEncodedTable(), 46, 1, 1360));
            minutes_s = TextCalls.builderToString(minuteBuilder);

            if (seconds <= 9) {
                StringBuilder secondsBuilder = new StringBuilder();
                BuilderCalls.append(secondsBuilder, minutes_s);
                BuilderCalls.append(secondsBuilder, DateCalls.decode(getEncodedTable(), 48, 1, 1055));
                StringCalls.appendInt(secondsBuilder, seconds);
                return TextCalls.builderToString(secondsBuilder);
            }

            builder = new StringBuilder();
            BuilderCalls.append(builder, minutes_s);
            StringCalls.appendInt(builder, seconds);
        }

        return TextCalls.builderToString(builder);
    }

}
