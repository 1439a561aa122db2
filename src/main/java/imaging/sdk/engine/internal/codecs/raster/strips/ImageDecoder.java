/*
 * Decodes rectangular regions of an uncompressed strip raster held in a stream, in two ways, each
 * run through RegionTaskRunner with the shared ReaderOptions. decodeAsync reads the region's
 * stored rows, lets a subclass unpack them into one int per pixel and hands that array to a
 * PixelDataLoader. decodeTo reads the same rows, converts them with a converter from
 * PixelConverterFactory into the pixel format described by RawDataSettings, and hands the bytes to
 * a RawDataLoader. buildDecodeInfo supplies default settings for that second path from the stored
 * bit count. Both tasks find row positions through the inherited computeRowLayout and read through
 * ReadTask.readRowBytes.
 */
package imaging.sdk.engine.internal.codecs.raster.strips;

import imaging.sdk.engine.internal.caching.CacheSettings;
import imaging.sdk.engine.internal.codecs.raster.conversion.PixelConverterFactory;
import imaging.sdk.engine.internal.codecs.raster.exceptions.UnsupportedFormatException;
import imaging.sdk.engine.internal.codecs.raster.io.BinaryStreamReader;
import imaging.sdk.engine.internal.codecs.raster.lang.NumberUtils;
import imaging.sdk.engine.internal.codecs.raster.memory.MemoryAwareTask;
import imaging.sdk.engine.internal.codecs.raster.memory.MemoryEstimator;
import imaging.sdk.engine.internal.codecs.raster.options.Format16Options;
import imaging.sdk.engine.internal.codecs.raster.processing.BufferLimits;
import imaging.sdk.engine.internal.codecs.raster.processing.RegionTask;
import imaging.sdk.engine.internal.codecs.raster.processing.RegionTaskRunner;
import imaging.sdk.engine.internal.codecs.raster.text.MessageBuilder;
import imaging.sdk.engine.internal.codecs.raster.text.NumberFormatter;
import imaging.sdk.engine.internal.codecs.raster.types.TypeSizes;
import imaging.sdk.engine.internal.layout.PixelLayout;
import imaging.sdk.engine.internal.model.ColorPalette;
import shaded.imaging.engine.core.model.OffsetStream;
import imaging.sdk.engine.internal.model.PixelDataLoader;
import imaging.sdk.engine.internal.model.PixelFormat;
import imaging.sdk.engine.internal.model.Point;
import imaging.sdk.engine.internal.model.RawDataDecoder;
import imaging.sdk.engine.internal.model.RawDataLoader;
import imaging.sdk.engine.internal.model.RawDataSettings;
import shaded.imaging.engine.core.model.ReaderOptions;
import shaded.imaging.engine.core.model.Rectangle;

public abstract class ImageDecoder extends StripDecoder implements RawDataDecoder
{
	protected ImageDecoder(RasterFormat format, OffsetStream streamContainer, ColorPalette sideStream, ReaderOptions scheduler)
	{
		super(format, streamContainer, sideStream);

		// scheduler may be null; DecodeTask checks for that before asking it for a progress
		// listener, and both decode paths pass the value to RegionTaskRunner.
		this.scheduler = scheduler;
	}


	/**
	 * Must be set through setCache before decodeTo runs, because decodeTo reads its buffer size
	 * limit without a null check.
	 */
	private CacheSettings cache;
	private final ReaderOptions scheduler;

	/**
	 * Task behind decodeAsync: reads the raw rows of a region and delivers them as one int sample
	 * per pixel, unpacked by the owner's unpackSamples.
	 */
	static final class SampleReadTask extends ReadTask implements RegionTask
	{
		private final PixelDataLoader sink;

		public SampleReadTask(ImageDecoder owner, PixelDataLoader sink)
		{
			super(owner);
			this.sink = sink;
		}

		@Override
		public final long estimateDecodedBytes(Rectangle region)
		{
			// Per-row estimate: one int for each pixel of a row, plus one row of stored bytes as
			// given by computeRowLayout.
			long result = MemoryEstimator.arraySize(int.class, region.getWidth());

			RowLayout layout = this.owner.computeRowLayout(region);

			return result + MemoryEstimator.arraySize(byte.class, layout.rowBytes);
		}

		@Override
		public final long estimateOverhead()
		{
			// Fixed cost of the two arrays' headers, measured as one-element arrays.
			return MemoryEstimator.arraySize(int.class, 1) + MemoryEstimator.arraySize(byte.class, 1);
		}

		@Override
		public final long estimateSourceBytes(Rectangle region)
		{
			// Whole-region estimate: width*height ints plus rowBytes bytes for every row, matching
			// what decodeRegion allocates.
			long result = MemoryEstimator.arraySize(int.class, region.getWidth() * region.getHeight());

			RowLayout layout = this.owner.computeRowLayout(region);

			return result + MemoryEstimator.arraySize(byte.class, layout.rowBytes * region.getHeight());
		}

