package game;

/**
 * Holds no state, and the constructor only creates the instance.
 */
public class Placeholder {
    
    public Placeholder(){
        
    }
}
