// Stand-in for the ads SDK's AdRequest: no ad network here, so a request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    /** Builder of a request. */
    public static class Builder {
        /**
         * Has no build method, unlike the ads SDK's AdRequest.Builder.
         */
        public Builder() {
        }
    }

    /** The builder the request was made from. */
    public final Builder a;

    public AdRequest(Builder builder) {
        this.a = builder;
    }
}
