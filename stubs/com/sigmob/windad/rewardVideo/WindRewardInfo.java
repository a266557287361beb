// Stand-in for the Sigmob ad SDK, com.sigmob.windad (not served by any registry): what a reward was given for
// (see WindRewardVideoAd).
package com.sigmob.windad.rewardVideo;

public class WindRewardInfo {
}
