// Stand-in for Firebase's ComponentRegistrarProcessor: gives the components of a registrar.
package registrars;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List getComponents(ComponentRegistrar registrar);
}
