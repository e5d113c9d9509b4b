// Stand-in for Firebase's DefaultUserAgentPublisher: "name/version" of every library, the
// component set's first, then the registrar's, separated by spaces.
package platforminfo;

import java.util.Set;

public final class UserAgentPublisher {
    public final Set versions;
    public final VersionRegistrar registrar;

    public UserAgentPublisher(Set versions, VersionRegistrar registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }

    public String getUserAgent() {
        StringBuilder sb = new StringBuilder();
        // Reads both sets on each call; the library joins the first once, when built.
        for (Set set : new Set[] {versions, registrar.versions}) {
            for (Object o : set) {
                LibraryVersion v = (LibraryVersion) o;
                if (sb.length() > 0) sb.append(' ');
                sb.append(v.name).append('/').append(v.version);
            }
        }
        return sb.toString();
    }
}
