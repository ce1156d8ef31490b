/*
 * Plays a table of animation frames as an entry in CallGate's effect list, either at a fixed point
 * or following a Frame or a Creature. spawn picks the table, sets the start point and play count,
 * and adds the instance to the list. update advances the frame and removes the instance when its
 * play count runs out or its end time passes; every 11 ticks it also drops the instance if the
 * followed actor has left the character list. draw copies the followed position and paints the
 * current frame. Fields are read through guarded static getters that fall back to 0 or null.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

// 跟随角色或生物播放的动画效果
public class MovingActor extends Scene {
    public static SlotTable[] tables;
    public static java.util.Vector effects = new java.util.Vector();

    // 动画表，存储帧信息和动画数据
    public SlotTable table;
    
    // 跟随的角色
    Frame slot;
    
    // 跟随的生物
    Creature creature;
    
    // 动画帧索引
    int frameIndex;
    
    // 屏幕位置(X,Y)
    int x, y;
    
    // 绘制时加到X坐标上的偏移
    int drawOffsetY;
    
    // 绘制时加到Y坐标上的偏移
    int dirX;
    
    // 剩余播放次数
    short life = 0;
    
    // 结束时间(为0时按播放次数结束)
    private long timer = 0;
    
    private int colorIndex;

    // 创建新动画实例(在指定位置)
    public static void spawn(int animationId, int startX, int startY, int duration) {
        MovingActor actor = new MovingActor();
        // animationId is 1-based, so id 1 selects table index 0.
        actor.table = CallDispatcher.getAnimationTables()[animationId - 1];
        actor.x = startX;
        actor.y = startY;
        // duration is stored as the play count and is narrowed to short.
        actor.life = (short) duration; // 设置播放次数

        CallGate.addToList(CallGate.getEffectList(), actor);
    }

    // 绘制动画帧
    @Override
    public void draw(Painter painter) {
        if (ModuleHelper.getMode() == 1) {
            // In mode 1, GameScreen5.drawCount is set to one more than
            // CallDispatcher.getDrawCount().
            GameScreen5.drawCount = CallDispatcher.getDrawCount() + 1;
        }

        // Nothing is painted once CallDispatcher.getDrawCount() reaches 8.
        if (CallDispatcher.getDrawCount() < 8) {
            Frame sprite_X;
            // 跟随角色时取角色的位置
            sprite_X = getSlot(this);
            if (sprite_X != null) {
                x = CallGate.getSlotX(sprite_X);
                y = GameUtils2.getSlotY(sprite_X) + GameUtils2.getBaseOffsetY();
            }

            // 跟随生物时取生物的位置
            Creature person = getCreature(this);
            // When both a Frame and a Creature are set, the creature's position is applied last,
            // so it wins.
            if (person != null) {
                x = BillingUtils.getCreatureX(person);
                y = CallDispatcher.getCreatureY(person) + GameUtils2.getBaseOffsetY();
            }

            // 获取调整后的绘制坐标
            int drawX = getX(this);
            int drawY = getDrawOffsetY(this);

            // 获取绘制帧数据
            Slot[] frames = GameUtils2.getFrames(BillingUtils.getTable(this));
            int frameIndex_int = getFrameIndex(this);
            
            // The index is used without a bounds check; update keeps it below the table length by
            // resetting it to 0.
            Slot frame = frames[frameIndex_int];
            // 绘制当前帧
            int frameX = GameUtils2.getFrameOffsetX(frame);
            int frameY = getY(this);
            int movingOffset = getDirX(this);
            int yOffsets = CallDispatcher.getFrameOffsetY(frame);
            int modeVal = getColorIndex(this);

            // The horizontal position sums x, drawOffsetY and the frame's X offset, and the
            // vertical position sums y, dirX and the frame's Y offset.
            CallGate.drawFrame(painter, Forwards.getImageId(frame), drawX + drawY + frameX, frameY + movingOffset + yOffsets, modeVal, 3);
        }
    }

    // 更新动画状态(由游戏引擎每帧调用)
    @Override
    public void update() {
        // 获取动画计时和帧索引
        long timer_l = getTimer(this);
        // The index advances before the end checks, so reaching the table length triggers the wrap
        // or the count decrement on the same tick.
        frameIndex = getFrameIndex(this) + 1;
        
        // 当前动画的帧表
        Slot[] slots = GameUtils2.getFrames(BillingUtils.getTable(this));
        int hangNum = slots.length;
        // A non-zero timer means timed play: frames loop with no limit, and the instance is
        // removed once the current time exceeds timer.
        if (timer_l != 0) {
            // 动画播放完一次后重置
            if (frameIndex >= hangNum) {
                frameIndex = 0;
            }
            // 超过结束时间则移除
            long currentTime = CompatUtils.currentTime() - getTimer(this);
            if (currentTime > 0) {
                ModuleHelper.removeFromList(CallGate.getEffectList(), this);
            }
        } else {
            // 按播放次数处理
            if (frameIndex >= hangNum) {
                // In count mode, life 2 on a 4-frame table wraps once when the index first reaches
                // 4, and the instance is removed when the index reaches 4 again; a life of 0 is
                // removed at the first wrap.
                life--;
                if (life > 0) {
                    frameIndex = 0;
                } else {
                    ModuleHelper.removeFromList(CallGate.getEffectList(), this);
                }
            }
        }

        // 跟随的角色已不在角色列表中时同步移除
        if (CallGate.getTick() % 11 == 0) {
            Frame sprite = getSlot(this);
            if (sprite != null && sprite != Forwards.getPlayer()) {
                if (!CompatUtils.listContains(BillingUtils.getCharacterList(), getSlot(this))) {
                    ModuleHelper.removeFromList(CallGate.getEffectList(), this);
                }
            }
        }

    }

    public static int getColorIndex(Object object) {
        return CallDispatcher.guardLevel() <= 0 ? ((MovingActor) object).colorIndex : 0;
    }

    public static short getLife(Object object) {
        return Forwards.guard() < 0 ? ((MovingActor) object).life : (short)0;
    }

    public static int getDirX(Object object) {
        return BillingUtils.guardLevel() <= 0 ? ((MovingActor) object).dirX : 0;
    }

    public static int getX(Object object) {
        return GameUtils2.guardLevel() < 0 ? ((MovingActor) object).x : 0;
    }

    public static int getY(Object object) {
        return Forwards.guard() <= 0 ? ((MovingActor) object).y : 0;
    }

    public static int getDrawOffsetY(Object object) {
        return BillingUtils.guardLevel() < 0 ? ((MovingActor) object).drawOffsetY : 0;
    }

    public static Frame getSlot(Object object) {
        return ModuleHelper.guardLevel() < 0 ? ((MovingActor) object).slot : null;
    }

    public static Creature getCreature(Object object) {
        return StringDecryptor.guardLevel() <= 0 ? ((MovingActor) object).creature : null;
    }

    public static int getFrameIndex(Object object) {
        return CallDispatcher.guardLevel() <= 0 ? ((MovingActor) object).frameIndex : 0;
    }

    public static long getTimer(Object object) {
        return GameUtils.guardLevel() <= 0 ? ((MovingActor) object).timer : 0;
    }
}
