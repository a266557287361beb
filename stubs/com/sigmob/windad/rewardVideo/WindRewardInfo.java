// Stand-in for the Sigmob ad SDK, com.sigmob.windad (not served by any registry): what a reward was given for
// (never given here: no fill).
package com.sigmob.windad.rewardVideo;

public class WindRewardInfo {
}
