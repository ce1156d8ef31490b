/*
 * Keeps a list of name and byte-code pairs that is persisted as one binary record and queried by
 * name. The lookups scan a list entry by entry with case-aware text matching and return -1 when
 * nothing matches. The load method reads the record into the loaded list and logs the sizes of the
 * current and loaded lists. It then gathers the entries that fail a name check or carry an
 * unexpected code and hands that list on. The save method writes the current list in the same
 * layout that load reads.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

/**
 * One entry pairs a name with a single signed byte code, so codes range from -128 to 127.
 */
public class NameCodeTable {
   public String name;
   public byte code;
   public static NamedSyncVector table;
   public static NamedSyncVector cache;

   public NameCodeTable(String name, byte code) {
      this.name = name;
      this.code = (byte)code;
   }

   // Encoded string table, read through the decode helpers
   private static final short[] encoded = new short[]{1284, 1312, 1324, 1322, 1320, 1310, 1314, 1336, 1343, 1326, 1320, 1941, 1968, 1987, 1936, 1930, 1945, 1926, 2014, 1987, 1325, 1403, 1375, 1344, 1374, 1325, 1406, 1380, 1399, 1384, 1328, 1325, 2616, 2588, 2576, 2582, 2580, 2594, 2590, 2564, 2563, 2578, 2580};

   // Returns the encoded table only while the guard value is negative
   private static short[] encodedData() { return CallDispatcher.guardValue() < 0 ? encoded : null; }

   public static boolean contains(String name) {
      boolean found = false;

      // The loop ends at the first matching name, so a duplicate name later in the list does not
      // change the result.
      for(int i = 0; i < ModuleHelper.size(Base64Decoder.loadedEntries()); ++i) {
         if (CompatUtils.sameText(name, GameUtils.nameOf((NameCodeTable)CallDispatcher.elementAt(Base64Decoder.loadedEntries(), i)))) {
            found = true;
            break;
         }
      }

      return found;
   }

   /**
    * Searches the current list, while codeFromList searches the loaded list, so the same name can
    * give different codes.
    */
   public static byte codeFromTable(String name) {
      for(int i = 0; i < ModuleHelper.size(CallGate.currentEntries()); ++i) {
         if (CompatUtils.sameText(name, GameUtils.nameOf((NameCodeTable)CallDispatcher.elementAt(CallGate.currentEntries(), i)))) {
            return GameUtils.codeOf((NameCodeTable)CallDispatcher.elementAt(CallGate.currentEntries(), i));
         }
      }

      // Because -1 is also a storable byte code, a caller cannot tell a missing name from an entry
      // whose code is -1.
      return -1;
   }

   public static byte codeFromList(String name) {
      for(int i = 0; i < ModuleHelper.size(Base64Decoder.loadedEntries()); ++i) {
         if (CompatUtils.sameText(name, GameUtils.nameOf((NameCodeTable)CallDispatcher.elementAt(Base64Decoder.loadedEntries(), i)))) {
            return GameUtils.codeOf((NameCodeTable)CallDispatcher.elementAt(Base64Decoder.loadedEntries(), i));
         }
      }

      return -1;
   }

   static {
      // Both shared lists are created once, when the class is first used, before any lookup or
      // load runs.
      table = new NamedSyncVector(Forwards.getEmptyString());
      cache = new NamedSyncVector(Forwards.getEmptyString());
   }

   public static void load() {
      // Collects the entries to report, and is passed on even when no record exists, in which case
      // it holds nothing.
      NamedSyncVector pending = new NamedSyncVector(Forwards.getEmptyString());
      byte[] record = BillingUtils.loadRecord(CallGate.decode(NameCodeTable.encodedData(), 0, 11, 1357));
      int i;
      if (record != null) {
         cache = new NamedSyncVector(Forwards.getEmptyString());
         DataInputStream input = new DataInputStream(new ByteArrayInputStream(record));

         try {
            // The record starts with a short count, followed by that many pairs, each a text name
            // and then one code byte.
            short count = BillingUtils.readShort(input);
            String[] names = new String[count];
            byte[] codes = new byte[count];

            for(i = 0; i < count; ++i) {
               names[i] = Forwards.readUTF(input);
               codes[i] = ModuleHelper.readByte(input);
               // Each parsed pair is appended to the loaded list, so calling load twice adds the
               // same entries again.
               CallGate.addElement(Base64Decoder.loadedEntries(), new NameCodeTable(names[i], codes[i]));
            }

            Base64Decoder.closeStream(input);
         } catch (IOException e) {
            BillingUtils.logError(e);
         }

         StringBuilder message = new StringBuilder();
         Base64Decoder.append(message, Forwards.decodeShorts(NameCodeTable.encodedData(), 11, 9, 2019));
         CallGate.append(message, ModuleHelper.size(CallGate.currentEntries()));
         Base64Decoder.append(message, CallGate.decode(NameCodeTable.encodedData(), 20, 12, 1293));
         CallGate.append(message, ModuleHelper.size(Base64Decoder.loadedEntries()));
         BillingUtils.log(CallDispatcher.asString(message));

         for(i = 0; i < ModuleHelper.size(CallGate.currentEntries()); ++i) {
            NameCodeTable entry = (NameCodeTable)CallDispatcher.elementAt(CallGate.currentEntries(), i);
            // A current entry goes into the pending list when the name check rejects its name.
            if (!Forwards.nameCodeTableContains(GameUtils.nameOf(entry))) {
               CallGate.addElement(pending, entry);
            }
         }

         for(i = 0; i < ModuleHelper.size(Base64Decoder.loadedEntries()); ++i) {
            NameCodeTable entry = (NameCodeTable)CallDispatcher.elementAt(Base64Decoder.loadedEntries(), i);
            // A loaded entry goes into the pending list when its stored code differs from the
            // expected code for its name.
            if (BillingUtils.codeFor(GameUtils.nameOf(entry)) != GameUtils.expectedCode(GameUtils.nameOf(entry))) {
               CallGate.addElement(pending, entry);
            }
         }
      }

      BillingUtils.putList(Forwards.getCommandSender(), pending);
   }

   public static void save() {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream output = new DataOutputStream(bytes);

      try {
         // The count is written as a short, so its value must fit in 16 bits for the record to
         // load back.
         Forwards.writeShort(output, ModuleHelper.size(CallGate.currentEntries()));

         for(int i = 0; i < ModuleHelper.size(CallGate.currentEntries()); ++i) {
            // Writing the name and then the code keeps the pair order that load expects. For
            // example, ("a",3),("b",5) is written as 2, "a", 3, "b", 5.
            Forwards.writeUTF(output, GameUtils.nameOf((NameCodeTable)CallDispatcher.elementAt(CallGate.currentEntries(), i)));
            Forwards.writeByte(output, GameUtils.codeOf((NameCodeTable)CallDispatcher.elementAt(CallGate.currentEntries(), i)));
         }

         BillingUtils.saveRecord(GameUtils.decode(NameCodeTable.encodedData(), 32, 11, 2673), ModuleHelper.toByteArray(bytes));
         BillingUtils.closeStream(output);
      } catch (Exception e) {
         // Any failure during writing is logged and discarded, so the caller gets no signal that
         // nothing was saved.
         CallGate.logError(e);
      }
   }
}
