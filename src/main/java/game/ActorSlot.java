/*
 * Public holder pairing an Actor reference with a boolean empty flag.
 */
package game;

public class ActorSlot {
    public Actor actor;
    public boolean empty;
}
