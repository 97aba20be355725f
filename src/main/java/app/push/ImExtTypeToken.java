/*
 * Gson TypeToken that captures ImExt as the target type for parsing push extras.
 */
package app.push;

import com.cyletor.rkkj.bean.ImExt;

import com.google.gson.reflect.TypeToken;

public class ImExtTypeToken extends TypeToken<ImExt> {
}
