// Stand-in for the ads SDK's app-open ad load callback (shrunk name w2.b_2).
package w2;

public abstract class b_2 {
    /** The ad has loaded. */
    public abstract void a(a_2 ad);
}
