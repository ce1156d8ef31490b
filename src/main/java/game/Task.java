/*
 * execute() takes no arguments, and its body is empty.
 */
package game;

public class Task {
    public void execute() {
    }
}
