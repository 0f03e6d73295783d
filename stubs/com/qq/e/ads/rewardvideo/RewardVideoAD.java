// Stand-in for the GDT (Tencent ads) SDK's RewardVideoAD (com.qq.e.ads.rewardvideo, not served): a load is ready at
// once; showing it plays no video: it is closed before its end and without a reward, unless a test has called
// grantNextReward().
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {
    private static boolean grantNext;
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
    }

    /** For tests: the next video shown is watched to its end and earns its reward. */
    public static void grantNextReward() {
        grantNext = true;
    }

    public void loadAD() {
        listener.onADLoad();
        listener.onVideoCached();
    }

    public void showAD() {
        boolean granted = grantNext;
        grantNext = false;
        listener.onADShow();
        listener.onADExpose();
        if (granted) {
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", posId + "-" + System.currentTimeMillis());
            listener.onReward(reward);
            listener.onVideoComplete();
        }
        listener.onADClose();
    }
}
