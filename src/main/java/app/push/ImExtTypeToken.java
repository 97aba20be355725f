package app.push;

import com.cyletor.rkkj.bean.ImExt;

import d.j.b.f0.a_2;

/**
 * Subclassed so the generic type ImExt is kept at runtime for the JSON parser.
 */
public class ImExtTypeToken extends a_2<ImExt> {
}
