// Stand-in: Minecraft's world, flat ground whose top is at groundY (NaN: void).
package net.minecraft;

public class class_638 {
  public double groundY;
  public class_3965 method_17742(class_3959 ray) {
    if (ray.start().field_1351 >= groundY && groundY >= ray.end().field_1351) {
      return new class_3965(class_239.class_240.field_1332, new class_243(ray.start().field_1352, groundY, ray.start().field_1350));
    }
    return new class_3965(class_239.class_240.field_1333, ray.end());
  }
}
