package game;

import com.android.billingclient.api._u6e8u6e3u6e6u6df;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class CommandSender {
   Callback handle = CallDispatcher.noCallback();

   /**
    * Sends nothing while GameApp.remaining() is above zero. Errors from that check are rethrown,
    * while errors from building or sending the packet are only logged.
    */
   public void sendAck(int extra) {
      try {
         if (GameApp.remaining() > 0) {
            return;
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }

      PacketBuffer packet = null;

      try {
         packet = new PacketBuffer((byte)-20);
         _u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), extra);
         ModuleHelper.send(getGame(this), packet);
         // This line runs only when send returns normally, so a failed send leaves delaySeconds
         // unchanged.
         BaNanaObject.delaySeconds = 60;
      } catch (Exception e) {
         CallGate.log(e);
      } finally {
         // packet is still null here if the constructor threw, so release can receive null.
         CompatUtils.release(packet);
      }

   }

   public void sendClose() {
      PacketBuffer packet = null;

      try {
         packet = new PacketBuffer((byte)50);
         ModuleHelper.send(getGame(this), packet);
      } catch (Exception e) {
         CallGate.log(e);
      } finally {
         CompatUtils.release(packet);
      }

   }

   /**
    * Unlike most senders here, failures are neither logged nor rethrown, and release runs only
    * after a successful send.
    */
   public void sendFlag(int extra) {
      PacketBuffer packet = new PacketBuffer((byte)-78);

      try {
         BillingUtils.put(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), extra);
         ModuleHelper.send(getGame(this), packet);
         CompatUtils.release(packet);
      } catch (Exception e) {
         // failures are ignored here
      }

   }

   public void sendRequest(int extra) {
      PacketBuffer packet = null;

      try {
         BillingUtils.send(GameUtils2.decrypt(encodedText(), 540, 11, 3061));
         packet = new PacketBuffer((byte)-54);
         BillingUtils.put(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), extra);
         ModuleHelper.send(getGame(this), packet);
      } catch (Exception e) {
         CallGate.log(e);
      } finally {
         CompatUtils.release(packet);
      }

   }

   /**
    * The text report goes out before the packet. If building or sending it throws, the error is
    * rethrown and no packet is sent.
    */
   public void sendReport(int extra) {
      try {
         StringBuilder builder = new StringBuilder();
         GameUtils2.appendString(builder, GameUtils2.decrypt(encodedText(), 551, 12, 742));
         CallGate.appendInt(builder, extra);
         BillingUtils.send(CallDispatcher.toText(builder));
      } catch (Throwable e) {
         throw rethrow(e);
      }

      PacketBuffer packet = null;

      try {
         packet = new PacketBuffer((byte)-50);
         BillingUtils.put(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), extra);
         ModuleHelper.send(getGame(this), packet);
      } catch (Exception e) {
         CallGate.log(e);
      } finally {
         CompatUtils.release(packet);
      }

   }

   /**
    * A failure in this first call is rethrown, so no text or packet goes out.
    */
   public void sendLog(int extra) {
      try {
         _u6e8u6e3u6e6u6df._۟۠ۦۥۦ();
      } catch (Throwable e) {
         throw rethrow(e);
      }

      PacketBuffer packet = null;

      try {
         StringBuilder builder = new StringBuilder();
         GameUtils2.appendString(builder, CompatUtils.decrypt(encodedText(), 563, 13, 1891));
         CallGate.appendInt(builder, extra);
         BillingUtils.send(CallDispatcher.toText(builder));
         packet = new PacketBuffer((byte)-67);
         BillingUtils.put(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), extra);
         // the current handle is only used while this packet is sent
         this.handle = GameUtils2.hasValue(BillingUtils.getHandle()) && !CallGate.isActive(BillingUtils.getHandle()) ? BillingUtils.getHandle() : CallDispatcher.noCallback();
         ModuleHelper.send(getGame(this), packet);
         // This reset is reached only when send returns normally.
         this.handle = CallDispatcher.noCallback();
      } catch (Exception e) {
         CallGate.log(e);
      } finally {
         CompatUtils.release(packet);
      }

   }

   public void sendSave(int extra) {
      try {
         BillingUtils.send(StringDecryptor.decryptC(encodedText(), 576, 18, 2596));
      } catch (Throwable e) {
         throw rethrow(e);
      }

      PacketBuffer packet = null;

      try {
         packet = new PacketBuffer((byte)-91);
         _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), extra);
         ModuleHelper.send(getGame(this), packet);
      } catch (Exception e) {
         CallGate.log(e);
      } finally {
         CompatUtils.release(packet);
      }

   }

   public void sendReady(int extra) {
      PacketBuffer packet = null;

      try {
         // The packet comes from CallDispatcher.forMessage rather than the constructor, and the
         // finally block still releases it.
         packet = CallDispatcher.forMessage(this, (byte)10);
         _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), extra);
         ModuleHelper.send(getGame(this), packet);
      } catch (Exception e) {
         CallGate.log(e);
      } finally {
         CompatUtils.release(packet);
      }

   }

   public void sendUpdate(int extra) {
      PacketBuffer packet = null;

      try {
         packet = CallDispatcher.forMessage(this, (byte)41);
         BillingUtils.put(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), extra);
         ModuleHelper.send(getGame(this), packet);
      } catch (Exception e) {
         CallGate.log(e);
      } finally {
         CompatUtils.release(packet);
      }

   }

   public void sendDone(int extra) {
      PacketBuffer packet = null;

      try {
         packet = new PacketBuffer((byte)11);
         _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), extra);
         ModuleHelper.send(getGame(this), packet);
      } catch (Exception e) {
         CallGate.log(e);
      } finally {
         CompatUtils.release(packet);
      }

   }

   public void sendPair(int first, int second) {
      PacketBuffer packet = new PacketBuffer((byte)21);

      try {
         _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), first);
         ModuleHelper.send(getGame(this), packet);
         CompatUtils.release(packet);
      } catch (Exception e) {
         // failures are ignored here
      }

   }

   public void sendShort(short extra) {
      PacketBuffer packet = null;

      try {
         packet = new PacketBuffer((byte)27);
         _u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), extra);
         ModuleHelper.send(getGame(this), packet);
      } catch (Exception e) {
         CallGate.log(e);
      } finally {
         CompatUtils.release(packet);
      }

   }

   /**
    * The text message goes before the -39 packet, which gets no payload. A failure in the text
    * step is rethrown and stops the packet.
    */
   public void sendReset() {
      try {
         BillingUtils.send(BillingUtils.decryptB(encodedText(), 594, 13, 1179));
      } catch (Throwable e) {
         throw rethrow(e);
      }

      PacketBuffer packet = null;

      try {
         packet = new PacketBuffer((byte)-39);
         ModuleHelper.send(getGame(this), packet);
      } catch (Exception e) {
         CallGate.log(e);
      } finally {
         CompatUtils.release(packet);
      }

   }
}
