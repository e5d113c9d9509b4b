/*
 * Receives the Mobile Ads SDK's notice that initialization has finished and ignores the status it
 * is given.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(@NonNull InitializationStatus status) {
    }
}
