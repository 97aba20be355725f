package app.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

/**
 * One shared serializer whose dates use the pattern "yyyy-MM-dd'T'HH:mm:ssZ".
 */
public class JsonUtils {

  public static final Gson serializer;

  static {
    GsonBuilder builder = new GsonBuilder();
    builder.setLenient();
    builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
    serializer = builder.create();
    // a second, differently configured instance is built but not kept
    GsonBuilder otherBuilder = new GsonBuilder();
    otherBuilder.setLenient();
    otherBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
    otherBuilder.disableInnerClassSerialization();
    otherBuilder.create();
  }


  /**
   * Parse failures of type JsonSyntaxException return null instead of propagating, even though the signature
   * declares JsonSyntaxException.
   */
  public static <T> T fromJson(String json, Class<T> clazz) throws JsonSyntaxException {
    try {
      return serializer.fromJson(json, clazz);
    } catch (JsonSyntaxException e) {
      return null;
    }

  }

  public static String toJson(Object o) {
    return serializer.toJson(o);
  }

}
