/*
 * Stand-in for the ad SDK core (an ad service is not rebuilt here): an event sent to a wrapper.
 */
package com.lorvino.comm.listener;

public final class ADEvent {
    private final int type;
    private final Object[] paras;

    public ADEvent(int type, Object... paras) {
        this.type = type;
        this.paras = paras;
    }

    public int getType() {
        return type;
    }

    public Object[] getParas() {
        return paras;
    }
}
