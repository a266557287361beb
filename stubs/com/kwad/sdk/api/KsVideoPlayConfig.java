// Stand-in for the Kuaishou ad SDK, com.kwad.sdk.api (not served by any registry): how an ad's video plays.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    public static class Builder {
        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
