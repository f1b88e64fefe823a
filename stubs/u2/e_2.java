// Stand-in for the ads SDK's ad request (shrunk name u2.e_2): no ad network here, so a request carries nothing.
package u2;

public final class e_2 {

    /** Builder of a request. */
    public static class a_2 {
        public a_2() {
        }
    }

    /** The builder the request was made from. */
    public final a_2 a;

    public e_2(a_2 builder) {
        this.a = builder;
    }
}
