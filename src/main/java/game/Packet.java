package game;

/**
 * The fourth kind of creature, beside Walker, Actor2 and AnimatedSprite (see Creature.isSprite).
 */
public class Packet extends Creature {
}
