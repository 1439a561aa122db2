package shaded.imaging.engine.core.model;

import java.io.InputStream;

import lib.core.runtime.system.common.internal.contracts.StreamWrapper;
import lib.core.runtime.system.common.internal.exceptions.ArgumentException;
import lib.core.runtime.system.common.internal.exceptions.ArgumentNullException;
import lib.core.runtime.system.common.internal.exceptions.ArgumentOutOfRangeException;
import lib.core.runtime.system.common.internal.helpers.IntegerHelper;
import lib.core.runtime.system.common.internal.helpers.MathHelper;
import lib.core.runtime.system.common.internal.helpers.StringHelper;
import lib.core.runtime.system.common.internal.operators.Operators;
import lib.core.runtime.system.common.internal.wrapping.StreamResource;
import lib.core.runtime.system.common.internal.wrapping.StreamWrapperFactory;
import lib.core.runtime.system.errors.IoException;
import lib.core.runtime.system.io.MemoryStream;
import lib.core.runtime.system.io.Stream;

/**
 * A view of the base stream that starts at startOffset. Positions and lengths are reported
 * relative to that offset, and every call except toInputStream fails once the view is disposed.
 */
public class OffsetStream extends DocumentBase  implements StreamWrapper  {

	private boolean disposeOnClose;
	private long startOffset;
	private Stream baseStream;

	private final Object resourceHandle;

	public OffsetStream(final Stream stream){
		this(stream, false);
	}

	public OffsetStream(final Stream stream, final boolean disposeOnClose){
		this(stream, disposeOnClose, false);
	}

	/**
	 * Creates a new instance of {@link OffsetStream} class.
	 * 
	 * @param stream
	 *            The base stream.
	 * @param disposeOnClose
	 *            If <c>true</c> the base stream will be disposed on close.
	 * @param buffered
	 *            Passed to the stream wrapper factory when the base stream gets wrapped.
	 */
	OffsetStream(final Stream stream, boolean disposeOnClose, boolean buffered) {
        if (stream == null) {
            throw new ArgumentNullException("stream");
        }

		this.disposeOnClose = disposeOnClose;
        // The view begins wherever the caller left the stream, so the stream's position must be
        // set before this constructor runs.
        this.startOffset = stream.getPosition();

	    // A stream that is already a StreamWrapper is used as it is, so the buffered and
	    // disposeOnClose arguments do not reach the factory for it.
	    this.baseStream = stream instanceof StreamWrapper ? stream : StreamWrapperFactory.getInstance().wrap(stream, buffered, disposeOnClose);
	    this.resourceHandle = StreamResource.createHandle(this.baseStream, stream);
	}

	/**
	 * Creates a new instance of {@link OffsetStream} class.
	 * 
	 * @param stream
	 *            The base stream.
	 * @param startPosition
	 *            The position at which the original stream of the {@code stream} will be considered as the beginning of
	 *            new OffsetStream.
	 * @param disposeOnClose
	 *            Not used; the base stream is not disposed on close.
	 */
	OffsetStream(final Stream stream, long startPosition,
			boolean disposeOnClose) {
		this(stream, startPosition, false, false);
	}

	/**
	 * Creates a new instance of {@link OffsetStream} class.
	 * 
	 * @param stream
	 *            The base stream.
	 * @param startPosition
	 *            The position at which the original stream of the {@code stream} will be considered as the beginning of
	 *            new OffsetStream.
	 * @param disposeOnClose
	 *            If <c>true</c> the base stream will be disposed on close.
	 * @param buffered
	 *            Not used.
	 */
	private OffsetStream(final Stream stream, long startPosition,
			boolean disposeOnClose, boolean buffered) {
		if (stream == null) {
            throw new ArgumentNullException("stream");
        }

		// Zero is accepted even for an empty stream. Any other start must lie inside the data: for
		// a length of 10, only 0 to 9 are valid.
		if (startPosition < 0
				|| (startPosition != 0 && startPosition >= stream.getLength())) {
			throw new ArgumentOutOfRangeException("startPosition");
		}

		this.disposeOnClose = disposeOnClose;
		this.startOffset = startPosition;

		this.baseStream = stream instanceof StreamWrapper ? stream : StreamWrapperFactory.getInstance()
		        .wrap(stream, false, disposeOnClose);
		
		this.resourceHandle = StreamResource.createHandle(this.baseStream, stream);
	}

