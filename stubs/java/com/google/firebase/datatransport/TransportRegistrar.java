// Stand-in for Firebase's TransportRegistrar (firebase-datatransport): a(container) builds the
// transport factory, here the registrar itself holding the container's Context.
package com.google.firebase.datatransport;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public final class TransportRegistrar {
    public final Context context;

    TransportRegistrar(Context context) {
        this.context = context;
    }

    public static TransportRegistrar a(ComponentContainer container) {
        return new TransportRegistrar(container.get(Context.class));
    }
}
