// Stand-in for AndroidX AppCompat's DrawerArrowDrawable (shrunk name b.b.e.a.b): a plain drawable
// that keeps the drawer toggle's position.
package b.b.e.a;

import app.drawable.PlainDrawable;

public class b_2 extends PlainDrawable {
    public float position;
}
