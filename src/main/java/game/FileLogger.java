/*
 * Stores and reads byte data as files through the current activity and logs what it does. Every
 * fixed string, such as log prefixes, file-name suffixes, charset names and one fixed file name,
 * comes from passing a range of the shared short table to a decoding helper. Writers log first,
 * then open the caller's name plus a decoded suffix through the activity; readers build the name
 * the same way and collect its bytes. Most failures are logged, dropped or turned into null rather
 * than thrown. logFiles lists a directory, logs the count, then logs and deletes each listed file
 * in turn.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.MainActivity;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class FileLogger {

    /**
     * Across the file, each lookup's second argument equals the previous lookup's second plus
     * third (0+9, 9+5, 14+7 … 70+6), so the ranges run back to back and the last one ends at 76,
     * the table's length.
     */
    private static final short[] encodedShorts = { 2715, 2697, 2718, 2701, 2760, 2714, 2693, 2715, 2760, 1870, 1874, 1870, 1874, 1870, 2771, 2776, 2705, 2781, 2782, 2776, 2705, 1324, 1328, 1324, 1328, 1324, 703, 675, 696, 673, 459, 458, 472, 435, 422, 1462, 1463, 1445, 1486, 1499, 2741, 2746, 2739, 2743, 2724, 2806, 2743, 2746, 2746, 1555, 1566, 1541, 1623, 1563, 1554, 1561, 1539, 1610, 1623, 2666, 2663, 2684, 2606, 2656, 2671, 2659, 2667, 2606, 2611, 2606, 2715, 2718, 2783, 2695, 2704, 2718 };

    public static final void writeFile(String filename, byte[] data) {
        StringBuilder message = new StringBuilder();
        // The caller's name is logged before any file access, so the line appears even when
        // opening the file later fails.
        Base64Decoder.append(message, ModuleHelper.decrypt(getEncodedShorts(), 0, 9, 2792));
        Base64Decoder.append(message, filename);

        BillingUtils.log(CallDispatcher.build(message));
        FileOutputStream out;
        try {
            MainActivity activity = CompatUtils.getActivity();
            StringBuilder nameBuilder = new StringBuilder();
            Base64Decoder.append(nameBuilder, filename);
            // The file actually opened is the caller's name with a decoded suffix appended, opened
            // through the activity with mode 0.
            Base64Decoder.append(nameBuilder, Forwards.decodeShorts(getEncodedShorts(), 9, 5, 1916));
            out = BillingUtils.openOutput(activity, CallDispatcher.build(nameBuilder), 0);
            CallDispatcher.writeBytes(out, data);
            ModuleHelper.closeQuietly(out);
        } catch (Exception exception) {
            StringBuilder errorBuilder = new StringBuilder();
            // Failures while getting the activity, opening or writing are logged as a decoded
            // prefix plus the exception, and the method returns normally, so callers get no signal
            // that the write failed.
            Base64Decoder.append(errorBuilder, BillingUtils.decrypt(getEncodedShorts(), 14, 7, 2737));
            ModuleHelper.appendException(errorBuilder, exception);
            BillingUtils.log(CallDispatcher.build(errorBuilder));
        }
    }

    public static void writeByte(String filename, int value) {
        try {
            // The cast keeps only the low eight bits, e.g. 300 becomes 44 and -1 becomes 0xFF; any
            // exception from the write is dropped.
            BillingUtils.writeFile(filename, new byte[] { (byte)value });
        } catch(Exception ignored){}
    }

    public static void deleteFile(String filename) {
        try {
            // Deletes the path exactly as given, through a plain File built from the string; any
            // exception is ignored.
            CallDispatcher.deleteFile(new File(filename));
        }catch (Exception ignored){}
    }

    public static final byte[] readFile(String filename) {
        byte[] data;
        try {
            MainActivity activity = CompatUtils.getActivity();
            StringBuilder nameBuilder = new StringBuilder();
            Base64Decoder.append(nameBuilder, filename);
            Base64Decoder.append(nameBuilder, GameUtils.decrypt(getEncodedShorts(), 21, 5, 1310));
            FileInputStream reader = ModuleHelper.openInput(activity, CallDispatcher.build(nameBuilder));
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            byte[] tempBuffer = new byte[1024];

            int bytesRead;
            // Copies in 1024-byte chunks until read returns -1, so input of any length is
            // collected; e.g. 2500 bytes could arrive as 1024, 1024 and 452.
            while((bytesRead = Forwards.read(reader, tempBuffer)) != -1) {
                Forwards.write(byteBuffer, tempBuffer, 0, bytesRead);
            }

            data = ModuleHelper.toByteArray(byteBuffer);
            CallGate.close(reader);
        } catch (Exception e) {
            // Any failure, including a missing file, yields null instead of an exception.
            data = null;
        }
        return data;
    }

    public static void appendLine(String line) {
        // Stores the line's bytes as the data of a fixed decoded file name rather than one chosen
        // by the caller.
        BillingUtils.writeFile(Forwards.decodeShorts(getEncodedShorts(), 26, 4, 753), CallDispatcher.toBytes(line));
    }

    public static int readFirstByte(String filename) {
        byte[] data = BillingUtils.loadBytes(filename);
        // The byte is returned sign-extended, so a stored 200 comes back as -56 and a stored 0xFF
        // as -1, the same value used for no data; an empty array throws
        // ArrayIndexOutOfBoundsException.
        return data == null ? -1 : data[0];
    }

    public static String readText(String filename) {
        byte[] data = BillingUtils.loadBytes(filename);
        if (data == null) {
            return null;
        } else {
            String result;
            try {
                // The charset name comes from a decoded table range; if that name is rejected or
                // the call fails, the catch falls back to the platform default charset.
                result = new String(data, CompatUtils.decrypt(getEncodedShorts(), 30, 5, 414));
            } catch (Exception exception) {
                result = new String(data);
            }
            return result;
        }
    }

    // Returns the encoded string table used for the decrypt calls
    public static short[] getEncodedShorts() {
        // When the guard value is positive the table is withheld, and null is what every decoding
        // call in this file then receives.
        return Base64Decoder.guardValue() <= 0 ? encodedShorts : null;
    }

    public static void writeText(String filename, String text) {
        try {
            // Encodes the text with a charset name decoded from the table and stores it under the
            // caller's name; errors go to CallGate.handleError instead of propagating.
            BillingUtils.writeFile(filename, GameUtils.toBytes(text, ModuleHelper.decrypt(getEncodedShorts(), 35, 5, 1507)));
        } catch (Exception exception) {
            CallGate.handleError(exception);
        }
    }

    public static void logFiles() {
        BillingUtils.log(StringDecryptor.decrypt(getEncodedShorts(), 40, 9, 2774));

        File dir;
        File[] files;
        StringBuilder countMessage;
        dir = ModuleHelper.toFile(GameUtils.getDirectory());
        files = GameUtils.listFiles(dir);
        countMessage = new StringBuilder();
        Base64Decoder.append(countMessage, BillingUtils.decrypt(getEncodedShorts(), 49, 10, 1655));
        // The count is logged before any deletion, e.g. 3 for a directory holding three files.
        CallGate.appendInt(countMessage, files.length);
        BillingUtils.log(CallDispatcher.build(countMessage));

        for (int i = 0; i < files.length; i++) {
            StringBuilder fileMessage = new StringBuilder();
            Base64Decoder.append(fileMessage, BillingUtils.decrypt(getEncodedShorts(), 59, 11, 2574));
            Base64Decoder.append(fileMessage, CallGate.nameOf(files[i]));
            BillingUtils.log(CallDispatcher.build(fileMessage));

            // Each entry's path is rebuilt from the directory and its name, so every listed file
            // is removed right after its name is logged, followed by one more decoded log line per
            // file.
            CallDispatcher.deleteFile(Forwards.newFile(GameUtils.getDirectory(), CallGate.nameOf(files[i])));

            BillingUtils.log(Forwards.decodeShorts(getEncodedShorts(), 70, 6, 2815));
        }
    }
}
