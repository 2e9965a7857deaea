/*
 * Stand-in for the ad SDK core (an ad service is not rebuilt here). It serves no ads: every load
 * answers that there is none, unless a test has called setFill(true). Installed-package reports
 * are only recorded.
 */
package com.lorvino.comm.manager;

import android.content.Context;

import com.lorvino.comm.pi.POFactory;
import com.lorvino.comm.util.Logger;
import com.lorvino.comm.util.StringUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ADManager {
    private static final ADManager instance = new ADManager();
    private final List<String> installedReports = new CopyOnWriteArrayList<>();
    private volatile boolean fill;

    public static ADManager getInstance() {
        return instance;
    }

    public boolean init(String appId) {
        return !StringUtil.isEmpty(appId);
    }

    public boolean init(Context context, String appId) {
        return init(appId);
    }

    public POFactory getFactory() {
        return new POFactory();
    }

    public void reportInstalled(String action, String packageName) {
        Logger.i("reportInstalled, action=" + action + ", pkg=" + packageName);
        installedReports.add(packageName);
    }

    public List<String> getInstalledReports() {
        return installedReports;
    }

    public void setFill(boolean fill) {
        this.fill = fill;
    }

    public boolean hasFill() {
        return fill;
    }
}
