/*
 * Stand-in for the ad SDK core (an ad service is not rebuilt here): what a delegate reports to.
 */
package com.lorvino.comm.listener;

public interface ADListener {
    void onADEvent(ADEvent event);
}
