// Stand-in: Minecraft's draw context, writes each call down instead of drawing.
package net.minecraft;

public class class_332 {
  private String drawn = "";
  public void method_25294(int x1, int y1, int x2, int y2, int color) {
    drawn += String.format("fill %d,%d %d,%d %08X\n", x1, y1, x2, y2, color);
  }
  public void method_27535(class_327 font, class_2561 text, int x, int y, int color) {
    drawn += String.format("text %d,%d %08X %s\n", x, y, color, text);
  }
  public String toString() { return drawn; }
}
