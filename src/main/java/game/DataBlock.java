/*
 * Plain holder for two short arrays and a byte array, with no behaviour.
 */
package game;

public class DataBlock {

    public short[] firstShorts;
    public short[] secondShorts;
    public byte[] bytes;
}
