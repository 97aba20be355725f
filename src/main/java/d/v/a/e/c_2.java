/*
 * Holds mutable int, boolean and float settings with defaults, plus a d.v.b.b.a_2 in p. The nested
 * a_2 groups four ints.
 */
package d.v.a.e;

public class c_2 {

    public int b;
    public boolean c;
    public int e;
    public a_2 k;
    public int m;
    public int n;
    public int a = -1;
    public boolean d_4 = false;
    public int i = 0;
    public float j = 0.85f;
    public int l = 0;
    public int o = 0;
    public d.v.b.b.a_2 p = new d.v.b.b.a_2();
    /**
     * f is computed once per instance as d.v.a.g.a_2.a(20.0f) when the object is constructed.
     */
    public int f = d.v.a.g.a_2.a(20.0f);
    public int g = -1000;
    public int h = -1000;

    /**
     * Writes the width into p.h_3 and the height into p.i together, so the two fields are only set
     * as a pair.
     */
    public void a(int indicatorWidth, int indicatorHeight) {
        this.p.h_3 = indicatorWidth;
        this.p.i = indicatorHeight;
    }

    public static class a_2 {
        public int a;
        public int b;
        public int c;
        public int d;

        // the second argument goes to c and the third to b
        public a_2(int a, int c, int b, int d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }
}
