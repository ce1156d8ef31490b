/*
 * Empty class with no fields or methods; instances carry no data.
 */
package game;

public class Result {
}
