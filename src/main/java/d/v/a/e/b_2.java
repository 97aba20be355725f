/*
 * Creates one c_2 shared by field a and a new a_2; a() recreates it if a is null.
 */
package d.v.a.e;

public class b_2  {

    public c_2 a;

    public a_2 b;

    public b_2() {
        a = new c_2();
        b = new a_2(a);
    }


    public c_2 a() {
        if (a == null)
            a = new c_2();
        return a;
    }
}
