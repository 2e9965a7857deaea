package cn.seltetia.jizhangchengshi.app;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class NoOpServiceConnection implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
