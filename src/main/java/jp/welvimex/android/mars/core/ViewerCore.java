/*
 * Drives a native book viewer through an opaque context handle held as a byte array. Java calls
 * encode commands into a growable direct ByteBuffer, and loadBytecode hands the filled buffer to
 * native code as one batch. Native code calls back through the @UsedByNative methods to report
 * state snapshots, selections, search progress, bitmaps and batched messages. Batched messages are
 * dispatched by a leading byte to a table of handlers. Per-spread state for three slots (indexes 0
 * to 2) lives in spreadParams, which native snapshots overwrite, and spreadRects, which Java sets.
 * After destroy nulls the context, most calls fail through checkAlive.
 */
package jp.welvimex.android.mars.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbeza.bookreader.BookPageView;

import androidx.compose.ui.graphics.Color;
import common.BooleanHashCombiner;
import android.util.Size;
import layout.PageDirection;
import jp.velvaro.mdbooks.viewer.parser.PageSpread;
import ad.render.BitmapReceiverAdapter;
import selection.Anchor;
import selection.Endpoint;
import selection.HighlightStyle;
import selection.RangeSelection;
import selection.Selection;
import selection.SelectionRect;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared between the main thread and native callbacks. The spread accessors reject any index
 * outside 0..2 with IllegalArgumentException.
 */
public class ViewerCore {

    /**
     * These five flags are decoded from the bitmask passed to onUpdateStates: 0x1 loaded, 0x40
     * busy, 0x80 blank, 0x4000 zoomed and 0x8000 scrolling. For example, flags 0x4041 sets
     * isLoaded, isBusy and isZoomed and clears the other two.
     */
    public boolean isLoaded;
    public boolean isBusy;
    public boolean isBlank;
    public boolean isZoomed;
    public boolean isScrolling;

    /**
     * Overwritten by every onUpdateStates snapshot, along with pageIndex below.
     */
    public int spreadIndex;

    public int pageIndex;

    /**
     * Client handler that opfForwarder consults. While it is null, each forwarded OPF error
     * returns false and is not marked as reported.
     */
    public OpfErrorHandler opfErrorHandler;

    /**
     * Client handler that navForwarder consults. While it is null, every forwarded navigation
     * error returns false.
     */
    public NavErrorHandler navErrorHandler;

    /**
     * Set by attachDisplay and cleared by detachDisplay. destroy reads it to decide whether the
     * surface must be detached before the native context is freed.
     */
    public boolean surfaceAttached;

    public PageProvider pageProvider;

    /**
     * Consulted by pageProviderForwarder when a container is opened. While it is null, both the
     * limit page and the fallback page resolve to -1.
     */
    public DisplayablePageProvider displayablePageProvider;

    /**
     * Only isRightToLeft reads this field. A null direction counts as not right-to-left.
     */
    @Nullable
    public PageDirection direction;

    /**
     * Each listener set is backed by a ConcurrentHashMap. Listeners can therefore be added or
     * removed from any thread while a native callback is iterating over the set, without a
     * ConcurrentModificationException.
     */
    public final Set<StateListener> stateListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public final Set<TextListener> textListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public final Set<ViewerListener> viewerListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public final Set<TaskListener> taskListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public final Set<PageEventListener> pageEventListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public final Set<ErrorListener> errorListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    /**
     * Indexed by the first byte of each message in onHandleMessages. The constructor fills all 21
     * slots, 0 through 20.
     */
    public final MessageHandler[] handlers = new MessageHandler[21];

    /**
     * onGenerateBitmap looks up a receiver by id and removes it, so each id delivers at most one
     * bitmap.
     */
    public final IdRegistry<BitmapReceiver> bitmapReceivers = new IdRegistry<>();

    public final IdRegistry<HeaderHeightProvider> headerHeightProviders = new IdRegistry<>();

    /**
     * Built with the int constructor, so callback ids start at 1 rather than 0. showPage registers
     * its callbacks here and passes the id to native code.
     */
    public final IdRegistry<ShowPageCallback> pageInfos = new IdRegistry<>(0);

    /**
     * The constructor registers this forwarder, navForwarder and pageCountsCache with the native
     * context, so native code reaches the client handlers only through them.
     */
    public final OpfErrorForwarder opfForwarder = new OpfErrorForwarder();

    public final NavErrorForwarder navForwarder = new NavErrorForwarder();

    public final StoredPageCountsCacheProvider pageCountsCache = new StoredPageCountsCacheProvider();

    /**
     * Queried by openContainer for the limit and fallback pages it passes to native code.
     */
    public final DisplayablePageForwarder pageProviderForwarder = new DisplayablePageForwarder();

    /**
     * Pool of message decoding buffers reused by onHandleMessages, so a batch does not need fresh
     * arrays and streams each time.
     */
    public final LinkedList<InputBuffer> inputBuffers = new LinkedList<>();

    /**
     * Spare command buffers that loadBytecode swaps in. Every buffer here has the same capacity as
     * the current commandBuffer, which is why growBuffer empties the pool.
     */
    public final LinkedList<ByteBuffer> freeBuffers = new LinkedList<>();

    /**
     * Slot i of spreadParams and slot i of spreadRects describe the same spread. Both arrays
     * always hold exactly three entries, created in the constructor.
     */
    public final SpreadParams[] spreadParams = new SpreadParams[3];
    public final Rect[] spreadRects = new Rect[3];

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @NonNull
    public final PendingCallbacks pendingCallbacks = new PendingCallbacks();

    /**
     * capturePage treats any value of zero or below as a document with no pages.
     */
    public int pageCount = 0;

    /**
     * These page and selection fields stay at -1 until the first onUpdateStates snapshot replaces
     * them.
     */
    public int firstPage = -1;
    public int spreadCount = 0;
    public int leftPage = -1;
    public int rightPage = -1;
    public int prevSpreadPage = -1;
    public int nextSpreadPage = -1;
    public int loadedPageCount = 0;
    public int selectionStart = -1;
    public int selectionEnd = -1;

    public int rotation = 0;

    public PageSpread spreadType;

    /**
     * The chained assignment starts both spreadType and defaultSpreadType at PAGE_SPREAD_ANY.
     */
    public PageSpread defaultSpreadType = spreadType = PageSpread.PAGE_SPREAD_ANY;

    /**
     * Stays at -1 until a search callback reports a count.
     */
    public int searchMatchCount = -1;

    public int searchFocusIndex = -1;

    /**
     * Collects encoded command records until loadBytecode flushes them. It is replaced when it
     * grows and set to null by destroy.
     */
    public ByteBuffer commandBuffer;

    /**
     * Scratch space for readString. It is replaced by a larger array when a string does not fit.
     */
    public byte[] stringBuffer;

    /**
     * ViewTargetImpl.checkValid accepts calls only from the instance stored here. detachDisplay
     * clears it, so every earlier target stops working.
     */
    public ViewTargetImpl viewTarget;

    public ViewerController.DisplayAttachListener attachListener;

    /**
     * Starting lastLoadState at -1 makes the first onUpdateStates call always decode the state
     * byte.
     */
    public LoadState loadState;

    public int lastLoadState;

    /**
     * Display density, passed once to nativeCreateContext.
     */
    public final float density;

    /**
     * Opaque native handle passed to every native call that takes a context. null means destroyed,
     * which checkAlive turns into an exception.
     */
    public byte[] nativeContext;

