/*
 * Mutable data holder pairing a label and value with an enabled flag and a short code.
 */
package game;

public class ConfigEntry {
    public String label;
    public String value;
    public boolean enabled;
    public short code;
}