		@Override
		public final void decodeRegion(Rectangle region)
		{
			int[] samples;

			int bufferSize = region.getWidth() * region.getHeight();
			int budget = BufferLimits.getMaxElements();
			// A positive element budget from BufferLimits caps the sample array. Exceeding it
			// raises OutOfMemoryError before any allocation or stream read. A budget of zero or
			// less turns the check off.
			if (budget > 0 && bufferSize > budget)
				throw new OutOfMemoryError();

			samples = new int[bufferSize];

			byte[] rowBuffer = this.readRowBytes(region);

			// readRowBytes packs rows back to back, so this division yields layout.rowBytes. For
			// example, 10 pixels at 4 bits starting at column 0, not reaching the image's right
			// edge, give 5 bytes per row.
			int rowStride = rowBuffer.length / region.getHeight();
			this.owner.unpackSamples(samples, rowBuffer, region, rowStride);

			// The sink receives the region, its samples, the region's top-left location and its
			// (right, bottom) corner.
			this.sink.process(region, samples, region.getLocation(), new Point(region.getRight(), region.getBottom()));
		}
	}

	/**
	 * Task behind decodeTo: reads the raw rows of a region, converts them into the target pixel
	 * format and delivers the bytes to a RawDataLoader. All conversion settings are copied from
	 * RawDataSettings when the task is built.
	 */
	static final class DecodeTask extends ReadTask implements RegionTask
	{
		private final RawDataLoader region;
		private final PixelFormat sampleFormat;
		private final ColorPalette sideStream;
		private final int rowBytes;
		private final PixelLayout inputLayout;
		private final PixelLayout outputLayout;
		private final int bitsPerSample;
		private final int samplesPerRow;

		DecodeTask(ImageDecoder owner, RawDataSettings info, RawDataLoader region)
		{
			super(owner);
			this.region = region;
			this.sampleFormat = info.getPixelFormat();
			this.sideStream = info.getPalette();
			this.rowBytes = info.getRowBytes();
			this.inputLayout = info.getInputLayout();
			this.outputLayout = info.getOutputLayout();
			this.bitsPerSample = info.getBitsPerSample();
			this.samplesPerRow = info.getSamplesPerRow();
		}

		@Override
		public final long estimateDecodedBytes(Rectangle region)
		{
			RowLayout layout = this.owner.computeRowLayout(region);

			long result = MemoryEstimator.arraySize(byte.class, layout.rowBytes);

			// The output stride comes from a scratch RasterFormat built with the full image width
			// and the target format's bits per pixel, read as an unsigned 16-bit count. Each
			// output row therefore spans the whole image width, not just the region width.
			RasterFormat info = new RasterFormat();
			info.setDefaults();
			info.setWidth(this.owner.getFormat().getWidth());
			info.setBitCount(this.sampleFormat.getBitsPerPixel() & 0xffff);

			return result + MemoryEstimator.arraySize(byte.class, info.getStride());
		}

		@Override
		public final long estimateOverhead()
		{
			// Fixed overhead: four ints, one long, two bytes and a constant 32 bytes.
			return (TypeSizes.sizeOf(int.class) << 2) + TypeSizes.sizeOf(long.class) + 32 + (TypeSizes.sizeOf(byte.class) << 1);
		}

		@Override
		public final long estimateSourceBytes(Rectangle region)
		{
			RowLayout layout = this.owner.computeRowLayout(region);

			long result = MemoryEstimator.arraySize(byte.class, layout.rowBytes * region.getHeight());

			RasterFormat info = new RasterFormat();
			info.setDefaults();
			info.setWidth(this.owner.getFormat().getWidth());
			info.setBitCount(this.sampleFormat.getBitsPerPixel() & 0xffff);

			return result + MemoryEstimator.arraySize(byte.class, info.getStride() * region.getHeight());
		}

		@Override
		public final void decodeRegion(Rectangle region)
		{
			byte[] rowBuffer = this.readRowBytes(region);
			// Hook called with the raw stored rows before conversion; the base implementation does
			// nothing.
			this.owner.onBufferReady(rowBuffer);

			RasterFormat sourceInfo = this.owner.getFormat();
			RasterFormat info = new RasterFormat();
			info.setDefaults();
			info.setWidth(sourceInfo.getWidth());
			info.setBitCount(this.sampleFormat.getBitsPerPixel() & 0xffff);
			// The output holds one output stride of bytes for each row of the region.
			byte[] rowBuffer2 = (new byte[info.getStride() * region.getHeight()]);

			// The progress listener is looked up only when reader options were supplied; otherwise
			// the converter receives null.
			Object taskInfo = (this.owner.scheduler != null) ? this.owner.scheduler.getProgressListener() : null;

			// The converter is built from the source geometry, palette and color masks plus the
			// target settings. It then reads rowBuffer from index 0 and writes rowBuffer2 from
			// index 0.
			PixelConverterFactory.create(
				sourceInfo.getWidth(),
				sourceInfo.getHeight(),
				sourceInfo.getStride(),
				this.owner.getSideStream(),
				sourceInfo.getColorMasks(),
				region,
				this.sideStream,
				this.sampleFormat,
				this.samplesPerRow,
				this.rowBytes,
				this.inputLayout,
				this.outputLayout,
				this.bitsPerSample,
				taskInfo).convert(region, rowBuffer, 0, rowBuffer2, 0);

			this.region.process(
				region,
				rowBuffer2,
				region.getLocation(),
				new Point(region.getRight(), region.getBottom()));
		}
	}

