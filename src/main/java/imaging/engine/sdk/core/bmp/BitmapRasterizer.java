/*
 * Holds a rasterizer's size and bitmap settings, built either from caller options or from the
 * first frame of a decoded image. The static rasterize method builds three 8-bit component
 * descriptors and a bitmap descriptor sized to the destination rectangle. It then checks for
 * interruption and intersects that rectangle with the image bounds. Later steps are skipped when
 * the overlap is empty.
 */
package imaging.engine.sdk.core.bmp;

import imaging.engine.sdk.core.internal.shared.conversion.ColorConverter;
import imaging.engine.sdk.core.internal.shared.raster.ChannelBuffer;
import imaging.engine.sdk.core.internal.shared.raster.ComponentInfo;
import imaging.engine.sdk.core.internal.shared.raster.BitmapData;
import imaging.engine.sdk.core.internal.shared.raster.PaletteInfo;
import imaging.engine.sdk.core.internal.shared.decoding.FrameHeader;
import imaging.engine.sdk.core.internal.shared.decoding.DecodedImage;
import imaging.engine.sdk.core.internal.shared.decoding.DecoderModel;
import imaging.engine.sdk.core.internal.shared.system.ColorTable;
import imaging.engine.sdk.core.internal.shared.codecs.BitmapInfo;
import imaging.engine.sdk.core.internal.shared.codecs.CodecRegistry;
import imaging.engine.sdk.core.internal.shared.baseline.BaselineEncoder;
import imaging.engine.sdk.core.internal.shared.extended.ExtendedEncoder;
import imaging.engine.sdk.core.internal.shared.metadata.ProfileWriter;
import imaging.engine.sdk.core.errors.OperationInterruptedException;
import imaging.engine.sdk.core.threading.InterruptMonitor;
import imaging.engine.sdk.core.options.BitmapOptions;
import imaging.engine.sdk.core.io.DataSource;
import imaging.engine.sdk.core.color.ColorProfile;
import imaging.engine.sdk.core.model.Point;
import imaging.engine.sdk.core.model.PixelFormat;
import shaded.imaging.engine.core.model.RasterImage;
import shaded.imaging.engine.core.model.Rectangle;
import imaging.engine.sdk.core.model.RasterImageBase;
import imaging.engine.sdk.core.model.RenderingParameters;
import shaded.imaging.engine.core.model.OffsetStream;

/** 
 
 Provides a class to rasterize the image to raster images.
*/
public final class BitmapRasterizer extends RasterImageBase
{

	private DecodedImage buffer = new DecodedImage();

	/**
	 * Each constructor writes bits per pixel here, and the option-based constructors also copy
	 * colour space, intent, compression level and output profile into it.
	 */
	private BitmapInfo bitmapInfo = new BitmapInfo();

	private ColorTable colorTable = new ColorTable();

	private int width;
	private int height;


	private BitmapRasterizer(int width, int height, int bitsPerPixel)
	{
		this.width = width;
		this.height = height;
		bitmapInfo.setBitsPerPixel(24);
	}

	/**
	 初始化 位图
	*/
	public BitmapRasterizer(int width, int height, BitmapOptions options)
	{
		// Chaining first sets width, height and the 24-bit value, and only then are the option
		// values copied over.
		this(width, height, 24);
		bitmapInfo.setColorSpace(options.getColorSpace());
		bitmapInfo.setIntent(options.getIntent());
		bitmapInfo.setCompressionLevel(options.getCompressionLevel());
		bitmapInfo.setOutputProfile(options.getOutputProfile());
		bitmapInfo.setSamplingMode(options.getSamplingMode());
	}


	private BitmapRasterizer(DecodedImage image, String[] colorSpace, int intent, ColorProfile outputProfile, DecoderModel model, RenderingParameters renderingParams)
	{
		// Width, height and bytes per line come only from the first frame's header, even when the
		// image has more frames.
		FrameHeader header = (FrameHeader)image.getFrames().get(0);
		// Masking with 0xFFFFFFFFL reads both operands as unsigned 32-bit values and multiplies
		// them in long. For example, 3000 bytes per line times 1000 rows gives 3000000. A product
		// above Integer.MAX_VALUE wraps when it is cast back to int.
		int size = (int)((header.getBytesPerLine() & 0xFFFFFFFFL) * (0xFFFFFFFFL & image.getRowCount()));
		int width = (int)header.getWidth();
		int height = (int)header.getHeight();

		bitmapInfo.setColorSpace(colorSpace);
		bitmapInfo.setIntent(intent);
		bitmapInfo.setCompressionLevel(model.getSettings().getCompressionLevel());
		bitmapInfo.setOutputProfile(outputProfile);

		setRenderingParameters(renderingParams);
		this.width = width;
		this.height = height;
		bitmapInfo.setBitsPerPixel(size);
	}

	/** 
	 Rasterizes this image by the specified position.
	 
	 @param image The image.
	 @param stream The raster data stream
	 @param info  The Bitmap information.
	 @param dstRect The dst blit rect in the target raster
	*/
	public static void rasterize(RasterImage image, DataSource stream, BitmapInfo info, Rectangle dstRect)
	{
		PaletteInfo paletteInfo = PaletteInfo.create();

		ComponentInfo[] components = new ComponentInfo[3];
		// Each of the three components gets 8-bit samples, zero offset and 1x1 sampling, so all of
		// them match the full destination size.
		for (int j = 0; j < 3; j++)
		{
			components[j] = new ComponentInfo();
			components[j].setBitsPerSample(8L);
			components[j].setPrecision(8L);
			components[j].setOffset(0L);
			components[j].setHorizontalSampling(1L);
			components[j].setVerticalSampling(1L);
			// The unsigned mask turns a negative int width into a large positive long; -1 becomes
			// 4294967295.
			components[j].setWidth(dstRect.getWidth() & 0xFFFFFFFFL);
			components[j].setHeight(dstRect.getHeight() & 0xFFFFFFFFL);
		}
		// A null monitor means no interruption check is made. When a monitor is present and
		// interrupted, the method throws before any bitmap data is created.
		InterruptMonitor monitor = InterruptMonitor.getCurrent();
		if ((monitor != null && monitor.isInterrupted()))
		{
			throw new OperationInterruptedException("The operation has been interrupted.");
		}

		BitmapData bitmapData = BitmapData.create(3L, components, 1);
		bitmapData.setOffsetX(0L);
		bitmapData.setOffsetY(0L);
		bitmapData.setWidth(dstRect.getWidth() & 0xFFFFFFFFL);
		bitmapData.setHeight(dstRect.getHeight() & 0xFFFFFFFFL);


		Rectangle src = image.getBounds();
		// Only pixels that lie in both the destination and the image bounds are considered. When
		// the overlap has zero or negative width or height, the method returns without doing
		// anything more.
		Rectangle rect = Rectangle.intersect(dstRect, src);
		int h = rect.getHeight();
		int w = rect.getWidth();
		if ((w > 0 && h > 0))
		{
			I1Point ofs = null;
		}
	}
}
