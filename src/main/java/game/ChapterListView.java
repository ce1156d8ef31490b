/*
 * A fixed-size list panel that shows the entries from GameUtils2.getItems(), or the view's codec
 * states when hidden, with a name, a cost string and an icon per row. layout() sizes and centres
 * the panel and stores a fresh ScrollEngine in the static scrollEngine field. tick() turns key
 * flags and touch into cursor moves and button activation, update() eases the horizontal position,
 * and draw() renders through a clip region. onEvent receives ids 1 and 2, matching the ids given
 * to the header and footer elements. Fields are mostly read through the static accessors at the
 * end, each of which falls back to 0, null or false depending on an external guard value.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class ChapterListView implements Notifier {
    public static final String TITLE_TEXT = "Chapters";
    public static String cancelLabel = "Cancel";
    public static String currencySuffix = "Currency";
   int pageOffset;
   int offsetY;
   int width;
   int height;
   /**
    * Vertical pitch of each row in pixels: draw places row i at i*24 below the list top, so row 3
    * starts 72 px down.
    */
   int rowHeight = 24;
   public int itemCount = 0;
   public int scrollY;
   public NamedSyncVector pages;
   /**
    * Gap between the panel top and the first row; the clip, the scroll region and the culling test
    * all start this far below offsetY, and the status and icons at offsetY+45 sit inside it.
    */
   int padding = 50;
   TextElement headerElement;
   TextElement footerElement;
   TextElement extraElement;
   boolean needsRefresh;
   public boolean animated;
   public static ScrollEngine scrollEngine;
   public boolean dirty;
   int cursor;
   public int selectedRow;
   public int dragDelta;
   public int subRowOffset;
   int selectedItem;
   boolean hidden;
   public String title;
   /**
    * Passed through getShortValues to the decode helpers: the constructor uses the first six
    * entries, and draw uses entry 6 and entry 7 as single-entry slices, each with its own key
    * argument.
    */
   private static final short[] ENCODED_TEXT = {1910, 1865, 1908, 1893, 1901, 1907, 1649, 360};

   public ChapterListView() {
      this.pages = new NamedSyncVector(GameUtils.decodeString(getShortValues(), 0, 6, 1792));
      // Ids 1 and 2 given to these elements are the event ids handled in onEvent: 1 confirms and 2
      // cancels.
      this.headerElement = new TextElement(GameUtils2.getConfirmLabel(), this, 1, null);
      this.footerElement = new TextElement(BillingUtils.getCancelLabel(), this, 2, null);
   }

   @Override
   public void onEvent(int eventId, Object payload) {
      // Cancel only closes the view; control then falls through to the id-1 test, which fails.
      if(eventId == 2) {
         CallGate.closeView(this);
      }

      // Confirm is ignored in read-only mode. In hidden mode it only reads the codec state at the
      // cursor.
      if(eventId == 1 && !BillingUtils.isReadOnly(this)) {
         if(!isHidden(this)) {
            // A negative selection means no row was chosen, so nothing is closed or sent.
            // Otherwise the view closes before the request goes out.
            if(getSelectedItem(this) >= 0) {
               CallGate.closeView(this);
               // Without a player link, command 2 is sent with the request text; with a link,
               // command 4 is sent with the empty-string value. The item id is narrowed to a byte
               // in both cases.
               if(BillingUtils.getLink(Forwards.getPlayer()) == null) {
                  CallGate.sendRequest(Forwards.getCommandSender(), (byte)2, (byte)CompatUtils.getItemId((DialogItem)CallDispatcher.elementAt(GameUtils2.getItems(), getSelectedItem(this))), BillingUtils.getRequestText(this));
               } else {
                  CallGate.sendRequest(Forwards.getCommandSender(), (byte)4, (byte)CompatUtils.getItemId((DialogItem)CallDispatcher.elementAt(GameUtils2.getItems(), getSelectedItem(this))), Forwards.getEmptyString());
               }
            }
         } else if(getSelectedItem(this) >= 0) {
            CodecState selectedState = (CodecState)CallDispatcher.elementAt(CallDispatcher.getCodecStates(this), getCursor(this));
         }
      }

   }

   public void update() {
      ScrollEngine engine = CallDispatcher.getScrollEngine();
      if(engine != null) {
         GameUtils.updateScroll(engine);
      }

      int currentX = CallGate.getCurrentX(this);
      int targetX = Forwards.getScrollY(this);
      if(currentX != targetX) {
         // The gap is multiplied by 4 and added to the carried sub-row remainder, and an eighth of
         // that sum moves the position. Example: current 0, target 40, remainder 0 gives step 160,
         // selectedRow 20 and remainder 0, so each call covers half the remaining gap.
         this.dragDelta = targetX - currentX << 2;
         int step = this.dragDelta + Forwards.getSubRowOffset(this);
         this.selectedRow = currentX + (step >> 3);
         this.subRowOffset = step & 15;
      }

      // Within 10 px of the target the position snaps exactly, so the halving does not creep
      // forever.
      if(GameUtils2.abs(targetX - CallGate.getCurrentX(this)) < 10) {
         this.selectedRow = Forwards.getScrollY(this);
      }

      int positionX = CallGate.getCurrentX(this);
      int left = getPageOffset(this);
      int listWidth = getWidth(this);
      // dirty is cleared only once both the current and the target position have reached 10 px
      // short of the panel's right edge.
      if(positionX >= left + listWidth - 10 && Forwards.getScrollY(this) >= left + listWidth - 10) {
         this.dirty = false;
      }

   }

   public void onDraw(Painter painter) {
   }

   /**
    * Marks the view for redraw and shows it; needsRefresh is set only when the player has a link.
    */
   public void setAnimated(boolean animated) {
      if(BillingUtils.getLink(Forwards.getPlayer()) != null) {
         this.needsRefresh = true;
      }

      this.dirty = true;
      this.animated = animated;
      GameUtils2.show(this);
   }

   public void draw(Painter painter) {
      // Everything below is shifted left by the current position, so the whole panel slides
      // horizontally as update() moves it.
      GameUtils2.translate(painter, -CallGate.getCurrentX(this), 0);
      // The bubble reaches 17 px above offsetY so the title drawn at offsetY-7 falls inside it.
      Forwards.drawBubble(painter, getPageOffset(this), getOffsetY(this) - 17, getWidth(this), getHeight(this) + 17, -1, true);
      BitmapFont titleFont = CallDispatcher.getTitleFont();
      String titleText = ModuleHelper.getTitleText();
      int left = getPageOffset(this);
      ModuleHelper.drawText(titleFont, painter, titleText, left + getWidth(this) / 2, getOffsetY(this) - 7, 2);
      // Bounds-checks the selection against the item count before the item's icons are fetched.
      if(getSelectedItem(this) >= 0 && getSelectedItem(this) <= ModuleHelper.sizeOf(GameUtils2.getItems()) - 1 && BillingUtils.getIconIds((DialogItem)CallDispatcher.elementAt(GameUtils2.getItems(), getSelectedItem(this))) != null) {
         GameUtils2.drawIcons(Forwards.getPlayer(), painter, BillingUtils.getIconIds((DialogItem)CallDispatcher.elementAt(GameUtils2.getItems(), getSelectedItem(this))), CallGate.getScreenWidth() / 2, getOffsetY(this) + 45, 1, false);
      }

      GameUtils.drawStatus(Forwards.getPlayer(), painter, CallGate.getScreenWidth() / 2, getOffsetY(this) + 45, 1, CompatUtils.getStatusValue(Forwards.getPlayer()), false);
      // Clips to the list area: from padding below the top down to 10 px above the bottom. The
      // state is saved so restoreState later drops the clip and the scroll translation.
      ModuleHelper.setClip(painter, getPageOffset(this), getOffsetY(this) + getPadding(this) , getWidth(this), getHeight(this) - getPadding(this)  - 10);
      GameUtils2.saveState(painter);
      Forwards.setClip(painter, getPageOffset(this), getOffsetY(this) + getPadding(this), getWidth(this), getHeight(this) - getPadding(this) - 10);
      ScrollEngine engine = CallDispatcher.getScrollEngine();
      if(engine != null) {
         // Shifts the rows up by the engine's target position, so scrolling moves the content
         // under a fixed clip.
         GameUtils2.translate(painter, 0, -Forwards.getTargetPos(engine));
      }

      for(int index = 0; index < BillingUtils.getItemCount(this); ++index) {
         int rowY = index * getRowHeight(this) + getOffsetY(this) + getPadding(this);
         int rowX = getPageOffset(this) + 10;
         ScrollEngine rowEngine = CallDispatcher.getScrollEngine();
         // Culls rows outside the visible band. Example: rowHeight 24 with scroll 100 puts row 3's
         // bottom at T+96-100, above the list top T, so it is skipped, while row 4's bottom at
         // T+20 is drawn.
         if(rowY + getRowHeight(this) - (rowEngine != null?Forwards.getTargetPos(rowEngine):0) >= getOffsetY(this) + getPadding(this)) {
            if(rowY - (rowEngine != null?Forwards.getTargetPos(rowEngine):0) <= getOffsetY(this) + getPadding(this) + getHeight(this)) {
               DialogItem item = (DialogItem)CallDispatcher.elementAt(GameUtils2.getItems(), index);
               BitmapFont font = CallDispatcher.getNormalFont();
               if(index == getSelectedItem(this)) {
                  font = BillingUtils.getHighlightFont();
               }

               String name = GameUtils.getItemName(item);
               if(name != null) {
                  ModuleHelper.drawText(font, painter, name, rowX + 20, rowY, 0);
               }

               StringBuilder builder;
               String part;
               // A positive primary cost takes precedence; the secondary cost is shown only when
               // the primary is zero or less. Each is the number, a one-entry decoded separator
               // and a suffix, right-aligned 20 px inside the right edge.
               if(CallDispatcher.getPrimaryCost(item) > 0) {
                  builder = new StringBuilder();
                  CallGate.appendInt(builder, CallDispatcher.getPrimaryCost(item));
                  part = ModuleHelper.decode(getShortValues(), 6, 1, 1617);
                  GameUtils2.appendText(builder, part);
                  part = BillingUtils.getCurrencySuffix();
                  GameUtils2.appendText(builder, part);
                  ModuleHelper.drawText(font, painter, CallDispatcher.builderToString(builder), this.getWidth(this) + rowX - 20, rowY, 1);
               } else if(GameUtils.getSecondaryCost(item) > 0) {
                  builder = new StringBuilder();
                  CallGate.appendInt(builder, GameUtils.getSecondaryCost(item));
                  part = GameUtils.decodeString(getShortValues(), 7, 1, 328);
                  GameUtils2.appendText(builder, part);
                  part = Forwards.getCurrencySuffix();
                  GameUtils2.appendText(builder, part);
                  ModuleHelper.drawText(font, painter, CallDispatcher.builderToString(builder), this.getWidth(this) + rowX - 20, rowY, 1);
               }

               short[] icons = BillingUtils.getIconIds(item);
               // Only the first icon id is drawn at the row's left.
               if(icons != null) {
                  CallGate.drawIcon(painter, icons[0], rowX, rowY, 0, 0);
               }
            }
         }
      }

      // Undoes the painter's accumulated vertical offset before the clip is reset to the full
      // screen for the buttons.
      GameUtils2.translate(painter, 0, -Forwards.getCanvasOffsetY(painter));
      BillingUtils.restoreState(painter);
      CallGate.resetColor(painter);
      ModuleHelper.setClip(painter, 0, 0, CallGate.getScreenWidth(), ModuleHelper.getScreenHeight());
      ModuleHelper.drawButtons(ModuleHelper.getButtonStyle(), painter, getHeaderElement(this), getExtraElement(this), getFooterElement(this));
   }

   public void layout() {
      boolean readOnly = BillingUtils.isReadOnly(this);
      // The panel is 170 px wide, so subtracting 85 from the screen centre centres it. Read-only
      // mode is 118 tall, centred with 59.
      this.width = 170;
      if(readOnly) {
         this.height = 118;
         this.pageOffset = CallGate.getScreenWidth() / 2 - 85;
         this.offsetY = ModuleHelper.getScreenHeight() / 2 - 59;
      } else {
         this.height = 170;
         this.pageOffset = CallGate.getScreenWidth() / 2 - 85;
         int screenHeight = ModuleHelper.getScreenHeight();
         this.offsetY = screenHeight / 2 - 85;
         // Tall mode is 170 px and is raised 10 px on screens shorter than 240. Example: on
         // 320x240, pageOffset is 75 and offsetY is 35 with no shift.
         if(screenHeight < 240) {
            this.offsetY -= 10;
         }
      }

      // Restarts the slide at the panel's left edge and clears scrollY, so update() animates from
      // there.
      this.selectedRow = getPageOffset(this);
      this.scrollY = 0;
      // The count comes from the items in normal mode and from the codec states in hidden mode.
      this.itemCount = ModuleHelper.sizeOf(!isHidden(this)?GameUtils2.getItems():CallDispatcher.getCodecStates(this));
      // In touch mode both buttons sit 5 px below the panel: the header at the left edge, and the
      // footer 68 px in from the right.
      if(CallDispatcher.isTouchMode()) {
         TextElement element = getHeaderElement(this);
         element.x = getPageOffset(this);
         element.y = getOffsetY(this) + getHeight(this) + 5;
         element = getFooterElement(this);
         element.x = getPageOffset(this) + getWidth(this) - 68;
         element.y = getOffsetY(this) + getHeight(this) + 5;
      }

      // Each layout replaces the shared engine, so any earlier engine's scroll position is lost.
      ScrollEngine engine = scrollEngine = new ScrollEngine();
      GameUtils2.configureList(engine, BillingUtils.getItemCount(this), getRowHeight(this), getPageOffset(this), getOffsetY(this) + getPadding(this), getWidth(this), getHeight(this) - getPadding(this), true, 1);
   }

   public void tick() {
      TextElement header = getHeaderElement(this);
      // Key indexes 12, 13 and 5 activate the header, footer and extra element, as does each
      // element's own update check.
      if(header != null && (BillingUtils.getKeyStates()[12] || Forwards.canUpdateIfPresent(header))) {
         CallDispatcher.activate(getHeaderElement(this));
      }

      TextElement footer = getFooterElement(this);
      if(footer != null && (BillingUtils.getKeyStates()[13] || Forwards.canUpdateIfPresent(footer))) {
         CallDispatcher.activate(getFooterElement(this));
      }

      TextElement extra = getExtraElement(this);
      if(extra != null && (BillingUtils.getKeyStates()[5] || Forwards.canUpdateIfPresent(extra))) {
         CallDispatcher.activate(getExtraElement(this));
      }

      if(!BillingUtils.isReadOnly(this)) {
         boolean[] keys;
         // Without an engine tick returns here, so the key and pointer clearing at the end does
         // not run.
         if(CallDispatcher.getScrollEngine() == null) {
            return;
         }

         if(CallDispatcher.isTouchMode()) {
            GameUtils.syncTouch(CallDispatcher.getScrollEngine());
            this.cursor = CallGate.getSelectedIndex(CallDispatcher.getScrollEngine());
         }

         keys = BillingUtils.getKeyStates();
         // Up consumes its flag, wraps from the first row to the last, and scrolls to cursor times
         // the engine's row size.
         if(keys[2]) {
            keys[2] = false;
            this.cursor = getCursor(this) - 1;
            if(this.cursor < 0) {
               this.cursor = BillingUtils.getItemCount(this) - 1;
            }

            ScrollEngine upEngine = CallDispatcher.getScrollEngine();
            CompatUtils.scrollTo(upEngine, getCursor(this) * BillingUtils.getRowSize(upEngine));
         }

         keys = BillingUtils.getKeyStates();
         // Down wraps past the last row to 0: with 5 items, cursor 4 becomes 0.
         if(keys[8]) {
            keys[8] = false;
            this.cursor = getCursor(this) + 1;
            if(this.cursor > BillingUtils.getItemCount(this) - 1) {
               this.cursor = 0;
            }

            ScrollEngine downEngine = CallDispatcher.getScrollEngine();
            CompatUtils.scrollTo(downEngine, getCursor(this) * BillingUtils.getRowSize(downEngine));
         }

         int current = getCursor(this);
         // A cursor of -1 leaves the previous selection in place.
         if(current != -1) {
            this.selectedItem = current;
         }
      }

      // Clears keys and pointer so each press is acted on in only one tick.
      GameUtils.clearKeys();
      ModuleHelper.clearPointer();
   }

   public void drawOverlay(Painter painter) {
      // The overlay follows the same hidden flag that chooses the data source in layout().
      if(!isHidden(this)) {
         BillingUtils.drawItemOverlay(this, painter);
      } else {
         ModuleHelper.drawHiddenOverlay(this, painter);
      }

   }

   public void resetScroll() {
      // Sets scrollY to the panel's right edge, then commits the layout.
      this.scrollY = getPageOffset(this) + getWidth(this);
      CallDispatcher.commitLayout();
   }

   // Static field accessors, each behind a check on an external value.
   public static int getWidth(Object view) {
      // The field is returned only when the guard is negative; otherwise 0 is returned. The
      // accessors below use differing comparisons (>= 0, > 0, < 0, <= 0), so each fallback must be
      // checked separately.
      return BillingUtils.guardState() >= 0?0:((ChapterListView)view).width;
   }

   public static int getSelectedItem(Object view) {
      return Forwards.guard() >= 0?0:((ChapterListView)view).selectedItem;
   }

   public static TextElement getHeaderElement(Object view) {
      return GameUtils.guardPhase() > 0?null:((ChapterListView)view).headerElement;
   }

   public static int getPadding(Object view) {
      return GameUtils2.guardLevel() >= 0?0:((ChapterListView)view).padding;
   }

   public static TextElement getFooterElement(Object view) {
      return ModuleHelper.guardMode() > 0?null:((ChapterListView)view).footerElement;
   }

   public static int getOffsetY(Object view) {
      return Forwards.guard() > 0?0:((ChapterListView)view).offsetY;
   }

   public static int getRowHeight(Object view) {
      return GameUtils.guardPhase() > 0?0:((ChapterListView)view).rowHeight;
   }

   public static TextElement getExtraElement(Object view) {
      return GameUtils.guardPhase() > 0?null:((ChapterListView)view).extraElement;
   }

   public static int getPageOffset(Object view) {
      return CompatUtils.guardCounter() < 0?0:((ChapterListView)view).pageOffset;
   }

   public static int getHeight(Object view) {
      return GameUtils2.guardLevel() >= 0?0:((ChapterListView)view).height;
   }

   public static int getCursor(Object view) {
      return CompatUtils.guardCounter() <= 0?0:((ChapterListView)view).cursor;
   }

   public static boolean isHidden(Object view) {
      return CallDispatcher.guardFlag() > 0?false:((ChapterListView)view).hidden;
   }

   public static short[] getShortValues() {
      // Returns null when the counter is zero or less, and that null is handed straight to the
      // decode calls in the constructor and in draw.
      return CompatUtils.guardCounter() <= 0?null:ENCODED_TEXT;
   }
}