	/**
	 * Shared base for both tasks, supplying the row-reading step.
	 */
	static class ReadTask extends MemoryAwareTask
	{
		protected final ImageDecoder owner;

		protected ReadTask(ImageDecoder owner)
		{
			this.owner = owner;
		}

		/**
		 * Reads each stored row of the region into a tightly packed buffer, with row y at
		 * rowBytes*y. The stream position starts at the top row's offset and moves by
		 * layout.stride, which is negative for bottom-up images, so buffer row 0 always holds the
		 * region's top row. A new BinaryStreamReader is created over the base stream on each call
		 * and is closed in the finally block even when a read fails.
		 */
		protected final byte[] readRowBytes(Rectangle region)
		{
			RowLayout layout = this.owner.computeRowLayout(region);
			int rowBytes = layout.rowBytes;
			byte[] rawBuffer = (new byte[rowBytes * region.getHeight()]);
			long streamOffset = layout.offset;
			long stride = layout.stride;

			BinaryStreamReader reader = new BinaryStreamReader(this.owner.getStreamContainer().getBaseStream());

			try
			{
				for (int y = 0, rows = region.getHeight(); y < rows; ++y)
				{
					reader.seek(streamOffset);
					reader.readFully(rawBuffer, rowBytes * y, rowBytes);
					streamOffset += stride;
				}
			}
			finally
			{
				reader.close();
			}

			return rawBuffer;
		}
	}

	@Override public void decodeAsync(Rectangle region, PixelDataLoader sampleArraySink)
	{
		// Runs SampleReadTask over the region under the stored reader options.
		RegionTaskRunner.run(region, new SampleReadTask(this, sampleArraySink), this.scheduler);
	}

	/**
	 * Subclasses fill samples, one int per pixel of the region, from buffer, whose rows are
	 * rowBytes apart.
	 */
	public abstract void unpackSamples(
		int[] samples,
		byte[] buffer,
		Rectangle region,
		int rowBytes);

	@Override
	public RawDataSettings buildDecodeInfo()
	{
		RawDataSettings info = new RawDataSettings();
		RasterFormat format = this.getFormat();

		info.setPalette(this.getSideStream());
		// The line size is the stored stride, padding included.
		info.setLineSize(format.getStride());

		// The stored bit count is read as an unsigned 16-bit value.
		int bitsPerSample = format.getBitCount() & 0xffff;

		PixelFormat sampleFormat;
		switch (bitsPerSample)
		{
			// Counts other than 1, 2, 4, 8, 16, 24 and 32 raise UnsupportedFormatException, with
			// the count in the message.
			default:
				throw new UnsupportedFormatException(MessageBuilder.concat("The ", NumberFormatter.format(bitsPerSample), " bits count is not supported."));

			case 1:
				sampleFormat = PixelFormat.format1bpp();
				break;
			case 2:
				sampleFormat = PixelFormat.format2bpp();
				break;
			case 4:
				sampleFormat = PixelFormat.format4bpp();
				break;
			case 8:
				sampleFormat = PixelFormat.format8bpp();
				break;
			case 16:
				// For 16 bits the decoder itself is cast to Format16Options, and isRgb565 chooses
				// between the 5-6-5 and 5-5-5 layouts.
				sampleFormat = NumberUtils.castTo(this, Format16Options.class).isRgb565()
						? PixelFormat.format16bpp565()
						: PixelFormat.format16bpp555();
				break;
			case 24:
				sampleFormat = PixelFormat.format24bpp();
				break;
			case 32:
				sampleFormat = PixelFormat.format32bpp();
				break;
		}
		info.setPixelFormat(sampleFormat);

		return info;
	}

	@Override
	public void decodeTo(Rectangle region, RawDataSettings info, RawDataLoader sampleWriter)
	{
		DecodeTask task = new DecodeTask(this, info, sampleWriter);
		// The task's buffer size limit comes from the cache settings given to setCache.
		task.setBufferSizeLimit(this.cache.getBufferSizeLimit());
		RegionTaskRunner.run(region, task, this.scheduler);
	}

	public void onBufferReady(byte[] buffer)
	{

	}

	@Override public boolean isThreadSafe() { return true; }
	public void setCache(CacheSettings cache) { this.cache = cache; }
}
