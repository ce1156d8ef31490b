package game;

/**
 * Position, size and state shared by Creature and Ripple.
 */
public interface StatusSource {

    boolean isIdle();

    int getWidth();

    int getHeight();

    int getX();

    int getY();

    /**
     * This is the only member here that returns no value.
     */
    void refresh();

}
