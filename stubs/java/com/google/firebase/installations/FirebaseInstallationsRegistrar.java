// Stand-in for Firebase's FirebaseInstallationsRegistrar: a(container) builds the installation for
// the container's Context.
package com.google.firebase.installations;

import android.content.Context;

import androidx.appcompat.widget.j4_2;

public final class FirebaseInstallationsRegistrar {
    public final Context context;

    FirebaseInstallationsRegistrar(Context context) {
        this.context = context;
    }

    public static FirebaseInstallationsRegistrar a(j4_2 container) {
        return new FirebaseInstallationsRegistrar((Context) container.get(Context.class));
    }
}
