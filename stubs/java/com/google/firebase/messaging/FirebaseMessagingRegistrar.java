// Stand-in for Firebase's FirebaseMessagingRegistrar: a(container) builds messaging from the
// installation and the transport the container holds.
package com.google.firebase.messaging;

import androidx.appcompat.widget.j4_2;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

public final class FirebaseMessagingRegistrar {
    public final FirebaseInstallationsRegistrar installations;
    public final TransportRegistrar transport;

    FirebaseMessagingRegistrar(FirebaseInstallationsRegistrar installations, TransportRegistrar transport) {
        this.installations = installations;
        this.transport = transport;
    }

    public static FirebaseMessagingRegistrar a(j4_2 container) {
        return new FirebaseMessagingRegistrar((FirebaseInstallationsRegistrar) container.get(FirebaseInstallationsRegistrar.class),
                (TransportRegistrar) container.get(TransportRegistrar.class));
    }
}
