/*
 * Holds sprite data read from a binary stream: a table of frames, a table of blocks that each
 * place several frames at offsets, and a list of extra shorts. Every reader consumes the same
 * order: a byte frame count and each frame's fields, then a short block count and each block's
 * parts (x offset, y offset, frame type byte), then a short extras count and its shorts. The
 * readers differ only in how frame fields are encoded and in how failures are reported. While
 * block 0 is read, its parts set width and height. drawFrame later walks one block's parts and
 * draws each frame at the caller's position, in one of four modes.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class SpriteSheet
{
  public BitmapWrapper data;
  public BitmapWrapper image;
  public int count;
  public BitmapWrapper sheetId;
  public int sheetCode;
  public int rows;
  public int columns;

  /**
   * Filled in stream order by the readers; in the bounds code a part's type byte is used directly
   * as an index into this array.
   */
  public Frame[] frames;

  /**
   * Each block keeps three parallel per-part arrays of equal length (x offsets, y offsets, frame
   * type bytes), all allocated from the same part count.
   */
  public DataBlock[] blocks;

  public BitmapWrapper bitmap;

  /**
   * Trailing shorts of the stream, read last; this class only stores them.
   */
  public short[] extras;

  /**
   * Set either to the cell width by the three-argument constructor or to the horizontal extent of
   * block 0 by a reader.
   */
  public int width;

  public int height;

  public int flags = 0;

  public int originY;

  /**
   * Spans of this table are turned into log message text by helper calls in
   * readSheet(DataInputStream); each call passes a start index, a length and one further int.
   */
  private static final short[] tableData = new short[] { 2890, 2900, 2904, 2901, 2901, 2841, 2903, 2892, 2900, 2820, 2841, 1592, 1552, 1572, 1591, 1595, 1587, 1643, 1654, 739, 739, 739, 739, 739, 739, 739, 739, 739, 739, 739, 739, 739, 739, 739, 739, 739, 739, 739, 739, 739, 739, 739, 739, 739, 739, 739, 1563, 1587, 1543, 1556, 1560, 1552, 1621, 1558, 1562, 1536, 1563, 1537, 1621, 1608, 1621, 2609, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623, 2623 };

  /**
   * Hands out the table only when Forwards.guard() returns a negative value and null otherwise;
   * the logging in readSheet passes this result straight into its text helpers.
   */
  public static short[] getTableData()
  {
    return Forwards.guard() < 0 ? tableData : null;
  }

  /**
   * Draws every part of blocks[blockIndex]; blockIndex is not range-checked and sits outside the
   * try, so a bad index throws to the caller. Returns quietly when there are no blocks. Modes -1
   * and 0 add the part offset to x, while modes 1 and 2 subtract it to mirror the block and pass
   * transform codes 2 and 7 with their own flag values. Any other mode draws nothing.
   */
  public void drawFrame(Painter painter, int blockIndex, int x, int y, int mode, int state)
  {
    DataBlock blockList[] = Forwards.getBlocks(this);
    if(blockList == null || blockList.length == 0)
      return;
    DataBlock block = blockList[blockIndex];
    // The loop bound comes from the x offset array alone, which is only sound because the readers
    // size all three part arrays alike.
    for(int part = 0; part < Forwards.getFirstShorts(block).length; part++)
    {
      // The frame comes from a lookup by the part's type byte rather than a direct index into
      // frames.
      Frame frame = ModuleHelper.getFrame(this, GameUtils2.getTypes(block)[part]);
      // Failures are caught per part, so one broken part is skipped and the remaining parts still
      // draw.
      try
      {
        // states 1 to 3 raise the parts by the offset adjustment
        if(mode == -1)
          GameUtils2.drawFrameBlock(painter, BillingUtils.getBitmap(this), CompatUtils.getBitmapOf(frame), GameUtils.getBitmapOfFrame(frame), ModuleHelper.getFrameX(frame), BillingUtils.getFrameY(frame), 0, x + Forwards.getFirstShorts(block)[part], y + Forwards.getSecondShorts(block)[part], 0);
        // Example: y = 100, part y offset 10, offset adjustment A. State 2 draws at 110 - A, while
        // state 0 or 4 draws at 110. Mode -1 never applies the adjustment.
        if(mode == 0)
          GameUtils2.drawFrameBlock(painter, BillingUtils.getBitmap(this), CompatUtils.getBitmapOf(frame), GameUtils.getBitmapOfFrame(frame), ModuleHelper.getFrameX(frame), BillingUtils.getFrameY(frame), 0, Forwards.getFirstShorts(block)[part] + x, (Forwards.getSecondShorts(block)[part] + y) - (state < 4 && state > 0 ? GameUtils2.getOffsetAdjust() : 0), 0);
        if(mode == 1)
          GameUtils2.drawFrameBlock(painter, BillingUtils.getBitmap(this), CompatUtils.getBitmapOf(frame), GameUtils.getBitmapOfFrame(frame), ModuleHelper.getFrameX(frame), BillingUtils.getFrameY(frame), 2, x - Forwards.getFirstShorts(block)[part], (Forwards.getSecondShorts(block)[part] + y) - (state < 4 && state > 0 ? GameUtils2.getOffsetAdjust() : 0), CompatUtils.getFlipFlagB());
        if(mode == 2)
          GameUtils2.drawFrameBlock(painter, BillingUtils.getBitmap(this), CompatUtils.getBitmapOf(frame), GameUtils.getBitmapOfFrame(frame), ModuleHelper.getFrameX(frame), BillingUtils.getFrameY(frame), 7, x - Forwards.getFirstShorts(block)[part], (Forwards.getSecondShorts(block)[part] + y) - (state < 4 && state > 0 ? GameUtils2.getOffsetAdjust() : 0), Forwards.getCenter());
      }
      catch(Exception ignored) { }
    }

  }

  /**
   * Reads the signed-byte layout and logs each count as it goes. Every frame field (type, x, y, w,
   * h) is one signed byte. Any exception is passed to CallGate.logError, leaving whatever arrays
   * were already built in place and later ones unchanged.
   */
  public void readSheet(DataInputStream in)
  {
    try
    {
      // A byte count above 127 is negative, so the array allocation below throws and reading stops
      // in the catch.
      byte frameCount = ModuleHelper.readByte(in);
      int blockCount = 0;
      StringBuilder message = new StringBuilder();
      GameUtils2.appendText(message, Forwards.decodeShorts(getTableData(), 0, 11, 2873));
      CallGate.appendValue(message, frameCount);
      BillingUtils.log(CallDispatcher.toText(message));
      // Replaces any earlier frame table, so a second load discards the previous frames.
      frames = new Frame[frameCount];
      for(int i = 0; i < frameCount; i++)
      {
        Forwards.getFrames(this)[i] = new Frame();
        Forwards.getFrames(this)[i].type = ModuleHelper.readByte(in);
        Forwards.getFrames(this)[i].x = ModuleHelper.readByte(in);
        Forwards.getFrames(this)[i].y = ModuleHelper.readByte(in);
        Forwards.getFrames(this)[i].w = ModuleHelper.readByte(in);
        Forwards.getFrames(this)[i].h = ModuleHelper.readByte(in);
      }

      // Block count is a short; blocks is replaced before any of its entries are read.
      blockCount = BillingUtils.readShort(in);
      StringBuilder blockMessage = new StringBuilder();
      GameUtils2.appendText(blockMessage, StringDecryptor.decodeSpan(getTableData(), 11, 8, 1622));
      CallGate.appendValue(blockMessage, blockCount);
      GameUtils2.appendText(blockMessage, BillingUtils.decodeText(getTableData(), 19, 27, 718));
      BillingUtils.log(CallDispatcher.toText(blockMessage));
      blocks = new DataBlock[blockCount];
      for(int blockIndex = 0; blockIndex < blockCount; blockIndex++)
      {
        Forwards.getBlocks(this)[blockIndex] = new DataBlock();
        // Part count is one signed byte, so a block holds at most 127 parts.
        byte partCount = ModuleHelper.readByte(in);
        Forwards.getBlocks(this)[blockIndex].firstShorts = new short[partCount];
        Forwards.getBlocks(this)[blockIndex].secondShorts = new short[partCount];
        Forwards.getBlocks(this)[blockIndex].bytes = new byte[partCount];
        // Bounds start at zero, so the origin is always inside the box. Example: parts at x = -5
        // with frame X 10 and x = 3 with frame X 6 give minX -5 and maxX 9, so the width is 14.
        int minY = 0;
        int minX = 0;
        int maxX = 0;
        int maxY = 0;
        for(int part = 0; part < partCount; part++)
        {
          Forwards.getFirstShorts(Forwards.getBlocks(this)[blockIndex])[part] = BillingUtils.readShort(in);
          Forwards.getSecondShorts(Forwards.getBlocks(this)[blockIndex])[part] = BillingUtils.readShort(in);
          // In block 0 this byte must be a valid frames index, because the bounds lines below
          // index frames with it; otherwise the exception ends the whole read.
          GameUtils2.getTypes(Forwards.getBlocks(this)[blockIndex])[part] = ModuleHelper.readByte(in);
          // the bounds of the first block give the sheet's size
          if(blockIndex != 0)
            continue;
          if(minX > Forwards.getFirstShorts(Forwards.getBlocks(this)[blockIndex])[part])
            minX = Forwards.getFirstShorts(Forwards.getBlocks(this)[blockIndex])[part];
          if(minY > Forwards.getSecondShorts(Forwards.getBlocks(this)[blockIndex])[part])
            minY = Forwards.getSecondShorts(Forwards.getBlocks(this)[blockIndex])[part];
          if(maxX < Forwards.getFirstShorts(Forwards.getBlocks(this)[blockIndex])[part] + ModuleHelper.getFrameX(Forwards.getFrames(this)[GameUtils2.getTypes(Forwards.getBlocks(this)[blockIndex])[part]]))
            maxX = Forwards.getFirstShorts(Forwards.getBlocks(this)[blockIndex])[part] + ModuleHelper.getFrameX(Forwards.getFrames(this)[GameUtils2.getTypes(Forwards.getBlocks(this)[blockIndex])[part]]);
          if(maxY < Forwards.getSecondShorts(Forwards.getBlocks(this)[blockIndex])[part] + BillingUtils.getFrameY(Forwards.getFrames(this)[GameUtils2.getTypes(Forwards.getBlocks(this)[blockIndex])[part]]))
            maxY = Forwards.getSecondShorts(Forwards.getBlocks(this)[blockIndex])[part] + BillingUtils.getFrameY(Forwards.getFrames(this)[GameUtils2.getTypes(Forwards.getBlocks(this)[blockIndex])[part]]);
          // Written after every part of block 0, so the last write holds the full box; if block 0
          // has no parts, width and height keep their earlier values.
          width = maxX - minX;
          height = maxY - minY;
        }

      }

      // The extras count is read only after every block, so a short block section shifts this
      // count onto the wrong bytes.
      short extrasCount = BillingUtils.readShort(in);
      StringBuilder extrasMessage = new StringBuilder();
      GameUtils2.appendText(extrasMessage, BillingUtils.decodeText(getTableData(), 46, 15, 1653));
      CallGate.appendValue(extrasMessage, extrasCount);
      GameUtils2.appendText(extrasMessage, CallGate.decodeSegment(getTableData(), 61, 60, 2577));
      BillingUtils.log(CallDispatcher.toText(extrasMessage));
      extras = new short[extrasCount];
      for(int n = 0; n < extrasCount; n++)
        GameUtils.getExtras(this)[n] = BillingUtils.readShort(in);

    }
    catch(Exception exception)
    {
      CallGate.logError(exception);
    }
  }

  /**
   * Same layout as readSheet(DataInputStream), but x, y, w and h are read as unsigned bytes, no
   * log lines are written, and any exception ends the read silently with partly filled fields.
   */
  public void readSheetLegacy(DataInputStream in)
  {
    try
    {
      byte frameCount = ModuleHelper.readByte(in);
      int value = 0;
      frames = new Frame[frameCount];
      for(int i = 0; i < frameCount; i++)
      {
        Forwards.getFrames(this)[i] = new Frame();
        Forwards.getFrames(this)[i].type = ModuleHelper.readByte(in);
        // Unsigned reads cover 0 to 255, so a stored byte 0xC8 becomes 200 here instead of -56.
        value = CallDispatcher.readUnsignedByte(in);
        Forwards.getFrames(this)[i].x = (short)value;
        value = CallDispatcher.readUnsignedByte(in);
        Forwards.getFrames(this)[i].y = (short)value;
        value = CallDispatcher.readUnsignedByte(in);
        Forwards.getFrames(this)[i].w = (short)value;
        value = CallDispatcher.readUnsignedByte(in);
        Forwards.getFrames(this)[i].h = (short)value;
      }

      value = BillingUtils.readShort(in);
      blocks = new DataBlock[value];
      // Loops to the length of the array just allocated, which equals the count read on the line
      // above.
      for(int blockIndex = 0; blockIndex < Forwards.getBlocks(this).length; blockIndex++)
      {
        Forwards.getBlocks(this)[blockIndex] = new DataBlock();
        byte partCount = ModuleHelper.readByte(in);
        Forwards.getBlocks(this)[blockIndex].firstShorts = new short[partCount];
        Forwards.getBlocks(this)[blockIndex].secondShorts = new short[partCount];
        Forwards.getBlocks(this)[blockIndex].bytes = new byte[partCount];
        int maxX = 0;
        int maxY = 0;
        // Kept as shorts, so each new minimum is cast back from the part offset.
        short minX = 0;
        short minY = 0;
        for(int part = 0; part < partCount; part++)
        {
          Forwards.getFirstShorts(Forwards.getBlocks(this)[blockIndex])[part] = BillingUtils.readShort(in);
          Forwards.getSecondShorts(Forwards.getBlocks(this)[blockIndex])[part] = BillingUtils.readShort(in);
          GameUtils2.getTypes(Forwards.getBlocks(this)[blockIndex])[part] = ModuleHelper.readByte(in);
          // the bounds of the first block give the sheet's size
          if(blockIndex != 0)
            continue;
          if(minX > Forwards.getFirstShorts(Forwards.getBlocks(this)[blockIndex])[part])
            minX = (short)Forwards.getFirstShorts(Forwards.getBlocks(this)[blockIndex])[part];
          if(minY > Forwards.getSecondShorts(Forwards.getBlocks(this)[blockIndex])[part])
            minY = (short)Forwards.getSecondShorts(Forwards.getBlocks(this)[blockIndex])[part];
          if(maxX < Forwards.getFirstShorts(Forwards.getBlocks(this)[blockIndex])[part] + ModuleHelper.getFrameX(Forwards.getFrames(this)[GameUtils2.getTypes(Forwards.getBlocks(this)[blockIndex])[part]]))
            maxX = Forwards.getFirstShorts(Forwards.getBlocks(this)[blockIndex])[part] + ModuleHelper.getFrameX(Forwards.getFrames(this)[GameUtils2.getTypes(Forwards.getBlocks(this)[blockIndex])[part]]);
          if(maxY < Forwards.getSecondShorts(Forwards.getBlocks(this)[blockIndex])[part] + BillingUtils.getFrameY(Forwards.getFrames(this)[GameUtils2.getTypes(Forwards.getBlocks(this)[blockIndex])[part]]))
            maxY = Forwards.getSecondShorts(Forwards.getBlocks(this)[blockIndex])[part] + BillingUtils.getFrameY(Forwards.getFrames(this)[GameUtils2.getTypes(Forwards.getBlocks(this)[blockIndex])[part]]);
          width = maxX - minX;
          height = maxY - minY;
        }

      }

      // value is reused for the extras count; the frame and block loops no longer need it.
      value = BillingUtils.readShort(in);
      extras = new short[value];
      for(int n = 0; n < GameUtils.getExtras(this).length; n++)
        GameUtils.getExtras(this)[n] = BillingUtils.readShort(in);

    }
    catch(Exception exception)
    {
      return;
    }
  }

  /**
   * Wraps the bytes in a stream and leaves the choice of reader to ModuleHelper.loadSheet.
   */
  public void readSheet(byte data[])
  {
    ModuleHelper.loadSheet(this, new DataInputStream(new ByteArrayInputStream(data)));
  }

  /**
   * The format byte is forwarded unchanged alongside the stream.
   */
  public void readSheet(byte data[], byte format)
  {
    ModuleHelper.loadSheetInFormat(this, new DataInputStream(new ByteArrayInputStream(data)), format);
  }

  /**
   * If the asset cannot be opened, returns with the sheet untouched. Otherwise the stream is
   * closed in finally whether loading succeeds or throws, and close errors are ignored.
   */
  public void readSheetFromAsset(String path)
  {
    DataInputStream in;
    try
    {
      in = new DataInputStream(GameUtils.openAsset(path));
    }
    catch(Exception e)
    {
      return;
    }
    try
    {
      ModuleHelper.loadSheet(this, in);
    }
    finally
    {
      try { in.close(); } catch(Exception e) { }
    }
  }

  /**
   * Like readSheetLegacy, except that x and y depend on format: format 1 reads each as an unsigned
   * byte (0 to 255), while any other value reads each as a short, which allows negative and larger
   * positions. Width and height of frames are unsigned bytes in both cases.
   */
  public void readSheet(DataInputStream in, byte format)
  {
    try
    {
      byte frameCount = ModuleHelper.readByte(in);
      int value = 0;
      frames = new Frame[frameCount];
      for(int i = 0; i < frameCount; i++)
      {
        Forwards.getFrames(this)[i] = new Frame();
        Forwards.getFrames(this)[i].type = ModuleHelper.readByte(in);
        // format 1 stores the position in the narrow encoding
        if(format == 1)
        {
          value = CallDispatcher.readUnsignedByte(in);
          Forwards.getFrames(this)[i].x = (short)value;
          value = CallDispatcher.readUnsignedByte(in);
          Forwards.getFrames(this)[i].y = (short)value;
        } else
        {
          value = BillingUtils.readShort(in);
          Forwards.getFrames(this)[i].x = (short)value;
          value = BillingUtils.readShort(in);
          Forwards.getFrames(this)[i].y = (short)value;
        }
        // w and h are read the same way whatever the format, after the position fields.
        value = CallDispatcher.readUnsignedByte(in);
        Forwards.getFrames(this)[i].w = (short)value;
        value = CallDispatcher.readUnsignedByte(in);
        Forwards.getFrames(this)[i].h = (short)value;
      }

      value = BillingUtils.readShort(in);
      blocks = new DataBlock[value];
      // As in the other readers, block 0's parts set width and height, using each part's type byte
      // as a frames index.
      for(int blockIndex = 0; blockIndex < Forwards.getBlocks(this).length; blockIndex++)
      {
        Forwards.getBlocks(this)[blockIndex] = new DataBlock();
        byte partCount = ModuleHelper.readByte(in);
        Forwards.getBlocks(this)[blockIndex].firstShorts = new short[partCount];
        Forwards.getBlocks(this)[blockIndex].secondShorts = new short[partCount];
        Forwards.getBlocks(this)[blockIndex].bytes = new byte[partCount];
        int maxX = 0;
        int maxY = 0;
        short minX = 0;
        short minY = 0;
        for(int part = 0; part < partCount; part++)
        {
          Forwards.getFirstShorts(Forwards.getBlocks(this)[blockIndex])[part] = BillingUtils.readShort(in);
          Forwards.getSecondShorts(Forwards.getBlocks(this)[blockIndex])[part] = BillingUtils.readShort(in);
          GameUtils2.getTypes(Forwards.getBlocks(this)[blockIndex])[part] = ModuleHelper.readByte(in);
          // the bounds of the first block give the sheet's size
          if(blockIndex != 0)
            continue;
          if(minX > Forwards.getFirstShorts(Forwards.getBlocks(this)[blockIndex])[part])
            minX = (short)Forwards.getFirstShorts(Forwards.getBlocks(this)[blockIndex])[part];
          if(minY > Forwards.getSecondShorts(Forwards.getBlocks(this)[blockIndex])[part])
            minY = (short)Forwards.getSecondShorts(Forwards.getBlocks(this)[blockIndex])[part];
          if(maxX < Forwards.getFirstShorts(Forwards.getBlocks(this)[blockIndex])[part] + ModuleHelper.getFrameX(Forwards.getFrames(this)[GameUtils2.getTypes(Forwards.getBlocks(this)[blockIndex])[part]]))
            maxX = Forwards.getFirstShorts(Forwards.getBlocks(this)[blockIndex])[part] + ModuleHelper.getFrameX(Forwards.getFrames(this)[GameUtils2.getTypes(Forwards.getBlocks(this)[blockIndex])[part]]);
          if(maxY < Forwards.getSecondShorts(Forwards.getBlocks(this)[blockIndex])[part] + BillingUtils.getFrameY(Forwards.getFrames(this)[GameUtils2.getTypes(Forwards.getBlocks(this)[blockIndex])[part]]))
            maxY = Forwards.getSecondShorts(Forwards.getBlocks(this)[blockIndex])[part] + BillingUtils.getFrameY(Forwards.getFrames(this)[GameUtils2.getTypes(Forwards.getBlocks(this)[blockIndex])[part]]);
          width = maxX - minX;
          height = maxY - minY;
        }

      }

      // Any exception from here back to the frame count returns silently, so a truncated stream
      // leaves extras unset or partly filled.
      value = BillingUtils.readShort(in);
      extras = new short[value];
      for(int n = 0; n < GameUtils.getExtras(this).length; n++)
        GameUtils.getExtras(this)[n] = BillingUtils.readShort(in);

    }
    catch(Exception e)
    {
      return;
    }
  }

  /**
   * Opens and closes the asset exactly as readSheetFromAsset does, but hands the stream to
   * Forwards.readSheetLegacy instead of ModuleHelper.loadSheet.
   */
  public void readSheetVersionedFromAsset(String path)
  {
    DataInputStream in;
    try
    {
      in = new DataInputStream(GameUtils.openAsset(path));
    }
    catch(Exception e)
    {
      return;
    }
    try
    {
      Forwards.readSheetLegacy(this, in);
    }
    finally
    {
      try { in.close(); } catch(Exception e) { }
    }
  }

  /**
   * Linear scan that returns the first frame whose type matches, or null when none does; a reader
   * must have filled frames first, because the loop reads the array's length.
   */
  public Frame findFrameByType(byte type)
  {
    for(int i = 0; i < Forwards.getFrames(this).length; i++)
      if(ModuleHelper.getType(Forwards.getFrames(this)[i]) == type)
        return Forwards.getFrames(this)[i];

    return null;
  }

  /**
   * Leaves every array unset until a reader or helper loads data.
   */
  public SpriteSheet() {
  }

  // A sheet of equal cells of w by h cut from one bitmap.
  public SpriteSheet(BitmapWrapper bitmap, int w, int h) {
      // Here width and height hold the cell size; a later reader overwrites both with the bounds
      // of block 0.
      this.bitmap = bitmap;
      this.width = w;
      this.height = h;
  }
}
