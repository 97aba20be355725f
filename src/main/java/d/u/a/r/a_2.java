/*
 * Moves the cursor to row b.a.d, passes that index to b.e.c.setSelection and b.e.a, builds an item
 * from the row, adds one to its d when item.a() and e_2.b_2.a.k both hold, and passes the item to
 * b.v.
 */
package d.u.a.r;

import android.database.Cursor;

import com.zhihu.matisse.ui.MatisseActivity;

import d.u.a.p.a.e_2;

public class a_2 implements Runnable {

    public final MatisseActivity b;
    public final Cursor a;

    public a_2(MatisseActivity activity, Cursor cursor) {
        this.b = activity;
        this.a = cursor;
    }

    @Override
    public void run() {
        a.moveToPosition(b.a.d);
        b.e.c.setSelection(b.a.d);
        b.e.a(b, b.a.d);
        d.u.a.p.a.a_2 item = d.u.a.p.a.a_2.b(a);
        if (item.a() && e_2.b_2.a.k) {
            item.d++;
        }
        b.v(item);
    }
}
