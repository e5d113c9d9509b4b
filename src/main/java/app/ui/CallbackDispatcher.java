/*
 * Serves as one callback class whose int kind, fixed at construction, picks the branch each
 * interface method runs. The cursor-reading kinds turn SQLite query results into booleans, counts,
 * concatenated byte arrays or lists of transport contexts. Kind 3 runs a query and hands its
 * cursor to a new kind-7 instance. Other kinds wrap a timeout cause in a store exception, encode a
 * messaging event to bytes, or build Firebase executors and components for a container. The same
 * kind number means different things in apply, then and create, so an instance's kind must suit
 * the interface it is passed as.
 */
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// One shared implementation of several callbacks; kind selects the behaviour of each instance.
public final class CallbackDispatcher implements
        androidx.activity.result.ActivityResultCallback,
        persistence.StoreFunction,
        ComponentRegistrarProcessor,
        platforminfo.VersionExtractor,
        components.ComponentProvider,
        Continuation,
        ComponentFactory {
    /**
     * Selects the branch taken by apply, then and create, and cannot change after construction.
     */
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        // The result is not used.
        ((Boolean) result).booleanValue();
    }

    @Override
    public Object apply(Object input) {
		// Kinds with no case here, such as 0 to 2, fall to the default branch and must receive a
		// messaging event as input.
		switch (kind) {
            case 8: {
                // Only the row count is read, and the cursor position is not moved.
                return Boolean.valueOf(((Cursor) input).getCount() > 0);
            }
            case 10: {
                Cursor cursor = (Cursor) input;
                ArrayList chunks = new ArrayList();
                // i sums the blob lengths so the result is allocated once at full size; for
                // example, blobs of 3 and 5 bytes give an 8-byte array.
                int i = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    i += blob.length;
                }
                byte[] combined = new byte[i];
                int offset = 0;
                // Copies the chunks in row order, so the output is the rows' blobs back to back;
                // an empty cursor yields a zero-length array.
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);
                    System.arraycopy(chunk, 0, combined, offset, chunk.length);
                    offset += chunk.length;
                }
                return combined;
            }
            case 11: {
                Cursor cursor = (Cursor) input;
                // Reads column 0 of the first row only; with no rows the result is null, unlike
                // kind 5, which gives 0.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                } else {
                    return null;
                }
            }
            case 5: {
                Cursor cursor = (Cursor) input;
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                // An empty result gives 0 instead of null, so callers can unbox it without a
                // check.
                return 0L;
            }
            case 7: {
                Cursor cursor = (Cursor) input;
                ArrayList contexts = new ArrayList();
                while (cursor.moveToNext()) {
                    // Columns 1 to 3 hold the backend name, the priority code and the Base64
                    // extras; column 0, the id, is not read.
                    encoding.EncoderBuilder builder = transport.TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(priority.PriorityMapping.valueOf(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null extras column stays null rather than being decoded.
                    builder.extras = string == null ? null : Base64.decode(string, Base64.DEFAULT);
                    contexts.add(builder.build());
                }
                return contexts;
            }
            case 3: {
                // Finds each transport context that has at least one event; distinct collapses a
                // context with several events into one row, and the kind-7 instance turns the rows
                // into context objects.
                return persistence.EventStore.tryWithCursor(((SQLiteDatabase) input).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CallbackDispatcher(7));
            }
            case 9: {
                // True if the cursor has any row; this also moves the cursor onto the first row.
                return Boolean.valueOf(((Cursor) input).moveToNext());
            }
            case 6: {
                // The input is the cause; kinds 6 and 4 differ only in the message, which names a
                // lock wait or a database open.
                throw new locking.StoreTimeoutException("Timed out while trying to acquire the lock.", (Throwable) input);
            }
            case 4: {
                throw new locking.StoreTimeoutException("Timed out while trying to open db.", (Throwable) input);
            }

            default: {
		    events.MessagingEvent event = (events.MessagingEvent) input;
		    encoding.EncoderBuilder encoder = reporting.EventEncoding.encoder;
		    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		    // An IOException is swallowed, so the caller gets whatever bytes were written before
		    // the failure, possibly none.
		    try {
    		        encoder.encode(event, byteArrayOutputStream);
	            } catch (IOException unused) {
		    }
            return byteArrayOutputStream.toByteArray();
        	}
        }
    }

  @Override
   public List processRegistrar(ComponentRegistrar registrar) {
    // Passes every component of the registrar through unchanged.
    return registrar.getComponents();
   }
   
  @Override
  public Object then(Task task) {
      // The task is ignored; kind 19 yields a boxed 403 and every other kind yields -1.
      switch (kind) {
          default:
              return -1;
          case 19:
              return 403;
      }
  }
   
  @Override
  public Object create(ComponentContainer container) {
      // Kinds 0 to 3 return shared executors, kinds 4 to 6 delegate to the registrars' own
      // factories, and any other kind builds a user agent publisher.
      switch (kind) {
          case 3:
              return executors.UiExecutor.INSTANCE;
          case 1:
              return ExecutorsRegistrar.BLOCKING_EXECUTOR.get();
          case 0:
              return ExecutorsRegistrar.BG_EXECUTOR.get();
          case 2:
              return ExecutorsRegistrar.LITE_EXECUTOR.get();
          case 4:
              return TransportRegistrar.a(container);
          case 5:
              return FirebaseInstallationsRegistrar.a(container);
          case 6:
              return FirebaseMessagingRegistrar.a(container);
          default: {
              // Gathers every LibraryVersion registered in the container for the publisher.
              Set set = container.setOf(platforminfo.LibraryVersion.class);
              // Lazily created shared registrar, guarded by double-checked locking.
              platforminfo.VersionRegistrar registrar = platforminfo.VersionRegistrar.instance;
              if (registrar == null) {
                  synchronized (platforminfo.VersionRegistrar.class) {
                      // The second read inside the lock ensures that two threads passing the first
                      // check together still create only one registrar.
                      registrar = platforminfo.VersionRegistrar.instance;
                      if (registrar == null) {
                          registrar = new platforminfo.VersionRegistrar(0);
                          platforminfo.VersionRegistrar.instance = registrar;
                      }
                  }
              }
              // Each call makes a new publisher, but all of them share the one registrar.
              return new platforminfo.UserAgentPublisher(set, registrar);
          }
      }
  }
}
