// Stand-in for the Sigmob ad SDK, com.sigmob.windad (not served by any registry): the SDK's start settings.
package com.sigmob.windad;

public class WindAdOptions {
    public WindAdOptions(String appId, String appKey) {
    }
}
