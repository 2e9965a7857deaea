/*
 * Creates a dialog ad delegate and forwards its events to an app-supplied DialogAdListener. The
 * constructor starts SDK initialization for the app id on a worker thread. On success it builds
 * the delegate on the main thread, attaches an adapter and starts loading at once, so there is no
 * separate load call. The adapter reads the listener field only when an event arrives, so
 * setListener may be called after construction, but events that arrive before then are logged and
 * dropped.
 */
package com.lorvino.ad.dialog;

import android.app.Activity;

import com.lorvino.comm.Common;
import com.lorvino.comm.listener.ADEvent;
import com.lorvino.comm.listener.ADListener;
import com.lorvino.comm.manager.ADManager;
import com.lorvino.comm.pi.DADI;
import com.lorvino.comm.pi.POFactory;
import com.lorvino.comm.util.HandlerUtils;
import com.lorvino.comm.util.Logger;
import com.lorvino.comm.util.TemporaryThreadManager;

public class DialogAd {
    /**
     * Set on the main thread once initialization succeeds; stays null if initialization fails.
     */
    DADI dadi;
    private DialogAdListener dialogAdListener;
    public DialogAd(final Activity activity, final String appId, final String posId) {

        TemporaryThreadManager.get().start(
                new Runnable() {
                    public void run() {
                        if (ADManager.getInstance().init(appId)) {
                            final POFactory factory = ADManager.getInstance().getFactory();

                            HandlerUtils.getMainHandler().post(new Runnable() {
                                public void run() {
                                    DialogAd.this.dadi = factory.getDialogAdDelegate(activity, appId, posId);
                                    // The adapter is attached before loadAd so that events raised
                                    // by this load reach it.
                                    DialogAd.this.dadi.setAdListener(new DialogAd.AdListenerAdapter());
                                    dadi.loadAd();
                                }
                            });
                        }
                    }
                });
    }

    public void setListener(DialogAdListener dialogAdListener){
        this.dialogAdListener = dialogAdListener;
    }


    class AdListenerAdapter implements ADListener {
        public void onADEvent(ADEvent adEvent) {

            // A null event or a missing listener ends with only an error log.
            if (adEvent == null || DialogAd.this.dialogAdListener == null) {
                Logger.e("dialog ad listener is null");
            } else {
                switch (adEvent.getType()) {
                    case 1:
                        // Type 1 reaches loadError only when it carries exactly one Integer error
                        // code; otherwise it is dropped without a log.
                        if (adEvent.getParas().length == 1 && adEvent.getParas()[0] instanceof Integer) {
                            DialogAd.this.dialogAdListener.loadError(Common.getError((Integer) adEvent.getParas()[0]));
                        }
                        break;
                    case 2:
                        DialogAd.this.dialogAdListener.onAdReceive();
                        break;
                    case 3:
                        DialogAd.this.dialogAdListener.onExposure();
                        break;
                    // Types 5 and 7 both end as onAdClose; types not listed here are ignored.
                    case 5:
                        DialogAd.this.dialogAdListener.onAdClose();
                        break;
                    case 7:
                        DialogAd.this.dialogAdListener.onAdClose();
                        break;
                    case 8:
                        DialogAd.this.dialogAdListener.onNoAd();
                        break;
                }
            }
        }
    }
}
