// Stand-in: Minecraft's client player.
package net.minecraft;

public class class_746 {
  public double x, y, z;
  public float health = 20, field_6017;
  public boolean inWater, riding;
  public class_2561 actionBar;
  public double method_23317() { return x; }
  public double method_23318() { return y; }
  public double method_23321() { return z; }
  public float method_6032() { return health; }
  public boolean method_5799() { return inWater; }
  public boolean method_5765() { return riding; }
  /**
   * Chat messages are dropped; Minecraft shows non-overlay messages in chat.
   */
  public void method_7353(class_2561 message, boolean overlay) { if (overlay) actionBar = message; }
}
