/*
 * Plain public holder of an integer id and a string name.
 */
package game;

public class Base {
    public int id;
    public String name;
}
