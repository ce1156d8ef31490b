package game;

/**
 * A visual effect at a point, handed to ModuleHelper.addEffect / addParticle.
 */
public class Particle {
    public int age;
    public static int VAL_04;
    public int kind;
    public int x;
    public int y;
    public int a;
    public int b;
    public int c;
    public int direction;

    public Particle(int kind, int x, int y, int a, int b, int c) {
        this.kind = kind;
        this.x = x;
        this.y = y;
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
