/*
 * Passes each editor action from a TextView, with its action id and key event, to the stored
 * InputBox through CompatUtils.handleKeyEvent.
 */
package game;

import android.view.KeyEvent;
import android.widget.TextView;

import app.dispatch.ModuleHelper;

import app.crypto.InputBox;

public class SearchListener implements TextView.OnEditorActionListener {
    final InputBox inputBox;
    public SearchListener(InputBox inputBox) { this.inputBox = inputBox; }
    /**
     * Yields the box only while ModuleHelper.guard() is negative, otherwise null.
     */
    public static InputBox inputBoxOf(Object o) { return ModuleHelper.guard() < 0 ? ((SearchListener) o).inputBox : null; }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        CompatUtils.handleKeyEvent(inputBoxOf(this), v, actionId, event);
        // Every action is reported as handled, whatever its id.
        return true;
    }
}
