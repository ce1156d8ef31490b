/*
 * Has one perform method whose body is empty, so it does nothing.
 */
package game;

public class Job {
    public void perform() {
    }
}
