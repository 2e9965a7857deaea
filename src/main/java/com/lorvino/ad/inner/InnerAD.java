/*
 * Wraps an inner ad delegate that is created asynchronously, keeping the app's calls valid while
 * the delegate does not yet exist. The constructor validates its arguments and the manifest, then
 * runs InitTask on a worker thread. InitTask initializes the SDK and posts the delegate's creation
 * to the main thread. Until then, display, close and destroy calls do nothing, while a load
 * request is remembered in loadPending and issued right after creation. Delegate events pass
 * through ADListenerAdapter to whichever InnerAdListener is set at that moment.
 */
package com.lorvino.ad.inner;

import android.app.Activity;

import com.lorvino.comm.Common;
import com.lorvino.comm.listener.ADEvent;
import com.lorvino.comm.listener.ADListener;
import com.lorvino.comm.manager.ADManager;
import com.lorvino.comm.pi.IADI;
import com.lorvino.comm.pi.POFactory;
import com.lorvino.comm.util.HandlerUtils;
import com.lorvino.comm.util.Logger;
import com.lorvino.comm.util.StringUtil;
import com.lorvino.comm.util.TemporaryThreadManager;

public class InnerAD {
    IADI iadi;
    private InnerAdListener innerAdListener;
    /**
     * True only when the constructor's arguments and manifest check passed; loadAD does nothing
     * but log otherwise.
     */
    private boolean viewHasReady = false;
    /**
     * Records a load asked for before iadi existed; several such calls collapse into one load.
     */
    private boolean loadPending = false;

    public InnerAD(Activity activity, String appId, String placementId) {
        // A null activity or an empty app id or placement id leaves viewHasReady false, so later
        // loadAD calls only log.
        if (!StringUtil.isEmpty(appId) && !StringUtil.isEmpty(placementId) && activity != null) {
            if (!Common.checkManifest(activity)) {
                Logger.e("Required Activity/Service/Permission Not Declared in AndroidManifest.xml");
            } else {
                // Set on the caller's thread, so loadAD works as soon as the constructor returns
                // even though iadi is still null.
                this.viewHasReady = true;
                TemporaryThreadManager.get().start(new InitTask(appId, activity, placementId));
            }
        } else {
            Logger.e(String.format("Interstitial Constructor paras error, appid=%s,posId=%s,context=%s", appId, placementId, activity));
        }

    }

    public void setADListener(InnerAdListener innerAdListener) {
        this.innerAdListener = innerAdListener;
    }

    public synchronized void showAsPopupWindow() {
        if (this.iadi != null) {
            this.iadi.showAsPopupWindow();
        }
    }

    /**
     * A call made before the delegate exists is kept and made once it has been created, as
     * NativeMediaAD.loadAd queues its calls.
     */
    public void loadAD() {
        if (this.viewHasReady) {
            if (this.iadi != null) {
                this.iadi.loadAd();
            } else {
                // If SDK initialization fails, iadi is never created and this flag is never
                // consumed.
                this.loadPending = true;
            }
        } else {
            Logger.e("InnerAD init Paras OR Context error,See More logs while new InnerAD");
        }

    }


    public void closePopupWindow() {
        if (this.iadi != null) {
            this.iadi.closePopupWindow();
        }

    }

    public void destroy() {
        if (this.iadi != null) {
            this.iadi.destroy();
        }

    }

    // Initializes the SDK off the main thread, then creates the delegate on the main thread
    class InitTask implements Runnable {
        private final String appId;
        private final Activity activity;
        private final String posId;

        InitTask(String appId, Activity activity, String posId) {
            this.appId = appId;
            this.activity = activity;
            this.posId = posId;
        }

        public void run() {
            // On failure nothing is posted, so iadi stays null for the life of this object.
            if (ADManager.getInstance().init(appId)) {
                final POFactory factory = ADManager.getInstance().getFactory();

                // All steps run in one main-thread task, so a main-thread caller sees iadi only
                // once its listener is attached, and a load asked for before is made after it.
                HandlerUtils.getMainHandler().post(new Runnable() {
                    public void run() {
                        InnerAD.this.iadi = factory.getInnerADDelegate(activity, appId, posId);
                        InnerAD.this.iadi.setAdListener(new InnerAD.ADListenerAdapter());
                        if (InnerAD.this.loadPending) {
                            InnerAD.this.loadPending = false;
                            InnerAD.this.iadi.loadAd();
                        }
                    }
                });
            }
        }
    }

    class ADListenerAdapter implements ADListener {
        public void onADEvent(ADEvent adEvent) {
            // Checked per event, so a listener set late misses earlier events, which are only
            // logged.
            if (InnerAD.this.innerAdListener == null) {
                Logger.i("No DevADListener Binded");
            } else {
                switch (adEvent.getType()) {
                    case 1:
                        // Type 1 carries one Integer error code, converted by Common.getError and
                        // reported as onNoAD.
                        if (adEvent.getParas().length == 1 && adEvent.getParas()[0] instanceof Integer) {
                            InnerAD.this.innerAdListener.onNoAD(Common.getError((Integer) adEvent.getParas()[0]));
                        } else {
                            Logger.e("AdEvent.Paras error");
                        }
                        break;
                    case 2:
                        InnerAD.this.innerAdListener.onADReceive();
                        break;
                    case 3:
                        InnerAD.this.innerAdListener.onADExposure();
                        break;
                    case 4:
                        InnerAD.this.innerAdListener.onADOpened();
                        break;
                    case 5:
                        InnerAD.this.innerAdListener.onADClicked();
                        break;
                    case 6:
                        InnerAD.this.innerAdListener.onADLeftApplication();
                        break;
                    // Type 7 is the last case, so it needs no break; unlisted types are ignored.
                    case 7:
                        InnerAD.this.innerAdListener.onADClosed();
                }
            }

        }
    }
}
