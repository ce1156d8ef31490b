package game;

import app.crypto.BillingUtils;
import app.data.CallGate;
import app.dispatch.ModuleHelper;
import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

/**
 * The map screen, and the camera and view state the other screens read: the map (BoardRenderer)
 * and the player (Frame.player) drawn from the camera, which follows the player; the direction
 * keys and taps move the player one cell and send the move (request 16), whose answer
 * (ReplyDispatcher) sets the position; the right soft key opens travel (GameScreen6). The areas
 * the server places (Bubble) show their speech bubbles; a tap on one fires its click (walk there,
 * or talk), and the player walks to the point it sets (Frame.target), then runs its arrival event.
 * A drag on the on-screen stick (AimTracker, bottom left) presses the direction keys. The guide
 * (AutoPlayer, from the entry's guide) walks the player to the spot it picks and draws its arrow;
 * the follower (StatusPanel) keeps behind the way the player faces.
 */
public class GameScreen5 extends GameEngine implements Notifier {
    /** Placeholder text (source missing): the right soft key's label. */
    public static String travelLabel = "Travel";
    /** Placeholder text (source missing): the left soft key's label. */
    public static String itemsLabel = "Items";
    /** Placeholder text (source missing): the centre soft key's label. */
    public static String questsLabel = "Quests";
    public static GameScreen5 instance;
    public static boolean background;
    public static int viewHeight;
    public static int viewWidth;
    public static int columnOffset;
    public static int nextSyncTick;
    public static int shakeOffset;
    public static int cameraOffsetY;
    public static int cameraOffsetX;
    public static boolean active;
    public static int animLimit;
    public static int animPos;
    public static int cameraX;
    public static int cameraY;
    public static int drawCount;
    public static int shakeFrames;
    public static int shakeTimer;
    public static int tickA;
    public static int tickB;
    public static int xOffset;
    public static int yOffset;
    /** The on-screen stick: its steady drags press the direction keys the next frame's update reads. */
    final AimTracker stick = new AimTracker();

    public static void setBackground(boolean on, int x, int y) {
        background = on;
        xOffset = x;
        yOffset = y;
    }

    public static void setColumnOffset(int offset) {
        columnOffset = offset;
    }

    public static void setOrigin(int x, int y) {
        xOffset = x;
        yOffset = y;
    }

    public static void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    public static GameScreen5 getInstance() {
        if (instance == null) {
            instance = new GameScreen5();
            instance.rightElement = new TextElement(travelLabel, instance, 1, null);
            instance.leftElement = new TextElement(itemsLabel, instance, 2, null);
            instance.centerElement = new TextElement(questsLabel, instance, 3, null);
        }
        return instance;
    }

    public void onEvent(int id, Object data) {
        if (id == 1) {
            ReplyDispatcher.switchTo(GameScreen6.getInstance());
        }
        // The items screen (the game view) over the map, which it draws under itself.
        if (id == 2) {
            GameEngine.previous = this;
            ReplyDispatcher.switchTo(app.dispatch.MainMenuScreen.gameView);
        }
        if (id == 3) {
            ReplyDispatcher.switchTo(QuestList.instance);
        }
    }

    /** Centres the camera on the player within the map and sets BoardRenderer's cell window (x in startRow..endRow). */
    static void follow() {
        int size = BoardRenderer.tileSize;
        int width = CallGate.getScreenWidth();
        int height = ModuleHelper.getScreenHeight();
        cameraX = Math.max(0, Math.min(Frame.player.x + size / 2 - width / 2, BoardRenderer.mapWidth * size - width));
        cameraY = Math.max(0, Math.min(Frame.player.y + size / 2 - height / 2, BoardRenderer.mapHeight * size - height));
        BoardRenderer.startRow = cameraX / size;
        BoardRenderer.endRow = Math.min(BoardRenderer.mapWidth, (cameraX + width) / size + 1);
        BoardRenderer.startCol = cameraY / size;
        BoardRenderer.endCol = Math.min(BoardRenderer.mapHeight, (cameraY + height) / size + 1);
    }

