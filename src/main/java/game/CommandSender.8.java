package game;

import com.android.billingclient.api._u6e8u6e3u6e6u6df;
import com.bradetro.dragonball.GameBridge;

import app.data.DataUtils;

import app.dispatch.Dispatcher;

import app.crypto.CryptoHelper;

/**
 * Builds short messages, fills them in, hands them to the connection and
 * releases them again.
 */
public class CommandSender {

    /**
     * Writes one byte after the type; exceptions are reported, not rethrown.
     */
    public void sendMarker(byte b) {
        Envelope envelope = null;
        try {
            CryptoHelper.log(GameUtils2.decode(stringTable(), 607, 7, 2720));
            envelope = new Envelope((byte) 125);
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(envelope), b);
            Dispatcher.send(getConnection(this), envelope);
        } catch (Exception exc) {
            DataUtils.report(exc);
        } finally {
            // Runs on every path; if the constructor threw, envelope is still null when released.
            EnvelopePool.release(envelope);
        }
    }

    public void sendMarkerAlt(byte b) {
        // The log call sits outside the try, so a failure there reaches the caller instead of
        // being reported.
        CryptoHelper.log(GameHelper.decode(stringTable(), 614, 18, 2690));
        Envelope envelope = null;
        try {
            envelope = new Envelope((byte) -34);
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(envelope), b);
            Dispatcher.send(getConnection(this), envelope);
        } catch (Exception exc) {
            DataUtils.report(exc);
        } finally {
            EnvelopePool.release(envelope);
        }
    }

    public void sendStringPair(String str, String str2) {
        Envelope envelope = null;
        try {
            envelope = GameBridge.createEnvelope(this, (byte) 16);
            // The two strings are written in argument order.
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(envelope), str);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(envelope), str2);
            Dispatcher.send(getConnection(this), envelope);
        } catch (Exception exc) {
            DataUtils.report(exc);
        } finally {
            EnvelopePool.release(envelope);
        }
    }

    public void updateStatus() {
        StringBuilder sb = new StringBuilder();
        GameUtils2.append(sb, GameUtils2.decode(stringTable(), 632, 9, 1523));
        DataUtils.appendInt(sb, DataUtils.getExp(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ()));
        GameUtils2.append(sb, Dispatcher.decode(stringTable(), 641, 1, 950));
        DataUtils.appendInt(sb, GameUtils2.getGold(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ()));
        CryptoHelper.log(GameBridge.asString(sb));
        int expGained = DataUtils.getExp(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ());
        int jujuPower = GameUtils2.getPower(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ());
        // Current gold minus the last synced gold; 500 against 420 gives 80.
        int goldTaken = GameUtils2.getGold(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ())
                - DataUtils.getSyncedGold(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ());
        // Sends only when not paused, not locked, not busy and not a guest, gold is above 0, and
        // either experience differs from power or gold has moved since the last sync.
        if (!Dispatcher.isPaused() && ((expGained - jujuPower != 0 || goldTaken != 0) && !DataUtils.isLocked() && !GameUtils2.isBusy(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ()) && GameUtils2.getGold(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ()) > 0) && !GameBridge.isGuest(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ())) {
            try {
                Envelope envelope = new Envelope((byte) -7);
                // The synced values are stored before sending, so a send that throws still leaves
                // them marked as synced.
                _u6e8u6e3u6e6u6df._۠ۧ۠ۧ().syncedExp = DataUtils.getExp(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ());
                _u6e8u6e3u6e6u6df._۠ۧ۠ۧ().syncedGold = GameUtils2.getGold(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ());
                _u6e8u6e3u6e6u6df._۠ۧ۠ۧ().syncedStamina = GameUtils2.getStamina(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ());
                _u6e8u6e3u6e6u6df._۠ۧ۠ۧ().syncedKi = GameUtils2.getKi(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ());
                // Integer division by the tier size; with a size of 100, experience 250 and gold
                // 299 both fall in tier 2 and reach the branch taken when compare returns 0.
                if (GameUtils2.compare(DataUtils.getExp(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ()) / GameHelper.getTierSize(), GameUtils2.getGold(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ()) / GameHelper.getTierSize()) == 0) {
                    _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(envelope), 1);
                    if (GameUtils2.isAlive(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ())) {
                        if (!GameBridge.isInvincible(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ())) {
                            // With a maximum of 850 the loss is 8, or 16 in mode 1; a maximum
                            // below 100 loses nothing.
                            Frame frame = _u6e8u6e3u6e6u6df._۠ۧ۠ۧ();
                            // lose a hundredth of the maximum, twice as much in mode 1
                            frame.hp = GameHelper.getHp(frame) - (DataUtils.getMaxHp(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ()) / 100) * (GameBridge.getDifficulty(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ()) == 1 ? 2 : 1);
                        }
                        // Clamp at zero so the penalty never leaves negative hit points.
                        if (GameHelper.getHp(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ()) < 0) {
                            _u6e8u6e3u6e6u6df._۠ۧ۠ۧ().hp = 0;
                        }
                        // Set on every pass through this branch, even when invincibility skipped
                        // the loss.
                        CryptoHelper.getDisplay().refresh = true;
                        CryptoHelper.getDisplay().refreshCount = 0;
                    }
                } else {
                    _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(envelope), 0);
                }
                // Gold follows experience only when it changed, so the message holds one value or
                // two after the flag.
                _u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(envelope), DataUtils.getExp(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ()));
                if (goldTaken != 0) {
                    _u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(envelope), GameUtils2.getGold(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ()));
                }
                Dispatcher.send(getConnection(this), envelope);
                // Schedules the next sync one tick after the current one.
                GameScreen5.nextSyncTick = Dispatcher.currentTick() + 1;
                EnvelopePool.release(envelope);
            } catch (Exception exc) {
                DataUtils.report(exc);
            }
        }
    }

    public void sendTagged(byte b) {
        StringBuilder sb = new StringBuilder();
        GameUtils2.append(sb, DataUtils.decode(stringTable(), 642, 19, 1153));
        DataUtils.appendInt(sb, b);
        CryptoHelper.log(GameBridge.asString(sb));
        Envelope envelope = null;
        try {
            envelope = new Envelope((byte) -45);
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(envelope), b);
            Dispatcher.send(getConnection(this), envelope);
        } catch (Exception exc) {
            DataUtils.report(exc);
        } finally {
            EnvelopePool.release(envelope);
        }
    }

    public void sendIndex(int i) {
        Envelope envelope = null;
        try {
            envelope = new Envelope((byte) 37);
            CryptoHelper.writeInt(_u6e8u6e3u6e6u6df._ۣۣۢۢ(envelope), i);
            Dispatcher.send(getConnection(this), envelope);
        } catch (Exception exc) {
            DataUtils.report(exc);
        } finally {
            EnvelopePool.release(envelope);
        }
    }

    public void sendRequest() {
        Envelope envelope = null;
        try {
            envelope = GameBridge.createEnvelope(this, (byte) 13);
            Dispatcher.send(getConnection(this), envelope);
        } catch (Exception exc) {
            DataUtils.report(exc);
        } finally {
            EnvelopePool.release(envelope);
        }
    }

    /**
     * Type-only message with no payload, like sendPing and sendClose.
     */
    public void sendAck() {
        Envelope envelope = null;
        try {
            envelope = new Envelope((byte) -114);
            Dispatcher.send(getConnection(this), envelope);
        } catch (Exception exc) {
            DataUtils.report(exc);
        } finally {
            EnvelopePool.release(envelope);
        }
    }

    public void sendPing() {
        Envelope envelope = null;
        try {
            envelope = new Envelope((byte) -15);
            Dispatcher.send(getConnection(this), envelope);
        } catch (Exception exc) {
            DataUtils.report(exc);
        } finally {
            EnvelopePool.release(envelope);
        }
    }

    public void sendClose() {
        Envelope envelope = null;
        try {
            envelope = new Envelope((byte) -38);
            Dispatcher.send(getConnection(this), envelope);
        } catch (Exception exc) {
            DataUtils.report(exc);
        } finally {
            EnvelopePool.release(envelope);
        }
    }
}
