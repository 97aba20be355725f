/*
 * Holds one reference to a c_2 passed in at construction.
 */
package d.v.a.e;

public class a_2 {
    public c_2 a;

    public a_2(c_2 config) {
        this.a = config;
    }

}
