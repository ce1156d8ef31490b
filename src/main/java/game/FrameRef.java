/*
 * Pairs a public Frame reference with a public int index, both set directly.
 */
package game;

public class FrameRef {
    public Frame frame;
    public int index;
}
