package game;

/**
 * Source interface for providing status values.
 */
public interface StatusSource {

    boolean isActive();

    int getCount();

    int getScore();

    int getLives();

    int getTimer();

    /**
     * This is the only member here that returns no status value.
     */
    void refresh();

}
