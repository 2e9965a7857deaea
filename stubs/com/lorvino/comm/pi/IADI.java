/*
 * Stand-in for the ad SDK core (an ad service is not rebuilt here): the interstitial delegate.
 * With no fill a load answers event 1 with the no-ad code; with a test's fill it answers event 2,
 * and showAsPopupWindow shows a plain popup over the activity.
 */
package com.lorvino.comm.pi;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvino.comm.Common;
import com.lorvino.comm.listener.ADEvent;
import com.lorvino.comm.listener.ADListener;
import com.lorvino.comm.manager.ADManager;
import com.lorvino.comm.util.Logger;

public final class IADI {
    private final Activity activity;
    private final String posId;
    private ADListener listener;
    private PopupWindow popupWindow;

    IADI(Activity activity, String posId) {
        this.activity = activity;
        this.posId = posId;
    }

    public void setAdListener(ADListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Logger.i("inner ad, load, posId=" + posId);
        if (ADManager.getInstance().hasFill()) {
            listener.onADEvent(new ADEvent(2));
        } else {
            listener.onADEvent(new ADEvent(1, Common.NO_AD));
        }
    }

    public void showAsPopupWindow() {
        TextView view = new TextView(activity);
        view.setText("AD " + posId);
        closePopupWindow();
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void closePopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public void destroy() {
        closePopupWindow();
    }
}
