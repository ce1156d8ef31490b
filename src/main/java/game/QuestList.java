package game;

import app.crypto.BillingUtils;
import app.data.CallGate;

/**
 * The quest list, missing from the first commit (nothing there draws PurchaseView's rows or opens
 * ChapterListView) and written in the plainest form its parts imply: opened by the map screen's
 * centre soft key; one PurchaseView row (two lines, 22 pixels) per quest of the server's list
 * (Base64Decoder.getEntries), across the shared board's panel (BoardRenderer2.current), whose
 * width PurchaseView.draw aligns the time against; each row's time counts while the list is open.
 * The left soft key opens the chapter list, which takes the keys until it has slid out again; its
 * confirm asks the server for the chapter (request -46). The right soft key goes back to the map.
 */
public class QuestList extends GameEngine implements Notifier {
    /** Placeholder texts (source missing): the soft keys' labels. */
    public static String chaptersLabel = "Chapters";
    public static String backLabel = "Back";
    public static final QuestList instance = new QuestList();
    public ChapterListView chapters;

    QuestList() {
        leftElement = new TextElement(chaptersLabel, this, 1, null);
        rightElement = new TextElement(backLabel, this, 2, null);
    }

    public void onEvent(int id, Object data) {
        if (id == 1) {
            chapters = new ChapterListView();
            // The text the chapter request carries (BillingUtils.getRequestText): none is typed here.
            chapters.title = "";
            chapters.setAnimated(false);
        }
        if (id == 2) {
            ReplyDispatcher.switchTo(GameScreen5.getInstance());
        }
    }

    public void update() {
        if (chapters != null && chapters.dirty) {
            chapters.update();
            chapters.tick();
            return;
        }
        NamedSyncVector rows = Base64Decoder.getEntries();
        for (int i = 0; i < rows.size(); i++) {
            ((PurchaseView) rows.elementAt(i)).updateElapsed();
        }
        super.update();
    }

    public void draw(Painter g) {
        GameState.clearScreen(g);
        BoardRenderer2 panel = BillingUtils.getPanel();
        panel.width = CallGate.getScreenWidth();
        NamedSyncVector rows = Base64Decoder.getEntries();
        for (int i = 0; i < rows.size(); i++) {
            ((PurchaseView) rows.elementAt(i)).draw(g, 0, 4 + i * 22);
        }
        super.draw(g);
        if (chapters != null && chapters.dirty) {
            int x = g.getTranslateX();
            chapters.drawOverlay(g);
            g.translate(x - g.getTranslateX(), 0);
        }
    }
}
