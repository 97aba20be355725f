package app.common;

import d.j.b.k_2;
import d.j.b.l_2;
import d.j.b.y;

/**
 * One shared serializer whose dates use the pattern "yyyy-MM-dd'T'HH:mm:ssZ".
 */
public class JsonUtils {

  public static final k_2 serializer;

  static {
    l_2 builder = new l_2();
    builder.p = true;
    builder.h = "yyyy-MM-dd'T'HH:mm:ssZ";
    serializer = builder.a();
    // a second, differently configured instance is built but not kept
    l_2 otherBuilder = new l_2();
    otherBuilder.p = true;
    otherBuilder.h = "yyyy-MM-dd'T'HH:mm:ssZ";
    otherBuilder.a = otherBuilder.a.e();
    otherBuilder.a();
  }


  /**
   * Parse failures of type y return null instead of propagating, even though the signature
   * declares y.
   */
  public static <T> T fromJson(String json, Class<T> clazz) throws y {
    try {
      return serializer.b(json, clazz);
    } catch (y e) {
      return null;
    }

  }

  public static String toJson(Object o) {
    return serializer.g(o);
  }

}
