/*
 * Base for documents that serialize themselves to a DataSource and keep an OffsetStream as their
 * backing content. save re-serializes the document into that content, either straight into its
 * base stream or through an in-memory buffer, depending on isCopyRequired. writeToStream calls the
 * subclass's writeStream, first rewinding an unloaded document whose target is its own backing
 * stream, then reports through notifyWrite to static position and change trackers shared by every
 * instance. enterOperation and finishOperation admit one operation at a time unless an exclusive
 * reservation is held. They use operationLock, two reset events and five-second timeouts that warn
 * and carry on rather than block.
 */
package shaded.imaging.engine.core.model;

import shaded.imaging.engine.core.exceptions.InvalidStateException;
import shaded.imaging.engine.core.exceptions.StreamIOException;
import shaded.imaging.engine.core.internal.runtime.adapters.StreamWrapper;
import shaded.imaging.engine.core.internal.runtime.errors.ArgumentNullException;
import shaded.imaging.engine.core.internal.runtime.tasks.TaskRunner;
import shaded.imaging.engine.core.internal.runtime.tracking.ChangeTracker;
import shaded.imaging.engine.core.internal.runtime.tracking.ResourceTracker;
import shaded.imaging.engine.core.internal.runtime.tracking.StreamPositionTracker;
import shaded.imaging.engine.core.internal.runtime.tracking.StreamRegistry;
import shaded.imaging.engine.core.internal.runtime.utils.ErrorReporter;
import shaded.imaging.engine.core.internal.runtime.utils.MathUtils;
import shaded.imaging.engine.core.internal.runtime.utils.MessageBuilder;
import shaded.imaging.engine.core.io.DataSource;
import shaded.imaging.engine.core.io.MemoryStream;
import shaded.imaging.engine.core.pooling.ObjectPool;
import shaded.imaging.engine.core.threading.ResetEvent;

