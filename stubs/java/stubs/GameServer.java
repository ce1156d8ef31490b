/*
 * A plain stand-in for the game's server, for running and testing the client; not the real server.
 * It speaks the client's own framing, key exchange and XOR stream (see stubs/PROTOCOL.md)
 * and answers the requests the jobs send with replies computed from what the client sent.
 */
package stubs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

/** Listens on 127.0.0.1; one thread per client; accounts and characters live in memory. */
public class GameServer implements Closeable
{
  public static final int DEFAULT_PORT = 7707;

  // Types, the same number both ways: a reply carries the type of the request it answers.
  public static final byte KEY = -27;          // key request (clear, empty) / key reply (clear)
  public static final byte ACCOUNT = -29;      // family: sub 0, 1 login, 2 report, 13 travel, 16 two-field form
  public static final byte HERO = -28;         // family: sub 2 create character
  public static final byte POSITION = 16;      // request: byte y, short x; reply: map, x, y, kind
  public static final byte ITEM_ACTION = 127;  // request: byte mode [, short item id]
  public static final byte CHAPTER = -46;      // request: byte mode [, byte chapter, UTF text]
  public static final byte FORM = -125;        // request: byte count, count x UTF
  public static final byte TALK = 126;         // request: UTF
  public static final byte MENU_PICK = 37;     // request: int command of the picked menu entry
  public static final byte ITEM_LIST = -74;    // 3-byte length
  public static final byte QUEST_LIST = -87;   // 3-byte length
  public static final byte NOTICE = 60;        // push only
  public static final byte DIALOG = 61;        // push only
  public static final byte TIME_WINDOW = 62;   // push only
  public static final byte MONSTER = 63;       // push only: a monster placed in the world
  public static final byte FIGURES = 64;       // push only: the player's gold, ki, stamina, exp, hp, max hp
  public static final byte CHAPTERS = 69;      // push only: the chapters the chapter list offers
  public static final byte TIMER = 68;         // push only: a countdown's text
  public static final byte ATTACK = 54;        // request: per monster byte id (or -1, int id)
  public static final byte SKILL = -4;         // request: byte n, n x byte monster id, then int ids of the casters
  public static final byte AREA = 65;          // push only: an area of the map a character stands on
  public static final byte SHEETS = -66;       // 3-byte length, after login: the image sheet table file
  public static final byte SPRITES = 66;       // 3-byte length, after login: sprites and map object kinds
  public static final byte ANIMATION = 11;     // 3-byte length, after login: frames x parts x {tile, dx, dy}
  public static final byte TITLES = 70;        // after the key reply: the titles' group sizes, icons, versions, music
  public static final byte TEXTS = -67;        // 3-byte length, after login: name rows
  public static final byte EFFECTS = 12;       // after login: the effect animations, frames of {image, dx, dy}

  /** The client's map cell size in pixels (BoardRenderer.tileSize). */
  static final int TILE = 24;

  public static final byte LOGIN_SAVED = 0, LOGIN = 1, REPORT = 2, TRAVEL = 13, PAIR_FORM = 16, CREATE = 2;

  /** The client reads these types with a 3-byte length (PacketReader.readFrame). */
  static boolean longLength(byte type)
  {
    return type == -74 || type == -66 || type == -67 || type == -32 || type == 66 || type == 11 || type == -87;
  }

  /** Map entered after login or creation, and the ring that travel walks through. */
  public volatile int startX = 5, startY = 5;
  /** The cell of the character to talk to (the area sent on entering a map). */
  static final int ELDER_X = 10, ELDER_Y = 4;
  public volatile int[] maps = {1, 2};
  /** Seconds a trip to the next map takes (sent on entering a map). */
  public volatile int travelSeconds = 2;
  /** Trips a character may speed up (sent on entering a map; the client's "Continue?" on travel). */
  public volatile int boosts = 1;
  /** The maps' layer (sent on entering a map): its tile values, each with the cell flag it gives (0x20: the animated special image). */
  public volatile int[][] layer = {{2, 0x20}};

