/*
 * Mutable record of a skill's id, name, byte-sized stats, sheet and text.
 */
package game;

public class SkillInfo {
	public SpriteSheet tableData;

	public int     id;
	public String  name;
	public byte    type;
	public byte    level;
	public byte    cost;
	public byte    cooldown;
	public byte    range;
	public TextBuffer text;
}
