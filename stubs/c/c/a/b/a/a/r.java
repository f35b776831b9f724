// Stand-in for the app store's in-app update library: its component; f gives the update manager.
package c.c.a.b.a.a;

public final class r {
    public final g f;

    public r(g module) {
        this.f = module;
    }
}
