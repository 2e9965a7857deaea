/*
 * Wraps a native media ad delegate that is built asynchronously and forwards its events as typed
 * callbacks. The constructor checks its arguments and the manifest, stores the listener and starts
 * InitTask on a worker thread. InitTask initializes the SDK and posts creation of the delegate to
 * the main thread. loadAd requests made before that point are queued in countList and replayed in
 * order once the delegate exists. ADListenerAdapter checks each event's parameter shape before
 * casting it, and logs and drops any event that does not match.
 */
package com.lorvino.ad.nativ;

import android.content.Context;

import com.lorvino.ad.AdError;
import com.lorvino.comm.Common;
import com.lorvino.comm.listener.ADEvent;
import com.lorvino.comm.listener.ADListener;
import com.lorvino.comm.manager.ADManager;
import com.lorvino.comm.pi.NVADI;
import com.lorvino.comm.pi.POFactory;
import com.lorvino.comm.util.HandlerUtils;
import com.lorvino.comm.util.Logger;
import com.lorvino.comm.util.StringUtil;
import com.lorvino.comm.util.TemporaryThreadManager;

import java.util.ArrayList;
import java.util.List;

public class NativeMediaAD {
    NVADI nvadi;
    /**
     * True only when the constructor's checks passed; loadAd only logs otherwise.
     */
    private boolean viewHasReady = false;
    /**
     * Ad counts requested before nvadi existed, in call order; emptied after they are replayed.
     */
    List<Integer> countList = new ArrayList<>();
    /**
     * Assigned only in the constructor and only when its checks pass, so it is null otherwise and
     * every event is then just logged.
     */
    private NativeMediaADListener mNativeMediaADListener;

    public NativeMediaAD(Context context, String appId, String placementID, NativeMediaADListener nativeMediaADListener) {
        // A null context or an empty app id or placement id skips initialization entirely, leaving
        // viewHasReady false and nvadi null.
        if (!StringUtil.isEmpty(appId) && !StringUtil.isEmpty(placementID) && context != null) {
            if (!Common.checkManifest(context)) {
                Logger.e("Required Activity/Service/Permission Not Declared in AndroidManifest.xml");
            } else {
                this.viewHasReady = true;
                this.mNativeMediaADListener = nativeMediaADListener;
                TemporaryThreadManager.get().start(new InitTask(appId, context, placementID));
            }
        } else {
            Logger.e(String.format("Interstitial Constructor paras error, appid=%s,posId=%s,context=%s", appId, placementID, context));
        }

    }

    /**
     * Each call made before the delegate exists is queued separately, so none is merged: loadAd(3)
     * then loadAd(5) become two delegate loads, of 3 and then 5.
     */
    public void loadAd(int adCount) {
        if (this.viewHasReady) {
            if (this.nvadi != null) {
                this.nvadi.loadAd(adCount);
            } else {
                // If SDK initialization fails, the queued counts are never replayed.
                this.countList.add(adCount);
            }
        } else {
            Logger.e("NativeExpressAD init Paras OR Context error,See More logs while new NativeExpressAD");
        }

    }


    public interface NativeMediaADListener {
        void onADLoaded(List<NativeMediaADData> adList);  //广告加载回调

        void onADError(AdError error);   //广告错误回调

        void onADVideoLoaded(NativeMediaADData adData);  //视频广告加载回调

        void onADExposure(NativeMediaADData adData);  //广告曝光回调

        void onADClicked(NativeMediaADData adData);  //广告点击回调

        void onADStatusChanged(NativeMediaADData adData);  //广告状态改变回调

        void closeAd(); //广告关闭

        void onNoAD(AdError error);
    }

    // Initializes the SDK off the main thread, then creates the delegate on the main thread
    class InitTask implements Runnable {
        private final String appId;
        private final Context context;
        private final String posId;

        InitTask(String appId, Context context, String posId) {
            this.appId = appId;
            this.context = context;
            this.posId = posId;
        }

