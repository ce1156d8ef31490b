package game;

import com.bradetro.dragonball.MainActivity;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import app.dispatch.MainMenuScreen;

/**
 * The connection's listener. PacketReader hands it every reply on the reader thread; it only
 * queues them, and poll(), called once per frame on the render thread, applies them to the
 * screens and state holders. Reply layouts: stubs/PROTOCOL.md section 3. It also takes the
 * entry picked in a server menu and sends its command back (request 37).
 */
public class ReplyDispatcher implements Listener, Notifier
{
  public static final ReplyDispatcher instance = new ReplyDispatcher();

  /** Placeholder texts (source missing). */
  public static String lostText = "Connection lost";
  public static String noItemText = "No such item";

  /** The characters of the last login reply, each {Integer id, String name, Integer row, Integer role, Integer map}. */
  public static final Vector characters = new Vector();

  static final Vector frames = new Vector();
  static volatile boolean lost;

  /** The link is up (connected, then keys exchanged): no loss to show. */
  public void setConnected(boolean secure)
  {
    lost = false;
  }

  /** The link dropped after it had been up (the read loop ended more than 500 ms after the start). */
  public void setActive(boolean secure)
  {
    lost = true;
  }

  public void setCallback(Observer frame)
  {
    frames.addElement(frame);
  }

  public void setEnabled(boolean secure)
  {
    lost = true;
  }

