// Stand-in for Firebase's TransportRegistrar (firebase-datatransport): a(container) builds the
// transport factory, here the registrar itself holding the container's Context.
package com.google.firebase.datatransport;

import android.content.Context;

import androidx.appcompat.widget.j4_2;

public final class TransportRegistrar {
    public final Context context;

    TransportRegistrar(Context context) {
        this.context = context;
    }

    public static TransportRegistrar a(j4_2 container) {
        return new TransportRegistrar((Context) container.get(Context.class));
    }
}
