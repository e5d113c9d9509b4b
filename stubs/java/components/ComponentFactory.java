// Stand-in for Firebase's ComponentFactory on the obfuscated container: builds a component from it.
package components;

import androidx.appcompat.widget.j4_2;

public interface ComponentFactory {
    Object create(j4_2 container);
}
