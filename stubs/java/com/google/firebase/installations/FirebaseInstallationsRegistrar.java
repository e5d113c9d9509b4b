// Stand-in for Firebase's FirebaseInstallationsRegistrar: a(container) builds the installation for
// the container's Context.
package com.google.firebase.installations;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
    public final Context context;

    FirebaseInstallationsRegistrar(Context context) {
        this.context = context;
    }

    public static FirebaseInstallationsRegistrar a(ComponentContainer container) {
        return new FirebaseInstallationsRegistrar(container.get(Context.class));
    }
}
