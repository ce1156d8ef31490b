/*
 * Holds an integer rectangle as an origin and an extent, plus a free integer state.
 */
package game;

public class Bounds {
  public int state;

  public int originX;
  public int originY;
  public int extentX;
  public int extentY;

	public Bounds( int originX, int originY ) {
    this.originX = originX;
    this.originY = originY;
	}

  /**
   * The vertical extent comes before the horizontal one in the argument list.
   */
  public Bounds( int originX, int originY, int extentY, int extentX ) {
    this.originX = originX;
    this.originY = originY;
		this.extentY  = extentY;
		this.extentX  = extentX;
	}
}
