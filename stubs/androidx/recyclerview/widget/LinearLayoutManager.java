// Stand-in for AndroidX LinearLayoutManager: the orientation of a RecyclerView's rows (the app
// asks for no reversed order, so none is kept).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverse) {
        this.orientation = orientation;
    }
}