	public static OffsetStream transferOwnership(OffsetStream offsetStream) {
		if (offsetStream == null)
			return null;
		// The old view's flag is cleared so that closing it leaves the base stream open. The new
		// view owns the base stream and starts at its current position, not at the old
		// startOffset.
		boolean temp = offsetStream.disposeOnClose;
		offsetStream.disposeOnClose = false;
		return new OffsetStream(offsetStream.baseStream, temp);
	}

    /**
     * Reads number of bytes from given position.
     *
     * @param index
     *            The starting position in bytes.
     * @param count
     *            Number of bytes to read.
     *
     * @return The array of bytes.
     */
    public byte[] readRange(final long index, long count)
    {
        verifyNotDisposed();
        if ((index >= getLength() && (index != 0 || count != 0)) || (index < 0)) {
            throw new ArgumentOutOfRangeException("position",
                    "The starting position is out of stream bounds.");
        }

        if (count > getLength()) {
            throw new ArgumentOutOfRangeException("bytesCount",
                    "The stream does not contain so many bytes.");
        }

        // Rejects ranges that run past the end. For example, with a length of 100, index 90 and
        // count 20 fail.
        if ((count + index) > getLength() && count > 0) {
            throw new ArgumentException("Reading so many bytes will cause passing the stream end.");
        }

        // A stream that cannot seek is read only if it already sits at the requested relative
        // position.
        if(this.baseStream.canSeek())
        	this.seekTo(index);
		else if(this.getPosition() != index)
			throw new IoException("Cannot seek to the desired position. The stream does not support seeking.");

        final byte[] res = new byte[(int) count];
        long current = 0;
        while (count > 0) {
            final int len = (int) MathHelper.min(4096L, count);
            byte[] buff = new byte[4096];
            // A short read throws rather than retrying, so the base stream must return full
            // chunks.
            if (this.baseStream.read(buff, 0, len) != len) {
                throw new IoException(StringHelper.concat(
                        "Copy operation cannot complete. Cannot read ", IntegerHelper.toString(len), " bytes."));
            }
            System.arraycopy(buff, 0, res, (int) current, len);
            current += len;
            count -= len;
        }

        return res;
    }

    protected final void flushIfNeeded() {
    	if (this.baseStream.canWrite()) {
    		this.baseStream.flush();
    	}
    }


	public long seek(long offset, int origin) {
	    verifyNotDisposed();
		switch (origin) {
		    case 0:
				// Only origin 0 is shifted by startOffset. Origins 1 and 2 pass through unchanged,
				// and any other origin leaves the position as it is.
				this.baseStream.seek(this.startOffset + offset, 0);
				break;
		    case 1:
				this.baseStream.seek(offset, 1);
				break;
		    case 2:
				this.baseStream.seek(offset, 2);
				break;
		}

		return this.getPosition();
	}

	@Override
	protected void release() {
		// super.release runs even when disposing the base stream throws.
		try {
			this.disposeBaseStream();
		} finally {
			super.release();
		}
	}

	@Override
	public Object copy() {
        verifyNotDisposed();
		return StreamResource.createHandle(this.getBaseStream(), this.resourceHandle);
	}

    public void rewind()
    {
        verifyNotDisposed();
        this.baseStream.seek(this.startOffset, 0);
    }

	public void writeBytes(final byte[] bytes) {
        verifyNotDisposed();
		if (bytes == null) {
            throw new ArgumentNullException("bytes");
		}

		this.baseStream.write(bytes, 0, bytes.length);
	}

