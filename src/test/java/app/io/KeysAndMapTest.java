/*
 * Checks MultiClassKey equality and that HashCodeCachingMap never serves a stale cached hash after
 * a mutation.
 */
package app.io;

import static org.junit.Assert.*;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import org.junit.Test;

public class KeysAndMapTest {
    @Test
    public void multiClassKeysMatchOnAllClasses() {
        // A null third class is compared too, so this key differs from one with Long in that
        // place.
        MultiClassKey key = new MultiClassKey(String.class, Integer.class, null);
        MultiClassKey same = new MultiClassKey(String.class, Integer.class, null);
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        assertNotEquals(key, new MultiClassKey(String.class, Integer.class, Long.class));
    }

    @Test
    public void mapRecomputesHashAfterChanges() {
        HashCodeCachingMap map = new HashCodeCachingMap();
        map.put("a", 1);
        assertFresh(map);
        map.setValueAt(0, 2);
        assertFresh(map);
        SimpleArrayMap more = new SimpleArrayMap();
        more.put("b", 3);
        map.putAll(more);
        assertFresh(map);
        map.removeAt(0);
        assertFresh(map);
        map.clear();
        // An empty map hashes to 0.
        assertEquals(0, map.hashCode());
    }

    private static void assertFresh(HashCodeCachingMap map) {
        // A fresh ArrayMap copy hashes without any cache, so it gives the expected value after
        // each change.
        assertEquals(new ArrayMap(map).hashCode(), map.hashCode());
    }
}
