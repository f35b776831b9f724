// Stand-in for AndroidX RecyclerView (shrunk member names), on android.widget.ScrollView: shows
// one row per adapter item and binds them again when the adapter reports a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private final g observer = new g() {
        @Override
        public void a() {
            rows.removeAllViews();
            for (int position = 0; position < adapter.a(); position++) {
                a0 holder = adapter.e(rows, 0);
                adapter.d(holder, position);
                rows.addView(holder.itemView);
            }
        }

        @Override
        public void c(int start, int count) {
            rows.removeViews(start, count);
        }
    };
    private e adapter;
    private LinearLayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setAdapter(e adapter) {
        if (this.adapter != null) {
            this.adapter.h(observer);
        }
        this.adapter = adapter;
        adapter.g(observer);
        observer.a();
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rows.setOrientation(layoutManager.orientation);
    }

    /** A label of this view for messages. */
    public String A() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + getContext();
    }

    /** Adapter: a() counts the items, e() makes a holder, d() binds it to an item. */
    public abstract static class e {
        public final f a = new f();

        public abstract int a();

        public abstract a0 e(ViewGroup parent, int viewType);

        public abstract void d(a0 holder, int position);

        public void g(g observer) {
            a.registerObserver(observer);
        }

        public void h(g observer) {
            a.unregisterObserver(observer);
        }
    }

    /** The adapter's observers: b() tells of a change, c() of removed items. */
    public static class f extends android.database.Observable<g> {
        public void b() {
            for (int index = mObservers.size() - 1; index >= 0; index--) {
                mObservers.get(index).a();
            }
        }

        public void c(int start, int count) {
            for (int index = mObservers.size() - 1; index >= 0; index--) {
                mObservers.get(index).c(start, count);
            }
        }
    }

    /** Holder of one row's view. */
    public abstract static class a0 {
        public final View itemView;

        public a0(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Observer of an adapter's data. */
    public abstract static class g {
        public void a() {
        }

        public void c(int start, int count) {
        }
    }
}
