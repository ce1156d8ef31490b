/*
 * Mutable profile record with one shared static instance, current.
 */
package game;

public class ProfileData {

	public static ProfileData current;

	public int  value;
	public boolean flagA;
	public boolean flagB;
	public String textA;
	public String textB;
}
