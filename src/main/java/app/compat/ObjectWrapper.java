package app.compat;

import app.agent.HttpResponsePayload;
import app.agent.RequestOptions;
import app.agent.SseTransport;
import action.HandleState;
import action.LegacyFieldState;
import app.collect.CacheEntry;
import app.converters.TextFieldState;
import app.graphics.CacheLogger;
import app.graphics.ChatState;
import app.graphics.GraphicsPath;
import app.graphics.OutlineShape;
import app.preferences.PreferencesTransform;
import app.retry.DataStoreHandle;

import cache.CacheCallbacks;
import cache.CacheCounter;
import cache.CacheStore;
import callbacks.IndexedCallback;
import e9.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import driver.DatabaseConnection;
import driver.DatabaseDriver;
import extras.CreationExtrasData;
import kotlinx.coroutines.flow.Flow;
import focus.FocusHandle;
import functions.SuspendTransform;
import holders.ValueHolder;
import insets.InsetsImpl;
import insets.InsetsListener;
import insets.InsetsWrapper;
import insets.ViewSupport;
import keys.CacheKey;
import layoutparams.BehaviorParams;
import text.TextRanges;
import kotlin.ResultKt;
import sqliteconn.SupportConnection;
import sqlitehelper.OpenHelper;
import sse.EventStreamReader;
import state.SelectionAdjustment;
import state.SelectionManager;
import state.SelectionObserver;
import app.text.StringBuilderUtil;
import text.StringUtils;
import units.Density;
import units.Direction;
import units.TextUnitTypes;
import units.TextUnits;
import viewmodels.ModelProvider;

import android.os.Parcel;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.z0_2;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

/*
 * Multi-purpose adapter: the behaviour is selected by {@code type},
 * {@code target} holds the wrapped object.
 */
public final class ObjectWrapper implements ObjectConstructor, com.google.gson.t_2, JsonDeserializationContext, OutlineShape, CacheCallbacks, SelectionObserver, InsetsListener, DatabaseDriver, DataStoreHandle, Callback {
  /**
   * Selects the behaviour for every method. The constructors set it to 2, 5, 13, 16, 19 or 26, and
   * callers pass it otherwise. Each method casts target to the type it expects for this code.
   */
  public final int type;
  public Object target;

