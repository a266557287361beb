package cj.mobile.adapter;

import cj.mobile.ad.AdLauncher;

/**
 * 广告状态封装：
 * 封装广告位所需标识、状态、当前执行任务。
 */
public class AdState {
    public AdLauncher ad;
    public boolean reportRewardOnShow; //是否在展示时上报奖励
    public String rewardExtend;//奖励上报的 extend
    public String rewardUserId;    //奖励上报的用户 id


}
