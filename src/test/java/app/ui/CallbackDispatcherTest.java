/*
 * Checks CallbackDispatcher, whose int kind picks what each entry point does. apply maps cursors,
 * databases, exceptions or events to results; create builds objects from a Firebase component
 * container; then, processRegistrar and onActivityResult cover the rest. Cursor cases run on an
 * in-memory SQLite database that each test opens and closes.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.util.Base64;


import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import events.MessagingEvent;
import locking.StoreTimeoutException;
import platforminfo.LibraryVersion;
import platforminfo.UserAgentPublisher;
import priority.PriorityMapping;
import transport.TransportContext;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    /**
     * A valid query that yields no rows, for the empty-cursor cases.
     */
    private static final String NO_ROW = "SELECT 1 WHERE 0";
    /**
     * A null path creates an in-memory database.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    @After
    public void closeDb() {
        db.close();
    }

    private Object apply(int kind, Object input) {
        // A string is run as a query and its cursor is passed in; anything else goes to apply
        // unchanged.
        return new CallbackDispatcher(kind).apply(input instanceof String ? db.rawQuery((String) input, null) : input);
    }

    @Test
    public void contextsWithEventsEachOnce() {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)");
        // Context 1 carries a Base64 extras string for the single byte 7; context 3 gets no
        // events.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, ?), (2, 'log', 0, NULL), (3, 'idle', 1, NULL)",
                new Object[] {Base64.encodeToString(new byte[] {7}, 0)});
        db.execSQL("INSERT INTO events (context_id) VALUES (1), (1), (2)");
        Map<String, TransportContext> byName = new HashMap<>();
        // Kind 3 reads the database and returns a TransportContext for each context that has
        // events.
        for (Object o : (List) apply(3, db)) byName.put(((TransportContext) o).backendName, (TransportContext) o);
        assertEquals(2, byName.size()); // 'idle' has no events
        // Stored priority 2 comes back as HIGHEST, and the extras string is decoded back to bytes.
        assertEquals(PriorityMapping.HIGHEST, byName.get("cct").priority);
        assertArrayEquals(new byte[] {7}, byName.get("cct").extras);
        assertNull(byName.get("log").extras);
    }

    @Test
    public void cursorKinds() {
        // Kinds 5 and 11 read the first column as a long; kinds 8 and 9 report whether a row
        // exists.
        assertEquals(7L, apply(5, "SELECT 7"));
        assertEquals(7L, apply(11, "SELECT 7"));
        assertEquals(true, apply(8, "SELECT 1"));
        assertEquals(false, apply(9, NO_ROW));
        // Kind 10 joins the blob of every row in order: 01 02, then 03.
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) apply(10, "SELECT x'0102' UNION ALL SELECT x'03'"));
    }

    @Test
    public void emptyCursors() {
        // On no rows, kind 5 falls back to 0 while kind 11 gives null.
        assertEquals(0L, apply(5, NO_ROW));
        assertNull(apply(11, NO_ROW));
    }

    @Test
    public void timeoutsKeepTheCause() {
        Exception cause = new Exception();
        // Kinds 4 and 6 turn the exception they are given into a StoreTimeoutException with the
        // original as its cause.
        StoreTimeoutException e = assertThrows(StoreTimeoutException.class, () -> apply(4, cause));
        assertEquals("Timed out while trying to open db.", e.getMessage());
        assertSame(cause, e.getCause());
        e = assertThrows(StoreTimeoutException.class, () -> apply(6, cause));
        assertEquals("Timed out while trying to acquire the lock.", e.getMessage());
    }

    @Test
    public void encodesEvent() throws Exception {
        byte[] bytes = (byte[]) apply(0, new MessagingEvent(42, "m1", "pkg", "MESSAGE_DELIVERED"));
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        // The fields follow DataOutputStream order: a long, then three modified-UTF strings.
        assertEquals(42, in.readLong());
        assertEquals("m1", in.readUTF());
        assertEquals("pkg", in.readUTF());
        assertEquals("MESSAGE_DELIVERED", in.readUTF());
        // a message id too long to encode: only the project number was written
        assertEquals(8, ((byte[]) apply(0, new MessagingEvent(42, "x".repeat(70000), "pkg", "e"))).length);
    }

    @Test
    public void createsFromContainer() {
        Context app = RuntimeEnvironment.getApplication();
        // Runnable::run makes the container do its work on the calling thread.
        ComponentContainer container = ComponentRuntime.builder(Runnable::run).addComponent(Component.of(app, Context.class))
                .addComponent(Component.intoSet(new LibraryVersion("fire-core", "21.0.0"), LibraryVersion.class)).build();
        Object[] executors = {ExecutorsRegistrar.BG_EXECUTOR.get(), ExecutorsRegistrar.BLOCKING_EXECUTOR.get(), ExecutorsRegistrar.LITE_EXECUTOR.get()};
        // Kinds 0, 1 and 2 hand back the shared background, blocking and lite executors, in that
        // order.
        for (int kind = 0; kind < 3; kind++) assertSame(executors[kind], new CallbackDispatcher(kind).create(container));
        boolean[] ran = {false};
        ((Executor) new CallbackDispatcher(3).create(container)).execute(() -> ran[0] = true);
        // Kind 3's executor posts to the main looper, so the task runs only after the looper is
        // idled.
        assertFalse(ran[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
        TransportRegistrar tr = (TransportRegistrar) new CallbackDispatcher(4).create(container);
        FirebaseInstallationsRegistrar fis = (FirebaseInstallationsRegistrar) new CallbackDispatcher(5).create(container);
        // Kinds 4 and 5 take the Context component from the container.
        assertSame(app, tr.context);
        assertSame(app, fis.context);
        // Kind 6 needs only the two objects built above, and it stores them as given.
        FirebaseMessagingRegistrar fm = (FirebaseMessagingRegistrar) new CallbackDispatcher(6).create(ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(tr, TransportRegistrar.class)).addComponent(Component.of(fis, FirebaseInstallationsRegistrar.class)).build());
        assertSame(fis, fm.installations);
        assertSame(tr, fm.transport);
        UserAgentPublisher ua = (UserAgentPublisher) new CallbackDispatcher(7).create(container);
        // The user agent joins each registered library's name and version with a slash.
        assertEquals("fire-core/21.0.0", ua.getUserAgent());
        // Kinds 7 and 8 share one registrar object.
        assertSame(ua.registrar, ((UserAgentPublisher) new CallbackDispatcher(8).create(container)).registrar);
    }

    @Test
    public void thenComponentsAndActivityResult() {
        // then returns 403 for kind 19 and -1 for kind 0 when given null.
        assertEquals(403, new CallbackDispatcher(19).then(null));
        assertEquals(-1, new CallbackDispatcher(0).then(null));
        List components = new ArrayList();
        // processRegistrar returns the registrar's component list itself.
        assertSame(components, new CallbackDispatcher(0).processRegistrar(() -> components));
        // Only checks that the call completes.
        new CallbackDispatcher(0).onActivityResult(true);
    }
}