    public ObjectWrapper(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public ChatState createConnection(long size, Direction direction, Density density) {
        return new CacheLogger((GraphicsPath) target);
  }

  @Override
  public DatabaseConnection open(String fileName) {
        // A null database name means the helper is in-memory, and then only ":memory:" is
        // accepted. Otherwise names that differ still match when their text after the last '/' is
        // equal. For example, "/data/x/app.db" and "app.db" both reduce to "app.db".
        Intrinsics.checkParameter("fileName", fileName);
      OpenHelper helper2 = (OpenHelper) target;

        String name = helper2.getDatabaseName();
        if (name == null) {
            if (!fileName.equals(":memory:")) {
                throw new IllegalArgumentException(StringBuilderUtil.concat("This driver is configured to open an in-memory database but a file-based named '", fileName, "' was requested.").toString());
            }
        } else if (!name.equals(fileName)) {
            String trim = StringUtils.substringAfterLast(name, '/', name);
            String trim2 = StringUtils.substringAfterLast(fileName, '/', fileName);
            if (!trim.equals(trim2)) {
                throw new IllegalArgumentException(("This driver is configured to open a database named '" + helper2.getDatabaseName() + "' but '" + fileName + "' was requested.").toString());
            }
        }
        // The connection always wraps the writable database, even when the caller only reads.
        return new SupportConnection(helper2.getWritable());
    }

  @Override
  public void _onApiProgress() { }

  @Override
  public boolean _hasFeature() { return false; }

  @Override
  public boolean _updateChunk(long position, SelectionAdjustment callBack) {
      SelectionManager holder = (SelectionManager) target;
      if (holder.isEnabled() && holder.getValue().annotated.text.length() != 0) {
          LegacyFieldState fieldState = holder.fieldState;
          if (fieldState != null && fieldState.getLayoutResult() != null) {
              applySelection(holder.getValue(), position, false, callBack);
              return true;
          }
      }
      return false;
  }

  @Override
  public Object openDatabase(SuspendTransform transform, Continuation continuation) {
        return ((DataStoreHandle) target).openDatabase(new PreferencesTransform(transform, null, 0), continuation);
    }

  @Override
  public boolean _isSamplingActive(long position, SelectionAdjustment callBack) {
      SelectionManager holder = (SelectionManager) target;
      if (holder.isEnabled() && holder.getValue().annotated.text.length() != 0) {
          LegacyFieldState fieldState = holder.fieldState;
          if (fieldState != null && fieldState.getLayoutResult() != null) {
              FocusHandle focusHandle = holder.focusHandle;
              if (focusHandle != null) {
                  // Focus is requested before the drag state is set. dragStart must be stored
                  // first because applySelection reads it from the holder.
                  focusHandle.request();
              }
              holder.dragStart = position;
              // -1 means no drag index has been chosen yet for the new drag.
              holder.dragIndex = -1;
              holder.setDragging(true);
              applySelection(holder.getValue(), holder.dragStart, true, callBack);
              return true;
          }
      }
      return false;
  }

  @Override
  public void onStateChanged(int i) { }

  @Override
  public InsetsWrapper onApplyWindowInsets(View v, InsetsWrapper windowInsets) {
    InsetsImpl rootWindowInsets = windowInsets.impl;

    CoordinatorLayout coordinatorLayout = (CoordinatorLayout)target;
    // All work is skipped when the insets equal the ones already stored, so repeated dispatches of
    // the same insets cause no relayout.
    if (!Objects.equals(coordinatorLayout.V, windowInsets)) {
      coordinatorLayout.V = windowInsets;
      boolean hasTopInset = windowInsets.topInset() > 0;
      coordinatorLayout.W = hasTopInset;
      // Drawing stays enabled while a top inset exists, even without a background.
      coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);

      if (!rootWindowInsets.isConsumed()) {
        int topHeight = coordinatorLayout.getChildCount();
        for (int i = 0; i < topHeight; i++) {
          View child = coordinatorLayout.getChildAt(i);
          Field field = ViewSupport.reflectedField;
          if (child.getFitsSystemWindows() && ((BehaviorParams) child.getLayoutParams()).behavior != null && rootWindowInsets.isConsumed()) {
            break;
          }
        }
      }
      coordinatorLayout.requestLayout();
    }
    // The insets are returned unchanged whether or not anything was applied.
    return windowInsets;
  }

