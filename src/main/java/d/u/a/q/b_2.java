/*
 * Callback interface with one no-argument method, g, taking no data.
 */
package d.u.a.q;

public interface b_2 {
    void g();
}
