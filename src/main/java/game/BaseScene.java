/*
 * Draws a scene and, on each update, dispatches up to three text elements. draw shifts the painter
 * back by the current offsets, paints the background over the full screen, renders the shared
 * canvas and then draws the elements. update checks the top, bottom and side elements in that
 * order, each against its own entry in the shared flags array. Touch and canvas state are cleared
 * at the end of every update.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;
import app.dispatch.MainMenuScreen;

import app.crypto.BillingUtils;

public abstract class BaseScene {
    public TextElement topElement; public TextElement bottomElement; public TextElement sideElement; int frame = 0;

    public void draw(Painter painter) {
        // Both offsets are negated, so an X offset of 40 translates drawing by -40.
        GameUtils2.translate(painter, -BillingUtils.getOffsetX(painter), -Forwards.getCanvasOffsetY(painter));
        ModuleHelper.drawBackground(painter, 0, 0, CallGate.getScreenWidth(), ModuleHelper.getScreenHeight());
        GameUtils.render(ModuleHelper.getCanvas(), painter);
        // The elements are passed bottom first, then top, then side.
        ModuleHelper.drawElements(ModuleHelper.getCanvas(), painter, BillingUtils.getBottomElement(this), Forwards.getTopElement(this), ModuleHelper.getSideElement(this));
    }

    // Dispatches each element whose flag is set or which reports activity
    public void update() {
        TextElement element = Forwards.getTopElement(this);
        if (element != null) {
            if (BillingUtils.getFlags()[5] || Forwards.canUpdateIfPresent(element)) {
                // The flag is cleared before dispatching, so one raised flag yields one dispatch.
                // Flags 12 and 13 below follow the same pattern.
                BillingUtils.getFlags()[5] = false;
                MainMenuScreen.showMenu = false;
                GameEngine.selection = -1;
                MainMenuScreen.showOptions = false;
                // The element is fetched again and null-checked instead of reusing the earlier
                // reference.
                TextElement target = Forwards.getTopElement(this);
                if (target != null) {
                    CallDispatcher.dispatch(target);
                }
                // Selection is reset again after the dispatch, so any selection made while
                // dispatching does not last past this update.
                GameEngine.selection = -1;
            }
        }

        element = BillingUtils.getBottomElement(this);
        if (element != null) {
            if (BillingUtils.getFlags()[12] || Forwards.canUpdateIfPresent(element)) {
                BillingUtils.getFlags()[12] = false;
                MainMenuScreen.showMenu = false;
                GameEngine.selection = -1;
                MainMenuScreen.showOptions = false;
                TextElement target = BillingUtils.getBottomElement(this);
                if (target != null) {
                    CallDispatcher.dispatch(target);
                }
                GameEngine.selection = -1;
            }
        }

        element = ModuleHelper.getSideElement(this);
        if (element != null) {
            if (BillingUtils.getFlags()[13] || Forwards.canUpdateIfPresent(element)) {
                BillingUtils.getFlags()[13] = false;
                MainMenuScreen.showMenu = false;
                MainMenuScreen.showOptions = false;
                GameEngine.selection = -1;
                TextElement target = ModuleHelper.getSideElement(this);
                if (target != null) {
                    CallDispatcher.dispatch(target);
                }
                GameEngine.selection = -1;
            }
        }

        // This runs whether or not any element was dispatched.
        ModuleHelper.clearTouch();
        GameUtils.clearCanvas();
    }
}
