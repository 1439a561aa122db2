/*
 * Base for strip raster codecs. It keeps the raster format, the required stream, an optional
 * palette with a CachedPalette over it, and maps a pixel rectangle onto byte positions in the
 * stored rows. computeRowLayout is the shared step that the reading and writing subclasses use to
 * seek row by row, and finish releases the stream before the base cleanup.
 */
package imaging.sdk.engine.internal.codecs.raster.strips;

import imaging.sdk.engine.internal.codecs.raster.exceptions.ArgumentNullException;
import imaging.sdk.engine.internal.codecs.raster.processing.CachedPalette;
import imaging.sdk.engine.internal.codecs.raster.processing.StreamHelper;
import imaging.sdk.engine.internal.model.ColorPalette;
import shaded.imaging.engine.core.model.DocumentBase;
import shaded.imaging.engine.core.model.OffsetStream;
import shaded.imaging.engine.core.model.Rectangle;

public class StripDecoder extends DocumentBase
{
	protected StripDecoder(RasterFormat format, OffsetStream streamContainer, ColorPalette sideStream)
	{
		// The stream is required; the palette may be null, in which case no CachedPalette is made.
		if (streamContainer == null) throw new ArgumentNullException("streamContainer");

		this.format = format;
		this.streamContainer = streamContainer;
		this.sideStream = sideStream;

		if (sideStream != null) this.sideReader = new CachedPalette(sideStream);
	}
	
	private final RasterFormat format;
	private final OffsetStream streamContainer;
	private final ColorPalette sideStream;
	private CachedPalette sideReader;

	@Override protected final void finish()
	{
		StreamHelper.release(this.streamContainer);
		super.finish();
	}

	public RowLayout computeRowLayout(Rectangle region)
	{
		RowLayout layout;

		layout = new RowLayout();

		// bit position of the region's left edge within a row
		int lineBytes = region.getLeft() * this.format.getBitCount();

		layout.offset = lineBytes / 8;
		layout.bitOffset = lineBytes % 8;

		int right = region.getRight();
		int size = this.format.getBitCount() * right;
		// Example at 4 bits with left 3 and right 7: the left edge at bit 12 gives offset 1 and
		// bitOffset 4. The 28 bits end in byte 4, so spanBytes is 3 and, unless the region reaches
		// the image's right edge, the row does not end on a byte boundary.
		long actualEndOffset = (size - 1) / 8 + 1L;

		int storedRowBytes = this.format.getStride();
		layout.spanBytes = (int)(actualEndOffset - layout.offset);

		// At the image's right edge the range runs to the full stored stride, padding included,
		// and counts as byte-aligned.
		if (right == this.format.getWidth())
		{
			actualEndOffset = storedRowBytes;
			layout.endsOnByteBoundary = true;
		}
		else
		{
			layout.endsOnByteBoundary = size % 8 == 0;
		}

		long startOffset = layout.offset;
		layout.rowBytes = (int)(actualEndOffset - startOffset);

		layout.offset = startOffset + this.format.getDataOffset();

		// a non-negative height means the rows are stored bottom-up
		if (this.format.getHeight() >= 0)
		{
			// Bottom-up: the region's top row y sits at stored row height-1-y, so top 0 of 100
			// rows is stored row 99, and each following row lies one stride earlier.
			layout.offset += ((this.format.getHeight() - 1) - region.getTop()) * storedRowBytes;
			layout.stride = -storedRowBytes;
		}
		else
		{
			layout.offset += region.getTop() * storedRowBytes;
			layout.stride = storedRowBytes;
		}

		return layout;
	}

	protected final OffsetStream getStreamContainer() { return this.streamContainer; }
	protected final ColorPalette getSideStream() { return this.sideStream; }
	protected final ColorPalette getSideReader() { return this.sideReader; }
	protected final RasterFormat getFormat() { return this.format; }
}
