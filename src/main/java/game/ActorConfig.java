/*
 * Holds an actor's movement bounds, speed, timing and display flags. setup gives the actor a new
 * Frame whose id comes from CompatUtils.valueBetween(-999, -800). It then resets the sprite that
 * BillingUtils.getSlot returns for this config: its link indices are set to -1, its source is
 * emptied and its size becomes 20 by 20.
 */
package game;

import com.android.billingclient.api.Forwards;

import app.crypto.BillingUtils;

// 与角色相关的配置
public class ActorConfig {
    public Frame slot;
    public int speed;
    public int frames;
    public int maxX;
    public int maxY;
    public int minX;
    public int minY;
    public int interval;
    /**
     * Both last positions start at -999 until other code assigns them.
     */
    public int lastX = -999;
    public int lastY = -999;
    public boolean enabled = true;
    public boolean flipped = false;
    public boolean fixed = false;

    // 创建角色并设置初始属性
    public void setup() {
        slot = new Frame();
        slot.id = CompatUtils.valueBetween(-999, -800);

        Frame sprite = BillingUtils.getSlot(this);
        sprite.targetIndex = -1;
        sprite.ownerIndex = -1;
        sprite.groupIndex = -1;
        sprite.linkIndex = -1;
        sprite.source = Forwards.getEmptyString();
        sprite.width = 20;
        sprite.height = 20;
    }
}
