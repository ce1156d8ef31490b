package game;

/**
 * Interface for callbacks with two String parameters.
 */
public interface Callback2 {

    public void onResult(String result, String message);

    /**
     * onDone takes no arguments; result data arrives only through onResult.
     */
    public void onDone();

}
