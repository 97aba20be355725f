/*
 * Callback interface that receives a single boolean checked value.
 */
package d.u.a.q;

public interface a_2 {
    void a(boolean checked);
}
