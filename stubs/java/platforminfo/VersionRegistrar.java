// Stand-in for Firebase's GlobalLibraryVersionRegistrar: the one shared set of versions registered at run time.
package platforminfo;

import java.util.HashSet;
import java.util.Set;

public final class VersionRegistrar {
    public static volatile VersionRegistrar instance;
    // The merged class's kind; 0 is this registrar.
    public final int kind;
    public final Set versions = new HashSet();

    public VersionRegistrar(int kind) {
        this.kind = kind;
    }
}