  @Override
  public Object construct() {
    switch (type) {
      // This allocates the instance without running any constructor, so every field keeps its
      // default value.
      case 6: {
        Class rawType = (Class) target;
        try {
          return UnsafeAllocator.INSTANCE.newInstance(rawType);
        } catch (Exception e) {
          throw new RuntimeException("Unable to create instance of " + rawType
                  + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                  e);
        }
      }
      default: {
        Constructor constructor = (Constructor) target;
        try {
          // A null argument array invokes the no-args constructor.
          return constructor.newInstance(null);
        } catch (InstantiationException e) {
          throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor)
                  + "' with no args", e);
        } catch (InvocationTargetException e) {
          // The exception thrown inside the constructor is passed on as the cause, not its
          // reflective wrapper.
          throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor)
                  + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
          throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                  e);
        }
      }
    }
  }

  @Override
  public Object _dropData(int index, Object value) {
    CacheEntry ad = (CacheEntry) value;
    CacheKey b = ad.key;
    // Entries without a key are returned without touching the store.
    if (b != null) {
      ((CacheStore) ((ValueHolder) ((ValueHolder) target).first).first).remove(b);
    }
    return ad;
  }

  @Override public Flow getCacheKey() {
    return ((DataStoreHandle) target).getCacheKey();
  }

  @Override
  public boolean _supportsExtensions() { return true; }

  public Object deserialize(JsonElement json, Type rawType) {
    Gson gson = (Gson) target;
    TypeToken typeToken = TypeToken.get(rawType);
    Object result;
    // A null tree gives a null result, but serialize turns a null source into JsonNull, so the two
    // are not symmetric.
    if (json == null) {
      result = null;
    } else {
      // The reader never reads characters. It walks the pushed tree, and its stacks start at 32
      // slots.
      JsonTreeReader reader = new JsonTreeReader(json);
      result = gson.fromJson(reader, typeToken);
    }
    return result;
  }

  public void writeByte(byte value) {
    ((Parcel) target).writeByte(value);
  }

  public void writeFloat(float value) {
    ((Parcel) target).writeFloat(value);
  }

  // Writes a type code (0, 1 or 2) and, unless the code is 0, the unit's value.
  public void writeTextUnit(long unit) {
    long rawType = TextUnits.rawType(unit);
    boolean isZeroType = TextUnitTypes.same(rawType, 0L);
    int typeCode = 0;
    if (!isZeroType) {
      // Any other nonzero raw type still writes code 0 and is then followed by a float, so a
      // reader cannot rely on code 0 alone.
      if (TextUnitTypes.same(rawType, 4294967296L)) {
        typeCode = 1;
      } else if (TextUnitTypes.same(rawType, 8589934592L)) {
        typeCode = 2;
      }
    }
    writeByte((byte) typeCode);
    if (!TextUnitTypes.same(TextUnits.rawType(unit), 0L)) {
      writeFloat(TextUnits.value(unit));
    }
  }

  @Override
  public void _satisfy(Object value, int index, Object previous) {
    CacheKey b = ((CacheEntry) value).key;
    // Only the key's slot is set to null, and entries with a null key are ignored.
    if (b != null) {
      ((CacheStore) ((ValueHolder) ((ValueHolder) target).first).first).put(b, null);
    }
  }

  public void onFailure(Call call, IOException e) {
    switch (type) {
      case 19: {
        CancellableContinuation result = (CancellableContinuation) target;
        // A result that has already completed is left as it is, so a late failure cannot replace
        // it.
        if (!result.isCompleted()) {
          result.resumeWith(ResultKt.createFailure(e));
        }
        return;
      }
      default:
        // The active call is cleared only when it is the call that failed, so a newer call
        // replacing it stays active.
        if (Intrinsics.areEqual(((SseTransport) target).activeCall, call)) {
          ((SseTransport) target).activeCall = null;
        }
        return;
    }
  }

  public void onResponse(Call call, Response response) {
    try {
      switch (type) {
        case 19: {
          CancellableContinuation result = (CancellableContinuation) target;
          try {
            ResponseBody body = response.body();
            String bodyText;
            if (body != null) {
              // The body is read in full before the done check, so it is consumed even when the
              // result is ignored.
              bodyText = body.string();
            } else {
              bodyText = null;
            }
            String text = bodyText == null ? "" : bodyText;
            if (!result.isCompleted()) {
              int code = response.code();
              boolean successful = response.isSuccessful();
              String contentTypeHeader = response.header("Content-Type");
              String contentType = contentTypeHeader == null ? "" : contentTypeHeader;
              // the reported URL carries no user credentials
              HttpUrl.Builder builder = response.request().url().newBuilder();
              builder.encodedUsername("");
              builder.encodedPassword("");
              String url = builder.build().toString();
              String retryAfterHeader = response.header("Retry-After");
              String retryAfter = retryAfterHeader == null ? "" : retryAfterHeader;
              // A missing body, Content-Type or Retry-After header becomes "", never null.
              result.resumeWith(new HttpResponsePayload(code, successful, text, contentType, url, retryAfter));
            }
          } catch (Throwable e) {
            try {
              // The response is closed with the original error attached, and then that same error
              // propagates.
              throw e;
            } finally {
              CloseableKt.closeFinally(response, e);
            }
          }
          response.close();
          return;
        }
        default: {
          try {
            SseTransport transport = (SseTransport) target;
            try {
              int code = response.code();
              // 404 and 405 mark the stream unavailable. Other failures only release the call in
              // the finally block.
              if (code == 405 || code == 404) {
                transport.streamUnavailable = true;
              } else if (response.isSuccessful()) {
                ResponseBody body = response.body();
                if (body != null) {
                  String contentType = response.header("Content-Type");
                  // The prefix check ignores case, so "text/event-stream; charset=utf-8" matches.
                  if (StringUtils.startsWith(contentType == null ? "" : contentType, "text/event-stream", true)) {
                    EventStreamReader.read(body.source(), new IndexedCallback(11, transport));
                  }
                }
              }
            } catch (Throwable e) {
              try {
                throw e;
              } finally {
                CloseableKt.closeFinally(response, e);
              }
            }
            response.close();
          } finally {
            // The call is released even when reading the stream throws.
            if (Intrinsics.areEqual(((SseTransport) target).activeCall, call)) {
              ((SseTransport) target).activeCall = null;
            }
          }
          return;
        }
      }
    } catch (Throwable thrown) {
      // Checked exceptions propagate without being wrapped or declared. This line never completes
      // normally.
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  public void clearCache() {
    ((CacheStore) ((ValueHolder) ((ValueHolder) target).first).first).clear();
  }

  public JsonElement serialize(Object src) {
    Gson gson = (Gson) target;
    if (src == null) {
      return JsonNull.INSTANCE;
    }
    // The runtime class is used, so subclass fields are written even when the declared type is a
    // supertype.
    Class srcType = src.getClass();
    JsonTreeWriter writer = new JsonTreeWriter();
    gson.toJson(src, srcType, writer);
    return writer.get();
  }

  public void applySelection(TextFieldState value, long position, boolean isStart, SelectionAdjustment adjustment) {
    SelectionManager holder = (SelectionManager) target;
    // The handle shows as a cursor when the updated range is collapsed, and as a selection
    // otherwise.
    holder.setHandleState(TextRanges.isCollapsed(SelectionManager.updateSelection(holder, value, position, isStart, false, adjustment, false)) ? HandleState.Cursor : HandleState.Selection);
  }

  @Override
  public int _getCacheSize() {
    return ((CacheCounter) ((ValueHolder) target).second).count();
  }

  /**
   * flag is ignored and target stays null until it is assigned directly.
   */
  public ObjectWrapper(int type, boolean flag) {
    this.type = type;
  }

  public ObjectWrapper(int type) {
    this.type = type;
    // 16 gets a counter starting at 0. Every other code gets an insertion-ordered set.
    switch (type) {
      case 16:
        target = new AtomicInteger(0);
        return;
      default:
        target = new LinkedHashSet<>();
        return;
    }
  }

  public ObjectWrapper(String name) {
    type = 13;
    target = Logger.getLogger(name);
  }

  public ObjectWrapper(OpenHelper openHelper) {
    type = 26;
    Intrinsics.checkParameter("openHelper", openHelper);
    target = openHelper;
  }

  public ObjectWrapper(z0_2 store, x0_2 factory, CreationExtrasData defaultCreationExtras) {
    type = 2;
    Intrinsics.checkParameter("store", store);
    Intrinsics.checkParameter("defaultCreationExtras", defaultCreationExtras);
    ModelProvider provider = new ModelProvider(store, factory, defaultCreationExtras);
    target = provider;
  }

  public ObjectWrapper(ThreadFactory threadFactory) {
    type = 5;
    // With no core threads and a SynchronousQueue, each task that finds no idle thread starts a
    // new one. Idle threads end after 60 seconds.
    target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
  }

  public ObjectWrapper(CancellableContinuation result, RequestOptions options) {
    type = 19;
    target = result;
  }

  /**
   * The unchecked cast to T is erased, so any Throwable is thrown as it is. The return type exists
   * only so callers can write throw.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
    throw (T)e;
  }
}
