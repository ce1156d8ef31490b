/*
 * Holds one public flag, false by default, marking whether something loaded.
 */
package game;

public class Loadable {
    public boolean loaded;
}