    public void seekTo(long position)
    {
        verifyNotDisposed();
        this.baseStream.setPosition(position + this.startOffset);
    }

    /**
     * Invoked when base stream disposed.
     */
    protected void onDisposed()
    {
    }

    public void flush()
    {
        verifyNotDisposed();
        this.baseStream.flush();
    }

    public InputStream toInputStream()
    {
        return Stream.toInputStream(this.getBaseStream());
    }

    protected void disposeBaseStream() {
    	if (disposeOnClose) {
    		StreamResource resource = Operators.castAs(this.baseStream, StreamResource.class);
    		// A shared resource is never disposed here. The flush comes before the dispose, and
    		// onDisposed runs even if the dispose throws.
    		if (resource == null || !resource.isShared()) {
	    		this.flushIfNeeded();
	            try {
	                this.baseStream.dispose();
	            } finally {
	                this.onDisposed();
	    		}
    		}
    	}
	}

	public boolean isDisposeOnClose() {
	    verifyNotDisposed();
		return disposeOnClose;
	}

	public boolean isDirty() {
	    verifyNotDisposed();
		// Reports only whether the base stream can be written, not whether any write has happened.
		return this.baseStream.canWrite();
	}

    public Stream getBaseStream() {
        verifyNotDisposed();
        return this.baseStream;
    }

    public long getPosition() {
        verifyNotDisposed();
        // This value is negative when the base stream sits before startOffset, for example after a
        // relative seek backwards.
        return this.baseStream.getPosition() - this.startOffset;
    }

    public boolean canRead() {
        verifyNotDisposed();
        return this.baseStream.canRead();
    }

	public int read(byte[] bytes) {
        verifyNotDisposed();
		if (bytes == null) {
            throw new ArgumentNullException("bytes");
		}

		return this.baseStream.read(bytes, 0, bytes.length);
	}

    public int read(byte[] buffer, int offset, int count) {
        verifyNotDisposed();
        return this.baseStream.read(buffer, offset, count);
    }

    public void setLength(final long length) {
        verifyNotDisposed();
        // Adds the offset to the length. With startOffset 16, a length of 100 sets the base length
        // to 116.
        this.baseStream.setLength(length + this.startOffset);
    }

    public void write(byte[] buffer, int offset, int count) {
        verifyNotDisposed();
        this.baseStream.write(buffer, offset, count);
    }

    public void writeByte(byte value) {
        verifyNotDisposed();
        this.baseStream.writeByte(value);
	}

    public long getLength() {
        verifyNotDisposed();
        return this.baseStream.getLength() - this.startOffset;
    }

    public boolean canSeek() {
        verifyNotDisposed();
        return this.baseStream.canSeek();
    }

	public int readByte() {
        verifyNotDisposed();
        return this.baseStream.readByte();
    }

    /// <summary>
    /// Copies range of bytes from this instance to given stream.
    /// </summary>
    /// <param name="stream">The receiving stream.</param>
    /// <param name="bytesCount">Number of bytes to copy.</param>
    public void copyTo(final OffsetStream stream, long bytesCount)
    {
        // Copies from the start of the view, not from the current position. The whole view is read
        // into memory first, and this stream is left at its end.
        final Stream ms1 = new MemoryStream(this.toByteArray());
        byte[] buff;
        try
        {
            buff = new byte[4096];
            while (bytesCount > 0)
            {
                final int len = (int) MathHelper.min(4096L, bytesCount);
                if (ms1.read(buff, 0, len) != len)
                {
                    throw new IoException(StringHelper.concat(
                            "Copy operation cannot complete. Cannot read ", IntegerHelper.toString(len), " bytes."));
                }

                bytesCount -= len;
                stream.write(buff, 0, len);

            }
        }
        finally
        {
            ms1.dispose();
        }
    }

    public byte[] toByteArray() {
        verifyNotDisposed();
        // This moves the position to the end of the view.
        return this.readRange(0, this.getLength());
    }

}
