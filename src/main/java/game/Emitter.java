/*
 * Declares the public class Emitter in the game package, with no members.
 */
package game;

public class Emitter {
}
