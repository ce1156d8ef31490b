/*
 * Mutable state record whose public fields are read and written directly, with copy() building a
 * new instance from values returned by static helper calls on this object. containsType scans the
 * entry array for a channel of a given type id, and isFlagged tests a type code against a fixed
 * set. setDimensions and refreshHash overwrite fields in place. clone is delegated to
 * DateText.cloneOf.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class CodecState {
    public NamedSyncVector vector;
    public Forecast[] entries;
    public int count;
    public int offset;
    public int limit;
    public int stride;
    public int padding;
    public ChannelSpec spec;
    public int rate;
    public boolean flag;
    public int total;
    public boolean ready;
    public int bufferSize;
    public int checksum;
    public int mode;
    public int hash;
    public int level;
    public int weight;
    public boolean paused = false;
    public String text = Forwards.getEmptyString();
    /**
     * The four edges start at -1 until setDimensions assigns them; extra keeps -1 because that
     * method never sets it.
     */
    public int left = -1;
    public int top = -1;
    public int posC = -1;
    public int bottom = -1;
    public int extra = -1;
    public boolean active;
    public int top_;
    public int depth;
    public String tag;
    public long sequence;
    public boolean enabled;
    public String label;
    /**
     * Both byte and short codes default to -1, while code defaults to 0.
     */
    public short shortCode = -1;
    public byte code;
    public byte byteCode = -1;
    public int height;

    // Encoded table; handed out only while the guard value is not positive.
    public static short[] getShortTable() {
        // Any positive guard value yields null, and copy passes the result straight to
        // decodeShorts.
        return DateText.tableGuard() <= 0 ? SHORT_TABLE : null;
    }

    @Override
    public Object clone() {
        return DateText.cloneOf(this);
    }

    public boolean containsType(int type) {
        boolean flag = false;
        // The entry array is fetched again on each pass, so the bound is checked against the
        // current array; an empty array returns false.
        for (int i = 0; ; i++) {
            Forecast[] infos = GameUtils2.getEntries(this);
            if (i >= infos.length) {
                break;
            }
            Forecast info = infos[i];
            // Null slots are skipped, and the first matching channel ends the scan.
            if (info != null
                    && GameUtils2.getTypeId(BufferUtils.getChannel(info)) == type) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    public boolean isFlagged() {
        byte type = DateText.getTypeCode(GameUtils2.getSpec(this));
        // Codes 0 to 5, 11, 23, 32 and 35 are flagged; for example 6 gives false, 23 gives true,
        // and any negative code gives false.
        return (type >= 0 && type < 6) || type == 32 || type == 35 || type == 11 || type == 23;
    }

    public CodecState copy() {
        CodecState state = new CodecState();
        state.spec = GameUtils2.getSpec(this);
        // A new vector is created only when the source has one; otherwise state.vector stays null.
        if (DateText.getVector(this) != null) {
            // The vector's name comes from the first 12 table values, with 2438 passed as a
            // further argument.
            state.vector = new NamedSyncVector(BufferUtils.decodeShorts(getShortTable(), 0, 12, 2438));
            for (int i = 0; i < ModuleHelper.listSize(DateText.getVector(this)); i++) {
                // Each copied entry gets only channel and duration; its other fields keep their
                // defaults.
                Forecast info = new Forecast();
                info.channel = BufferUtils.getChannel((Forecast) CallDispatcher.listGet(DateText.getVector(this), i));
                info.duration = CallDispatcher.getDuration((Forecast) CallDispatcher.listGet(DateText.getVector(this), i));
                // DateText.getVector(state) is the vector created just above, so entries land in
                // the copy.
                CallGate.listAdd(DateText.getVector(state), info);
            }
        }
        // Fields not listed here, such as hash, checksum, text and the edges, keep their defaults
        // in the copy.
        state.height = BufferUtils.getHeight(this);
        state.rate = BillingUtils.getRate(this);
        state.count = CallGate.getCount(this);
        state.total = CallGate.getTotal(this);
        state.ready = BufferUtils.isReady(this);
        state.mode = CallGate.getMode(this);
        state.bufferSize = ModuleHelper.getBufferSize(this);
        state.padding = ModuleHelper.getPadding(this);
        state.depth = CallGate.getDepth(this);
        state.offset = CallGate.getOffset(this);
        state.limit = ModuleHelper.getLimit(this);
        state.stride = ModuleHelper.getStride(this);
        state.weight = GameUtils2.getWeight(this);
        state.active = GameUtils2.isActive(this);
        return state;
    }

    public void setDimensions(int left, int top, int posC, int bottom) {
        this.left = left;
        this.top = top;
        this.posC = posC;
        this.bottom = bottom;
    }

    public void refreshHash() {
        this.hash = BufferUtils.computeHash(BillingUtils.getDefault(), this);
    }

    /**
     * Each instance, including copies, starts with its own array holding these 18 values.
     */
    int[] table = new int[]{0, 0, 0, 0, 600841, 600841, 667658, 667658, 3346944, 3346688, 4199680, 5052928, 3276851, 3932211, 4587571, 5046280, 6684682, 3359744};
    /**
     * Five rows, each of six values.
     */
    int[][] lookup = new int[][]{
            new int[]{18687, 16869, 15052, 13235, 11161, 9344},
            new int[]{45824, 39168, 32768, 26112, 19712, 13056}, new int[]{16744192, 15037184, 13395456, 11753728, 10046464, 8404992},
            new int[]{13500671, 12058853, 10682572, 9371827, 7995545, 6684800},
            new int[]{16711705, 15007767, 13369364, 11730962, 10027023, 8388621}};
    /**
     * Six entries, the same length as each lookup row.
     */
    int[] repeats = new int[]{2, 1, 1, 1, 1, 1};
    /**
     * Twelve values, the length read by copy.
     */
    private static final short[] SHORT_TABLE =
            {2543, 2546, 2531, 2539, 2472, 2537, 2550, 2546, 2543, 2537, 2536, 2549};
}
