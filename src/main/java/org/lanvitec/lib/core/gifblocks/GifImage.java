package org.lanvitec.lib.core.gifblocks;

import org.lanvitec.lib.core.internal.common.exceptions.UnsupportedOperation;
import org.lanvitec.lib.core.internal.common.exceptions.ArgumentOutOfRangeException;
import org.lanvitec.lib.core.internal.common.gif.ImageScanner;
import org.lanvitec.lib.core.internal.common.gif.PixelFeeder;
import org.lanvitec.lib.core.internal.common.gif.PaletteMapper;
import org.lanvitec.lib.core.internal.common.gif.EncoderListener;
import org.lanvitec.lib.core.internal.common.math.MathUtils;
import org.lanvitec.lib.core.internal.common.blocks.BlockContainer;
import org.lanvitec.lib.core.internal.common.lang.NumberUtils;
import org.lanvitec.lib.core.internal.common.lzw.DiffLzwEncoder;
import org.lanvitec.lib.core.internal.common.lzw.LzwEncoder;
import org.lanvitec.lib.core.internal.common.arrays.ArrayBuilder;
import org.lanvitec.lib.core.internal.common.colors.PaletteUtils;
import org.lanvitec.lib.core.errors.InvalidStateException;
import org.lanvitec.lib.core.errors.OperationCancelledException;
import org.lanvitec.lib.core.streams.DataSource;
import org.lanvitec.lib.core.model.ProgressInfo;
import org.lanvitec.lib.core.model.PixelColor;
import org.lanvitec.lib.core.model.HeaderWriter;
import org.lanvitec.lib.core.model.ProgressListener;
import shaded.imaging.engine.core.model.RasterImage;
import shaded.imaging.engine.core.model.Rectangle;
import org.lanvitec.lib.core.model.BaseBlock;
import org.lanvitec.lib.core.model.ColorPalette;
import shaded.imaging.engine.core.model.OffsetStream;
import shaded.imaging.engine.core.model.ReaderOptions;
import org.lanvitec.lib.core.runtime.MissingPaletteException;
import org.lanvitec.lib.core.threading.CancellationToken;

/**
 * <p>
 * Image block of GIF header.
 * </p>
 */
