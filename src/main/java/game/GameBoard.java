/*
 * Runs a horizontally laid out menu of text entries that responds to keys and touch. reset
 * prepares a list: it sizes the per-entry flags, wraps each entry's text and parks every slot at
 * the bottom limit. Each frame, update turns key and touch input into a focus index, a scroll
 * target and a fling velocity. applyMotion turns that velocity and target into scrollOffset, and
 * tick slides the slot positions in or out and counts down a pending action. Scroll state lives in
 * static fields shared by all instances, so at most one board can scroll at a time without the
 * others' values changing.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.crypto.BillingUtils;
import app.data.CallGate;
import app.dispatch.MainMenuScreen;
import app.dispatch.ModuleHelper;

// Scrollable menu of text entries driven by keys and touch.
public class GameBoard {
  public static String titleLabel = "Title";
    public static boolean ready;
    /**
     * Copied from GameEngine.rowHeight when the board is built; later changes to that value do not
     * reach an existing board.
     */
    public int rowHeight = GameEngine.rowHeight;
    public static int startLevel;
    public static int rows;
    public static int level;
    public static int[] colors;
    public static int[] cells;
    public static String footerLabel = "Footer";
    public static GameBoard current;
  public static int maxSlots;
  /**
   * Scroll state shared by every board: scrollOffset is the scroll currently shown and targetPos
   * the scroll being eased toward.
   */
  public static int scrollOffset;
  public static int scrollLimit;
  public static int targetPos;
  public static int[] rowOffsets;
  /**
   * Source data for the two icons below: the first 33 entries feed iconA and the next 33 feed
   * iconB, each decoded with its own key.
   */
  private static final short[] codes = { 1732, 1670, 1674, 1666, 1669, 1698, 1670, 1674, 1676, 1678, 1732, 1670, 1682, 1727, 1678, 1683, 1695, 1694, 1689, 1678, 1753, 1679, 1673, 1695, 1702, 1678, 1669, 1694, 1754, 1733, 1691, 1669, 1676, 3253, 3319, 3323, 3315, 3316, 3283, 3319, 3323, 3325, 3327, 3253, 3319, 3299, 3278, 3327, 3298, 3310, 3311, 3304, 3327, 3240, 3326, 3320, 3310, 3287, 3327, 3316, 3311, 3240, 3252, 3306, 3316, 3325 };
  /**
   * Static initializers run in textual order, so codes is already set when getCodes is called
   * here.
   */
  public static BitmapWrapper iconA = Forwards.fromPath(GameUtils2.decodeBytes(getCodes(), 0, 33, 1771));
  public static BitmapWrapper iconB = Forwards.fromPath(CallGate.slice(getCodes(), 33, 33, 3226));

  boolean dirty;
  private boolean touching;
  private boolean pressed;
  public int frameTick;
  public int offsetY;
  public int animTimeA;
  public int maxScroll;
  public int animTimeB;
  /**
   * Frames the current touch has been held; values above 5 count as a long press in update.
   */
  private int holdCount;
  /**
   * Position of the touch when it went down; -1000 marks it as already consumed by a tap or long
   * press.
   */
  private int lastTouch;
  /**
   * Fling speed in hundredths of a pixel per frame, applied and decayed by applyMotion.
   */
  private int velocity;
  /**
   * Countdown in frames before the chosen action runs: tick reduces it by one and acts when it
   * reaches zero, so a tap's 10 gives the selection ten frames on screen.
   */
  private int actionState;
  private boolean scrolling;
  private boolean clearSelection;
  /**
   * Remainder of the last easing step in sixteenths of a pixel, carried into the next frame so
   * slow approaches still arrive.
   */
  int subPixel;
  int deltaX;
  public NamedSyncVector currentList;
  public static int columns;
  public static int speed;
  private boolean fastScroll;
  boolean needsRefresh;
  /**
   * One flag per entry, allocated in reset; tick reads the flag of the focused entry to choose
   * between closing with a refresh and finishing the action.
   */
  public boolean[] flags;
  /**
   * Index of the highlighted entry, or -1 while a drag is in progress and nothing is focused.
   */
  public int focusIndex;
  public boolean active;
  TextElement titleText = new TextElement(GameUtils2.defaultTitle(), 0);
  TextElement footer = new TextElement(BillingUtils.footerLabel(), 0,
      CallGate.screenHeight() - 71,
      ModuleHelper.limit() - CompatUtils.footerMargin() + 1);
  TextElement overlay = null;
  int idleFrames = 0;
  boolean hovering = false;
  /**
   * Last three touch positions, newest at index 0; update uses them to tell a tap from a drag and
   * to measure fling speed.
   */
  private int[] history = new int[3];

  /**
   * Returns the field only while ModuleHelper.guardA() is negative and false otherwise; the other
   * static accessors below follow the same pattern, each with its own guard and comparison.
   */
  public static boolean isPressed(final Object board) {
    boolean result;
    if (ModuleHelper.guardA() < 0) {
      result = ((GameBoard)board).pressed;
    }
    else {
      result = false;
    }
    return result;
  }

  public static int lastTouchOf(final Object board) {
    int result;
    if (GameUtils2.guardE() <= 0) {
      result = ((GameBoard)board).lastTouch;
    }
    else {
      result = 0;
    }
    return result;
  }

  public static TextElement titleOf(final Object board) {
    TextElement result;
    if (BillingUtils.guardC() < 0) {
      result = ((GameBoard)board).titleText;
    }
    else {
      result = null;
    }
    return result;
  }

  public static int[] historyOf(final Object board) {
    int[] result;
    if (ModuleHelper.guardA() <= 0) {
      result = ((GameBoard)board).history;
    }
    else {
      result = null;
    }
    return result;
  }

  public static boolean isDirty(final Object board) {
    boolean result;
    if (GameUtils.guardF() < 0) {
      result = ((GameBoard)board).dirty;
    }
    else {
      result = false;
    }
    return result;
  }

  public static boolean isScrolling(final Object board) {
    boolean result;
    if (CallDispatcher.guardB() <= 0) {
      result = ((GameBoard)board).scrolling;
    }
    else {
      result = false;
    }
    return result;
  }

  /**
   * Returns null whenever CompatUtils.guardD() is zero or negative, and the icon initializers read
   * the table through this method.
   */
  public static short[] getCodes() {
    return CompatUtils.guardD() > 0 ? codes : null;
  }

  public static int velocityOf(final Object board) {
    int result;
    if (CompatUtils.guardD() > 0) {
      result = ((GameBoard)board).velocity;
    }
    else {
      result = 0;
    }
    return result;
  }

  public static int subPixelOf(final Object board) {
    int result;
    if (CallDispatcher.guardB() < 0) {
      result = ((GameBoard)board).subPixel;
    }
    else {
      result = 0;
    }
    return result;
  }

  public static boolean needsRefreshOf(final Object board) {
    boolean result;
    if (ModuleHelper.guardA() < 0) {
      result = ((GameBoard)board).needsRefresh;
    }
    else {
      result = false;
    }
    return result;
  }

  public static int actionStateOf(final Object board) {
    int result;
    if (CompatUtils.guardD() > 0) {
      result = ((GameBoard)board).actionState;
    }
    else {
      result = 0;
    }
    return result;
  }

  public static int holdCountOf(final Object board) {
    int result;
    if (GameUtils2.guardE() < 0) {
      result = ((GameBoard)board).holdCount;
    }
    else {
      result = 0;
    }
    return result;
  }

  public static boolean clearSelectionOf(final Object board) {
    boolean result;
    if (CompatUtils.guardD() > 0) {
      result = ((GameBoard)board).clearSelection;
    }
    else {
      result = false;
    }
    return result;
  }

  /**
   * Unlike its neighbours, this accessor tests the guard the other way round: it yields null when
   * guardB is positive and the footer otherwise.
   */
  public static TextElement footerOf(final Object board) {
    TextElement result;
    if (CallDispatcher.guardB() > 0) {
      result = null;
    }
    else {
      result = ((GameBoard)board).footer;
    }
    return result;
  }

  public static boolean isTouching(final Object board) {
    boolean result;
    if (GameUtils2.guardE() < 0) {
      result = ((GameBoard)board).touching;
    }
    else {
      result = false;
    }
    return result;
  }

  public static TextElement overlayOf(final Object board) {
    TextElement result;
    if (CompatUtils.guardD() >= 0) {
      result = ((GameBoard)board).overlay;
    }
    else {
      result = null;
    }
    return result;
  }

  public void onEvent(final int code, final Object data) {
  }

  /**
   * Marks the board dirty after entering a list, which suppresses the refresh and outside-tap
   * close paths in update until reset clears it.
   */
  public void enter(final NamedSyncVector list, final int index) {
    BillingUtils.enterList(this, list, index);
    this.dirty = true;
  }

  /**
   * Runs only while the current screen is disabled or not ready, the board is active and the board
   * is not blocked.
   */
  public void update() {
    if ((!Forwards.isEnabled(BillingUtils.currentScreen())
        || !BillingUtils.isReadyFor(BillingUtils.currentScreen()))
        && ModuleHelper.isActive(this) && !CallGate.isBlocked(this)) {
      final boolean[] keys = BillingUtils.keyStates();
      int moved;
      // Keys 2 and 4 move focus back and keys 8 and 6 move it forward. Key 5 activates the overlay
      // or starts a two-frame action, key 12 triggers the title, and key 13 or an updatable footer
      // closes the board.
      if (!keys[2] && !keys[4]) {
        if (!keys[8] && !keys[6]) {
          if (keys[5]) {
            final TextElement element = overlayOf(this);
            if (element != null) {
              if (CallGate.titleIdOf(element) > 0) {
                if (GameUtils2.ownerOf(element) == BillingUtils.currentScreen()) {
                  final Screen screen = BillingUtils.currentScreen();
                  final TextElement current = overlayOf(this);
                  // An overlay owned by the current screen opens that screen with its title id and
                  // flags; any other owner gets the title id as an event instead.
                  GameUtils2.openScreen(screen, CallGate.titleIdOf(current), CallGate.flagsOf(current));
                }
                else {
                  final TextElement current = overlayOf(this);
                  Forwards.onEvent(this, CallGate.titleIdOf(current), CallGate.flagsOf(current));
                }
              }
            }
            else {
              this.actionState = 2;
            }
          }
          else if (keys[12] && !GameUtils2.isLocked(BillingUtils.currentScreen())) {
            if (CallGate.isBlocked(this)) {
              return;
            }
            final TextElement title = titleOf(this);
            final int titleId = CallGate.titleIdOf(title);
            if (titleId > 0) {
              Forwards.onEvent(this, titleId, CallGate.flagsOf(title));
            }
            else {
              this.actionState = 2;
            }
            GameUtils.pushEvent(GameUtils2.rootState());
          }
          else if (!GameUtils2.isLocked(BillingUtils.currentScreen()) && !isDirty(this)
              && (BillingUtils.keyStates()[13] || Forwards.canUpdateIfPresent(footerOf(this)))) {
            if (CallGate.isBlocked(this)) {
              return;
            }
            // Setting scrolling here makes cancel take its first branch, clearing pending state
            // instead of releasing the selected item.
            if (!isScrolling(this)) {
              this.scrolling = true;
            }
            this.needsRefresh = true;
            GameUtils.pushEvent(GameUtils2.rootState());
          }
          moved = 0;
        }
        else {
          this.focusIndex = Forwards.getFocusIndex(this) + 1;
          if (this.focusIndex > ModuleHelper.sizeOf(BillingUtils.entries(this)) - 1) {
            this.focusIndex = 0;
          }
          moved = 1;
        }
      }
      else {
        // Focus wraps around: with four entries, moving back from index 0 lands on index 3.
        this.focusIndex = Forwards.getFocusIndex(this) - 1;
        if (this.focusIndex < 0) {
          this.focusIndex = ModuleHelper.sizeOf(BillingUtils.entries(this)) - 1;
        }
        moved = 1;
      }
      if (moved != 0) {
        final int index = Forwards.getFocusIndex(this);
        final int rowHeight = Forwards.getRowHeight(this);
        // Centres the focused entry: with rowHeight 40, index 3 and screen height 200, the target
        // is 40 + 120 - 100 = 60, then capped at maxHeight.
        targetPos = rowHeight + index * rowHeight - CallGate.screenHeight() / 2;
        final int target = targetPos;
        final int maxHeight = CallGate.maxHeight();
        if (target > maxHeight) {
          targetPos = maxHeight;
        }
        if (CompatUtils.valueA() < 0) {
          targetPos = 0;
        }
        // Snaps scrollOffset straight to the target at either end of the list, where easing would
        // overshoot the edge.
        if (index == ModuleHelper.sizeOf(BillingUtils.entries(this)) - 1 || Forwards.getFocusIndex(this) == 0) {
          scrollOffset = CompatUtils.valueA();
        }
      }
      final PopupWindow popup = GameUtils.findItem(BillingUtils.sharedState());
      int outside;
      // A tap inside a shown popup dismisses it, and outside is set to 0 so the same tap cannot
      // also close the board below.
      if (popup != null && GameUtils2.isShown(popup)
          && CompatUtils.inRange(GameUtils2.idOf(popup), 0,
          GameUtils.widthOf(popup) + 2, CallDispatcher.heightOf(popup))) {
        CompatUtils.dismiss(GameUtils.findItem(BillingUtils.sharedState()));
        outside = 0;
      }
      else {
        outside = 1;
      }
      // A release outside the board's bounds while nothing is held closes it: input is cleared and
      // the board is flagged to slide out.
      if (!isDirty(this) && CallDispatcher.isReady()
          && !ModuleHelper.inBounds(BillingUtils.originX(this), BillingUtils.originY(this), GameUtils.gridOf(this), GameUtils2.viewWidth(this))
          && !isTouching(this) && !GameUtils2.isLocked(BillingUtils.currentScreen()) && outside != 0) {
        if (!CallGate.isBlocked(this)) {
          this.lastTouch = 0;
          this.holdCount = 0;
          this.touching = false;
          GameUtils.resetInput();
          this.needsRefresh = true;
          this.scrolling = true;
          GameUtils.pushEvent(GameUtils2.rootState());
        }
      }
      else {
        if (GameUtils2.isEditing()) {
          // A new touch inside the board fills the whole history with the current position, so the
          // first delta measured is zero.
          if (!isTouching(this) && ModuleHelper.inBounds(BillingUtils.originX(this), BillingUtils.originY(this), GameUtils.gridOf(this), GameUtils2.viewWidth(this))) {
            int i = 0;
            while (true) {
              final int[] samples = historyOf(this);
              if (i >= samples.length) {
                break;
              }
              samples[i] = CompatUtils.valueB();
              ++i;
            }
            this.lastTouch = CompatUtils.valueB();
            this.touching = true;
            // pressed records whether the finger landed while the list was still flinging; such a
            // touch only stops the fling and is not treated as a tap.
            this.pressed = velocityOf(this) != 0;
            this.velocity = 0;
          }
          else if (isTouching(this)) {
            this.holdCount = holdCountOf(this) + 1;
            // After more than five held frames with no movement, the touch is consumed as a long
            // press and the entry under the finger is focused.
            if (this.holdCount > 5) {
              final int last = lastTouchOf(this);
              final int current = CompatUtils.valueB();
              if (last == current && !isPressed(this)) {
                this.lastTouch = -1000;
                this.focusIndex = (CompatUtils.valueA() + current - BillingUtils.originX(this)) / Forwards.getRowHeight(this);
              }
            }
            final int current = CompatUtils.valueB();
            final int[] samples = historyOf(this);
            final int delta = current - samples[0];
            // Any movement since the last sample drops focus to -1, which marks the gesture as a
            // drag.
            if (delta != 0 && Forwards.getFocusIndex(this) != -1) {
              this.focusIndex = -1;
            }
            // Shifts the history one slot older from the end down, so the oldest sample is
            // overwritten before index 0 takes the new position.
            for (int i = samples.length - 1; i > 0; --i) {
              final int[] shifted = historyOf(this);
              shifted[i] = shifted[i - 1];
            }
            historyOf(this)[0] = CompatUtils.valueB();
            targetPos = CompatUtils.valueA() - delta;
            if (targetPos < 0) {
              targetPos = 0;
            }
            final int target = CompatUtils.valueA();
            final int maxHeight = CallGate.maxHeight();
            if (target > maxHeight) {
              targetPos = maxHeight;
            }
            final int offset = GameUtils.cursorPos();
            int step;
            // While the shown scroll is past either edge, drag movement is halved to give a
            // rubber-band feel.
            if (offset < 0 || offset > maxHeight) {
              step = delta / 2;
            }
            else {
              step = delta;
            }
            scrollOffset = offset - step;
            // Dragging past a third of the limit above the top sets fastScroll.
            if (scrollOffset < -(ModuleHelper.limit() / 3)) {
              this.fastScroll = true;
            }
            else {
              this.fastScroll = false;
            }
          }
        }
        if (CallDispatcher.isReady() && isTouching(this)) {
          final int current = CompatUtils.valueB();
          final int first = historyOf(this)[0];
          MainMenuScreen.menuOpen = false;
          final int distance = GameUtils.absValue(current - first);
          final int maxSpeed = 10;
          // A release within 20 pixels of both the first sample and the touch-down point counts as
          // a tap: the entry under the finger is focused and actionState starts its 10-frame
          // countdown.
          if (distance < 20 && GameUtils.absValue(CompatUtils.valueB() - lastTouchOf(this)) < 20 && !isPressed(this)) {
            this.velocity = 0;
            final int offset = GameUtils.cursorPos();
            targetPos = offset;
            this.lastTouch = -1000;
            this.focusIndex = (offset + CompatUtils.valueB() - BillingUtils.originX(this)) / Forwards.getRowHeight(this);
            this.holdCount = 0;
            this.actionState = 10;
          }
          else {
            final int selected = Forwards.getFocusIndex(this);
            // A release with an entry focused after a long hold runs the action on the next tick.
            if (selected != -1 && holdCountOf(this) > 5) {
              this.holdCount = 0;
              this.actionState = 1;
            }
            else if (selected == -1 && !isPressed(this)) {
              final int offset = GameUtils.cursorPos();
              if (offset < 0) {
                targetPos = 0;
              }
              else {
                final int maxHeight = CallGate.maxHeight();
                if (offset > maxHeight) {
                  targetPos = maxHeight;
                }
                else {
                  final int now = CompatUtils.valueB();
                  final int[] samples = historyOf(this);
                  // The terms cancel to now minus samples[2], which is the movement across the
                  // sampled span; for example 15 gives velocity -1000, while anything from -10 to
                  // 10 gives 0.
                  final int speed = samples[1] - samples[2] + (now - samples[0] + (samples[0] - samples[1]));
                  // Only flings beyond the threshold keep momentum
                  this.velocity = -(speed <= 10 ? speed < -10 ? -10 : 0 : maxSpeed) * 100;
                }
              }
            }
          }
          this.touching = false;
          this.holdCount = 0;
          MainMenuScreen.menuOpen = false;
        }
        ModuleHelper.endUpdate();
        GameUtils.flushFrame();
      }
    }
  }

  /**
   * Releases the focused entry, if there is one, after clearing the dispatcher cache.
   */
  public void clearEntry() {
    CallDispatcher.clearCache();
    final int selectedIndex = Forwards.getFocusIndex(this);
    if (selectedIndex >= 0) {
      final TextElement item = (TextElement)CallDispatcher.getItem(BillingUtils.entries(this), selectedIndex);
      if (item != null) {
        CallDispatcher.releaseItem(item);
      }
    }
  }

  /**
   * Moves each slot position part of the way toward its goal each frame: toward originY normally,
   * or toward the limit while a refresh is pending. Only slots with an index below the frame count
   * move, so entries start one frame apart.
   */
  public void tick() {
    CallDispatcher.prepare(this);
    if (!needsRefreshOf(this)) {
      this.frameTick = GameUtils2.frameIndexOf(this) + 1;
      int i = 0;
      int[] times;
      while (true) {
        times = CallGate.slotTimes();
        if (i >= times.length) {
          break;
        }
        final int time = times[i];
        final int originY = BillingUtils.originY(this);
        if (time > originY) {
          // Halves the remaining distance with a minimum step of 1: a slot at 100 with originY 20
          // moves by 40 to 60.
          int n = times[i] - originY >> 1;
          if (n < 1) {
            n = 1;
          }
          if (GameUtils2.frameIndexOf(this) > i) {
            times[i] -= n;
          }
        }
        ++i;
      }
      // Once the last slot has reached originY, every slot has arrived, so the frame counter
      // restarts.
      if (times[times.length - 1] <= BillingUtils.originY(this)) {
        this.frameTick = 0;
      }
    }
    else {
      this.frameTick = GameUtils2.frameIndexOf(this) + 1;
      int i = 0;
      int[] times;
      while (true) {
        times = CallGate.slotTimes();
        if (i >= times.length) {
          break;
        }
        final int time = times[i];
        final int limit = ModuleHelper.limit();
        if (time < limit) {
          final int[] current = CallGate.slotTimes();
          // Slides out faster by adding 2 to half the gap: with limit 300 a slot at 100 moves by
          // 102 to 202.
          int n = (limit - current[i] >> 1) + 2;
          if (n < 1) {
            n = 1;
          }
          if (GameUtils2.frameIndexOf(this) > i) {
            current[i] = n + current[i];
          }
        }
        ++i;
      }
      // When the last slot reaches the limit, the board has fully left the screen and is reset.
      if (times[times.length - 1] >= ModuleHelper.limit()) {
        this.frameTick = 0;
        ModuleHelper.resetAt(this);
      }
    }
    final int scrollDelta = BillingUtils.scrollDelta();
    if (scrollDelta != 0) {
      // Half of a non-zero scroll delta becomes the new scroll limit, never below zero.
      scrollLimit = scrollDelta >> 1;
      if (scrollLimit < 0) {
        scrollLimit = 0;
      }
    }
    if (!CallGate.isBlocked(this)) {
      int state = actionStateOf(this);
      if (state > 0) {
        --state;
        this.actionState = state;
        if (state == 0) {
          final int selectedIndex = Forwards.getFocusIndex(this);
          // An unflagged focused entry closes the board with clearSelection set, so cancel later
          // releases that entry; otherwise the action finishes directly.
          if (selectedIndex >= 0 && !Forwards.getFlags(this)[selectedIndex]) {
            this.needsRefresh = true;
            this.clearSelection = true;
            BillingUtils.sharedState().pending = null;
          }
          else {
            GameUtils2.finishAction(this);
          }
        }
      }
    }
  }

  /**
   * Applies fling momentum and then eases the shown scroll toward the target.
   */
  public void applyMotion() {
    final int speed = velocityOf(this);
    if (speed != 0 && !isTouching(this)) {
      // Velocity is stored in hundredths, so 1000 moves the target 10 pixels per frame.
      final int target = CompatUtils.valueA() + speed / 100;
      targetPos = target;
      if (target < 0) {
        targetPos = 0;
      }
      else {
        final int maxHeight = CallGate.maxHeight();
        if (target > maxHeight) {
          targetPos = maxHeight;
        }
        else {
          scrollOffset = target;
        }
      }
      // Decays by a tenth each frame: 1000, 900, 810 and so on, until the magnitude drops under
      // 100 and the fling stops.
      final int decayed = speed * 9 / 10;
      this.velocity = decayed;
      if (decayed < 100 && decayed > -100) {
        this.velocity = 0;
      }
    }
    final int offset = GameUtils.cursorPos();
    final int target = CompatUtils.valueA();
    if (offset != target && !isTouching(this)) {
      // Closes a quarter of the gap per frame in sixteenths of a pixel: target 100 and offset 60
      // give 160 sixteenths, which moves 10 pixels, and the low four bits carry over into
      // subPixel.
      this.deltaX = target - offset << 2;
      final int step = this.deltaX + subPixelOf(this);
      scrollOffset = offset + (step >> 4);
      this.subPixel = (step & 0xF);
    }
  }

  /**
   * Reports true while slots are still moving: while sliding in, until the last slot reaches
   * originY; while refreshing, until it reaches the limit.
   */
  public boolean isAnimating() {
    final boolean refresh = needsRefreshOf(this);
    int[] times;
    if (refresh || (times = CallGate.slotTimes())[times.length - 1] <= BillingUtils.originY(this)) {
      if (refresh) {
        final int[] current = CallGate.slotTimes();
        if (current[current.length - 1] < ModuleHelper.limit()) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Does nothing while the board is already active, so an open menu is never reset underneath the
   * user.
   */
  public void reset(final NamedSyncVector list, final int mode) {
    if (!ModuleHelper.isActive(this)) {
      this.needsRefresh = false;
      this.clearSelection = false;
      this.scrolling = false;
      this.frameTick = 0;
      // A single entry whose command matches the sentinel is released immediately, and the board
      // stays inactive instead of showing.
      if (ModuleHelper.sizeOf(list) == 1) {
        this.focusIndex = 0;
        final TextElement first = (TextElement)CallDispatcher.getItem(list, 0);
        if (first != null && CompatUtils.sameValue(CallGate.commandOf(first), ModuleHelper.sentinel())) {
          CallDispatcher.releaseItem(first);
          this.active = false;
          BillingUtils.endFrame();
          return;
        }
      }
      CompatUtils.pushState(GameUtils2.rootState());
      // A fresh flag array is allocated for each list, so its length always matches the list size
      // that tick indexes into.
      this.flags = new boolean[ModuleHelper.sizeOf(list)];
      int i = 0;
      while (true) {
        final boolean[] states = Forwards.getFlags(this);
        if (i >= states.length) {
          break;
        }
        states[i] = false;
        ++i;
      }
      this.dirty = false;
      PopupWindow.current = null;
      GameUtils.pushMode(CompatUtils.defaultMode());
      GameUtils.pushMode(GameUtils2.defaultState());
      CallDispatcher.clearCache();
      if (ModuleHelper.sizeOf(list) != 0) {
        this.currentList = list;
        this.animTimeA = 60;
        this.animTimeB = 60;
        for (int j = 0; j < ModuleHelper.sizeOf(list); ++j) {
          final TextElement element = (TextElement)CallDispatcher.getItem(list, j);
          element.visible = false;
          GameUtils2.assignText(CallGate.newBuffer(), CallGate.commandOf(element));
          // Wraps each entry's command to the row width minus 10 pixels of margin.
          element.span = Forwards.wrapText(CallGate.newBuffer(),
              CallGate.commandOf(element), Forwards.getRowHeight(this) - 10);
        }
        rowOffsets = new int[ModuleHelper.sizeOf(list)];
        // Splits the unused screen height evenly: a 200-pixel screen with 3 rows of 40 leaves 80,
        // giving 40, with a minimum of 1.
        this.columns = (CallGate.screenHeight() - ModuleHelper.sizeOf(list) * Forwards.getRowHeight(this)) / 2;
        if (this.columns < 1) {
          this.columns = 1;
        }
        int top = ModuleHelper.limit() - GameUtils2.viewWidth(this) - (ModuleHelper.rowCount() + 1) - 1;
        this.offsetY = top;
        if (CallDispatcher.isDebug()) {
          top -= 3;
          this.offsetY = top;
        }
        this.offsetY = BillingUtils.originY(this) + 27;
        int k = 0;
        while (true) {
          final int[] times = CallGate.slotTimes();
          if (k >= times.length) {
            break;
          }
          // Starts every slot at the limit, so tick slides them in from there.
          times[k] = ModuleHelper.limit();
          ++k;
        }
        this.active = true;
        this.focusIndex = 0;
        // Scroll range is the total row length beyond the screen height, never below zero.
        maxSlots = ModuleHelper.sizeOf(BillingUtils.entries(this)) * Forwards.getRowHeight(this) - CallGate.screenHeight();
        if (maxSlots < 0) {
          maxSlots = 0;
        }
        targetPos = 0;
        scrollOffset = 0;
        scrollLimit = 50;
        // maxScroll is the total row length minus 1, capped at the screen height minus 2.
        this.maxScroll = ModuleHelper.sizeOf(list) * Forwards.getRowHeight(this) - 1;
        final int screenHeight = CallGate.screenHeight();
        if (this.maxScroll > screenHeight - 2) {
          this.maxScroll = screenHeight - 2;
        }
        if (CallDispatcher.isDebug()) {
          this.focusIndex = -1;
        }
      }
    }
  }

  /**
   * Moves the board up 2 pixels at a time from y until its bottom edge, originY plus viewWidth,
   * fits within the limit.
   */
  public void layout(final NamedSyncVector list, final int x, final int y) {
    BillingUtils.enterList(this, list, 0);
    this.columns = x;
    this.offsetY = y;
    while (true) {
      int top = BillingUtils.originY(this);
      if (GameUtils2.viewWidth(this) + top <= ModuleHelper.limit()) {
        return;
      }
      top -= 2;
      this.offsetY = top;
    }
  }

  public void draw(final Painter painter) {
    if (!Forwards.isEnabled(BillingUtils.currentScreen())
        || !BillingUtils.isReadyFor(BillingUtils.currentScreen())) {
      // Undoes the canvas offset and applies the current scroll before drawing, so entries are
      // laid out in list coordinates.
      GameUtils2.translate(painter, -BillingUtils.offsetX(painter), -Forwards.getCanvasOffsetY(painter));
      GameUtils2.translate(painter, -GameUtils.cursorPos(), 0);
      for (int i = 0; i < ModuleHelper.sizeOf(BillingUtils.entries(this)); ++i) {
        BitmapWrapper cell;
        int cellX;
        int cellY;
        if (i == Forwards.getFocusIndex(this)) {
          cell = GameUtils2.defaultBitmap();
          // Entries sit side by side one rowHeight apart, and each one's vertical position comes
          // from its animated slot time.
          cellX = BillingUtils.originX(this) + Forwards.getRowHeight(this) * i + 1;
          cellY = CallGate.slotTimes()[i];
        }
        else {
          cell = CompatUtils.blankIcon();
          cellX = BillingUtils.originX(this) + Forwards.getRowHeight(this) * i + 1;
          cellY = CallGate.slotTimes()[i];
        }
        ++cellY;
        GameUtils2.drawCell(painter, cell, cellX, cellY, 0);
        String[] lines = CallDispatcher.getOptions((TextElement)CallDispatcher.getItem(BillingUtils.entries(this), i));
        // An entry with no option lines is drawn as a single line holding its command.
        if (lines == null) {
          lines = new String[] { CallGate.commandOf((TextElement)CallDispatcher.getItem(BillingUtils.entries(this), i)) };
        }
        final int top = CallGate.slotTimes()[i];
        // Centres lines of 14 pixels vertically: a view 60 pixels tall holding 2 lines gets 16
        // pixels of padding.
        final int padding = (GameUtils2.viewWidth(this) - lines.length * 14) / 2;
        for (int j = 0; j < lines.length; ++j) {
          BitmapFont font;
          String line;
          if (i == Forwards.getFocusIndex(this)) {
            font = GameUtils2.titleFont();
            line = lines[j];
          }
          else {
            font = CallDispatcher.defaultFont();
            line = lines[j];
          }
          final int left = BillingUtils.originX(this);
          final int rowHeight = Forwards.getRowHeight(this);
          // Text is centred horizontally in the entry's column, and the focused entry uses the
          // title font.
          ModuleHelper.drawText(font, painter, line, rowHeight / 2 + (left + rowHeight * i),
              top + padding + 1 + j * 14, 2);
        }
      }
      // This translate subtracts the canvas offset again; it does not reverse the scroll translate
      // applied above.
      GameUtils2.translate(painter, -BillingUtils.offsetX(painter), -Forwards.getCanvasOffsetY(painter));
    }
  }

  /**
   * Deactivates the board and clears its caches; what else is cleared depends on how the board was
   * closed.
   */
  public void cancel() {
    this.needsRefresh = false;
    this.active = false;
    CallDispatcher.clearCache();
    if (isScrolling(this)) {
      BillingUtils.sharedState().pending = null;
      IconButton.focusedButton = null;
      final BoardRenderer2 renderer = CompatUtils.activeRenderer();
      if (renderer != null && GameUtils.findItem(renderer) != null) {
        renderer.pending = null;
      }
    }
    else if (clearSelectionOf(this)) {
      BillingUtils.sharedState().pending = null;
      final BoardRenderer2 renderer = CompatUtils.activeRenderer();
      if (renderer != null && GameUtils.findItem(renderer) != null) {
        renderer.pending = null;
      }
      final int selectedIndex = Forwards.getFocusIndex(this);
      if (selectedIndex >= 0) {
        final TextElement item = (TextElement)CallDispatcher.getItem(BillingUtils.entries(this), selectedIndex);
        if (item != null) {
          GameUtils.pushEvent(GameUtils2.rootState());
          CallDispatcher.releaseItem(item);
        }
      }
    }
  }
}
