/*
 * Stores one channel's display settings; the constructor copies each argument into its field,
 * passing title and subtitle through CallGate.normalize so the stored text is the normalized form.
 */
package game;

import app.data.CallGate;

public class ChannelSpec {
    public String subtitle;

    public short soundId;

    public short channelId;

    public short iconId;

    public String title;

    public byte priority;

    public int timeoutMs;

    public byte kind;

    public byte flags;

    public boolean enabled;

    public ChannelSpec(short channelId, byte kind, byte priority, String title, String subtitle, byte flags, int timeoutMs, short iconId, short soundId, boolean enabled) {
        this.channelId = (short)channelId;
        this.kind = (byte)kind;
        this.priority = (byte)priority;
        this.title = title;
        this.title = CallGate.normalize(title);
        this.subtitle = subtitle;
        this.subtitle = CallGate.normalize(subtitle);
        this.flags = (byte)flags;
        this.timeoutMs = timeoutMs;
        this.iconId = (short)iconId;
        this.soundId = (short)soundId;
        this.enabled = enabled;
    }
}