    public void draw(Painter g) {
        GameState.clearScreen(g);
        follow();
        g.translate(-cameraX, -cameraY);
        BoardRenderer.drawBoard(g);
        // The player: its role's sprite, first animation frame, standing on its cell.
        TileData tile = Bitmap2.table[Frame.player.type].tiles[GameData.TABLE[0][0][0]];
        SpriteEngine.draw(g, tile.value, Frame.player.x + BoardRenderer.tileSize / 2 + tile.low,
                Frame.player.y + BoardRenderer.tileSize + tile.high, 0, 33);
        BoardRenderer.drawMarkers(g);
        // The monsters in the world: their kind's sprite, like the player's, standing on their cell.
        for (int i = 0; i < Creature.spawned.size(); i++) {
            Creature c = (Creature) Creature.spawned.elementAt(i);
            TileData body = Bitmap2.table[c.typeId].tiles[GameData.TABLE[0][0][0]];
            SpriteEngine.draw(g, body.value, c.x + BoardRenderer.tileSize / 2 + body.low,
                    c.y + BoardRenderer.tileSize + body.high, 0, 33);
        }
        // The effects playing in the world (MovingActor.spawn).
        for (int i = 0; i < MovingActor.effects.size(); i++) {
            ((MovingActor) MovingActor.effects.elementAt(i)).draw(g);
        }
        // The hit the player took last (Frame.setSpeed), over its head until check() ends it.
        if (Frame.player.counter != 0) {
            CanvasRenderer.outlinePaint.setColor(0xffff0000);
            g.drawText(String.valueOf(Frame.player.counter), Frame.player.x + BoardRenderer.tileSize / 2,
                    Frame.player.y - 4, 1, CanvasRenderer.outlinePaint);
        }
        ChatBubble.drawAll(g);
        g.translate(cameraX, cameraY);
        // The guide's arrow and the follower place themselves from the camera.
        AutoPlayer.drawOverlay(g);
        StatusPanel.drawStatus(g, Frame.player.x + BoardRenderer.tileSize / 2, Frame.player.y);
        stick.draw(g);
        // The server's notice over the map, as the creation screen draws it over its own.
        CallDispatcher.drawBackground(g);
        super.draw(g);
    }

    static int walkTicks;
    /** The spot the guide last walked the player to. */
    int guideX, guideY;

    /** The camera follows the player while the map is shown. */
    public void onEnter() {
        active = true;
        super.onEnter();
    }

    /** A tap at (x, y) on the map on an area the server placed or on its speech bubble fires the bubble's click. */
    static boolean tapArea(int x, int y) {
        for (int i = 0; i < Bubble.registry.size(); i++) {
            Bubble area = (Bubble) Bubble.registry.elementAt(i);
            ChatBubble label = area.bubble;
            if (x >= area.left && x < area.right && y >= area.top && y < area.bottom
                    || x >= label.bubbleX && x < label.bubbleX + label.bubbleWidth && y >= label.bubbleY && y < label.bubbleY + label.bubbleHeight) {
                // The bubble whose click is handled (Bubble.onEvent resets its idle count).
                ChatBubble.current = label;
                label.onClick.refresh();
                return true;
            }
        }
        return false;
    }

    /** At the walk's end the area walked to is the player's attached object, and its arrival event runs. */
    static void arrive() {
        Frame.target = null;
        TextElement event = Frame.player.onArrive;
        if (event != null) {
            Frame.player.onArrive = null;
            Frame.player.aux = event.mNotifier;
            event.refresh();
        }
    }

