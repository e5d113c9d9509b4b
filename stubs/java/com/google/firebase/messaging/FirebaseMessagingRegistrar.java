// Stand-in for Firebase's FirebaseMessagingRegistrar: a(container) builds messaging from the
// installation and the transport the container holds.
package com.google.firebase.messaging;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

public final class FirebaseMessagingRegistrar {
    public final FirebaseInstallationsRegistrar installations;
    public final TransportRegistrar transport;

    FirebaseMessagingRegistrar(FirebaseInstallationsRegistrar installations, TransportRegistrar transport) {
        this.installations = installations;
        this.transport = transport;
    }

    /**
     * Reads only installations and transport; Firebase's own messaging factory also takes
     * FirebaseApp and other components.
     */
    public static FirebaseMessagingRegistrar a(ComponentContainer container) {
        return new FirebaseMessagingRegistrar(container.get(FirebaseInstallationsRegistrar.class),
                container.get(TransportRegistrar.class));
    }
}
