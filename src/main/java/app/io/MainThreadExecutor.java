/*
 * An Executor that hands runnables to a Handler on the main looper, with the handler type and the
 * dispatch chosen by mode. Mode 1 uses a zzf handler and runs the task at once when the caller is
 * already on the main thread. Mode 2 uses a zza handler. Any other mode, including the 0 used by
 * AppExecutors, uses a plain Handler.
 */
package app.io;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.internal.util.zzf;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.tasks.zza;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler;
    public final int mode;

    public MainThreadExecutor(final int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.handler = new Handler(Looper.getMainLooper());
                return;
            case 1:
                this.handler = new zzf(Looper.getMainLooper());
                return;
            case 2:
                this.handler = new zza(Looper.getMainLooper());
                return;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            // Every mode except 1, mode 2 included, posts the runnable to run later on the main
            // thread.
            default:
                handler.post(runnable);
                return;
            case 1:
                Looper mainLooper = Looper.getMainLooper();
                Thread mainThread = mainLooper.getThread();
                Thread currentThread = Thread.currentThread();
                if (mainThread == currentThread) {
                    try {
                        runnable.run();
                    } catch (Throwable e) {
                        zzt.zzp();
                        zzs.zzI(zzt.zzo().e, e);
                        // A failure during inline execution is passed, together with zzt.zzo().e,
                        // to zzs.zzI and then rethrown to the caller.
                        throw e;
                    }
                } else {
                    handler.post(runnable);
                }
        }
    }
}
