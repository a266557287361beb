package cj.mobile.adapter;

import cj.mobile.ad.AdLauncher;

/**
 * 广告状态封装：
 * 封装广告位所需标识、状态、当前执行任务。
 */
public class AdState {
    public AdLauncher ad;
    public boolean ready; //广告是否准备好
    public String token;//广告token
    public String posId;    //广告位id


}
