// Stand-in for Firebase's component container (ComponentContainer, merged into this obfuscated
// appcompat class): holds the built components; i(Class) gives those of a type.
package androidx.appcompat.widget;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class j4_2 {
    public final List components;

    public j4_2(Object... components) {
        this.components = List.of(components);
    }

    public Set i(Class type) {
        Set set = new HashSet();
        for (Object component : components) {
            if (type.isInstance(component)) set.add(component);
        }
        return set;
    }

    // The one component of a type, null when there is none.
    public Object get(Class type) {
        Set set = i(type);
        return set.isEmpty() ? null : set.iterator().next();
    }
}
