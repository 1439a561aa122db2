/*
 * Writes regions of a packed strip raster back into the stream, including pixels narrower than a
 * byte that share a byte with neighbouring regions. decodeRegion has a subclass encode int samples
 * into row bytes, while decodeRegionInto takes bytes the caller has already prepared. Both finish
 * through writeRowsChecked, which writes each row at the position given by computeRowLayout. The
 * pendingBits field carries a partly filled byte from one call into the next, and the bitMasks
 * table built in the constructor picks out single samples inside a byte.
 */
package imaging.sdk.engine.internal.codecs.raster.strips;

import imaging.sdk.engine.internal.errors.OperationInterruptedException;
import imaging.sdk.engine.internal.model.ColorPalette;
import shaded.imaging.engine.core.model.OffsetStream;
import shaded.imaging.engine.core.model.Rectangle;
import imaging.sdk.engine.internal.threading.InterruptMonitor;

public abstract class PackedStripDecoder extends StripDecoder
{
	protected PackedStripDecoder(RasterFormat format, OffsetStream streamContainer, ColorPalette sideStream)
	{
		super(format, streamContainer, sideStream);

		int bitsPerSample = format.getBitCount() & 0xffff;
		// The mask table is built only for sub-byte samples; at 8 bits or more, bitMasks stays
		// null. For example, at 2 bits the value 0x03 shifted by 6, 4, 2 and 0 gives 0xC0, 0x30,
		// 0x0C and 0x03, leftmost pixel first.
		if (bitsPerSample < 8)
		{
			int maskWidth = (1 << bitsPerSample) - 1;
			int numSamplesPerByte = 8 / bitsPerSample;

			this.bitMasks = new int[numSamplesPerByte];
			for (int i = 0; i < this.bitMasks.length; i++)
			{
				int shift = (numSamplesPerByte - i - 1) * bitsPerSample;
				this.bitMasks[i] = maskWidth << shift;
			}
		}
	}

	private byte[] buffer;
	private byte pendingBits;
	private int[] bitMasks;

	// merges the masked samples of a partially covered byte and writes it back once the byte is complete
	private void applyBitMasks(int bitsPerSample, int startMaskIndex, int size, byte[] buffer, int offset, boolean flush)
	{
		int mask;
		// Merges samples from startMaskIndex onward, one mask per bitsPerSample bits of size, and
		// stops at the byte's last mask.
		for (mask = startMaskIndex; mask < this.bitMasks.length && size > 0; mask += 1)
		{
			this.pendingBits |= (byte)((this.bitMasks[mask] & buffer[offset]) & 0xff);
			size -= bitsPerSample;
		}
		// The merged byte is written back only when it reaches its last sample or flush is set;
		// otherwise it stays pending for the next call.
		if (mask == this.bitMasks.length || flush)
		{
			buffer[offset] = this.pendingBits;
			this.pendingBits = 0;
		}
	}

	private void writeRowsChecked(
		byte[] buffer,
		int rowBytes,
		int lineBytes,
		long offset,
		long stride,
		int rowCount)
	{
		InterruptMonitor cancelToken = InterruptMonitor.current();
		int readStride = rowBytes;
		// A tightly packed buffer is read at rowBytes per row. Otherwise rows are taken spanBytes
		// apart, as when a trailing partial byte was dropped from rowBytes but not from the
		// buffer.
		if (buffer.length != rowBytes * rowCount) readStride = lineBytes;

		OffsetStream stream = this.getStreamContainer();

		for (int i = 0; i < rowCount; ++i)
		{
			// interruption is checked every 64 rows
			if ((i & 63) == 0 && cancelToken.isInterrupted())
				throw new OperationInterruptedException("The operation has been interrupted.");

			stream.seekTo(offset);
			// stride is negative for bottom-up images, so offset moves backwards through the
			// stream row by row.
			stream.write(buffer, i * readStride, rowBytes);
			offset += stride;
		}
	}

	public byte[] getBuffer() { return this.buffer; }

	protected abstract void decodeSamples(byte[] buffer, int[] samples, Rectangle region, RowLayout layout);

	public void setBuffer(byte[] buffer) { this.buffer = buffer; }

	public void decodeRegion(Rectangle region, int[] samples)
	{
		RowLayout layout = this.computeRowLayout(region);
		byte[] rowBuffer = (new byte[layout.rowBytes * region.getHeight()]);
		// A region that starts mid-byte seeds its first byte with the bits held over from the
		// previous call.
		if (layout.bitOffset != 0) rowBuffer[0] = this.pendingBits;
		this.decodeSamples(rowBuffer, samples, region, layout);

		// For compressed formats, the buffer given to setBuffer is written whole with writeBytes
		// instead of row by row.
		boolean durable = this.getFormat().isCompressed();

		byte[] lineBytes = durable ? this.getBuffer() : rowBuffer;
		// A trailing partial byte is held back in pendingBits and left out of each row's written
		// length.
		if (!layout.endsOnByteBoundary)
		{
			layout.rowBytes -= 1;
			this.pendingBits = lineBytes[lineBytes.length - 1];
		}

		if (durable)
		{
			this.getStreamContainer().writeBytes(lineBytes);
		}
		else
		{
			this.writeRowsChecked(lineBytes, layout.rowBytes, layout.spanBytes, layout.offset, layout.stride, region.getHeight());
		}
	}

	public void decodeRegionInto(Rectangle region, byte[] buffer, int offset)
	{
		RowLayout layout = this.computeRowLayout(region.copy()).copy();
		boolean fullWidth = region.getRight() == this.getFormat().getWidth();


		// first records that the leading byte was merged, so the trailing merge below is skipped
		// when both fall in the same byte.
		boolean first = false;
		if (layout.bitOffset != 0)
		{
			int bitsPerSample = this.getFormat().getBitCount() & 0xffff;
			int size = region.getWidth() * bitsPerSample;
			// For example, at 4 bits with left 1, bitOffset 4 gives start mask 1, which is the
			// pixel in the low nibble.
			this.applyBitMasks(bitsPerSample, layout.bitOffset / bitsPerSample, size, buffer, offset, fullWidth);
			first = true;
		}
		if (!layout.endsOnByteBoundary)
		{
			layout.rowBytes -= 1;

			int bitsPerSample = this.getFormat().getBitCount() & 0xffff;
			int lineFirstByte = (region.getLeft() * bitsPerSample) / 8;
			int lineWidth = (region.getRight() * bitsPerSample);
			// Index in buffer of the region's last byte. For example, at 4 bits with left 1 and
			// right 3: (12-1)/8 - 0 + offset gives offset + 1, startOffset is 4, paddingStart is 0
			// and size is 4. Mask 0 therefore takes the high nibble, and the byte stays pending
			// unless the region reaches the image's right edge.
			int lineByte = ((lineWidth - 1) / 8) - lineFirstByte + offset;
			if (!first || lineByte != offset)
			{
				int startOffset = lineWidth % 8;
				lineWidth = region.getWidth() * bitsPerSample;
				int paddingStart = startOffset - lineWidth;

				if (paddingStart < 0) paddingStart = 0;
				int size = startOffset - paddingStart;

				this.applyBitMasks(bitsPerSample, paddingStart / bitsPerSample, size, buffer, lineByte, fullWidth);
			}
		}
		this.writeRowsChecked(buffer, layout.rowBytes, layout.spanBytes, layout.offset, layout.stride, region.getHeight());
	}
}
