package com.bradetro.dragonball;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Parcel;
import game.AnimatedSprite;
import game.BaseScene;
import game.Bitmap2;
import game.BitmapFont;
import game.BitmapWrapper;
import game.Bubble;
import game.CanvasRenderer;
import game.ChatBubble;
import game.ChoiceDialog;
import game.Controller;
import game.Creature;
import game.Forecast;
import game.GameScreen6;
import game.Item;
import game.Missile;
import game.NamedSyncVector;
import game.Painter;
import game.PopupWindow;
import game.ScrollEngine;
import game.Sprite;
import game.SpriteSheet;
import game.StatusSource;
import game.TextDialog;
import game.TextElement;
import game.TextLabel;
import game.WidgetGroup;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Vector;
import unnamed.Labels;

/**
 * Static forwards in GameUtils' style; each runs its call only behind its guard flag.
 */
public class CallDispatcher
{
  public static int checkGate()
  {
    return -1;
  }

  public static int checkState()
  {
    return -1;
  }

  public static int focusState()
  {
    return -1;
  }

  public static int gateE()
  {
    return -1;
  }

  public static int getActorRow()
  {
    return -1;
  }

  public static int getDepth()
  {
    return -1;
  }

  public static int getDispatchState()
  {
    return -1;
  }

  public static int getFlagA()
  {
    return -1;
  }

  public static int getFlagG()
  {
    return -1;
  }

  public static int getPhase()
  {
    return -1;
  }

  public static int getStateC()
  {
    return -1;
  }

  public static int guard()
  {
    return -1;
  }

  public static int guardB()
  {
    return -1;
  }

  public static int guardCode()
  {
    return -1;
  }

  public static int guardFlag()
  {
    return -1;
  }

  public static int guardLevel()
  {
    return -1;
  }

  public static int guardValue()
  {
    return -1;
  }

  public static int level()
  {
    return -1;
  }

  public static int mode()
  {
    return -1;
  }

  public static int phase()
  {
    return -1;
  }

  public static int probeCall()
  {
    return -1;
  }

  public static int state()
  {
    return -1;
  }
}