        public void run() {
            // On failure nothing is posted, so nvadi stays null and queued counts stay in
            // countList.
            if (ADManager.getInstance().init(appId)) {
                final POFactory factory = ADManager.getInstance().getFactory();

                HandlerUtils.getMainHandler().post(new Runnable() {
                    public void run() {
                        NativeMediaAD.this.nvadi = factory.getNativeMediaADDelegate(context, appId, posId);
                        // The listener is attached before the replay so events from the queued
                        // loads reach the adapter.
                        NativeMediaAD.this.nvadi.setAdListener(new NativeMediaAD.ADListenerAdapter());
                        // Requests made before the delegate existed were queued in countList
                        for (Integer count : NativeMediaAD.this.countList) {
                            NativeMediaAD.this.nvadi.loadAd(count);
                        }
                        // Cleared after the loop, inside the same main-thread task, so each queued
                        // count is sent once.
                        NativeMediaAD.this.countList.clear();
                    }
                });
            }
        }
    }

    class ADListenerAdapter implements ADListener {
        public void onADEvent(ADEvent adEvent) {


            // The listener is read per event, but since it has no setter it is fixed at
            // construction.
            if (NativeMediaAD.this.mNativeMediaADListener == null) {
                Logger.i("No DevADListener Binded");
            } else {
                // Event numbers map differently here than in InnerAD: type 1 is onNoAD, 3 is
                // onADStatusChanged, 4 is onADError and 6 is onADExposure.
                switch (adEvent.getType()) {
                    case 1:

                        if (adEvent.getParas().length == 1 && adEvent.getParas()[0] instanceof Integer) {
                            NativeMediaAD.this.mNativeMediaADListener.onNoAD(Common.getError((Integer) adEvent.getParas()[0]));
                        } else {
                            Logger.e("AdEvent.Paras error for NativeMediaAD(" + adEvent + ")");
                        }

                        break;
                    case 2:
                        // Only the outer List type is checked; its elements are passed on
                        // unchecked as the listener's List of NativeMediaADData.
                        if (adEvent.getParas().length == 1 && adEvent.getParas()[0] instanceof List) {
                            NativeMediaAD.this.mNativeMediaADListener.onADLoaded((List) adEvent.getParas()[0]);
                        } else {
                            Logger.e("ADEvent.Paras error for NativeMediaAD(" + adEvent + ")");
                        }
                        break;
                    case 3:
                        if (adEvent.getParas().length == 1 && adEvent.getParas()[0] instanceof NativeMediaADData) {
                            NativeMediaAD.this.mNativeMediaADListener.onADStatusChanged((NativeMediaADData) adEvent.getParas()[0]);
                        } else {
                            Logger.e("ADEvent.Paras error for NativeMediaAD(" + adEvent + ")");
                        }
                        break;
                    case 4:
                        // Types 1 and 4 both carry one Integer error code, turned into an AdError
                        // by Common.getError.
                        if (adEvent.getParas().length == 1 && adEvent.getParas()[0] instanceof Integer) {
                            NativeMediaAD.this.mNativeMediaADListener.onADError(Common.getError((Integer) adEvent.getParas()[0]));
                        } else {
                            Logger.e("ADEvent.Paras error for NativeMediaAD(4)");
                        }
                        break;
                    case 5:
                        if (adEvent.getParas().length == 1 && adEvent.getParas()[0] instanceof NativeMediaADData) {
                            NativeMediaAD.this.mNativeMediaADListener.onADVideoLoaded((NativeMediaADData) adEvent.getParas()[0]);
                        } else {
                            Logger.e("ADEvent.Paras error for NativeMediaAD(" + adEvent + ")");
                        }
                        break;
                    case 6:
                        if (adEvent.getParas().length == 1 && adEvent.getParas()[0] instanceof NativeMediaADData) {
                            NativeMediaAD.this.mNativeMediaADListener.onADExposure((NativeMediaADData) adEvent.getParas()[0]);
                        } else {
                            Logger.e("ADEvent.Paras error for NativeMediaAD(" + adEvent + ")");
                        }
                        break;
                    case 7:
                        if (adEvent.getParas().length == 1 && adEvent.getParas()[0] instanceof NativeMediaADData) {
                            NativeMediaAD.this.mNativeMediaADListener.onADClicked((NativeMediaADData) adEvent.getParas()[0]);
                        } else {
                            Logger.e("ADEvent.Paras error for NativeMediaAD(" + adEvent + ")");
                        }
                        break;
                    // Type 8 carries no parameters and, as the last case, needs no break; unlisted
                    // types are ignored.
                    case 8:
                        NativeMediaAD.this.mNativeMediaADListener.closeAd();
                }
            }

        }
    }
}
