package com.bradetro.dragonball;

import game.CompatUtils;

/**
 * Static forwards in GameUtils' style; each runs its call only behind its guard flag.
 */
public class TextCalls
{
}