import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class StreamDocument
        extends DocumentBase
{
    /**
     * Shared by all StreamDocument instances; notifyWrite reads each one into a local once, so a
     * concurrent reassignment cannot change it between the null check and the call.
     */
    static StreamPositionTracker positionTracker;
    static ChangeTracker changeTracker;
    protected final Object syncLock = new Object();
    /**
     * Updated by the position tracker in notifyWrite, which receives it as a one-element array and
     * may replace the value.
     */
    protected long position;

    static final Object globalLock = new Object();

    public static final ObjectPool<StreamPositionTracker> positionTrackerPool = new PositionTrackerPool();

    public static final ObjectPool<ChangeTracker> changeTrackerPool = new ChangeTrackerPool();
    private OffsetStream streamContent;

    /**
     * Both are constructed with true; enterOperation resets mutuallyExclusiveEvent when it claims
     * the operation, and finishOperation sets it again to wake waiters.
     */
    final ResetEvent mutuallyExclusiveEvent = new ResetEvent(true);
    final ResetEvent nonMutuallyExclusiveEvent = new ResetEvent(true);

    final AtomicInteger activeOperations = new AtomicInteger(0);
    final Object operationLock = new Object();
    /**
     * Reservation flag: enterOperation(true) sets it and finishOperation(true) clears it. While it
     * is set, enterOperation skips the wait on nonMutuallyExclusiveEvent and admits callers even
     * when an operation is already active.
     */
    boolean exclusiveFlag = false;
    private boolean suppressEvents;
    private boolean operationActive;

    protected StreamDocument()
    {
    }

    /**
     * With clearInitially true, the backing content is truncated and rewritten from the start;
     * otherwise the existing bytes are kept and the stream is repositioned with seek(0, 2) before
     * writing.
     */
    private void saveInternal(boolean clearInitially)
    {
        if(isCopyRequired())
        {
            // Both branches lock on this document's syncLock.
            synchronized (syncLock)
            {
                if(!isLoaded())
                {
                    // An unloaded document is rewound so its source can be read again, and the
                    // base stream position is saved and restored around rewind so that rewind
                    // leaves it unchanged.
                    final long basePos = streamContent.getBaseStream().getPosition();
                    rewind();
                    streamContent.getBaseStream().setPosition(basePos);
                }

                if(clearInitially)
                {
                    streamContent.setLength(0);
                    streamContent.rewind();
                }
                else
                {
                    streamContent.seek(0, 2);
                }
                writeToStream(streamContent.getBaseStream());
            }

        }
        else
        {
            // The whole document is serialized into memory before the backing content is
            // truncated, so the source bytes are still intact while writeToStream runs.
            synchronized (syncLock)
            {
                // Serialize into memory first, then copy the buffered bytes into the stream.
                final MemoryStream memoryStream = new MemoryStream();
                try
                {
                    if(!isLoaded())
                    {
                        final long basePos = streamContent.getBaseStream().getPosition();
                        rewind();
                        streamContent.getBaseStream().setPosition(basePos);
                    }
                    writeToStream(memoryStream);

                    if(clearInitially)
                    {
                        streamContent.setLength(0); // clear out original source.
                        streamContent.rewind(); // Reset pointer for new copy.
                    }
                    else
                    {
                        streamContent.seek(0, 2);
                    }
                    // Copies in chunks of at most 1048576 bytes; for example, 2621440 buffered
                    // bytes are written as 1048576, 1048576 and 524288.
                    long remaining = memoryStream.getLength();
                    final byte[] buffer = new byte[1024 * 1024]; // 1MB
                    int read;
                    memoryStream.setPosition(0);
                    while(remaining > 0)
                    {
                        final int remainingInt = (int) MathUtils.min(remaining, buffer.length);
                        read = memoryStream.read(buffer, 0, (int) remainingInt);
                        // Any short read aborts with StreamIOException instead of retrying; the
                        // finally block still disposes the memory stream.
                        if(read != remainingInt)
                        {
                            throw new StreamIOException(MessageBuilder.format(
                                            "Failed to read {0} bytes from stream. Only {1} were read",
                                            remainingInt, read
                                    )
                            );
                        }
                        streamContent.write(buffer, 0, read);
                        remaining -= read;
                    }
                }
                finally
                {
                    memoryStream.dispose();
                }
            }
        }
    }

    /**
     * Requires backing content and always passes clearInitially true, so a save replaces the
     * previous bytes rather than appending.
     */
    public void save()
    {
        verifyNotDisposed();
        if(streamContent == null)
        {
            throw new InvalidStateException("Cannot perform save operation when underlying stream is not defined.");
        }
        saveInternal(true);
    }

    public abstract boolean isLoaded();

    @Override
    protected void releaseManagedResources()
    {
        // The backing content is closed quietly before base resources are released.
        StreamRegistry.closeQuietly(streamContent);
        super.releaseManagedResources();
    }

    /**
     * The target is wrapped by ResourceTracker.open and locked on its sync root for the whole
     * write. The rewind happens only when that tracker is the backing content's base stream and
     * the document is not loaded. The tracker is released in finally, even if writeStream throws.
     */
    public void writeToStream(final DataSource toStream)
    {
        verifyNotDisposed();

        final ResourceTracker _to = ResourceTracker.open(toStream);
        try
        {
            synchronized (_to.getSyncRoot())
            {
                final OffsetStream _currentStream = streamContent;
                if(_currentStream != null && _to == _currentStream.getBaseStream() &&
                        !isLoaded())
                {
                    final long basePos = _to.getPosition();
                    rewind();
                    _to.setPosition(basePos);
                }

                writeStream(_to);
                notifyWrite(_to);
            }
        }
        finally
        {
            StreamRegistry.getInstance().release(_to);
        }
    }

    /**
     * Applies the same rewind check as writeToStream, but compares against the tracker found for
     * the current content and writes nothing.
     */
    final void updateStream(final DataSource toStream)
    {
        verifyNotDisposed();

        final ResourceTracker _to = ResourceTracker.open(toStream);
        try
        {
            synchronized (_to.getSyncRoot())
            {
                final OffsetStream _currentStream = streamContent;
                final ResourceTracker[] backers = {null};
                // tryGetTracker returns its tracker through the one-element array, which serves as
                // an out parameter.
                final boolean isResettable = ResourceTracker.tryGetTracker(_currentStream, backers);
                final ResourceTracker _currentStreamBacker = backers[0];

                if(isResettable && _currentStream != null && _to == _currentStreamBacker &&
                        !isLoaded())
                {
                    final long basePos = _to.getPosition();
                    rewind();
                    _to.setPosition(basePos);
                }
            }
        }
        finally
        {
            StreamRegistry.getInstance().release(_to);
        }
    }

    /**
     * Null is rejected. Passing the current instance returns early so it is not closed. The
     * assignment sits in finally, so the new value is stored even if closing the previous content
     * throws.
     */
    public void setStreamContent(OffsetStream value)
    {
        if(value == null)
        {
            throw new ArgumentNullException("value");
        }

        final OffsetStream previousContent = streamContent;
        if(value == previousContent)
        {
            return;
        }

        try
        {
            StreamRegistry.closeQuietly(previousContent);
        }
        finally
        {
            streamContent = value;
        }
    }

    /**
     * A StreamWrapper is unwrapped and written synchronously through its DataSource; any other
     * OutputStream is written by a StreamWriteTask handed to TaskRunner.
     */
    public void writeTo(OutputStream stream)
    {
        if(stream instanceof StreamWrapper)
        {
            writeToStream(((StreamWrapper) stream).getSource());
            return;
        }
        TaskRunner.run(new StreamWriteTask(this, stream, this));
    }

    protected abstract void writeStream(final DataSource toStream);

    public OffsetStream getStreamContent()
    {
        return streamContent;
    }

    protected final void beginOperation()
    {
        enterOperation(false);
    }

    public abstract void rewind();

    protected final void endOperation()
    {
        finishOperation(false);
    }

    /**
     * With ignoreReservation true, the exclusive reservation is dropped before the active flag is
     * cleared and waiting callers are released under operationLock.
     */
    protected final void finishOperation(boolean ignoreReservation)
    {
        if(ignoreReservation)
        {
            exclusiveFlag = false;
        }
        synchronized (operationLock)
        {
            operationActive = false;
            mutuallyExclusiveEvent.set();
        }
    }

    public void setSuppressEvents(boolean value)
    {
        suppressEvents = value;
    }

    /**
     * The default false sends save through the in-memory buffering path; returning true writes
     * directly into the backing stream.
     */
    public boolean isCopyRequired()
    {
        return false;
    }

    public void notifyWrite(final DataSource target)
    {
        // When events are suppressed, neither the position tracker nor the change tracker is told
        // about the write.
        if(suppressEvents)
        {
            return;
        }

        final StreamPositionTracker tracker = positionTracker;
        if(tracker != null)
        {
            final long[] ref = new long[] {position};
            tracker.track(ref, target);
            position = ref[0];
        }

        final ChangeTracker changes = changeTracker;
        if(changes != null)
        {
            changes.notifyChanged();
        }
    }

    /**
     * The loop claims the operation if none is active. If the reservation is held, it proceeds
     * without claiming. Otherwise it waits on mutuallyExclusiveEvent and retries after each
     * wake-up.
     */
    protected final void enterOperation(boolean ignoreReservation)
    {
        // Unless the exclusive reservation is held, wait (up to 5 seconds) for running operations.
        if(!exclusiveFlag)
        {
            if(!nonMutuallyExclusiveEvent.waitOne(1000 * 5))
            {
                ErrorReporter.warn("Timeout is reached for NonMutuallyExclusiveOperationIsNotRunningEvent");
            }
        }

        while(true)
        {
            synchronized (operationLock)
            {
                if(!operationActive)
                {
                    operationActive = true;
                    mutuallyExclusiveEvent.reset();
                    break;
                }
                if(exclusiveFlag)
                {
                    break;
                }
            }
            // After 5000 ms without a signal, it warns, marks the operation active anyway and
            // proceeds, so a caller is never blocked indefinitely.
            if(!mutuallyExclusiveEvent.waitOne(1000 * 5))
            {
                ErrorReporter.warn("Timeout is reached for MutuallyExclusiveOperationIsNotRunningEvent");
                synchronized (operationLock)
                {
                    operationActive = true;
                }
                break;
            }
        }

        // enterOperation(true) takes the reservation after entry, so later callers skip both waits
        // until finishOperation(true) clears it.
        if(ignoreReservation && !exclusiveFlag)
        {
            exclusiveFlag = true;
        }
    }

    /**
     * Returns true only when the current content yields a tracker and that tracker is the same
     * instance opened for the given source.
     */
    final boolean isCurrentStream(DataSource toStream)
    {
        verifyNotDisposed();
        final ResourceTracker _to = ResourceTracker.open(toStream);
        try
        {
            synchronized (_to.getSyncRoot())
            {
                final OffsetStream _currentStream = streamContent;
                final ResourceTracker[] backers = {null};
                final boolean isResettable = ResourceTracker.tryGetTracker(_currentStream, backers);
                final ResourceTracker _currentStreamBacker = backers[0];
                return isResettable && _to == _currentStreamBacker;
            }
        }
        finally
        {
            StreamRegistry.getInstance().release(_to);
        }
    }
}
