/*
 * Provides a static table of 128 slots, each null until assigned.
 */
package game;

public class Placeholder {
    public static Placeholder[] table = new Placeholder[128];
    
    public Placeholder(){
        
    }
}
