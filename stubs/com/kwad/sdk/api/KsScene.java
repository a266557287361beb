// Stand-in for the Kuaishou ad SDK, com.kwad.sdk.api (not served by any registry): the ad request of one placement.
package com.kwad.sdk.api;

public class KsScene {
    public final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int num) {
            return this;
        }

        public Builder width(int width) {
            return this;
        }

        public Builder height(int height) {
            return this;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
