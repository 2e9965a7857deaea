/*
 * Stand-in for the ad SDK core (an ad service is not rebuilt here): the native ad delegate. With
 * no fill a load answers event 1 with the no-ad code; with a test's fill it answers event 2 with
 * the asked number of plain items.
 */
package com.lorvino.comm.pi;

import com.lorvino.ad.nativ.NativeMediaADData;
import com.lorvino.comm.Common;
import com.lorvino.comm.listener.ADEvent;
import com.lorvino.comm.listener.ADListener;
import com.lorvino.comm.manager.ADManager;
import com.lorvino.comm.util.Logger;

import java.util.ArrayList;
import java.util.List;

public final class NVADI {
    private final String posId;
    private ADListener listener;

    NVADI(String posId) {
        this.posId = posId;
    }

    public void setAdListener(ADListener listener) {
        this.listener = listener;
    }

    public void loadAd(int count) {
        Logger.i("native ad, load " + count + ", posId=" + posId);
        if (!ADManager.getInstance().hasFill()) {
            listener.onADEvent(new ADEvent(1, Common.NO_AD));
            return;
        }
        List<NativeMediaADData> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(new NativeMediaADData() {
                @Override
                public String getTitle() {
                    return "AD " + posId;
                }
            });
        }
        listener.onADEvent(new ADEvent(2, ads));
    }
}
