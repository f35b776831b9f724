// Stand-in for AndroidX LinearLayoutManager: the orientation of a RecyclerView's rows (the app
// asks for no reversed order, so none is kept).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    final int orientation;

    public LinearLayoutManager(int orientation, boolean reverse) {
        this.orientation = orientation;
    }
}
