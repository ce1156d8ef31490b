/*
 * Lays out a grid of text elements centered on the screen, moves a cursor through it with
 * direction keys, and passes the chosen index to MenuScreen.selection before switching screens.
 * enter must run before update, draw or onTick, because it builds the slots, sets the cell metrics
 * and computes the rows and columns that the layout and key handling use. In key mode onTick
 * blinks the cursor's slot; in touch mode it activates any slot that Forwards.canUpdate accepts.
 * Fields are read through static getters that return the field only when a guard check passes, and
 * 0 or null otherwise.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

// 游戏中的网格菜单实现类，继承GameEngine并实现Notifier接口
public class GridMenu extends GameEngine implements Notifier {

    // 网格的行、列数以及单元格的宽度、高度和间距
    int rows, columns, cellWidth, cellHeight, cellGap;

    // 当前选中的菜单项的索引位置（0-based index）
    int cursor = 0;

    // 菜单项数组，用于存储所有菜单项的实例
    TextElement[] slots;

    // 返回按钮
    TextElement backButton;

    // 构造函数
    public GridMenu() {
        // 由当前时间取0~8，5和6改为4
        BoardRenderer.styleIndex = (byte)(CompatUtils.currentTime() % 9L);
        if (BoardRenderer.styleIndex == 5 || BoardRenderer.styleIndex == 6) {
            BoardRenderer.styleIndex = 4;
        }

        BillingUtils.setInputState(true, -1, -1);

        // animPos starts at 100, and onTick later wraps it back to 100.
        GameScreen5.animPos = 100;
        GameScreen5.animLimit = 200;
    }

    // 按钮回调：99为返回按钮，其余为菜单项编号加100
    @Override
    public void onEvent(int menuId, Object data) {
        // Button 99 (back) keeps the current cursor as the selection, while a menu item id maps
        // back to its slot index; for example, id 103 gives 3.
        MenuScreen.selection = (menuId == 99) ? getCursor(this) : (menuId - 100);
        // Both calls receive the active screen, which is released first and then passed to
        // switchScreen.
        CallGate.releaseScreen(CompatUtils.getActiveScreen());
        CallDispatcher.switchScreen(CompatUtils.getActiveScreen());
    }

    // 网格菜单单元格状态更新
    @Override
    public void onTick() {
        // animPos advances by one per tick; on a screen 240 wide it wraps to 100 once it passes
        // 820.
        GameScreen5.animPos = CompatUtils.getAnimPos() + 1;
        if (GameScreen5.animPos > CallGate.getScreenWidth() * 3 + 100) {
            GameScreen5.animPos = 100;
        }
        for (int i = 0; i < getSlots(this).length; i++) {
            // In key mode only the cursor's slot blinks: it is highlighted for the first 4 of
            // every 10 ticks and unhighlighted for the other 6, while every other slot is cleared
            // on each tick.
            if (!CallDispatcher.isTouchMode()) {
                if (i == getCursor(this)) { // 选中闪烁效果
                    if (CallGate.getTick() % 10 < 4) {
                        getSlots(this)[i].highlighted = true;
                    } else {
                        getSlots(this)[i].highlighted = false;
                    }
                } else {
                    getSlots(this)[i].highlighted = false;
                }
            } else {
                // 被按下的菜单项被激活
                if ((getSlots(this)[i] != null)) {
                    // In touch mode each non-null slot that Forwards.canUpdate accepts is
                    // activated on that tick.
                    if (Forwards.canUpdate(getSlots(this)[i])) {
                        CallDispatcher.activate(getSlots(this)[i]);
                    }
                }
            }
        }
    }

    // 进入菜单初始化
    @Override
    public void enter() {
        // prepareMenu runs before the base class enter, and the labels are read only after both.
        CallDispatcher.prepareMenu(GameUtils2.getMenuResource());

        super.enter();

        // 为每个标签创建菜单项，编号为索引加100
        slots = new TextElement[GameUtils2.getMenuLabels().length];
        for (int i = 0; i < GameUtils2.getMenuLabels().length; i++) {
            // Each element gets the id index + 100, which onEvent turns back into the index.
            getSlots(this)[i] = new TextElement(GameUtils2.getMenuLabels()[i], this, i + 100, null);
        }

        // 初始化选中项
        cursor = CallGate.getSavedSelection();

        // 单元格尺寸、间距与列数
        cellGap = 5;
        cellWidth = 76;
        cellHeight = CompatUtils.getLineHeight();
        columns = 2;
        // Screens wider than 243 pixels get three columns, and all others get two.
        if (CallGate.getScreenWidth() > 243) {
            columns = 3;
        }

        // This is a ceiling division: 7 labels in 3 columns give 2 + 1 = 3 rows, while 6 labels
        // give exactly 2.
        rows = getSlots(this).length / getColumns(this) + ((getSlots(this).length % getColumns(this) == 0) ? 0 : 1);

        // 以中心点为基准排列网格
        for (int i = 0; i < getSlots(this).length; i++) {
            if (getSlots(this)[i] != null) {
                // The grid is centered by subtracting half its width; with 3 columns it is 3 * 81
                // = 243 wide, so slot 4 (column 1) lands at centerX - 121 + 81.
                getSlots(this)[i].x = GameUtils2.getCenterX() - ((getColumns(this) * (getCellWidth(this) + getCellGap(this))) / 2) +
                    (i % getColumns(this)) * (getCellWidth(this) + getCellGap(this));
                // Rows stack around screenCenter in the same way, using cellHeight plus the gap
                // for each row index i / columns.
                getSlots(this)[i].y = CallGate.screenCenter() - ((getRows(this) * (getCellHeight(this) + getCellGap(this))) / 2) +
                    (i / getColumns(this)) * (getCellHeight(this) + getCellGap(this));
            }
        }

        // 非触屏模式下创建返回按钮
        if (!CallDispatcher.isTouchMode()) {
            // Only key mode creates the back element (id 99) and sets it as the base engine's
            // rightElement, so backButton stays null in touch mode.
            backButton = new TextElement(GameUtils2.getBackLabel(),
                this, 99, null);
            rightElement = backButton;
        }
    }

    // 绘制菜单
    @Override
    public void draw(Painter g) {
        // The background is drawn first and the base draw last, so the base engine's elements
        // paint over the grid.
        CompatUtils.drawBackground(g);
        for (int i = 0; i < getSlots(this).length; i++) {
            if (getSlots(this)[i] != null) {
                Forwards.drawTextElement(getSlots(this)[i], g);
            }
        }
        super.draw(g); // 调用父类（GameEngine）绘制功能
    }

    // 处理用户输入（按键）
    @Override
    public void update() {
        super.update(); // 调用父类（GameEngine）输入处理

        // cursorY holds the column index and cursorX the row index; for example, cursor 4 in 3
        // columns gives column 1, row 1.
        int cursorY = getCursor(this) % getColumns(this);
        int cursorX = getCursor(this) / getColumns(this);

        // Only one direction is handled per update, checked in the order left, right, up, down.
        // Each flag is cleared after use, so one press moves one step.
        if (BillingUtils.getKeyStates()[4]) { // L键（往左）
            if (cursorY > 0) {
                cursor--;
            }
            BillingUtils.getKeyStates()[4] = false;
        } else if (BillingUtils.getKeyStates()[6]) { // R键（往右）
            // Left and right stop at the column edges instead of wrapping into the next row.
            if (cursorY < getColumns(this) - 1) {
                cursor++;
            }
            BillingUtils.getKeyStates()[6] = false;
        } else if (BillingUtils.getKeyStates()[2]) { // U键（往上）
            if (cursorX > 0) {
                cursor -= getColumns(this);
            }
            BillingUtils.getKeyStates()[2] = false;
        } else if (BillingUtils.getKeyStates()[8]) { // D键（往下）
            // Down is allowed from any row above the last, so a partial last row can overshoot.
            // With 7 slots in 3 columns, cursor 5 moves to 8 and the clamp below pulls it back to
            // 6.
            if (cursorX < getRows(this) - 1) {
                cursor += getColumns(this);
            }
            BillingUtils.getKeyStates()[8] = false;
        }
        if (getCursor(this) < 0) {
            cursor = 0;
        }
        // Clamping keeps the index used by Enter inside the slot array; with no slots at all the
        // cursor ends at -1.
        if (getCursor(this) >= getSlots(this).length) {
            cursor = getSlots(this).length - 1;
        }

        // 回车键（激活选中菜单项）
        if (BillingUtils.getKeyStates()[5]) {
            CallDispatcher.activate(getSlots(this)[getCursor(this)]);
            BillingUtils.getKeyStates()[5] = false;
        }

        // Runs after all key flags for this update have been read and cleared.
        ModuleHelper.updateInput();
    }


    public static TextElement[] getSlots(Object object) {
        // Like every getter below, this returns the field only when its guard call passes the
        // comparison, and otherwise returns null or 0.
        return ModuleHelper.guardLevel() < 0 ? ((GridMenu) object).slots : null;
    }

    public static int getRows(Object object) {
        return CallDispatcher.guardLevel() < 0 ? ((GridMenu) object).rows : 0;
    }

    public static int getCellWidth(Object object) {
        return Forwards.guard() <= 0 ? ((GridMenu) object).cellWidth : 0;
    }

    public static int getColumns(Object object) {
        return CompatUtils.guardLevel() > 0 ? ((GridMenu) object).columns : 0;
    }

    public static int getCursor(Object object) {
        return GameUtils.guardLevel() <= 0 ? ((GridMenu) object).cursor : 0;
    }

    public static int getCellHeight(Object object) {
        return GameUtils2.guardLevel() < 0 ? ((GridMenu) object).cellHeight : 0;
    }


    public static int getCellGap(Object object) {
        return CallDispatcher.guardLevel() < 0 ? ((GridMenu) object).cellGap : 0;
    }

    /** The grid's labels (BoardRenderer2.menuLabels, read by enter next): the titles decoded at start. */
    public static void loadMenu(Object resource) {
        BoardRenderer2.menuLabels = Base64Decoder.getTitles();
    }
}