  /** Sizes of the data tables sent at login: image ids (sheet table rows) and sprites. */
  public volatile int images = 600, sprites = 100;

  /** The monster's kind (its sprite), past the heroes' roles (creation's at most 64), drawn unlike them. */
  static final int MONSTER_KIND = 65;

  /** Every request received after the key exchange, as "type/payload-hex", for tests. */
  public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

  private final ServerSocket server;
  private final Map<String, Account> accounts = new HashMap<String, Account>();
  private final List<Conn> conns = Collections.synchronizedList(new ArrayList<Conn>());
  private int nextHeroId = 1;

  public GameServer(int port) throws IOException
  {
    server = new ServerSocket(port, 8, InetAddress.getByName("127.0.0.1"));
    Thread accept = new Thread(this::acceptLoop, "stub-server-accept");
    accept.setDaemon(true);
    accept.start();
  }

  /** Registers an account before anyone logs in with it (tests: a known password). */
  public void account(String name, String password)
  {
    Account a = new Account();
    a.name = name;
    a.password = password;
    synchronized (accounts)
    {
      accounts.put(name, a);
    }
  }

  /** Registers an account that already has one character (tests: logging in enters it). */
  public void account(String name, String password, String character)
  {
    account(name, password);
    synchronized (accounts)
    {
      accounts.get(name).heroes.add(newHero(character, 0, 0));
    }
  }

  /** A new character on the first map with three items and one quest. */
  Hero newHero(String name, int row, int role)
  {
    Hero h = new Hero();
    h.id = nextHeroId++;
    h.name = name;
    h.row = row;
    h.role = role;
    h.map = maps[0];
    h.x = startX;
    h.y = startY;
    h.items.add(new Item(1, 0, 1, 3, 10, 30, 100));
    h.items.add(new Item(2, 1, 1, 1, 25, 1, 3));
    h.items.add(new Item(3, 2, 0, 5, 5, 50, 50));
    Quest q = new Quest();
    q.id = 1;
    q.type = 1;
    q.title = "Quest 1";
    q.target = 3;
    q.start = (int) (System.currentTimeMillis() / 1000L);
    h.quests.add(q);
    return h;
  }

  public int port()
  {
    return server.getLocalPort();
  }

  @Override
  public void close() throws IOException
  {
    server.close();
    synchronized (conns)
    {
      for (Conn c : conns)
      {
        c.closeQuietly();
      }
    }
  }

  /** Closes every client's connection from the server's side (tests: a dropped link). */
  public void drop()
  {
    synchronized (conns)
    {
      for (Conn c : conns)
      {
        c.closeQuietly();
      }
    }
  }

  /** Sends a server-initiated reply to every client past the key exchange (tests: notices, dialogs). */
  public void push(byte type, byte[] payload)
  {
    synchronized (conns)
    {
      for (Conn c : conns)
      {
        if (c.table != null)
        {
          c.sendQuietly(type, payload);
        }
      }
    }
  }

