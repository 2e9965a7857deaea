/*
 * Stand-in for the ad SDK core (an ad service is not rebuilt here): the dialog ad delegate. With
 * no fill it answers event 8 (no ad); with a test's fill it shows a plain dialog (events 2 and 3)
 * and sends event 7 when the dialog closes.
 */
package com.lorvino.comm.pi;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.lorvino.comm.listener.ADEvent;
import com.lorvino.comm.listener.ADListener;
import com.lorvino.comm.manager.ADManager;
import com.lorvino.comm.util.Logger;

public final class DADI {
    private final Activity activity;
    private final String posId;
    private ADListener listener;

    DADI(Activity activity, String posId) {
        this.activity = activity;
        this.posId = posId;
    }

    public void setAdListener(ADListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Logger.i("dialog ad, load, posId=" + posId);
        if (!ADManager.getInstance().hasFill()) {
            listener.onADEvent(new ADEvent(8));
            return;
        }
        TextView view = new TextView(activity);
        view.setText("AD " + posId);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onADEvent(new ADEvent(7));
            }
        });
        listener.onADEvent(new ADEvent(2));
        dialog.show();
        listener.onADEvent(new ADEvent(3));
    }
}
