// Stand-in for AndroidX FragmentTransaction (shrunk name b.l.b.a, the back stack record): one
// replacement, done on commit.
package b.l.b;

public class a_2 {
    private final c0 manager;
    private int containerId;
    private m fragment;

    public a_2(c0 manager) {
        this.manager = manager;
    }

    public void d(int containerId, m fragment) {
        this.containerId = containerId;
        this.fragment = fragment;
    }

    public void f() {
        manager.replace(containerId, fragment);
    }
}
