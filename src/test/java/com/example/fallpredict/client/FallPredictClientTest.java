/*
 * Drives the stub client one frame at a time, checking the HUD drawn for simulated drops, the
 * states that hide it, and a real J key press toggling it via the action bar.
 */
package com.example.fallpredict.client;

import static org.junit.Assert.assertEquals;

import java.awt.Robot;
import java.awt.event.KeyEvent;

import net.minecraft.class_310;
import net.minecraft.class_746;

import org.junit.Test;

public class FallPredictClientTest {

  /**
   * Fill reaches x 132: text starts at 8, 20 characters at 6 px is 120, plus 4 px padding.
   */
  private static final String BOX = "fill 4,4 132,21 99000000\ntext 8,8 FFFFAA33 Fall: 20b -> 8.5 hrt\n";
  /**
   * Shared across tests; each test restores the fields it changes.
   */
  private static final class_310 client = new class_310();
  private static final class_746 player = client.field_1724;

  private static String fall(double groundY) {
    client.field_1687.groundY = groundY;
    return client.frame();
  }

  @Test
  public void predictsTheFallOnTheHud() {
    assertEquals(BOX, fall(-20));
    assertEquals("fill 4,4 126,21 99000000\ntext 8,8 FFFF5555 Fall: 23b -> LETHAL\n", fall(-23));
    // NaN never passes the stub raycast comparisons, so nothing is hit.
    assertEquals("fill 4,4 132,21 99000000\ntext 8,8 FFFF5555 Fall: void -> LETHAL\n", fall(Double.NaN));
    assertEquals("", fall(-3));
    // With 17 in field_6017 and ground 3 below, output matches the 20-block box.
    player.field_6017 = 17;
    assertEquals(BOX, fall(-3));
    player.field_6017 = 0;
    assertEquals("fill 4,4 132,21 99000000\ntext 8,8 FFFFEE55 Fall: 10b -> 3.5 hrt\n", fall(-10));
    player.inWater = true;
    assertEquals("", fall(-20));
    player.inWater = false;
    player.riding = true;
    assertEquals("", fall(-20));
    player.riding = false;
    client.field_1690.field_1842 = true;
    assertEquals("", fall(-20));
    client.field_1690.field_1842 = false;
    client.field_1755 = new Object();
    assertEquals("", fall(-20));
    client.field_1755 = null;
  }

  @Test
  public void jTogglesOffAndOn() throws Exception {
    Robot robot = new Robot();
    for (String state : new String[] {"Off", "On"}) {
      client.frame();
      robot.keyPress(KeyEvent.VK_J);
      robot.keyRelease(KeyEvent.VK_J);
      // String.valueOf tolerates the null action bar before any message arrives.
      for (int i = 0; i < 20 && !String.valueOf(player.actionBar).endsWith(state); i++) {
        robot.delay(50);
        fall(-20);
      }
      assertEquals("FallPredict: " + state, player.actionBar.toString());
      assertEquals(state.equals("On") ? BOX : "", fall(-20));
    }
  }
}