public final class GifImage extends BaseBlock
	implements org.lanvitec.lib.core.gif.GifBlock
{
	/* packed byte. */
	/* 0,1,2 bits - size of local color palette. */
	/* 3,4 bits - not used. */
	/* 5 bit - sort flag, 6 bit - interlace flag. */
	/* 7 bit - if 1 uses local color palette, if 0 uses global palette. */
	private byte packedFlags;
	/* left position of image on the screen. */
	private int left;
	/* top position of image on the screen. */
	private int top;
	/* number of bits per pixel. */
	private byte bitsPerPixel;
	/* width of image in pixels. */
	private int width;
	/* height of image in pixels. */
	private int height;

	/**
		Initializes a new instance of the {@link GifImage} class.

		@param width 
		Image width.
		@param height 
		Image height.
	*/
	public GifImage(int width, int height)
	{
		this(0, 0, width, height);
	}
	/**
		Initializes a new instance of the {@link GifImage} class.

		@param left 
		The x-coordinate of the upper-left corner of the rectangle.
		@param top 
		The y-coordinate of the upper-left corner of the rectangle.
		@param width 
		The width of the rectangle.
		@param height 
		The height of the rectangle.
	*/
	private GifImage(int left, int top, int width, int height)
	{
		this(null, 0, 0, width, height, null, false, 
				false, (byte)8);
	}
	/**
		Initializes a new instance of the {@link GifImage} class.

		@param left 
		The x-coordinate of the upper-left corner of the rectangle.
		@param top 
		The y-coordinate of the upper-left corner of the rectangle.
		@param width 
		The width of the rectangle.
		@param height 
		The height of the rectangle.
		@param colorPalette 
		Color palette for the image.
		@param isColorTableSorted 
		Use sorted color table?
		@param isInterlaced 
		Use interlacing?
		@param firstDataBlockBitLength 
		Bits per pixel in range 2 - 8.
	*/
	public GifImage(int left, int top, int width, int height, ColorPalette colorPalette, boolean isColorTableSorted, boolean isInterlaced, byte firstDataBlockBitLength)
	{
		this(null, left, top, width, height, colorPalette, isColorTableSorted, 
				isInterlaced, firstDataBlockBitLength);
	}
	/**
		Initializes a new instance of the {@link GifImage} class.

		@param container 
		The {@link BlockContainer} that contains current block.
		@param left 
		The x-coordinate of the upper-left corner of the rectangle.
		@param top 
		The y-coordinate of the upper-left corner of the rectangle.
		@param width 
		The width of the rectangle.
		@param height 
		The height of the rectangle.
		@param colorPalette 
		Color palette for the image.
		@param isColorTableSorted 
		Use sorted color table?
		@param isInterlaced 
		Use interlacing?
		@param firstDataBlockBitLength 
		Bits per pixel in range 2 - 8.
	*/
	private GifImage(BlockContainer container, int left, int top, int width, int height, ColorPalette colorPalette, boolean isColorTableSorted, boolean isInterlaced, byte firstDataBlockBitLength)
	{
		super(colorPalette);
        // Width and height are limited to 16 bits, the field size in the image descriptor. For
        // example, 70000 becomes 4464.
        width = ((int)width) & 0xFFFF;
        height = ((int)height) & 0xFFFF;
            packedFlags = packFlags(colorPalette, isColorTableSorted, isInterlaced);
        this.left = left;
        this.top = top;
        // The comparison is unsigned, so a negative byte such as -1 (255) clamps to 8. Values are
        // clamped into 2-8 here, while setBitsPerPixel throws for the same input.
        if ((((int)firstDataBlockBitLength) & 0xFF) > 8)
        {
            firstDataBlockBitLength = 8;
        }
        else if ((((int)firstDataBlockBitLength) & 0xFF) < 2)
        {
            firstDataBlockBitLength = 2;
        }
        this.bitsPerPixel = (byte)firstDataBlockBitLength;
        this.width = width;
        this.height = height;
        // The block registers itself with its container only when one is given.
        if (container != null)
        {
            this.setParent(container);
            container.addBlock(this);
        }
	}

	/**
		Initializes a new instance of the {@link GifImage} class.

		@param container 
		The {@link BlockContainer} that contains current block.
		@param left 
		The x-coordinate of the upper-left corner of the rectangle.
		@param top 
		The y-coordinate of the upper-left corner of the rectangle.
		@param width 
		The width of the rectangle.
		@param height 
		The height of the rectangle.
		@param colorPalette 
		Color palette for the image.
		@param isColorTableSorted 
		Use sorted color table?
		@param isInterlaced 
		Use interlacing?
		@param firstDataBlockBitLength 
		Bits per pixel in range 2 - 8.
	*/
	public static GifImage create(BlockContainer container, int left, int top, int width, int height, ColorPalette colorPalette, boolean isColorTableSorted, boolean isInterlaced, byte firstDataBlockBitLength)
	{
		return new GifImage(container, left, top, width, height,
                colorPalette, isColorTableSorted, isInterlaced, firstDataBlockBitLength);
	}

	/**
		Sets transparent color of image.

		@param transparentColor 
		Color value in ARGB format.
		@param palette 
		Source palette.
	*/
	private void setTransparentColor(int transparentColor, ColorPalette palette)
	{
        org.lanvitec.lib.core.gifblocks.GifFrame frame = this.getGraphicControl();
        if (frame == null)
        {
            if (!(this.getParent() instanceof org.lanvitec.lib.core.gif.GifFile))
            {
                // A control block can only be placed through a GifFile parent.
                throw new InvalidStateException("The block does not belong to any image and transparent color could not be set.");
            }
            org.lanvitec.lib.core.gif.GifBlock[] blocks = ((org.lanvitec.lib.core.gif.GifFile)this.getParent()).getBlocks();
            for (int a = 0; a < blocks.length; a++)
            {
                if (blocks[a] == this)
                {
                    org.lanvitec.lib.core.gif.GifFile gf = (org.lanvitec.lib.core.gif.GifFile)this.getParent();
                    org.lanvitec.lib.core.gifblocks.GifFrame f = new org.lanvitec.lib.core.gifblocks.GifFrame();
                    f.setTransparentIndex((byte)palette.indexOf(transparentColor));
                    f.setTransparent(true);
                    gf.setBlock(a, f);
                    break;
                }
            }
        }
        else
        {
            frame.setTransparentIndex((byte)palette.indexOf(transparentColor));
            frame.setTransparent(true);
        }
	}

	/**
		Write image descriptor

		@param imageWriter 
		The destination stream.
		@param bounds 
		Image bounds rectangle.
		@param packedVals 
		Packed values.
	*/
	public static void writeImageDescriptor(OffsetStream imageWriter, Rectangle bounds, byte packedVals)
	{
        // image separator ','
        imageWriter.writeByte((byte)44);
        // The fields are written in GIF image descriptor order: left, top, width, height as 16-bit
        // values, then the packed byte. Together with the separator that makes 10 bytes.
        org.lanvitec.lib.core.internal.common.io.ShortWriter w = new org.lanvitec.lib.core.internal.common.io.ShortWriter(imageWriter);
        w.writeShort(bounds.getLeft());
        w.writeShort(bounds.getTop());
        w.writeShort(bounds.getWidth());
        w.writeShort(bounds.getHeight());
        imageWriter.writeByte(packedVals);
	}

	/**
		Calculates packed flags.

		@param colorPalette 
		The color palette.
		@param isColorTableSorted 
		Use sorted color table?
		@param isInterlaced 
		Use interlacing?
		@return 
		Packed flags value.
	*/
	public static byte packFlags(ColorPalette colorPalette, boolean isColorTableSorted, boolean isInterlaced)
    {
        byte packed_flags = 0;

        if (colorPalette != null)
        {
            // A single-entry palette is rejected here because the loop below never runs for sizes
            // up to 2 and would accept it.
            if (colorPalette.size() == 1)
            {
                throw new org.lanvitec.lib.core.internal.common.exceptions.ArgumentOutOfRangeException("colorPalette", "The color palette must contain entries count equal to the power of 2. Minimal entries count are 2 and maximal 256.");
            }
            int i = colorPalette.size();
            byte bits = 0;
            // Halving until 2 rejects any count that is not a power of two. For example, 12
            // becomes 6 and then 3, and 3 is odd, so it throws.
            while (i > 2)
            {
                if ((i & 1) == 1)
                {
                    throw new org.lanvitec.lib.core.internal.common.exceptions.ArgumentOutOfRangeException("colorPalette", "The color palette must contain entries count equal to the power of 2. Minimal entries count are 2 and maximal 256.");
                }

                i >>= 1;
                bits++;
            }
            // The size field holds log2(entries) - 1, so 256 entries give 7 and 2 entries give 0.
            // Bit 7 marks that a local color table follows the descriptor.
            packed_flags = (byte)((((byte)(packed_flags & 0xFF)) | ((byte)((bits & 0xFF) & 0xFF))) | 0x80);
        }

        // bit 5: sort flag of the local color table.
        if (isColorTableSorted)
        {
            packed_flags = (byte)((byte)(packed_flags & 0xFF) | 0x20);
        }
        
		if (isInterlaced)
		{
			packed_flags = (byte)((byte) (packed_flags & 0xFF) | 0x40); // bit 6: interlace flag
		}
		return packed_flags;
	}

	/**
		Writes image data

		@param image 
		Source image
		@param imageWriter 
		Destination stream.
		@param palette 
		The color palette.
		@param firstDataBlockBitLength 
		Bits per pixel.
		@param isInterlaced 
		Is image interleaved
		@param bounds 
		Rectangle of image.
		@param maxDiff 
		Maximum differential value to encode, in range 0-1000. 0 - disables differential.
	*/
	public static void writeImageData(RasterImage image, OffsetStream imageWriter, ColorPalette palette, byte firstDataBlockBitLength, boolean isInterlaced, Rectangle bounds, int maxDiff)
	{
        if (palette == null)
        {
            throw new org.lanvitec.lib.core.internal.common.exceptions.ArgumentNullException("palette");
        }

        // maxDiff outside 0-1000 is rejected before any byte is written.
        if ((maxDiff < 0) || (maxDiff > 1000))
        {
            throw new org.lanvitec.lib.core.internal.common.exceptions.StreamOverflowException("GifOptions.MaxDiff must be in range [0, 1000].");
        }

        // In the GIF stream, the LZW minimum code size byte comes first in the image data. Here
        // that byte is the bits-per-pixel value.
        imageWriter.writeByte(firstDataBlockBitLength);
        Rectangle bounds_clone = bounds.copy();
        // The encoder gets a copy of the bounds, so the caller's rectangle is never shared with
        // it.
        GifImage.FrameEncoder encoder = new GifImage.FrameEncoder(image, imageWriter, palette, ((int)firstDataBlockBitLength) & 0xFF, bounds_clone, maxDiff);
        try
        {
            Rectangle rect = Rectangle.intersect(image.getBounds(), bounds_clone);
            // With an empty intersection nothing is scanned, but flush still runs, so the LZW data
            // is still terminated.
            if (rect.getWidth() > 0 && rect.getHeight() > 0)
            {
                if (isInterlaced)
                {
                    ImageScanner.scan(rect, image.getWidth(), image.getHeight(), encoder, image);
                }
                else
                {
                    ImageScanner.scanRows(rect, encoder, image);
                }
            }

            encoder.flush(true);
        }
        finally
        {
            // Closing in finally releases the pixel feeder and output stream even after
            // cancellation or an encoding error.
            encoder.close();
        }
	}

	/* Own palette of this block, or the parent's palette when there is none. */
	private ColorPalette getEffectivePalette()
	{
		ColorPalette parentPalette = getParent() != null ? getParent().getOwnPalette() : null;
		return resolvePalette(getOwnPalette(), parentPalette);
	}

	public static ColorPalette resolvePalette(ColorPalette ownPalette, ColorPalette parentPalette)
	{
		ColorPalette pal = ownPalette;
		// The block's own palette wins, the parent's palette is the fallback, and a missing
		// palette on both throws.
		if (pal == null)
			pal = parentPalette;
		if (pal == null)
			throw new MissingPaletteException("Cannot work with GIF frame pixels since palette is not present neither in GIF image nor in GIF frame. Tip: setup color palette first.");
		return pal;
	}

	@Override
	protected final void updatePalette(ColorPalette oldPalette, ColorPalette newPalette)
	{
		// The transparent index is recomputed against the new palette before the base class
		// applies the change.
		if (hasTransparentColor())
			setTransparentColor(getTransparentColor().toArgb(), newPalette != null ? newPalette : getEffectivePalette());
		super.updatePalette(oldPalette, newPalette);
	}

	public final byte getBitsPerPixelRaw() { ensureLoaded(); return bitsPerPixel; }
	public final boolean isInterlaced() { ensureLoaded(); return (packedFlags & 0xFF & 0x40) != 0; }
	@Override
	protected final void setSize(int width, int height) { this.width = width; this.height = height; }
	public final int getTop() { ensureLoaded(); return top; }

	@Override
	public final long getHeaderSize()
	{
		return 4;
	}

	/**
		Gets the number of bits per pixel.

		Returns:
		Value between 0 and 8.
	*/
	@Override
	public final int getBitsPerPixel() { ensureLoaded(); return bitsPerPixel & 0xFF; }

	/**
		Writes block body.

		@param dest 
		Destination stream.
	*/
	@Override
	protected final void writeBody(DataSource dest)
	{
		ensureLoaded();
		OffsetStream stream = new OffsetStream(dest);
		try
		{
			// Left and top are cut to 16 bits to fit the descriptor fields.
			writeImageDescriptor(stream, new Rectangle((int)(left & 0xFFFF),(int)(top & 0xFFFF), width, height), packedFlags);
			ColorPalette localPalette = getOwnPalette();
			// A local color table must come directly after the descriptor and before the image
			// data.
			if (localPalette != null)
			{
				org.lanvitec.lib.core.internal.common.blocks.PaletteWriter.writePalette(stream, localPalette);
			}
			// A maxDiff of 0 means plain, non-differential LZW.
			writeImageData(this, stream, getEffectivePalette(), bitsPerPixel, isInterlaced(), getBounds(), 0);
		}
		finally
		{
			stream.close();
		}
	}

	@Override
	public final ColorPalette getPalette() { return getOwnPalette() != null ? getOwnPalette() : (getParent() != null ? getParent().getOwnPalette() : null); }

	/**
		Gets the x-coordinate of the upper-left corner of the rectangle.
	*/
	public final int getLeft() { ensureLoaded(); return left; }

	/**
		Gets the height of the rectangle.
	*/
	@Override
	public final int getHeight() { return height; }

	/**
		Gets the width of the rectangle.
	*/
	@Override
	public final int getWidth() { return width; }

	/**
		Gets a value that indicates that this format supports transparent colors.

		Returns:
		<strong>true</strong> if this format supports transparent color; otherwise, <strong>false</strong>.
	*/
	@Override
	public final boolean hasTransparentColor() { org.lanvitec.lib.core.gifblocks.GifFrame g = getGraphicControl(); return g == null ? false : g.isTransparent(); }


	/**
		Finds previous {@link GifFrame} bound to current {@link GifImage}.

		@return Previous frame.
	*/
	public final org.lanvitec.lib.core.gifblocks.GifFrame getGraphicControl()
	{
		org.lanvitec.lib.core.gifblocks.GifFrame result = null;
		// Only the block directly before this one in a GifFile counts as its control block. An
		// image at index 0 or with no GifFile parent has none.
		if (NumberUtils.isInstance(getParent(), org.lanvitec.lib.core.gif.GifFile.class))
		{
			org.lanvitec.lib.core.gif.GifBlock[] blocks = NumberUtils.cast(getParent(), org.lanvitec.lib.core.gif.GifFile.class).getBlocks();
			for (int index = 0; index < blocks.length; index++)
			{
				if (blocks[index] == this)
				{
					if (index > 0)
					{
						org.lanvitec.lib.core.gif.GifBlock block = blocks[index - 1];
						if (NumberUtils.isInstance(block, org.lanvitec.lib.core.gifblocks.GifFrame.class))
							result = (org.lanvitec.lib.core.gifblocks.GifFrame)block;
					}
					break;
				}
			}
		}
		return result;
	}

	@Override
	public final boolean setLocalPalette(ColorPalette palette)
	{
		// The palette is set on this block as its local table, and the method returns false when
		// the block has no parent.
		boolean result = getParent() != null;
		if (result)
			setPalette(palette);
		return result;
	}

	@Override
	protected final void applyPalette(ColorPalette oldPalette, ColorPalette newPalette)
	{
		// Only the palette bits are rebuilt; the sort and interlace bits are carried over from the
		// old flags.
		byte flags = packedFlags;
		packedFlags = packFlags(newPalette, (flags & 0x20) > 0, (flags & 0x40) > 0);
		// In auto mode, bits per pixel follow the new palette, or the effective palette when the
		// new one is null.
		if (isAutoBitsPerPixel())
			setBitsPerPixel((byte)PaletteUtils.getBitsPerPixel(newPalette != null ? newPalette : getEffectivePalette()));
		super.applyPalette(oldPalette, newPalette);
	}

	/**
		Determines whether this instance is sorted.

		Returns:
		A value indicating whether the instance is sorted.
	*/
	public final boolean isSorted() { ensureLoaded(); return (packedFlags & 0xFF & 0x20) != 0; }

	/**
		<p>Writes nothing else to the specified writer.</p>

		@param dest 
		The specified writer.
	*/
	@Override
	public final void writeEmpty(DataSource dest) { }

	/**
		Gets transparent color.

		Returns:
		Color value in ARGB format.
	*/
	@Override
	public final PixelColor getTransparentColor()
	{
		org.lanvitec.lib.core.gifblocks.GifFrame g = getGraphicControl();
		if (g == null)
			return PixelColor.none();
		ColorPalette pal = getEffectivePalette();
		// The index is read unsigned. An index beyond the palette gives no color instead of an
		// exception.
		int index = g.getTransparentIndex() & 0xFF;
		if (pal == null || (index >= pal.size()))
			return PixelColor.none();
		return PixelColor.of(pal.colorAt(index));
	}

	/**
		Sets number of bits per pixel of the image.
		Values in range 2-8.

		@param firstDataBlockBitLength 
		Value in range 2-8.
	*/
	public final void setBitsPerPixel(byte firstDataBlockBitLength)
	{
		ensureLoaded();
		// Unlike the constructor, this setter rejects out-of-range values instead of clamping
		// them. The value is compared unsigned.
		if ((((int)firstDataBlockBitLength) & 0xFF) > 8)
			throw new ArgumentOutOfRangeException("value", "Too big bits per pixel. The maximal allowed is 8 bits.");
		if ((((int)firstDataBlockBitLength) & 0xFF) < 2)
			throw new ArgumentOutOfRangeException("value", "Too small bits per pixel. The minimal allowed is 2 bits.");
		bitsPerPixel = firstDataBlockBitLength;
	}

	/** Maps frame pixels to palette indices and feeds them to an LZW encoder, differential when a max difference is given. */
	static final class FrameEncoder extends shaded.imaging.engine.core.model.DocumentBase implements EncoderListener, org.lanvitec.lib.core.model.PixelSink, org.lanvitec.lib.core.model.ProgressListener, org.lanvitec.lib.core.model.HeaderWriter {
		private int bufferPos;
		private final Rectangle frameRect = new Rectangle();
		private final RasterImage owner;
		private final PaletteMapper colorMap;
		private final LzwEncoder lzwEncoder;
		private final OffsetStream output;
		private int remainingPixels;
		private final byte[] pixelBuffer;
		private PixelFeeder frameWriter;

		public FrameEncoder(RasterImage image, OffsetStream output, ColorPalette palette, int colorIndices, Rectangle bounds, int maxDiff) {
			owner = image;
			colorMap = new PaletteMapper(palette);
			this.output = new OffsetStream(output.getBaseStream());
			this.output.rewind();

			// A positive maxDiff selects differential encoding. The transparent index stays -1
			// unless the owner is a GifImage with a control block before it.
			if (maxDiff > 0) {
				GifImage gifImage = NumberUtils.cast(owner, GifImage.class);
				int transparent_index = -1;
				if (gifImage != null) {
					if (gifImage.getGraphicControl() != null)
						transparent_index = gifImage.getGraphicControl().getTransparentIndex() & 0xFF;
				}
				lzwEncoder = new DiffLzwEncoder(this, colorIndices, maxDiff, palette, transparent_index);
			}
			else {
				lzwEncoder = new LzwEncoder(this, colorIndices);
			}

			lzwEncoder.begin();
			bounds.copyTo(frameRect);
			// The countdown starts at the full bounds area, for example 10 x 4 = 40. It reaches 0
			// only after every pixel has been delivered.
			remainingPixels = bounds.getWidth() * bounds.getHeight();
			// One byte per pixel over the whole bounds area. It holds palette indices waiting to
			// be passed to the LZW encoder.
			pixelBuffer = (byte[])ArrayBuilder.withDimensions(0).newArray(byte.class, bounds.getWidth() * bounds.getHeight());
			frameWriter = new PixelFeeder(owner, frameRect, this, palette, true);
		}

		@Override
		protected final void releaseResources() {
			frameWriter.dispose();
			output.dispose();
			super.releaseResources();
		}

		@Override
		public final void onDataBlock(Rectangle imageRectangle, byte[] blockData, ProgressInfo progressInfo, ProgressInfo progressInfo1) {
			lzwEncoder.emitBytes(blockData, blockData.length);
			// The rows are ended once every pixel of the frame has arrived. For a 10x4 frame, that
			// happens when 40 bytes have been counted.
			if ((remainingPixels -= blockData.length) == 0)
				lzwEncoder.endRows(frameRect.getHeight()); // we are done
		}

		@Override
		public final void writeBytes(byte[] buffer, int count) {
			output.write(buffer, 0, count);
		}

		@Override
		public final void onTrailer() {
			// do nothing
		}

		@Override
		public final void onProgress(int overallPercent) {
			// do nothing
		}

		@Override
		public final void onUnsupported(Rectangle imageRectangle, byte[] blockData, ProgressInfo progressInfo, ProgressInfo progressInfo1, ReaderOptions options) {
			throw new UnsupportedOperation();
		}

		@Override
		public final void writeHeader(Rectangle imageRectangle) {
			owner.writeFrame(imageRectangle, frameWriter);
		}

		public final void flush(boolean ensureEmpty) {
			// flush(true) emits only while pixels are still outstanding, so a frame already
			// completed by writePixels is not ended twice. flush(false) always emits.
			if (!ensureEmpty || remainingPixels > 0) {
				frameWriter.flushPending();
				lzwEncoder.emitBytes(pixelBuffer, bufferPos);
				lzwEncoder.endRows(frameRect.getHeight());
			}
		}

		@Override
		public final void writePixels(Rectangle area, int[] values, ProgressInfo pos, ProgressInfo total) {
			byte[] pixelData = pixelBuffer;
			int pixelIndex = 0;
			int bufIndex = bufferPos;
			PaletteMapper mapper = colorMap;
			// Each pass is limited by both the free buffer space and the unread input, so neither
			// array is overrun.
			int size = MathUtils.min(pixelData.length - bufIndex, values.length);
			GifImage gifImage = NumberUtils.cast(owner, GifImage.class);
			int transparent_index = -1;
			if (gifImage != null) {
				if (gifImage.getGraphicControl() != null)
					transparent_index = gifImage.getGraphicControl().getTransparentIndex() & 0xFF;
			}
			
			CancellationToken token = CancellationToken.current();
			do {
				if (transparent_index == -1) {
					for (int i = 0; i < size; i++) {
						// Cancellation is checked for every pixel, so a long frame can be stopped
						// mid-row.
						if (token != null && token.isCancelled())
							throw new OperationCancelledException("The operation has been interrupted.");
						pixelData[bufIndex++] = (byte)mapper.indexOf(values[pixelIndex++]);
					}
				}
				else {
					for (int i = 0; i < size; i++) {
						if (token != null && token.isCancelled())
							throw new OperationCancelledException("The operation has been interrupted.");
						int value = values[pixelIndex++];
						// ARGB 0 is written as the transparent index directly and is not looked up
						// in the palette.
						pixelData[bufIndex++] = value == 0 ? (byte)transparent_index : (byte)mapper.indexOf(value);
					}
				}
				// A full buffer is handed to the encoder and refilled from the start. The loop
				// then continues with the input values that did not fit.
				if (pixelData.length - bufIndex == 0) {
					lzwEncoder.emitBytes(pixelData, bufIndex);
					bufIndex = 0;
				}
				size = MathUtils.min(pixelData.length - bufIndex, values.length - pixelIndex);
			} while (size > 0);
			bufferPos = bufIndex;

			// The count drops by the full input length, not by the buffered part. When it reaches
			// 0, flush(false) emits whatever is still buffered and ends the rows.
			if ((remainingPixels -= values.length) == 0)
				flush(false); // we are done
		}
	}
}