  /** Applies the queued replies; the render thread calls it once per frame. */
  public static void poll()
  {
    while (!frames.isEmpty())
    {
      Observer frame = (Observer) frames.remove(0);
      try
      {
        apply(frame);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    if (lost)
    {
      lost = false;
      // What is open over play goes with it, and the login screen comes back (the host's way back).
      Host.back();
      TextDialog.showMessage(lostText);
    }
  }

  /** Puts a screen in place the program's way: init() makes it MainMenuScreen.owner, enter() runs its entry hooks. */
  public static void switchTo(GameEngine screen)
  {
    screen.init();
    screen.enter();
  }

  static void apply(Observer frame) throws IOException
  {
    DataInputStream in = frame.dataInput();
    switch (frame.type)
    {
      case -29:
        account(in);
        break;
      case -28:
        created(in);
        break;
      case 16:
        position(in);
        break;
      case -74:
        items(in);
        break;
      case 127:
        itemAction(in);
        break;
      case -87:
        quests(in);
        break;
      case -125:
        form(in);
        break;
      case 69:
        chapters(in);
        break;
      case 68:
        timer(in);
        break;
      case 60:
        String title = in.readUTF();
        String message = in.readUTF();
        Notice.setMessage(title, message.length() == 0 ? null : message, in.readShort());
        break;
      case 61:
        dialog(in);
        break;
      case 62:
        MainActivity.handleObserver(frame);
        break;
      case 63:
        monster(in);
        break;
      case 54:
      case -4:
        hits(in);
        break;
      case 64:
        figures(in);
        break;
      case 65:
        // An area of the map a character stands on (map pixels); its constructor shows its speech
        // bubble and lists it where the map screen finds it.
        new Bubble(in.readShort(), in.readShort(), in.readShort(), in.readShort(), in.readBoolean(), in.readBoolean(), in.readUTF());
        break;
      case -66:
        sheetTable(frame);
        break;
      case 66:
        sprites(in);
        break;
      case 11:
        animation(in);
        break;
      case -67:
        texts(in);
        break;
      case 12:
        effects(in);
        break;
      case 70:
        titles(in);
        break;
      default:
        break;
    }
  }

  /** -29: login (sub 0, 1) and the two-field form (sub 16). */
  static void account(DataInputStream in) throws IOException
  {
    byte sub = in.readByte();
    if (sub == 16)
    {
      String first = in.readUTF();
      TextDialog.showMessage(first + " " + in.readUTF());
      return;
    }
    if (sub != 0 && sub != 1)
    {
      return;
    }
    byte status = in.readByte();
    String text = in.readUTF();
    if (status != 0)
    {
      MainScene scene = MainMenuScreen.current;
      if (scene != null)
      {
        scene.waiting = false;
        scene.autoLogin = false;
        switchTo(scene);
      }
      TextDialog.showMessage(text);
      return;
    }
    characters.removeAllElements();
    int n = in.readUnsignedByte();
    for (int i = 0; i < n; i++)
    {
      int id = in.readInt();
      String name = in.readUTF();
      int row = in.readByte();
      int role = in.readByte();
      characters.addElement(new Object[] {id, name, row, role, (int) in.readShort()});
    }
    // With characters the server enters the first one (16 kind 1 follows).
    if (n == 0)
    {
      switchTo(GameScreen4.getInstance());
    }
  }

  /** -28 sub 2: character creation; on success 16 kind 1 follows. */
  static void created(DataInputStream in) throws IOException
  {
    if (in.readByte() != 2)
    {
      return;
    }
    byte status = in.readByte();
    String text = in.readUTF();
    // The loading notice GameScreen4 put up (BillingUtils.showLoading) ends with the answer.
    MainMenuScreen.activeDialog = null;
    if (status != 0)
    {
      TextDialog.showMessage(text);
    }
  }

  /** 16: the player's position in map cells; kind 1 enters the map and names the character. */
  static void position(DataInputStream in) throws IOException
  {
    int map = in.readShort();
    int x = in.readShort() * BoardRenderer.tileSize;
    int y = in.readShort() * BoardRenderer.tileSize;
    if (in.readByte() == 1)
    {
      if (Frame.player == null)
      {
        Frame.player = new Frame();
      }
      Frame.player.id = in.readInt();
      Frame.player.name = in.readUTF();
      Frame.player.category = in.readByte();
      Frame.player.type = in.readByte();
      // The travel time (seconds) from this map to the next: the travel screen's duration.
      GameScreen6.getInstance().duration = in.readShort();
      // The trips it may speed up (the travel screen's "Continue?" key shows while any are left).
      Frame.player.eventCount = in.readByte();
      // The map's layer (1-based) and per layer its tile values and the flags they give.
      BoardRenderer.layerIndex = in.readByte();
      BoardRenderer.layerMasks = new int[in.readByte()][];
      BoardRenderer.layerTables = new int[][][] {new int[BoardRenderer.layerMasks.length][]};
      for (int i = 0; i < BoardRenderer.layerMasks.length; i++)
      {
        int[] values = BoardRenderer.layerTables[0][i] = new int[in.readByte()];
        BoardRenderer.layerMasks[i] = new int[values.length];
        for (int j = 0; j < values.length; j++)
        {
          values[j] = in.readShort();
          BoardRenderer.layerMasks[i][j] = in.readShort();
        }
      }
      // The player's level (the guide's arrow shows at level 0) and its guide's step and sub-step
      // (AutoPlayer; step -1: no guide).
      if (ProfileData.current == null)
      {
        ProfileData.current = new ProfileData();
      }
      ProfileData.current.value = in.readByte();
      int step = in.readByte(), subStep = in.readByte();
      Frame.player.guide = step < 0 ? null : new Frame();
      if (step >= 0)
      {
        Frame.player.guide.state = step;
        Frame.player.guide.counter = subStep;
      }
      setPosition(x, y);
      // In play: the board the server menu clears its pending pick on, and a plain screen on top
      // (neither enabled nor locked); GameBoard and PopupWindow read both unchecked.
      if (BoardRenderer2.current == null)
      {
        BoardRenderer2.current = new BoardRenderer2();
      }
      if (Screen.current == null)
      {
        Screen.current = new Screen();
      }
      // The last map's areas and their bubbles leave with it.
      Bubble.registry.removeAllElements();
      ChatBubble.bubbleList.removeAllElements();
      BoardRenderer.mapId = map;
      BoardRenderer.loadMap(map);
      BoardRenderer.loadLayer(BoardRenderer.layerIndex);
      BoardRenderer.loadBitmaps();
      BoardRenderer.loadSprites();
      switchTo(GameScreen5.getInstance());
    }
    else if (Frame.player != null)
    {
      setPosition(x, y);
    }
  }

  static void setPosition(int x, int y)
  {
    Frame.player.x = x;
    Frame.player.y = y;
    Frame.playerX = x;
    Frame.playerY = y;
  }

  /**
   * -66: the image sheet table as the file SpriteEngine.loadTable reads (a block TimeText.readBytes
   * reads), kept in the app's files; then loaded, and the image slots sized to it.
   */
  static void sheetTable(Observer frame)
  {
    FileLogger.writeFile(GameUtils2.decodeString(SpriteEngine.getEncodedData(), 117, 8, 1601), TimeText.readBytes(frame));
    SpriteEngine.reset();
    SpriteEngine.instance.loadTable();
    SpriteEngine.resetSlots();
  }

  /** 66: the sprite table (per sprite its kind, then per tile an image id and x, y offsets), then the map object kinds. */
  static void sprites(DataInputStream in) throws IOException
  {
    Bitmap2[] table = new Bitmap2[in.readShort()];
    for (int i = 0; i < table.length; i++)
    {
      table[i] = new Bitmap2(in.readByte());
      for (int k = 0; k < table[i].tiles.length; k++)
      {
        TileData tile = new TileData();
        tile.value = in.readShort();
        tile.low = in.readByte();
        tile.high = in.readByte();
        table[i].tiles[k] = tile;
      }
    }
    Bitmap2.table = table;
    int n = in.readShort();
    for (int i = 0; i < n; i++)
    {
      MapObject kind = new MapObject();
      kind.id = in.readShort();
      kind.imageId = in.readShort();
      kind.kind = in.readByte();
      kind.value = in.readInt();
      kind.layer = in.readByte();
    }
  }

  /** 11: the animation table: per frame and part, {tile index, x offset, y offset}. */
  static void animation(DataInputStream in) throws IOException
  {
    int[][][] table = new int[in.readByte()][in.readByte()][in.readByte()];
    for (int f = 0; f < table.length; f++)
    {
      for (int k = 0; k < table[f].length; k++)
      {
        for (int v = 0; v < table[f][k].length; v++)
        {
          table[f][k][v] = in.readShort();
        }
      }
    }
    GameData.TABLE = table;
  }

  /** 68: the titles' tables GameView.loadTitle reads: group sizes, then per title icon, version and music. */
  static void titles(DataInputStream in) throws IOException
  {
    int[] sizes = new int[in.readByte()];
    int count = 0;
    for (int i = 0; i < sizes.length; i++)
    {
      sizes[i] = in.readByte();
      count += sizes[i];
    }
    int[] icons = new int[count], versions = new int[count], music = new int[count];
    for (int i = 0; i < count; i++)
    {
      icons[i] = in.readShort();
      versions[i] = in.readInt();
      music[i] = in.readByte();
    }
    GameView.iconIds = icons;
    GameView.versionCodes = versions;
    GameView.musicIds = music;
    GameView.groupSizes = sizes;
  }

  /** -67: the text table: rows of names (character creation's column names per row). */
  static void texts(DataInputStream in) throws IOException
  {
    String[][] table = new String[in.readByte()][];
    for (int i = 0; i < table.length; i++)
    {
      table[i] = new String[in.readByte()];
      for (int k = 0; k < table[i].length; k++)
      {
        table[i][k] = in.readUTF();
      }
    }
    MainActivity.textTable = table;
  }

  /** 12: the effect animations (MovingActor.spawn's tables, id 1 the first): per table its frames, each an image id and x, y offsets. */
  static void effects(DataInputStream in) throws IOException
  {
    SlotTable[] tables = new SlotTable[in.readUnsignedByte()];
    for (int i = 0; i < tables.length; i++)
    {
      tables[i] = new SlotTable();
      tables[i].slots = new Slot[in.readUnsignedByte()];
      tables[i].count = tables[i].slots.length;
      for (int k = 0; k < tables[i].slots.length; k++)
      {
        Slot frame = new Slot();
        frame.imageId = in.readShort();
        frame.offsetX = in.readByte();
        frame.offsetY = in.readByte();
        tables[i].slots[k] = frame;
      }
    }
    MovingActor.tables = tables;
  }

  /** -74: the whole item list. */
  static void items(DataInputStream in) throws IOException
  {
    Item.all.removeAllElements();
    int n = in.readShort();
    int primary = 0;
    for (int i = 0; i < n; i++)
    {
      Item item = new Item();
      int id = in.readInt();
      String name = in.readUTF();
      byte kind = in.readByte();
      item.valueB = in.readByte();
      // setup builds the item's description popup (Item.buildPopup).
      item.setup(id, in.readShort(), 0, kind, (byte) 0, (short) -1, name, null, null, null);
      item.price = in.readInt();
      item.value = in.readShort();
      item.max = in.readShort();
      if (item.valueB == 1)
      {
        primary++;
      }
      Item.all.addElement(item);
    }
    GameScreen.rebuildItems();
    GameScreen.setGauge(primary, n);
  }

  /** 127: an item action's result; the list (-74) follows a success. */
  static void itemAction(DataInputStream in) throws IOException
  {
    in.readByte();
    in.readShort();
    if (in.readByte() == 1)
    {
      TextDialog.showMessage(noItemText);
    }
  }

  /** -87: the quest list, one row per quest id. */
  static void quests(DataInputStream in) throws IOException
  {
    int n = in.readUnsignedByte();
    for (int i = 0; i < n; i++)
    {
      PurchaseView view = new PurchaseView();
      view.id = in.readInt();
      view.type = in.readByte();
      view.style = in.readByte();
      view.title = in.readUTF();
      view.labels = new String[in.readUnsignedByte()];
      for (int k = 0; k < view.labels.length; k++)
      {
        view.labels[k] = in.readUTF();
      }
      view.progress = in.readShort();
      view.target = in.readShort();
      view.timestamp = in.readInt();
      PurchaseView.refreshRows(view, -1, false);
    }
  }

  /** 69: the chapters the chapter list offers (DialogItem.items), each its id (DialogItem.size: CompatUtils.getItemId) and name. */
  static void chapters(DataInputStream in) throws IOException
  {
    DialogItem.items.removeAllElements();
    int n = in.readUnsignedByte();
    for (int i = 0; i < n; i++)
    {
      DialogItem chapter = new DialogItem();
      chapter.size = in.readByte();
      chapter.label = in.readUTF();
      DialogItem.items.addElement(chapter);
    }
  }

  /** 68: a countdown over the screens, the shared board's overlay (BoardRenderer2.pending, which TimerOverlay clears at 0). */
  static void timer(DataInputStream in) throws IOException
  {
    String text = in.readUTF();
    TimerOverlay overlay = new TimerOverlay();
    overlay.init(text, new TextElement(text, 0), new TextElement("", 0));
    BoardRenderer2.current.pending = overlay;
  }

  /** -125: the form was taken; close the ChoiceDialog and show the values sent. */
  static void form(DataInputStream in) throws IOException
  {
    int count = in.readUnsignedByte();
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < count; i++)
    {
      if (i > 0)
      {
        text.append(' ');
      }
      text.append(in.readUTF());
    }
    if (MainMenuScreen.owner instanceof ChoiceDialog && GameEngine.previous != null)
    {
      MainMenuScreen.owner = GameEngine.previous;
    }
    TextDialog.showMessage(text.toString());
  }

  /** 61: a server dialog: 0 text, 1 timed text, 2 form, 3 menu. */
  static void dialog(DataInputStream in) throws IOException
  {
    byte kind = in.readByte();
    String text = in.readUTF();
    if (kind == 0)
    {
      TextDialog.showMessage(text);
    }
    else if (kind == 1)
    {
      TextDialog dialog = new TextDialog();
      dialog.setText(text);
      dialog.showTimed();
    }
    else if (kind == 2)
    {
      if (!(MainMenuScreen.owner instanceof ChoiceDialog))
      {
        GameEngine.previous = MainMenuScreen.owner;
      }
      ChoiceDialog dialog = ChoiceDialog.getInstance();
      dialog.open(in.readUnsignedByte(), text);
      dialog.enter();
    }
    else if (kind == 3)
    {
      NamedSyncVector list = new NamedSyncVector("");
      int n = in.readUnsignedByte();
      for (int i = 0; i < n; i++)
      {
        int command = in.readShort();
        list.addElement(new TextElement(in.readUTF(), instance, command, null));
      }
      if (GameBoard.current == null)
      {
        GameBoard.current = new GameBoard();
      }
      GameBoard.current.reset(list, 0);
    }
  }

  /** 63: a monster placed in the world (cells) with its kind, kept in the world's creature list. */
  static void monster(DataInputStream in) throws IOException
  {
    byte id = in.readByte();
    in.readUTF();
    short x = (short) (in.readShort() * BoardRenderer.tileSize);
    short y = (short) (in.readShort() * BoardRenderer.tileSize);
    int hp = in.readShort();
    int maxHp = in.readShort();
    int typeId = in.readByte();
    // Its kind's record (Creature.skillTable, which the creature's moves and hits read).
    SkillInfo[] kinds = Creature.skillTable;
    if (kinds == null || kinds.length <= typeId)
    {
      Creature.skillTable = new SkillInfo[typeId + 1];
      if (kinds != null)
      {
        System.arraycopy(kinds, 0, Creature.skillTable, 0, kinds.length);
      }
    }
    SkillInfo kind = new SkillInfo();
    kind.id = typeId;
    kind.type = in.readByte();
    kind.range = in.readByte();
    Creature.skillTable[typeId] = kind;
    // The constructor lists the creature in the world.
    Creature creature = new Creature(id, false, false, false, false, false, typeId, 1, 0, (byte) 0, 0, x, y, (byte) 0, (byte) 0);
    creature.x = x;
    creature.y = y;
    creature.hp = (short) hp;
    creature.maxHp = maxHp;
  }

  /**
   * 54 (attack) and -4 (skill): per creature hit its damage and the hp it has left; then the
   * damage the player takes back. A creature at 0 hp leaves the world and the player's targets.
   */
  static void hits(DataInputStream in) throws IOException
  {
    int n = in.readUnsignedByte();
    for (int i = 0; i < n; i++)
    {
      int id = in.readByte();
      in.readShort();
      int left = in.readShort();
      for (int k = Creature.spawned.size() - 1; k >= 0; k--)
      {
        Creature creature = (Creature) Creature.spawned.elementAt(k);
        if (creature.id != id)
        {
          continue;
        }
        creature.hp = (short) left;
        if (left > 0)
        {
          creature.onHit();
          if (!Frame.player.targets.contains(creature))
          {
            Frame.player.targets.addElement(creature);
          }
        }
        else
        {
          Frame.player.targets.removeElement(creature);
          Creature.spawned.removeElementAt(k);
        }
      }
    }
    int taken = in.readShort();
    if (taken > 0)
    {
      Frame.player.setSpeed(taken, 0, false, true);
    }
  }

  /** 64: the player's figures; they are also what was last synced (CommandSender.updateStatus sends changes). */
  static void figures(DataInputStream in) throws IOException
  {
    Frame player = Frame.player;
    player.gold = player.syncedGold = in.readInt();
    player.ki = player.syncedKi = in.readShort();
    player.stamina = player.syncedStamina = in.readShort();
    player.exp = player.syncedExp = in.readInt();
    player.hp = in.readShort();
    player.maxHp = in.readShort();
  }

  /** A server menu's entry was picked: its command goes back to the server. */
  public void onEvent(int command, Object data)
  {
    CommandSender.getInstance().sendIndex(command);
  }

  public void setStatus(String text)
  {
    lost = true;
  }
}