    /**
     * Builds the object in dependency order: command buffer, library initialisation, default
     * spread slots, native context, handler table, and last the forwarder registrations that need
     * the context. On a new object freeBuffers is empty and commandBuffer is null, so the first
     * command buffer is a 1024-byte direct buffer.
     */
    public ViewerCore(@NonNull Context context) {
        ByteBuffer buffer;
        if (!freeBuffers.isEmpty()) {
            buffer = freeBuffers.pop();
        }
        else {
            Buffer current = commandBuffer;
            buffer = ByteBuffer.allocateDirect(current == null ? 1024 : current.capacity());
        }
        commandBuffer = buffer;
        stringBuffer = new byte[64];
        viewTarget = null;
        attachListener = null;
        Mars.initialize(context);

        loadState = LoadState.BLANK;
        lastLoadState = -1;

        for (int i = 0; i < 3; ++i) {
            SpreadParams params = new SpreadParams();
            params.baseScale = 1.0f;
            params.scrollPosition = 0.0f;
            params.scale = 1.0f;
            params.offsetX = 0;
            params.offsetY = 0;
            params.flags = 0;
            spreadParams[i] = params;
            spreadRects[i] = new Rect(0, 0, 0, 0);
        }

        density = context.getResources().getDisplayMetrics().density;

        // A null handle aborts construction here, before any handlers or forwarders are set up.
        byte[] context1 = nativeCreateContext(density);
        nativeContext = context1;
        if (context1 == null) {
            throw new RuntimeException("Failed to create native context.");
        }

        // The slot number of each handler is the message type byte that native code writes. Slots
        // are filled out of order, but every index from 0 to 20 gets a handler.
        handlers[0] = new com.jalreza.nativead.video.a_2();
        handlers[1] = new NavigationHandler(this);
        handlers[2] = new PageLoadHandler(this);
        handlers[3] = new ReleaseAllPagesHandler(this);
        handlers[4] = new ViewerReadyHandler(this);
        handlers[5] = new SelectionHandler(this);
        handlers[6] = new DirectionChangeHandler(this);
        handlers[13] = new ItemButtonScope(this);
        handlers[7] = new DelayedFlagHandler(this);
        handlers[8] = new SkipHandler(this);
        handlers[10] = new TextRenderHandler(this);
        handlers[11] = new ErrorMessageHandler(this);
        handlers[9] = new StringEventHandler(this);
        handlers[12] = new IdleNotifyHandler(this);
        handlers[14] = new ReadTaskCompletionHandler(this);
        handlers[15] = new BooleanHashCombiner(6);
        handlers[16] = new ResultHandler(this);
        handlers[17] = new TextMessageHandler(this);
        handlers[18] = new ValueTextHandler(this);
        handlers[19] = new PageCacheUpdateHandler(this);
        handlers[20] = new ItemStateHandler(this);

        // The registrations pass the context just created, so they can only run after the null
        // check above.
        nativeSetOpfErrorHandler(context1, opfForwarder);
        nativeSetNavErrorHandler(nativeContext, navForwarder);
        nativeSetPageCountsCacheProvider(nativeContext, pageCountsCache);
    }