    /**
     * One cell up, down, left or right by keys 2, 8, 4, 6, or toward a tap (its larger axis), or
     * every fourth frame toward the walk's point; inside the map.
     */
    public void update() {
        int size = BoardRenderer.tileSize;
        int x = Frame.player.x / size;
        int y = Frame.player.y / size;
        boolean[] keys = BillingUtils.getKeys();
        int dx = keys[4] ? -1 : keys[6] ? 1 : 0;
        int dy = keys[2] ? -1 : keys[8] ? 1 : 0;
        ChatBubble.updateAll();
        // The guide (AutoPlayer): a new spot it walks to becomes the player's walk point.
        AutoPlayer.updateMove();
        if (AutoPlayer.walking && AutoPlayer.hasTarget && (AutoPlayer.targetX != guideX || AutoPlayer.targetY != guideY)) {
            guideX = AutoPlayer.targetX;
            guideY = AutoPlayer.targetY;
            Frame.target = new Bounds(guideX, guideY);
        }
        boolean tapped = CallDispatcher.wasTapped() && !stick.isAiming() && app.crypto.GameView.pointerY < ModuleHelper.getScreenHeight() - 40
                && !tapArea(app.crypto.GameView.pointerX + cameraX, app.crypto.GameView.pointerY + cameraY);
        if (dx != 0 || dy != 0 || tapped) {
            Frame.target = null;
        } else if (Frame.target != null && ++walkTicks % 4 == 0) {
            int tx = Frame.target.originX / size - x;
            int ty = Frame.target.originY / size - y;
            if (tx == 0 && ty == 0) {
                arrive();
            } else if (Math.abs(tx) >= Math.abs(ty)) {
                dx = Integer.signum(tx);
            } else {
                dy = Integer.signum(ty);
            }
        }
        if (tapped) {
            int tx = (app.crypto.GameView.pointerX + cameraX) / size - x;
            int ty = (app.crypto.GameView.pointerY + cameraY) / size - y;
            if (Math.abs(tx) >= Math.abs(ty)) {
                dx = Integer.signum(tx);
            } else {
                dy = Integer.signum(ty);
            }
        }
        // Fire attacks the monsters within two cells; key 1 casts the skill on them, the player its caster.
        if (keys[5] || keys[1]) {
            NamedSyncVector near = new NamedSyncVector("");
            for (int i = 0; i < Creature.spawned.size(); i++) {
                Creature c = (Creature) Creature.spawned.elementAt(i);
                if (Math.abs(c.x - Frame.player.x) <= 2 * size && Math.abs(c.y - Frame.player.y) <= 2 * size) {
                    near.addElement(c);
                }
            }
            NamedSyncVector casters = new NamedSyncVector("");
            if (keys[1]) {
                casters.addElement(Frame.player);
                // The skill's effect (animation 1) plays once on each monster it reaches.
                for (int i = 0; i < near.size(); i++) {
                    Creature c = (Creature) near.elementAt(i);
                    Level.playEffect(1, 0, c.x + size / 2, c.y + size / 2, 0, 0);
                }
            }
            Forwards.getCommandSender().writeMerged(near, casters, 1);
            // Fire is the attack here: the centre soft key (the quest list) is for a tap.
            keys[5] = false;
        }
        Frame.player.update();
        // Each effect steps a frame; one that has played its passes leaves the list.
        for (int i = MovingActor.effects.size() - 1; i >= 0; i--) {
            ((MovingActor) MovingActor.effects.elementAt(i)).update();
        }
        StatusPanel.tick();
        if (dx != 0 || dy != 0) {
            // The player faces the way it steps (the follower keeps behind it).
            if (dx != 0) {
                Frame.player.direction = dx;
            }
            x = Math.max(0, Math.min(BoardRenderer.mapWidth - 1, x + dx));
            y = Math.max(0, Math.min(BoardRenderer.mapHeight - 1, y + dy));
            // The player leaves the area it stood at.
            Frame.player.aux = null;
            ReplyDispatcher.setPosition(x * size, y * size);
            Forwards.getCommandSender().sendPositionInfo(y, x);
        }
        super.update();
        GameHelper.clearKeys();
        // After the keys are cleared: the stick's own clear would drop a key pressed before this frame.
        stick.update();
    }
}