  /** Builds a payload: Byte/Boolean byte, Short short, Integer int, String UTF, byte[] raw. */
  public static byte[] fields(Object... values)
  {
    try
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);
      for (Object v : values)
      {
        if (v instanceof Byte) out.writeByte((Byte) v);
        else if (v instanceof Boolean) out.writeBoolean((Boolean) v);
        else if (v instanceof Short) out.writeShort((Short) v);
        else if (v instanceof Integer) out.writeInt((Integer) v);
        else if (v instanceof String) out.writeUTF((String) v);
        else if (v instanceof byte[]) out.write((byte[]) v);
        else throw new IllegalArgumentException(String.valueOf(v));
      }
      return bytes.toByteArray();
    }
    catch (IOException e)
    {
      throw new IllegalStateException(e);
    }
  }

  private void acceptLoop()
  {
    while (!server.isClosed())
    {
      try
      {
        Conn c = new Conn(server.accept());
        conns.add(c);
        Thread t = new Thread(c, "stub-server-client");
        t.setDaemon(true);
        t.start();
      }
      catch (IOException e)
      {
        return;
      }
    }
  }

  static class Account
  {
    String name, password;
    final List<Hero> heroes = new ArrayList<Hero>();
  }

  static class Hero
  {
    int id, row, role, map, x, y, talks;
    int gold = 100, ki = 50, stamina = 50, exp, hp = 100, maxHp = 100;
    String name;
    final List<Monster> monsters = new ArrayList<Monster>();
    final List<Item> items = new ArrayList<Item>();
    final List<Quest> quests = new ArrayList<Quest>();
  }

  static class Item
  {
    int id, kind, tag, quantity, price, value, max;
    String name;

    Item(int id, int kind, int tag, int quantity, int price, int value, int max)
    {
      this.id = id;
      this.name = "Item " + id;
      this.kind = kind;
      this.tag = tag;
      this.quantity = quantity;
      this.price = price;
      this.value = value;
      this.max = max;
    }
  }

  static class Monster
  {
    int id, x, y, hp, maxHp;
  }

  static class Quest
  {
    int id, type, progress, target, start;
    String title;
  }

  /** One client: key exchange, then the XOR stream both ways with separate indices. */
  class Conn implements Runnable
  {
    final Socket socket;
    final Random random = new Random();
    DataInputStream in;
    OutputStream out;
    volatile byte[] table;
    int sendIndex, receiveIndex;
    Account account;
    Hero hero;
    final Map<Integer, String> menu = new HashMap<Integer, String>();  // the last menu sent: command -> label

    Conn(Socket socket)
    {
      this.socket = socket;
    }

    @Override
    public void run()
    {
      try
      {
        socket.setTcpNoDelay(true);
        in = new DataInputStream(socket.getInputStream());
        out = socket.getOutputStream();
        byte type = in.readByte();
        byte[] payload = new byte[in.readUnsignedShort()];
        in.readFully(payload);
        if (type != KEY)
        {
          return;
        }
        sendKey();
        sendTitles();
        while (true)
        {
          type = decrypt(in.readByte());
          int length = (decrypt(in.readByte()) & 0xFF) << 8 | (decrypt(in.readByte()) & 0xFF);
          payload = new byte[length];
          in.readFully(payload);
          for (int i = 0; i < length; i++)
          {
            payload[i] = decrypt(payload[i]);
          }
          requests.add(type + "/" + hex(payload));
          handle(type, new DataInputStream(new ByteArrayInputStream(payload)));
        }
      }
      catch (IOException e)
      {
        // the client went away or sent a short frame
      }
      finally
      {
        conns.remove(this);
        closeQuietly();
      }
    }

    /** Key reply in clear: key length, key bytes, a string and an int; then both sides XOR. */
    void sendKey() throws IOException
    {
      byte[] key = new byte[8 + random.nextInt(25)];
      random.nextBytes(key);
      byte[] payload = fields((byte) key.length, key, "stand-in", (int) (System.currentTimeMillis() / 1000L));
      byte[] frame = fields(KEY, (short) payload.length, payload);
      byte[] cumulative = key.clone();
      for (int k = 0; k + 1 < cumulative.length; k++)
      {
        cumulative[k + 1] ^= cumulative[k];
      }
      synchronized (this)
      {
        out.write(frame);
        out.flush();
        table = cumulative;
      }
    }

    byte decrypt(byte b)
    {
      byte plain = (byte) (b ^ table[receiveIndex]);
      receiveIndex = (receiveIndex + 1) % table.length;
      return plain;
    }

    synchronized void send(byte type, byte[] payload) throws IOException
    {
      ByteArrayOutputStream frame = new ByteArrayOutputStream();
      frame.write(type);
      int n = payload.length;
      if (longLength(type))
      {
        for (int i = 0; i < 3; i++)
        {
          frame.write(((n >> (8 * i)) & 0xFF) - 128);
        }
      }
      else if (n > 0xFFFF)
      {
        throw new IOException("payload too long for type " + type);
      }
      else
      {
        frame.write(n >> 8);
        frame.write(n);
      }
      frame.write(payload);
      byte[] bytes = frame.toByteArray();
      for (int i = 0; i < bytes.length; i++)
      {
        bytes[i] ^= table[sendIndex];
        sendIndex = (sendIndex + 1) % table.length;
      }
      out.write(bytes);
      out.flush();
    }

    void sendQuietly(byte type, byte[] payload)
    {
      try
      {
        send(type, payload);
      }
      catch (IOException e)
      {
        closeQuietly();
      }
    }

    void closeQuietly()
    {
      try
      {
        socket.close();
      }
      catch (IOException e)
      {
        // already closed
      }
    }

    void handle(byte type, DataInputStream p) throws IOException
    {
      if (type == ACCOUNT)
      {
        byte sub = p.readByte();
        if (sub == LOGIN_SAVED || sub == LOGIN)
        {
          login(sub, p.readUTF(), p.readUTF());
        }
        else if (sub == PAIR_FORM)
        {
          send(ACCOUNT, fields(sub, p.readUTF(), p.readUTF()));
        }
        else if (sub == TRAVEL && hero != null)
        {
          int next = 0;
          for (int i = 0; i < maps.length; i++)
          {
            if (maps[i] == hero.map)
            {
              next = (i + 1) % maps.length;
            }
          }
          hero.map = maps[next];
          hero.x = startX;
          hero.y = startY;
          sendPosition(1);
        }
      }
      else if (type == HERO && p.readByte() == CREATE && account != null)
      {
        create(p.readUTF(), p.readByte(), p.readByte());
      }
      else if (hero == null)
      {
        return;
      }
      else if (type == POSITION)
      {
        hero.y = p.readByte();
        hero.x = p.readShort();
        sendPosition(0);
      }
      else if (type == ITEM_ACTION)
      {
        itemAction(p.readByte(), p.available() >= 2 ? p.readShort() : -1);
      }
      else if (type == CHAPTER)
      {
        byte mode = p.readByte();
        if (mode == 2 || mode == 4)
        {
          chapter(mode, p.readByte(), p.readUTF());
        }
      }
      else if (type == FORM)
      {
        int count = p.readUnsignedByte();
        ByteArrayOutputStream echo = new ByteArrayOutputStream();
        echo.write(count);
        for (int i = 0; i < count; i++)
        {
          echo.write(fields(p.readUTF()));
        }
        send(FORM, echo.toByteArray());
      }
      else if (type == TALK)
      {
        talk(p.readUTF());
      }
      else if (type == ATTACK)
      {
        List<Integer> ids = new ArrayList<Integer>();
        while (p.available() > 0)
        {
          int id = p.readByte();
          ids.add(id == -1 ? p.readInt() : id);
        }
        attack(ATTACK, ids, 0);
      }
      else if (type == SKILL)
      {
        List<Integer> ids = new ArrayList<Integer>();
        for (int n = p.readUnsignedByte(); n > 0; n--)
        {
          ids.add((int) p.readByte());
        }
        attack(SKILL, ids, p.available() / 4);
      }
      else if (type == MENU_PICK)
      {
        String label = menu.get(p.readInt());
        if (label != null)
        {
          send(DIALOG, fields((byte) 0, label));
        }
      }
      else if (type == ITEM_LIST)
      {
        sendItems();
      }
      else if (type == QUEST_LIST)
      {
        sendQuests();
      }
    }

    /** First login creates the account; an empty password is a saved login of a known account. */
    void login(byte sub, String name, String password) throws IOException
    {
      Account a;
      synchronized (accounts)
      {
        a = accounts.get(name);
        if (a == null)
        {
          a = new Account();
          a.name = name;
          a.password = password;
          accounts.put(name, a);
        }
      }
      if (!password.isEmpty() && !password.equals(a.password))
      {
        send(ACCOUNT, fields(sub, (byte) 1, "Wrong password", (byte) 0));
        return;
      }
      account = a;
      sendTables();
      ByteArrayOutputStream reply = new ByteArrayOutputStream();
      reply.write(fields(sub, (byte) 0, "", (byte) a.heroes.size()));
      for (Hero h : a.heroes)
      {
        reply.write(heroFields(h));
      }
      send(ACCOUNT, reply.toByteArray());
      int now = (int) (System.currentTimeMillis() / 1000L);
      send(TIME_WINDOW, fields("stand-in", now, now + 86400));
      if (!a.heroes.isEmpty())
      {
        enter(a.heroes.get(0));
      }
    }

    void create(String name, int row, int role) throws IOException
    {
      Hero h;
      synchronized (accounts)
      {
        if (name.length() < 5 || name.length() > 15)
        {
          send(HERO, fields(CREATE, (byte) 2, "Invalid name"));
          return;
        }
        for (Account a : accounts.values())
        {
          for (Hero other : a.heroes)
          {
            if (other.name.equals(name))
            {
              send(HERO, fields(CREATE, (byte) 1, "Name taken"));
              return;
            }
          }
        }
        h = newHero(name, row, role);
        account.heroes.add(h);
      }
      send(HERO, fields(CREATE, (byte) 0, "", heroFields(h)));
      enter(h);
    }

    /**
     * The game's data tables in their plainest content: every image a 16x24 cut of one of the five
     * sheets (the heroes' kinds of sheets 0 to 3 by i % 4, the monsters' of sheet 4), every
     * sprite three tiles showing its own image with offsets 0, one animation frame per part, one
     * map object kind (id 1, image 1, drawn under the characters), three rows of three names, one
     * effect animation of 90 frames (images 0 to 89, offsets 0; three seconds at 30 frames a second).
     */
    void sendTables() throws IOException
    {
      ByteArrayOutputStream file = new ByteArrayOutputStream();
      file.write(fields((short) images));
      for (int i = 0; i < images; i++)
      {
        file.write(fields((short) (i < MONSTER_KIND ? i % 4 : 4), (short) 0, (short) 0, (short) 16, (short) 24));
      }
      byte[] sheets = file.toByteArray();
      send(SHEETS, fields(sheets.length, sheets));
      ByteArrayOutputStream table = new ByteArrayOutputStream();
      table.write(fields((short) sprites));
      for (int i = 0; i < sprites; i++)
      {
        table.write(0);
        for (int k = 0; k < 3; k++)
        {
          table.write(fields((short) i, (byte) 0, (byte) 0));
        }
      }
      table.write(fields((short) 1, (short) 1, (short) 1, (byte) 0, 0, (byte) 1));
      send(SPRITES, table.toByteArray());
      ByteArrayOutputStream frames = new ByteArrayOutputStream();
      frames.write(new byte[] {2, 3, 3});
      for (int i = 0; i < 2 * 3 * 3; i++)
      {
        frames.write(fields((short) 0));
      }
      send(ANIMATION, frames.toByteArray());
      ByteArrayOutputStream texts = new ByteArrayOutputStream();
      texts.write(3);
      for (int row = 0; row < 3; row++)
      {
        texts.write(3);
        for (int col = 0; col < 3; col++)
        {
          texts.write(fields("Type " + (row * 3 + col + 1)));
        }
      }
      send(TEXTS, texts.toByteArray());
      ByteArrayOutputStream effects = new ByteArrayOutputStream();
      effects.write(1);
      effects.write(90);
      for (int i = 0; i < 90; i++)
      {
        effects.write(fields((short) i, (byte) 0, (byte) 0));
      }
      send(EFFECTS, effects.toByteArray());
    }

    /** The titles' tables (70), right after the key: a group of five a language, each title its own icon, version and music. */
    void sendTitles() throws IOException
    {
      ByteArrayOutputStream t = new ByteArrayOutputStream();
      t.write(new byte[] {3, 5, 5, 5});
      for (int i = 0; i < 15; i++)
      {
        t.write(fields((short) i, 14445 + i, (byte) (i % 3)));
      }
      send(TITLES, t.toByteArray());
    }

    byte[] heroFields(Hero h)
    {
      return fields(h.id, h.name, (byte) h.row, (byte) h.role, (short) h.map);
    }

    void enter(Hero h) throws IOException
    {
      hero = h;
      sendPosition(1);
      sendItems();
      sendQuests();
      send(CHAPTERS, fields((byte) 2, (byte) 1, "Chapter 1", (byte) 2, "Chapter 2"));
      send(NOTICE, fields("Welcome", h.name, (short) 90));
      // A character to talk to, at cell (ELDER_X, ELDER_Y): its cell's area in map pixels.
      int left = ELDER_X * TILE, top = ELDER_Y * TILE;
      send(AREA, fields((short) left, (short) top, (short) (left + TILE), (short) (top + TILE), true, false, "Elder"));
      Monster m = new Monster();
      m.id = 7;
      m.x = h.x + 3;
      m.y = h.y;
      m.hp = m.maxHp = 30;
      h.monsters.clear();
      h.monsters.add(m);
      send(MONSTER, fields((byte) m.id, "Monster " + m.id, (short) m.x, (short) m.y, (short) m.hp, (short) m.maxHp,
          (byte) MONSTER_KIND, (byte) 0, (byte) 20));
      sendFigures();
    }

    void sendFigures() throws IOException
    {
      send(FIGURES, fields(hero.gold, (short) hero.ki, (short) hero.stamina, hero.exp, (short) hero.hp, (short) hero.maxHp));
    }

    /**
     * A hit on each named monster: 10 points, a skill 10 more per caster sent for 10 ki.
     * A monster at 0 gives 15 gold and 20 exp and leaves the world; each one still standing hits
     * back for 4. Reply: byte n, n x (byte id, short damage, short hp left), short damage taken;
     * then the figures.
     */
    void attack(byte type, List<Integer> ids, int casters) throws IOException
    {
      int damage = 10;
      if (type == SKILL && hero.ki >= 10)
      {
        hero.ki -= 10;
        damage += 10 * casters;
      }
      ByteArrayOutputStream reply = new ByteArrayOutputStream();
      int taken = 0;
      List<Monster> hit = new ArrayList<Monster>();
      for (Monster m : hero.monsters)
      {
        if (ids.contains(m.id))
        {
          hit.add(m);
        }
      }
      reply.write(hit.size());
      for (Monster m : hit)
      {
        m.hp = Math.max(0, m.hp - damage);
        reply.write(fields((byte) m.id, (short) damage, (short) m.hp));
        if (m.hp == 0)
        {
          hero.monsters.remove(m);
          hero.gold += 15;
          hero.exp += 20;
        }
        else
        {
          taken += 4;
        }
      }
      hero.hp = Math.max(0, hero.hp - taken);
      reply.write(fields((short) taken));
      send(type, reply.toByteArray());
      sendFigures();
    }

    /** kind 0: moved; kind 1: entered the map, followed by the character. */
    void sendPosition(int kind) throws IOException
    {
      byte[] head = fields((short) hero.map, (short) hero.x, (short) hero.y, (byte) kind);
      send(POSITION, kind == 1 ? fields(head, hero.id, hero.name, (byte) hero.row, (byte) hero.role, (short) travelSeconds, (byte) boosts, layer(),
          (byte) level(), (byte) (level() == 0 && hero.talks == 0 ? 0 : -1), (byte) 0) : head);
    }

    /** The hero's level: one a hundred points of experience (0 for a new character). */
    int level()
    {
      return hero.exp / 100;
    }

    /** Layer 1 of one layer: its pairs (tile value, flag). */
    byte[] layer()
    {
      byte[] out = fields((byte) 1, (byte) 1, (byte) layer.length);
      for (int[] pair : layer)
      {
        out = fields(out, (short) pair[0], (short) pair[1]);
      }
      return out;
    }

    /** Mode 1 uses one of the item (removed at 0), mode 2 drops it; others change nothing. */
    void itemAction(byte mode, int id) throws IOException
    {
      Item found = null;
      for (Item it : hero.items)
      {
        if (it.id == id)
        {
          found = it;
        }
      }
      if (found == null)
      {
        send(ITEM_ACTION, fields(mode, (short) id, (byte) 1, (short) 0));
        return;
      }
      found.quantity = mode == 1 ? found.quantity - 1 : mode == 2 ? 0 : found.quantity;
      if (found.quantity <= 0)
      {
        hero.items.remove(found);
      }
      send(ITEM_ACTION, fields(mode, (short) id, (byte) 0, (short) Math.max(found.quantity, 0)));
      sendItems();
    }

    void sendItems() throws IOException
    {
      ByteArrayOutputStream list = new ByteArrayOutputStream();
      list.write(fields((short) hero.items.size()));
      for (Item it : hero.items)
      {
        list.write(fields(it.id, it.name, (byte) it.kind, (byte) it.tag, (short) it.quantity, it.price,
            (short) it.value, (short) it.max));
      }
      send(ITEM_LIST, list.toByteArray());
    }

    void sendQuests() throws IOException
    {
      ByteArrayOutputStream list = new ByteArrayOutputStream();
      list.write(hero.quests.size());
      for (Quest q : hero.quests)
      {
        list.write(fields(q.id, (byte) q.type, (byte) 0, q.title, (byte) 1, q.title + " text",
            (short) q.progress, (short) q.target, q.start));
      }
      send(QUEST_LIST, list.toByteArray());
    }

    /** Mode 2 starts the chapter as a quest, mode 4 advances it; the reply names its text id. */
    void chapter(byte mode, byte chapter, String text) throws IOException
    {
      Quest q = null;
      for (Quest each : hero.quests)
      {
        if (each.id == 100 + chapter)
        {
          q = each;
        }
      }
      if (q == null)
      {
        q = new Quest();
        q.id = 100 + chapter;
        q.title = text.isEmpty() ? "Chapter " + chapter : text;
        q.target = 5;
        q.start = (int) (System.currentTimeMillis() / 1000L);
        hero.quests.add(q);
      }
      else if (mode == 4 && q.progress < q.target)
      {
        q.progress++;
      }
      send(CHAPTER, fields(mode, chapter, (short) chapter));
      sendQuests();
      send(TIMER, fields(q.title));
    }

    /** Each talk opens the next dialog kind: 0 text, 1 timed text, 2 form, 3 menu. */
    void talk(String text) throws IOException
    {
      int kind = hero.talks++ % 4;
      if (kind == 2)
      {
        send(DIALOG, fields((byte) 2, text, (byte) 2));
      }
      else if (kind == 3)
      {
        menu.clear();
        menu.put(1, "Option 1");
        menu.put(2, "Option 2");
        send(DIALOG, fields((byte) 3, text, (byte) 2, (short) 1, "Option 1", (short) 2, "Option 2"));
      }
      else
      {
        send(DIALOG, fields((byte) kind, text));
      }
    }
  }

  static String hex(byte[] bytes)
  {
    StringBuilder s = new StringBuilder();
    for (byte b : bytes)
    {
      s.append(String.format("%02x", b & 0xFF));
    }
    return s.toString();
  }

  /** Port from args[0], else from src/main/assets/server.properties, else 7707. */
  public static void main(String[] args) throws Exception
  {
    int port = DEFAULT_PORT;
    if (args.length > 0)
    {
      port = Integer.parseInt(args[0]);
    }
    else
    {
      Properties settings = new Properties();
      try (InputStream file = new FileInputStream("src/main/assets/server.properties"))
      {
        settings.load(file);
        port = Integer.parseInt(settings.getProperty("port", String.valueOf(DEFAULT_PORT)).trim());
      }
      catch (IOException e)
      {
        // no settings file here: keep the default
      }
    }
    GameServer server = new GameServer(port);
    System.out.println("stand-in game server on 127.0.0.1:" + server.port());
    Thread.currentThread().join();
  }
}