    /**
     * Writes an int byte count followed by the UTF-8 bytes. For example, "héllo" writes 6 and then
     * six bytes, because é takes two bytes. A null value writes only the count 0. A full buffer
     * throws BufferOverflowException, which callers catch and retry.
     */
    public static void writeString(@NonNull ByteBuffer buffer, @Nullable String value) {
        if (value == null) {
            buffer.putInt(0);
            return;
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        buffer.putInt(bytes.length);
        buffer.put(bytes);
    }

    /**
     * Appends a 6-byte record: opcode 1, the sub-command byte and an int value. On overflow,
     * growBuffer keeps only the bytes before pos, which drops the partly written record, and the
     * loop writes the whole record again into the larger buffer.
     */
    public static void writeSetCommand(ViewerCore core, byte command, int value) {
        final int pos = core.commandBuffer.position();
        while (true) {
            try {
                core.commandBuffer.put((byte) 1);
                core.commandBuffer.put(command);
                core.commandBuffer.putInt(value);
                return;
            }
            catch (BufferOverflowException e) {
                core.growBuffer(pos);
            }
        }
    }

    /**
     * Answers native code with the ordinal of PASS or RESTART, chosen by
     * attachListener.canRender(). attachListener must be set before native code asks.
     */
    @UsedByNative
    private int onAttemptToRender() {
        return (attachListener.canRender() ? RenderAttemptResult.PASS : RenderAttemptResult.RESTART).ordinal();
    }

    /**
     * Fans the notification out to every task listener. The non-blocking variant below does the
     * same for its own callback.
     */
    @UsedByNative
    private void onFinishBlockingTask() {
        for (TaskListener listener : taskListeners) {
            listener.onBlockingTaskFinished();
        }
    }

    @UsedByNative
    private void onFinishNonBlockingTask() {
        for (TaskListener listener : taskListeners) {
            listener.onNonBlockingTaskFinished();
        }
    }

    /**
     * Tells every page event listener that a resize has finished.
     */
    @UsedByNative
    private void onFinishResizeImmediately() {
        for (PageEventListener listener : pageEventListeners) {
            listener.onResizeFinished();
        }
    }

    /**
     * Removing the receiver makes each id single-use. An id that was never registered makes
     * IdRegistry.remove throw IllegalArgumentException. An id registered with a null receiver
     * reaches the IllegalStateException below.
     */
    @UsedByNative
    private void onGenerateBitmap(int receiverId, @NonNull Object bitmap) {
        BitmapReceiver receiver = bitmapReceivers.remove(receiverId);
        if (receiver == null) {
            throw new IllegalStateException();
        }
        receiver.onBitmapCreated((Bitmap) bitmap);
    }

    /**
     * Copies the batch into a pooled buffer. When the buffer is too small, its array, stream and
     * DataInputStream are replaced with an array twice the batch size; for example, a 300-byte
     * batch and a 256-byte buffer give a 600-byte array. In a reused buffer, bytes past
     * messages.length are left over from earlier batches, so the handler for the last message must
     * return false to stop the loop.
     */
    @UsedByNative
    private void onHandleMessages(@NonNull byte[] messages) {
        InputBuffer buffer;
        if (inputBuffers.isEmpty()) {
            buffer = new InputBuffer();
        }
        else {
            buffer = inputBuffers.pop();
        }
        if (buffer.data.length < messages.length) {
            buffer.data = new byte[messages.length * 2];
            buffer.stream = new ByteArrayInputStream(buffer.data);
            buffer.input = new DataInputStream(buffer.stream);
        }
        System.arraycopy(messages, 0, buffer.data, 0, messages.length);
        DataInputStream input = buffer.input;
        // The loop holds the monitor on this object, so handlers do not run at the same time as
        // other code synchronized on the same core.
        try {
            synchronized (this) {
                // Each message starts with its handler index; a handler returns true to keep reading.
                while (handlers[input.readByte()].handle(input)) {
                }
            }
        }
        catch (IOException e) {
            // Any IOException, including reading past the end of the array, is rethrown as
            // unchecked. The buffer is then not pushed back to the pool.
            throw new RuntimeException();
        }
        // Rewinds the ByteArrayInputStream to offset 0 (no mark is set), so the next batch reads
        // from the start. The DataInputStream wraps this stream, so it follows.
        buffer.stream.reset();
        inputBuffers.push(buffer);
    }

    @UsedByNative
    private void onLoadAdjacentSpread() {
        for (PageEventListener listener : pageEventListeners) {
            listener.onAdjacentSpreadLoaded();
        }
    }

    /**
     * The count is stored before listeners are notified, so they read the final value.
     */
    @UsedByNative
    private void onSearchFinished(int matchCount) {
        searchMatchCount = matchCount;
        for (StateListener listener : stateListeners) {
            listener.onSearchFinished();
        }
    }

    @UsedByNative
    private void onSearchMatchCountUpdated(int matchCount) {
        searchMatchCount = matchCount;
    }

    /**
     * Stores only focusIndex. searchMatchCount keeps whatever the other search callbacks last set.
     */
    @UsedByNative
    private void onSearchMatchFocusUpdated(int matchCount, int focusIndex) {
        searchFocusIndex = focusIndex;
    }

    @UsedByNative
    private void onSearchReachedToEnd() {
    }

    /**
     * Builds a Selection from the native bounds and notifies every viewer listener. selectionType
     * 0 gives Selection.NONE with an empty rect list. Any other type builds a range from the two
     * endpoint rects and anchors. Anchor and HighlightStyle are looked up by ordinal, so an index
     * out of range throws ArrayIndexOutOfBoundsException.
     */
    @UsedByNative
    private void onSelectionBoundsChanged(@NonNull String contentId, int selectionType, int startOffset,
            int startLeft, int startTop, int startRight, int startBottom, int endOffset,
            int endLeft, int endTop, int endRight, int endBottom, int startAnchor, int endAnchor,
            boolean forward, int style, @NonNull byte[] rects) {
        // Each serialized selection rect takes 36 bytes.
        int rectCount = rects.length / 36;
        // rectCount comes from integer division. For example, a 100-byte array gives 2 rects, and
        // the last 28 bytes are never read.
        ArrayList items = new ArrayList<>(rectCount);
        Selection selection;
        if (selectionType == 0) {
            selection = Selection.NONE;
        }
        else {
            Rect startRect = new Rect(startLeft, startTop, startRight, startBottom);
            Rect endRect = new Rect(endLeft, endTop, endRight, endBottom);
            Anchor anchor1 = Anchor.values()[startAnchor];
            Anchor anchor2 = Anchor.values()[endAnchor];
            Endpoint start = new Endpoint(startRect, anchor1);
            Endpoint end = new Endpoint(endRect, anchor2);
            RangeSelection range = new RangeSelection(start, end, forward);
            selection = new Selection(Selection.Type.RANGE, range);
            // All rects are read from one shared stream, so each SelectionRect.read continues
            // where the previous one stopped.
            ByteArrayInputStream stream = new ByteArrayInputStream(rects);
            int i = 0;
            while (i < rectCount) {
                try {
                    items.add(SelectionRect.read(stream));
                    i++;
                }
                catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        // The style is decoded and delivered even when the selection is NONE.
        for (ViewerListener l : viewerListeners) {
            l.onSelectionChanged(contentId, selection, items, HighlightStyle.values()[style]);
        }
    }

    /**
     * Takes a full snapshot from native code and overwrites every state field and all three
     * SpreadParams. Each state listener then gets onStatesUpdated. A listener also gets
     * onSpreadFlagsChanged when any of the three spread flag values differs from the previous
     * snapshot.
     */
    @UsedByNative
    private void onUpdateStates(byte state, int flags, int spreadIndex, int pageIndex, int pageCount,
            int firstPage, int spreadCount, int leftPage, int rightPage, int spreadType, int defaultSpreadType,
            int prevSpreadPage, int nextSpreadPage, int loadedPageCount, int selectionStart, int selectionEnd,
            int rotation,
            float baseScale0, float scrollPosition0, float scale0, int offsetX0, int offsetY0, int flags0,
            float baseScale1, float scrollPosition1, float scale1, int offsetX1, int offsetY1, int flags1,
            float baseScale2, float scrollPosition2, float scale2, int offsetX2, int offsetY2, int flags2) {
        // The state is compared as a signed byte against the stored int, and LoadState is decoded
        // only when the value changes.
        if (lastLoadState != state) {
            lastLoadState = state;
            loadState = LoadState.values()[state];
        }
        boolean flagsChanged = false;
        isLoaded = (flags & 1) != 0;
        isBusy = (flags & 0x40) != 0;
        isBlank = (flags & 0x80) != 0;
        isZoomed = (flags & 0x4000) != 0;
        isScrolling = (flags & 0x8000) != 0;
        this.spreadIndex = spreadIndex;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.firstPage = firstPage;
        this.spreadCount = spreadCount;
        this.leftPage = leftPage;
        this.rightPage = rightPage;
        this.prevSpreadPage = prevSpreadPage;
        this.nextSpreadPage = nextSpreadPage;
        this.loadedPageCount = loadedPageCount;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.rotation = rotation;
        this.spreadType = PageSpread.values()[spreadType];
        this.defaultSpreadType = PageSpread.values()[defaultSpreadType];
        SpreadParams[] params = spreadParams;
        SpreadParams first = params[0];
        // This comparison must run before the writes below. Once the new values are stored, they
        // would always match.
        if (first.flags != flags0 || params[1].flags != flags1 || params[2].flags != flags2) {
            flagsChanged = true;
        }
        first.baseScale = baseScale0;
        first.scrollPosition = scrollPosition0;
        first.scale = scale0;
        first.offsetX = offsetX0;
        first.offsetY = offsetY0;
        first.flags = flags0;
        SpreadParams second = params[1];
        second.baseScale = baseScale1;
        second.scrollPosition = scrollPosition1;
        second.scale = scale1;
        second.offsetX = offsetX1;
        second.offsetY = offsetY1;
        second.flags = flags1;
        SpreadParams third = params[2];
        third.baseScale = baseScale2;
        third.scrollPosition = scrollPosition2;
        third.scale = scale2;
        third.offsetX = offsetX2;
        third.offsetY = offsetY2;
        third.flags = flags2;
        // For each listener, onStatesUpdated comes before onSpreadFlagsChanged, so the second
        // callback sees the updated fields.
        for (StateListener listener : stateListeners) {
            listener.onStatesUpdated();
            if (flagsChanged) {
                listener.onSpreadFlagsChanged();
            }
        }
    }

    /**
     * Throws when called from any thread whose Looper is not the main Looper, including threads
     * with no Looper at all.
     */
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread.");
        }
    }

    /**
     * Native code returns width in the low 32 bits and height in the high 32 bits. For example,
     * 0x0000030000000400 gives 1024 by 768. A zero result for spreads 0 and 2 falls back to the
     * defaults times scale, truncated: 500 by 700 at scale 1.5 gives 750 by 1050. For spread 1, a
     * zero result gives 0 by 0.
     */
    @NonNull
    public final Size getScaledSize(int spreadIndex, float scale, int defaultWidth, int defaultHeight) {
        checkAlive();
        if (!(0 <= spreadIndex && spreadIndex < 3)) {
            throw new IllegalArgumentException();
        }
        long packedSize = nativeGetSizeByScaling(nativeContext, spreadIndex, scale);
        if (packedSize == 0 && spreadIndex != 1) {
            return new Size((int)(defaultWidth * scale), (int)(defaultHeight * scale));
        }
        return new Size((int)packedSize, (int)(packedSize >> 32));
    }

    /**
     * Reads the Java-side rect set through setSpreadRect, without asking native code.
     */
    public final int getSpreadWidth(int spreadIndex) {
        checkAlive();
        if (!(0 <= spreadIndex && spreadIndex < 3)) {
            throw new IllegalArgumentException();
        }
        return spreadRects[spreadIndex].width();
    }

    /**
     * Doubles the capacity, for example from 1024 to 2048, and copies only the first
     * previousPosition bytes. Any partial record written after that point is discarded for the
     * caller to write again.
     */
    public final void growBuffer(int previousPosition) {
        ByteBuffer larger = ByteBuffer.allocateDirect(commandBuffer.capacity() * 2);
        larger.put(commandBuffer.array(), commandBuffer.arrayOffset(), previousPosition);
        commandBuffer = larger;
        // Pooled buffers have the old, smaller capacity. loadBytecode pools only buffers that
        // match the current capacity, so the pool is emptied here.
        freeBuffers.clear();
    }

    /**
     * Tests bit 0x4 of the spread flags from the last native snapshot. hasSpreadFlag8 below tests
     * bit 0x8 in the same way.
     */
    public final boolean hasSpreadFlag4(int spreadIndex) {
        checkAlive();
        if (!(0 <= spreadIndex && spreadIndex < 3)) {
            throw new IllegalArgumentException();
        }
        return (spreadParams[spreadIndex].flags & 4) != 0;
    }

    public final boolean isRightToLeft() {
        checkAlive();
        return direction == PageDirection.RIGHT_TO_LEFT;
    }

    public final boolean hasSpreadFlag8(int spreadIndex) {
        checkAlive();
        if (!(0 <= spreadIndex && spreadIndex < 3)) {
            throw new IllegalArgumentException();
        }
        return (spreadParams[spreadIndex].flags & 8) != 0;
    }

    /**
     * Goes through setSpreadRect, so the shifted rect is stored and also queued for native code.
     * For example, rect (10,20,110,220) with dx 5 and dy -20 becomes (15,0,115,200).
     */
    public final void offsetSpreadRect(int spreadIndex, int dx, int dy) {
        checkAlive();
        if (!(0 <= spreadIndex && spreadIndex < 3)) {
            throw new IllegalArgumentException();
        }

        Rect r = spreadRects[spreadIndex];
        setSpreadRect(spreadIndex, r.left + dx, r.top + dy, r.right + dx, r.bottom + dy);
    }

    /**
     * Both forwarder values are computed before the native call. getFallbackPage throws when the
     * client provider returns a negative page, so the container is never opened in that case.
     */
    public final void openContainer(@NonNull com.talbeza.bookreader.container.e_2 file, int offset,
            int sectionOffset, int arg4, int arg5) {
        checkAlive();
        byte[] context = nativeContext;
        DisplayablePageForwarder forwarder = pageProviderForwarder;
        nativeOpenContainerViaApi(context, file, offset, sectionOffset, arg4, arg5,
                forwarder.getDisplayableLimitPage(),
                forwarder.getFallbackPage()
        );
    }

    /**
     * The length prefix is an unsigned short, so strings can be 0 to 65535 bytes, unlike the int
     * prefix that writeString emits. When the scratch array is too small, it is replaced with one
     * twice the needed size; for example, a length of 100 against a 64-byte array gives 200.
     */
    @NonNull
    public final String readString(@NonNull DataInput input) throws IOException {
        int length = input.readUnsignedShort();
        if (stringBuffer.length < length) {
            stringBuffer = new byte[length * 2];
        }
        input.readFully(stringBuffer, 0, length);

        return new String(stringBuffer, 0, length, StandardCharsets.UTF_8);
    }

    /**
     * Calls native code directly instead of queueing a command.
     */
    public final void resizeDisplay(int width, int height) {
        checkAlive();
        nativeResizeDisplay(nativeContext, width, height);
    }

    /**
     * Appends the single-byte opcode 3. It skips checkAlive and does nothing once destroy has set
     * commandBuffer to null.
     */
    public final void writeSync() {
        Buffer buffer = commandBuffer;
        if (buffer == null) {
            return;
        }
        final int pos = buffer.position();
        while (true) {
            try {
                commandBuffer.put((byte) 3);
                return;
            }
            catch (BufferOverflowException e) {
                growBuffer(pos);
            }
        }
    }

    /**
     * Passes the parameters straight to native code, with no context argument and no checkAlive.
     */
    public final void setChromiumParams(@NonNull MarsInitParams params) {
        nativeSetChromiumParams(params);
    }

    /**
     * Writes a 5-byte record: the command byte and then the rotated int. For example, 0x80FF0000
     * becomes 0xFF000080.
     */
    public final void writeCommandInt(byte command, int arg) {
        checkAlive();
        // Moves the top byte to the bottom: 0xAARRGGBB becomes 0xRRGGBBAA.
        int ranged = (arg & 255) << 8
                | (((arg >> 16) & 255) << 24 | ((arg >> 8) & 255) << 16)
                | arg >>> 24;
        final int pos = commandBuffer.position();
        while (true) {
            try {
                commandBuffer.put(command);
                commandBuffer.putInt(ranged);
                return;
            }
            catch (BufferOverflowException e) {
                growBuffer(pos);
            }
        }
    }

    /**
     * Writes opcode 55, the entry count, and then for each entry its name, its location, a marker
     * byte 1 and the encoding value. On overflow, the whole list is written again from pos.
     */
    public final void writeFontEntries(@NonNull ArrayList<FontEntry> entries) {
        checkAlive();
        for (FontEntry entry : entries) {
            Color encoding = entry.encoding;
        }
        final int pos = commandBuffer.position();
        while (true) {
            try {
                commandBuffer.put((byte) 55);
                commandBuffer.putInt(entries.size());
                for (FontEntry entry : entries) {
                    writeString(commandBuffer, entry.name);
                    writeString(commandBuffer, entry.location);
                    commandBuffer.put((byte) 1);
                    commandBuffer.putInt(entry.encoding.getValue());
                }
                return;
            }
            catch (BufferOverflowException e) {
                growBuffer(pos);
            }
        }
    }

    /**
     * Writes a 6-byte record: the command byte, 1 or 0 for whether the color is specified, and the
     * color's int value.
     */
    public final void writeColor(byte command, @NonNull Color color) {
        checkAlive();
        int specified = color.specified ? 1 : 0;
        final int pos = commandBuffer.position();
        while (true) {
            try {
                commandBuffer.put(command);
                commandBuffer.put((byte) specified);
                commandBuffer.putInt(color.getValue());
                return;
            }
            catch (BufferOverflowException e) {
                growBuffer(pos);
            }
        }
    }

    /**
     * Uses the same layout as writeSetCommand with sub-command 7, but checks that the core is
     * alive first.
     */
    public final void writeIntCommand(int value) {
        checkAlive();
        final int pos = commandBuffer.position();
        while (true) {
            try {
                commandBuffer.put((byte) 1);
                commandBuffer.put((byte) 7);
                commandBuffer.putInt(value);
                return;
            }
            catch (BufferOverflowException e) {
                growBuffer(pos);
            }
        }
    }

    /**
     * Stores the Java copy at once and queues an 18-byte record: opcode 18, the index byte and
     * four ints. Native code sees the change only after the next loadBytecode.
     */
    public final void setSpreadRect(int spreadIndex, int left, int top, int right, int bottom) {
        checkAlive();
        if (!(0 <= spreadIndex && spreadIndex < 3)) {
            throw new IllegalArgumentException();
        }

        spreadRects[spreadIndex].set(left, top, right, bottom);

        final int pos = commandBuffer.position();
        while (true) {
            try {
                commandBuffer.put((byte) 18);
                commandBuffer.put((byte) spreadIndex);
                commandBuffer.putInt(left);
                commandBuffer.putInt(top);
                commandBuffer.putInt(right);
                commandBuffer.putInt(bottom);
                return;
            }
            catch (BufferOverflowException e) {
                growBuffer(pos);
            }
        }
    }

    /**
     * Hands the client straight to native code, with no checkAlive.
     */
    public final void setViewerClient(@NonNull ViewerController.ViewerClientListener listener) {
        nativeSetViewerClient(nativeContext, listener);
    }

    /**
     * Shifts the rects one slot up: slot 1 goes to 2, slot 0 goes to 1, and slot 0 is cleared.
     * Copying 1 into 2 first keeps slot 1's old value from being overwritten before it moves.
     * Opcode 21 follows the three rect records.
     */
    public final void resetSpreadRects() {
        checkAlive();
        setSpreadRect(2, spreadRects[1].left, spreadRects[1].top, spreadRects[1].right, spreadRects[1].bottom);
        setSpreadRect(1, spreadRects[0].left, spreadRects[0].top, spreadRects[0].right, spreadRects[0].bottom);
        setSpreadRect(0, 0, 0, 0, 0);

        final int pos = commandBuffer.position();
        while (true) {
            try {
                commandBuffer.put((byte) 21);
                return;
            }
            catch (BufferOverflowException e) {
                growBuffer(pos);
            }
        }
    }

    /**
     * Shifts the rects one slot down: slot 1 goes to 0, slot 2 goes to 1, and slot 2 is cleared.
     * This order likewise reads each source before it is overwritten. Opcode 22 follows the three
     * rect records.
     */
    public final void resetSpreadRectsAlt() {
        checkAlive();
        setSpreadRect(0, spreadRects[1].left, spreadRects[1].top, spreadRects[1].right, spreadRects[1].bottom);
        setSpreadRect(1, spreadRects[2].left, spreadRects[2].top, spreadRects[2].right, spreadRects[2].bottom);
        setSpreadRect(2, 0, 0, 0, 0);

        final int pos = commandBuffer.position();
        while (true) {
            try {
                commandBuffer.put((byte) 22);
                return;
            }
            catch (BufferOverflowException e) {
                growBuffer(pos);
            }
        }
    }

    /**
     * Registers the callback, which may be null, and passes its id to native code. Ids come from
     * pageInfos, so the first call passes 1.
     */
    public final void showPage(int position, @Nullable BookPageView.x_2 callback) {
        checkAlive();
        int callbackId = pageInfos.add(callback);
        nativeShowPage(nativeContext, callbackId, position);
    }

    /**
     * Writes the action index and pointer count, then 16 bytes per pointer: id, x, y and size. Two
     * pointers take 8 + 32 = 40 bytes. No opcode is written here.
     */
    public final void writeTouchEvent(@NonNull MotionEvent event) {
        int count = event.getPointerCount();

        commandBuffer.putInt(event.getActionIndex());
        commandBuffer.putInt(count);

        for (int i = 0; i < count; ++i) {
            commandBuffer.putInt(event.getPointerId(i));
            commandBuffer.putFloat(event.getX(i));
            commandBuffer.putFloat(event.getY(i));
            commandBuffer.putFloat(event.getSize(i));
        }
    }

    /**
     * Writes opcode 23, the low byte of the command's ordinal, and the length-prefixed path.
     */
    public final void writeRequest(@NonNull MarsCommand command, @NonNull String path) {
        checkAlive();
        byte b = (byte) (command.ordinal() & 255);
        final int pos = commandBuffer.position();
        while (true) {
            try {
                commandBuffer.put((byte) 23);
                commandBuffer.put(b);
                writeString(commandBuffer, path);
                return;
            }
            catch (BufferOverflowException e) {
                growBuffer(pos);
            }
        }
    }

    /**
     * The native attach runs before surfaceAttached is set. The listener is told only when both
     * attachListener and viewTarget are set.
     */
    public final void attachDisplay(@NonNull Surface surface) {
        checkAlive();
        nativeAttachDisplay(nativeContext, surface);
        this.surfaceAttached = true;
        if (attachListener != null && viewTarget != null) {
            attachListener.onAttached(viewTarget);
        }
    }

    /**
     * Requires the main thread, at least one page, and a position in 0..pageCount-1. For example,
     * with 10 pages, position 10 throws IllegalArgumentException. Captures always request 150 by
     * 150.
     */
    public final void capturePage(int position, @NonNull BitmapReceiverAdapter callback) {
        checkAlive();
        checkMainThread();
        checkAlive();
        int count = pageCount <= 0 ? 0 : pageCount;
        if (count == 0) {
            throw new IllegalStateException();
        }
        if (!(0 <= position && position < count)) {
            throw new IllegalArgumentException();
        }
        nativeCapturePage(nativeContext, position, 150, 150, callback);
    }

    /**
     * Detaches the surface while the context is still alive, because detachDisplay returns early
     * once nativeContext is null. It then frees the native context, drops the buffers, and clears
     * the viewer, text, state, task and page-event listener sets.
     */
    public final void destroy() {
        checkAlive();

        if (surfaceAttached) {
            detachDisplay();
        }

        nativeDestroyContext(nativeContext);
        nativeContext = null;
        stringBuffer = null;
        commandBuffer = null;
        freeBuffers.clear();
        viewerListeners.clear();
        textListeners.clear();
        stateListeners.clear();
        taskListeners.clear();
        pageEventListeners.clear();
    }

    /**
     * Does nothing after destroy. The listener hears onDetached before the native detach. Clearing
     * viewTarget makes every earlier ViewTargetImpl fail checkValid.
     */
    public final void detachDisplay() {
        if (nativeContext == null) {
            return;
        }

        if (attachListener != null && viewTarget != null) {
            attachListener.onDetached();
        }
        nativeDetachDisplay(nativeContext);
        surfaceAttached = false;
        viewTarget = null;
    }

    /**
     * Checks the thread and the index but not checkAlive.
     */
    public final void detachSpreadFromCompositor(int spreadIndex) {
        checkMainThread();
        if (!(0 <= spreadIndex && spreadIndex < 3)) {
            throw new IllegalArgumentException();
        }
        nativeDetachSpreadFromCompositor(nativeContext, spreadIndex);
    }

    /**
     * The single liveness test that most public methods and the inner handle classes call.
     */
    public final void checkAlive() {
        if (nativeContext == null) {
            throw new IllegalStateException("Already destroyed.");
        }
    }

    /**
     * Double-buffers the commands. A pooled or new buffer of the same capacity becomes
     * commandBuffer, and bytes 0 to position of the filled buffer go to native code. The filled
     * buffer is then cleared and pooled. Does nothing after destroy.
     */
    public final void loadBytecode() {
        if (nativeContext == null) {
            return;
        }
        ByteBuffer currentBuffer = commandBuffer;
        if (!freeBuffers.isEmpty()) {
            commandBuffer = freeBuffers.pop();
        }
        else {
            // commandBuffer still refers to currentBuffer at this point, so the new buffer copies
            // its capacity.
            int capacity = commandBuffer == null ? 1024 : commandBuffer.capacity();
            commandBuffer = ByteBuffer.allocateDirect(capacity);
        }
        nativeLoadBytecode(nativeContext,
                currentBuffer.array(), currentBuffer.arrayOffset(), currentBuffer.position()
        );
        currentBuffer.clear();
        // Pools the buffer only when its capacity matches the buffer now in use, which keeps every
        // pooled buffer the same size.
        if (currentBuffer.capacity() == commandBuffer.capacity()) {
            freeBuffers.push(currentBuffer);
        }
    }

    /**
     * Extracts bits 4 to 6 of the spread flags. For example, flags 0x35 give (0x35 >> 4) & 7 = 3.
     */
    public final int getSpreadType(int spreadIndex) {
        checkAlive();
        if (!(0 <= spreadIndex && spreadIndex < 3)) {
            throw new IllegalArgumentException();
        }
        return (spreadParams[spreadIndex].flags >> 4) & 7;
    }

    /**
     * Returns a copy, so changes by the caller do not reach spreadRects and are not queued to
     * native code.
     */
    @NonNull
    public final Rect getSpreadRect(int spreadIndex) {
        checkAlive();
        if (!(0 <= spreadIndex && spreadIndex < 3)) {
            throw new IllegalArgumentException();
        }
        return new Rect(spreadRects[spreadIndex]);
    }

    /**
     * Returns the scale from the last native snapshot.
     */
    public final float getSpreadScale(int spreadIndex) {
        checkAlive();
        if (!(0 <= spreadIndex && spreadIndex < 3)) {
            throw new IllegalArgumentException();
        }
        return spreadParams[spreadIndex].scale;
    }

    private native void nativeAttachDisplay(byte[] context, Surface surface);

    private native void nativeAttachSpreadToCompositor(@NonNull byte[] context, @NonNull byte[] nativeHandle, int spreadIndex);

    private native void nativeBindCompositorAsTexture(@NonNull byte[] context, @NonNull byte[] nativeHandle);

    private native void nativeBindIndexArray(@NonNull byte[] context, @NonNull byte[] nativeHandle);

    private native void nativeBindVertexArray(@NonNull byte[] context, @NonNull byte[] nativeHandle);

    private native void nativeCapturePage(@NonNull byte[] context, int position, int width, int height, @NonNull BitmapReceiver callback);

    @NonNull
    private native byte[] nativeCreateCompositor(@NonNull byte[] context, boolean alternate);

    private native byte[] nativeCreateContext(float density);

    @NonNull
    private native byte[] nativeCreateIndexArray(@NonNull byte[] context, int indicesCount);

    @NonNull
    private native byte[] nativeCreateVertexArray(@NonNull byte[] context, int vertexCount);

    private native void nativeDestroyCompositor(@NonNull byte[] nativeHandle);

    private native void nativeDestroyContext(byte[] context);

    private native void nativeDestroyIndexArray(@NonNull byte[] nativeHandle);

    private native void nativeDestroyVertexArray(@NonNull byte[] nativeHandle);

    private native void nativeDetachDisplay(byte[] context);

    private native void nativeDetachSpreadFromCompositor(@NonNull byte[] context, int position);

    /**
     * Returns width and height packed into a single long, which getScaledSize unpacks.
     */
    private native long nativeGetSizeByScaling(byte[] context, int spreadIndex, float scale);

    private native void nativeLoadBytecode(byte[] context, byte[] buffer, int offset, int length);

    private native void nativeOpenContainerViaApi(byte[] context, FileProvider file, int offset, int sectionOffset, int arg4, int arg5, int adLimitPage, int manualReturnPage);

    private native void nativeResizeDisplay(byte[] context, int width, int height);

    private native void nativeSetChromiumParams(@NonNull MarsInitParams params);

    private native void nativeSetCompositorListener(@NonNull byte[] context, @NonNull byte[] nativeHandle, @Nullable CompositorListener listener);

    private native void nativeSetNavErrorHandler(@NonNull byte[] context, NavErrorHandler handler);

    private native void nativeSetOpfErrorHandler(@NonNull byte[] context, OpfErrorHandler handler);

    private native void nativeSetPageCountsCacheProvider(@NonNull byte[] context, @NonNull StoredPageCountsCacheProvider provider);

    private native void nativeSetViewerClient(byte[] context, ViewerClient client);

    private native void nativeShowPage(byte[] context, int callbackId, int position);

    private native void nativeUpdateIndexArray(@NonNull byte[] context, @NonNull byte[] nativeHandle, @NonNull ByteBuffer buffer);

    private native void nativeUpdateVertexArray(@NonNull byte[] context, @NonNull byte[] nativeHandle, @NonNull ByteBuffer buffer);

    /**
     * Writes frame commands for the current display. Every method goes through checkValid, so the
     * target works only on the main thread while it is the core's viewTarget and the core is
     * alive.
     */
    public final class ViewTargetImpl implements ViewTarget {

        /**
         * A 4x4 transform that drawFrame sends as 16 floats in array order. It starts as identity.
         */
        @NonNull
        public final float[] matrix = new float[16];

        public ViewTargetImpl() {
            resetMatrix();
        }

        /**
         * Queues opcode 6 but does not flush. The record reaches native code at the next
         * loadBytecode.
         */
        public final void endFrame() {
            checkValid();
            ViewerCore core = ViewerCore.this;
            final int pos = core.commandBuffer.position();
            while (true) {
                try {
                    core.commandBuffer.put((byte) 6);
                    return;
                }
                catch (BufferOverflowException e) {
                    core.growBuffer(pos);
                }
            }
        }

        /**
         * Creates a vertex array on the native context after the target checks pass.
         */
        @NonNull
        public final VertexArray createVertexArray(int vertexCount) {
            checkValid();
            return new VertexArray(vertexCount);
        }

        /**
         * Queues two records and then flushes both with loadBytecode. The first is opcode 5 and
         * the 16 matrix floats, 65 bytes. The second is bytes 4 and 4 and two ints, 10 bytes. Each
         * record saves its own start position, so an overflow while writing the second does not
         * drop the first.
         */
        public final void drawFrame(int indexArrayCapacity, int drawStartIndex) {
            checkValid();
            checkValid();
            ViewerCore core = ViewerCore.this;
            final int pos = core.commandBuffer.position();
            while (true) {
                try {
                    core.commandBuffer.put((byte) 5);
                    for (int i = 0; i < 16; ++i) {
                        core.commandBuffer.putFloat(matrix[i]);
                    }
                    break;
                }
                catch (BufferOverflowException e) {
                    core.growBuffer(pos);
                }
            }
            final int drawPos = core.commandBuffer.position();
            while (true) {
                try {
                    core.commandBuffer.put((byte) 4);
                    core.commandBuffer.put((byte) 4);
                    core.commandBuffer.putInt(indexArrayCapacity);
                    core.commandBuffer.putInt(drawStartIndex);
                    break;
                }
                catch (BufferOverflowException e) {
                    core.growBuffer(drawPos);
                }
            }
            core.loadBytecode();
        }

        /**
         * Checks the core is alive, the thread is main, and this instance is still the core's
         * viewTarget.
         */
        public final void checkValid() {
            ViewerCore core = ViewerCore.this;
            core.checkAlive();
            checkMainThread();
            if (this != core.viewTarget) {
                throw new IllegalStateException();
            }
        }

        /**
         * Sets the identity matrix: ones at indexes 0, 5, 10 and 15, zeros everywhere else.
         */
        public final void resetMatrix() {
            matrix[0] = 1.0f;
            matrix[1] = 0.0f;
            matrix[2] = 0.0f;
            matrix[3] = 0.0f;

            matrix[4] = 0.0f;
            matrix[5] = 1.0f;
            matrix[6] = 0.0f;
            matrix[7] = 0.0f;

            matrix[8] = 0.0f;
            matrix[9] = 0.0f;
            matrix[10] = 1.0f;
            matrix[11] = 0.0f;

            matrix[12] = 0.0f;
            matrix[13] = 0.0f;
            matrix[14] = 0.0f;
            matrix[15] = 1.0f;
        }

        /**
         * Queues an opcode 1 record with sub-command 10. The next two methods use sub-commands 11
         * and 12, and setBool12 encodes its boolean as 1 or 0.
         */
        public final void setInt10(int value) {
            checkValid();
            writeSetCommand(ViewerCore.this, (byte) 10, value);
        }

        public final void setInt11(int value) {
            checkValid();
            writeSetCommand(ViewerCore.this, (byte) 11, value);
        }

        public final void setBool12(boolean value) {
            checkValid();
            writeSetCommand(ViewerCore.this, (byte) 12, value ? 1 : 0);
        }
    }

    /**
     * Reads one message body from the stream. Returns true when another message follows in the
     * same batch and false to end the batch.
     */
    public interface MessageHandler {
        boolean handle(DataInputStream in) throws IOException;
    }

    /**
     * Maps increasing int ids to values, which may be null. add is synchronized, but remove is
     * not.
     */
    public static final class IdRegistry<T> {

        public final SparseArray<T> values = new SparseArray<>();
        public int nextId;

        public IdRegistry() {
            nextId = 0;
        }

        /**
         * Throws IllegalArgumentException for an unknown id. A null return means a null value was
         * registered.
         */
        @Nullable
        public final T remove(int id) {
            SparseArray<T> values = this.values;
            if (values.indexOfKey(id) < 0) {
                throw new IllegalArgumentException();
            }
            T value = values.get(id);
            values.remove(id);
            return value;
        }

        /**
         * Returns the id in use before the increment. On a registry built with the no-argument
         * constructor, the first add returns 0 and the second returns 1.
         */
        public final synchronized int add(@Nullable T value) {
            values.put(nextId, value);
            return nextId++;
        }

        /**
         * Ignores the argument and starts ids at 1.
         */
        public IdRegistry(int flag) {
            nextId = 1;
        }
    }

    /**
     * Relays native OPF errors to the client handler. A method returns true, and sets reported,
     * only when the handler exists and returns true. Nothing shown here sets reported back to
     * false.
     */
    public final class OpfErrorForwarder implements OpfErrorHandler {

        public boolean reported = false;

        @Override
        public final boolean onInvalidMetadataViewportValue() {
            OpfErrorHandler handler = ViewerCore.this.opfErrorHandler;
            if (handler != null && handler.onInvalidMetadataViewportValue()) {
                reported = true;
                return true;
            }
            return false;
        }

        @Override
        public final boolean onItemMediaTypeNotSpecified() {
            OpfErrorHandler handler = ViewerCore.this.opfErrorHandler;
            if (handler != null && handler.onItemMediaTypeNotSpecified()) {
                reported = true;
                return true;
            }
            return false;
        }

        @Override
        public final boolean onItemResourceNotFound() {
            OpfErrorHandler handler = ViewerCore.this.opfErrorHandler;
            if (handler != null && handler.onItemResourceNotFound()) {
                reported = true;
                return true;
            }
            return false;
        }

        @Override
        public final boolean onItemrefToNonExistentItem() {
            OpfErrorHandler handler = ViewerCore.this.opfErrorHandler;
            if (handler != null && handler.onItemrefToNonExistentItem()) {
                reported = true;
                return true;
            }
            return false;
        }

        @Override
        public final boolean onUniqueIdentifierNotFound() {
            OpfErrorHandler handler = ViewerCore.this.opfErrorHandler;
            if (handler != null && handler.onUniqueIdentifierNotFound()) {
                reported = true;
                return true;
            }
            return false;
        }

        @Override
        public final boolean onUniqueIdentifierNotSpecified() {
            OpfErrorHandler handler = ViewerCore.this.opfErrorHandler;
            if (handler != null && handler.onUniqueIdentifierNotSpecified()) {
                reported = true;
                return true;
            }
            return false;
        }

        @Override
        public final boolean onUnknownGlobalDirection() {
            OpfErrorHandler handler = ViewerCore.this.opfErrorHandler;
            if (handler != null && handler.onUnknownGlobalDirection()) {
                reported = true;
                return true;
            }
            return false;
        }
    }

    /**
     * Relays native navigation errors in the same way, setting reported on each accepted error
     * except onTreatSpanWithAAsLink.
     */
    public final class NavErrorForwarder implements NavErrorHandler {

        public boolean reported = false;

        @Override
        public final boolean onAElementWithoutHrefExists() {
            NavErrorHandler handler = ViewerCore.this.navErrorHandler;
            if (handler != null && handler.onAElementWithoutHrefExists()) {
                reported = true;
                return true;
            }
            return false;
        }

        @Override
        public final boolean onEmptyItemExists() {
            NavErrorHandler handler = ViewerCore.this.navErrorHandler;
            if (handler != null && handler.onEmptyItemExists()) {
                reported = true;
                return true;
            }
            return false;
        }

        @Override
        public final boolean onNamelessItemExists() {
            NavErrorHandler handler = ViewerCore.this.navErrorHandler;
            if (handler != null && handler.onNamelessItemExists()) {
                reported = true;
                return true;
            }
            return false;
        }

        @Override
        public final boolean onNoListAfterHeading() {
            NavErrorHandler handler = ViewerCore.this.navErrorHandler;
            if (handler != null && handler.onNoListAfterHeading()) {
                reported = true;
                return true;
            }
            return false;
        }

        @Override
        public final boolean onSpanElementWithoutSublistExists() {
            NavErrorHandler handler = ViewerCore.this.navErrorHandler;
            if (handler != null && handler.onSpanElementWithoutSublistExists()) {
                reported = true;
                return true;
            }
            return false;
        }

        @Override
        public final boolean onTocNotFound() {
            NavErrorHandler handler = ViewerCore.this.navErrorHandler;
            if (handler != null && handler.onTocNotFound()) {
                reported = true;
                return true;
            }
            return false;
        }

        /**
         * Returns the handler's answer without setting reported.
         */
        @Override
        public final boolean onTreatSpanWithAAsLink() {
            NavErrorHandler handler = ViewerCore.this.navErrorHandler;
            return handler != null && handler.onTreatSpanWithAAsLink();
        }

        @Override
        public final boolean onUnexpectedXhtmlNamespace() {
            NavErrorHandler handler = ViewerCore.this.navErrorHandler;
            if (handler != null && handler.onUnexpectedXhtmlNamespace()) {
                reported = true;
                return true;
            }
            return false;
        }

        @Override
        public final boolean onUnrecognizedChildElement() {
            NavErrorHandler handler = ViewerCore.this.navErrorHandler;
            if (handler != null && handler.onUnrecognizedChildElement()) {
                reported = true;
                return true;
            }
            return false;
        }
    }

    /**
     * Holds the page-count caches that native code fetches, serialized into a direct buffer.
     */
    public static class StoredPageCountsCacheProvider {

        public PageCountsCache[] caches;

        /**
         * Each cache writes 62 bytes of fixed fields: fourteen ints, two floats and two flag
         * bytes. Then come fontFamily, contentId and a count-prefixed int array. For example,
         * fontFamily "serif", a null contentId and 3 page counts take 62 + 9 + 4 + 16 = 91 bytes.
         */
        public static void writeCaches(@NonNull ByteBuffer buffer, @NonNull PageCountsCache[] caches) {
            for (PageCountsCache cache : caches) {
                buffer.putInt(cache.version);
                buffer.putInt(cache.layoutMode.ordinal());
                buffer.putInt(cache.viewportWidth);
                buffer.putInt(cache.viewportHeight);
                buffer.putInt(cache.fontSize);
                buffer.putInt(cache.writingMode.ordinal());
                buffer.put(cache.spreadEnabled ? (byte) 1 : (byte) 0);
                buffer.putInt(cache.pageSpread.ordinal());
                buffer.putInt(cache.columnCount);
                buffer.putInt(cache.direction.ordinal());
                buffer.putFloat(cache.lineHeight);
                buffer.putFloat(cache.letterSpacing);
                buffer.put(cache.rubyEnabled ? (byte) 1 : (byte) 0);
                buffer.putInt(cache.marginTop);
                buffer.putInt(cache.marginBottom);
                buffer.putInt(cache.marginLeft);
                buffer.putInt(cache.marginRight);
                ViewerCore.writeString(buffer, cache.fontFamily);
                ViewerCore.writeString(buffer, cache.contentId);
                buffer.putInt(cache.pageCounts.length);
                int[] pageCounts = cache.pageCounts;
                for (int count : pageCounts) {
                    buffer.putInt(count);
                }
            }
        }

        @Nullable
        @UsedByNative
        public ByteBuffer fetchStoredPageCountCaches() {
            if (caches == null) {
                return null;
            }
            ByteBuffer buffer = ByteBuffer.allocateDirect(5120);
            while (true) {
                try {
                    buffer.putInt(caches.length);
                    writeCaches(buffer, caches);
                    return buffer;
                }
                catch (BufferOverflowException e) {
                    buffer = ByteBuffer.allocateDirect(buffer.capacity() * 2);
                }
            }
        }
    }

    /**
     * Gives native code safe defaults for the client's page provider.
     */
    public final class DisplayablePageForwarder implements DisplayablePageProvider {

        /**
         * Returns the client's limit when it is zero or more. A negative value or a missing
         * provider gives -1.
         */
        @Override
        public final int getDisplayableLimitPage() {
            DisplayablePageProvider provider = ViewerCore.this.displayablePageProvider;
            if (provider != null) {
                int displayableLimitPage = provider.getDisplayableLimitPage();
                if (displayableLimitPage >= 0) {
                    return displayableLimitPage;
                }
            }
            return -1;
        }

        /**
         * A missing provider gives -1, but a negative value from a provider that is present throws
         * instead.
         */
        @Override
        public final int getFallbackPage() {
            DisplayablePageProvider provider = ViewerCore.this.displayablePageProvider;
            if (provider != null) {
                int fallbackPage = provider.getFallbackPage();
                if (fallbackPage < 0) {
                    throw new RuntimeException("invalid fallback page.");
                }
                return fallbackPage;
            }
            return -1;
        }
    }

    public final class PendingCallbacks {
        public final SparseArray<ResultCallback<Integer>> callbacks = new SparseArray<>();
    }

    /**
     * Owns one native compositor created on the core's context. destroy is idempotent, and once
     * the core is destroyed it leaves the handle untouched.
     */
    public final class CompositorHandle {

        public byte[] nativeHandle;

        public CompositorHandle(boolean alternate) {
            nativeHandle = nativeCreateCompositor(nativeContext, alternate);
        }

        public final void destroy() {
            checkMainThread();
            if (nativeContext != null) {
                byte[] handle = nativeHandle;
                if (handle != null) {
                    nativeDestroyCompositor(handle);
                    nativeHandle = null;
                }
            }
        }

        /**
         * Requires a live core and compositor, the main thread, and a spread index in 0..2.
         */
        public final void attachSpread(int spreadIndex) {
            checkAlive();
            if (!(0 <= spreadIndex && spreadIndex < 3)) {
                throw new IllegalArgumentException();
            }
            nativeAttachSpreadToCompositor(nativeContext, nativeHandle, spreadIndex);
        }

        /**
         * Checks the core is alive, the thread is main, and this compositor has not been
         * destroyed.
         */
        public final void checkAlive() {
            ViewerCore.this.checkAlive();
            checkMainThread();
            if (nativeHandle == null) {
                throw new IllegalStateException("destroy has been called.");
            }
        }
    }

    /**
     * Native code asks the client for a default video poster. Either method may return null.
     */
    @UsedByNative
    public interface ViewerClient {

        @Nullable
        String getDefaultVideoPosterMimeType();

        @Nullable
        InputStream getDefaultVideoPosterStream();

    }

    /**
     * Each vertex takes 24 bytes in native byte order: three position floats at offset 0, two
     * texture floats at 12 and four color bytes at 20. moveTo selects the vertex that the put
     * methods write, and dirty marks data not yet uploaded.
     */
    public final class VertexArray {

        public byte[] nativeHandle;
        public final ByteBuffer buffer;
        public boolean dirty;
        public final int capacity;
        public int cursor;

        public VertexArray(int vertexCount) {
            if (vertexCount < 0) {
                throw new IllegalArgumentException();
            }
            ViewerCore.this.checkAlive();
            checkMainThread();
            nativeHandle = nativeCreateVertexArray(nativeContext, vertexCount);
            // For example, 100 vertices take 2400 bytes.
            buffer = ByteBuffer.allocateDirect(vertexCount * 24).order(ByteOrder.nativeOrder());
            dirty = true;
            capacity = vertexCount;
            // A cursor of -1 makes each put method throw until moveTo is called.
            cursor = -1;
        }

        public final void bind() {
            checkAlive();
            nativeBindVertexArray(nativeContext, nativeHandle);
        }

        public final void destroy() {
            checkMainThread();
            if (nativeContext != null) {
                byte[] handle = nativeHandle;
                if (handle != null) {
                    nativeDestroyVertexArray(handle);
                    nativeHandle = null;
                }
            }
        }

        public final void checkAlive() {
            ViewerCore.this.checkAlive();
            if (nativeHandle == null) {
                throw new IllegalStateException("destroy has been called.");
            }
        }

        /**
         * Accepts 0..capacity-1 and keeps that vertex selected for any number of later puts.
         */
        public final void moveTo(int vertexIndex) {
            checkAlive();
            if (!(0 <= vertexIndex && vertexIndex < capacity)) {
                throw new IllegalArgumentException();
            }
            cursor = vertexIndex;
        }

        /**
         * Reorders ARGB into bytes R, G, B, A. For example, 0x80FF4020 is stored as FF 40 20 80.
         */
        public final void putColor(int argb) {
            checkAlive();
            if (cursor < 0) {
                throw new IllegalStateException("moveTo hasn't been called.");
            }
            // For example, vertex 3 writes its color at offset 3 * 24 + 20 = 92.
            buffer.position(cursor * 24 + 20);

            buffer.put((byte)((argb >> 16) & 255))
                    .put((byte)((argb >> 8) & 255))
                    .put((byte)(argb & 255))
                    .put((byte)((argb >> 24) & 255));
            dirty = true;
        }

        public final void putPosition(float x, float y, float z) {
            checkAlive();
            if (cursor < 0) {
                throw new IllegalStateException("moveTo hasn't been called.");
            }
            buffer.position(cursor * 24);
            buffer.putFloat(x).putFloat(y).putFloat(z);
            dirty = true;
        }

        public final void putTexCoord(float x, float y) {
            checkAlive();
            if (cursor < 0) {
                throw new IllegalStateException("moveTo hasn't been called.");
            }
            buffer.position(cursor * 24 + 12);
            buffer.putFloat(x).putFloat(y);
            dirty = true;
        }

        /**
         * Sends the whole buffer only when something changed since the last upload, so repeated
         * calls with no edits make no native call.
         */
        public final void upload() {
            checkAlive();
            if (dirty) {
                nativeUpdateVertexArray(nativeContext, nativeHandle, buffer);
                dirty = false;
            }
        }
    }

    /**
     * Holds 16-bit vertex indexes, 2 bytes each, in native byte order, paired with one native
     * index array.
     */
    public final class IndexArray {

        public byte[] nativeHandle;
        public final ByteBuffer buffer;
        public boolean dirty;
        public final int capacity;

        public IndexArray(int indexCount) {
            if (indexCount < 0) {
                throw new IllegalArgumentException();
            }
            ViewerCore.this.checkAlive();
            checkMainThread();
            nativeHandle = nativeCreateIndexArray(nativeContext, indexCount);
            buffer = ByteBuffer.allocateDirect(indexCount * 2).order(ByteOrder.nativeOrder());
            dirty = true;
            capacity = indexCount;
        }

        public final void destroy() {
            checkMainThread();
            if (nativeContext != null) {
                byte[] handle = nativeHandle;
                if (handle != null) {
                    nativeDestroyIndexArray(handle);
                    nativeHandle = null;
                }
            }
        }

        public final void checkAlive() {
            ViewerCore.this.checkAlive();
            if (nativeHandle == null) {
                throw new IllegalStateException("destroy has been called.");
            }
        }

        /**
         * Validates both indexes before checkAlive. The absolute putShort leaves the buffer
         * position unchanged. Index 65535 is stored as the bit pattern 0xFFFF through the short
         * cast.
         */
        public final void putIndex(int arrayIndex, int vertexIndex) {
            if (!(0 <= arrayIndex && arrayIndex < capacity)) {
                throw new IllegalArgumentException();
            }
            if (!(0 <= vertexIndex && vertexIndex <= 65535)) {
                throw new IllegalArgumentException("Index must be 16-bit unsigned integer.");
            }
            checkAlive();
            buffer.putShort(arrayIndex * 2, (short)vertexIndex);
            dirty = true;
        }
    }
}
