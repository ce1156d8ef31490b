/*
 * Holds one character's level, health, armor, attributes, gold and mana as plain integers, with no
 * behavior.
 */
package game;

public class PlayerStats {
    public int level;

    public int health;

    public int maxHealth;

    public int maxArmor;

    public int experience;

    public int strength;

    public int agility;

    public int intellect;

    public int defense;

    public int armor;

    public int speed;

    public int gold;

    public int mana;
}
